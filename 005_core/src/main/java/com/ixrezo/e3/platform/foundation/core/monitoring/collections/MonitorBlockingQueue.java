package com.ixrezo.e3.platform.foundation.core.monitoring.collections;

import com.ixrezo.e3.platform.foundation.core.monitoring.IMonitorCounter;

import java.util.Collection;
import java.util.LinkedList;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * MonitorBlockingQueue wraps a blocking queue like LinkedBlockingQueue so that you can
 * monitor the queue length, or latency of a blocking queue.  All operations are
 * monitored, including queue operations that return null becuase they timed out.
 * <p>
 * The blocking queue items are not allowed to be null, or else a NullPointer exception
 * will be thrown.
 * @param <T> - Type of the elements in the queue.
 */
public class MonitorBlockingQueue<T> extends MonitorQueue<T> implements BlockingQueue<T> {
    /**
     * Creates a new MonitorBlockingQueue from an empty blocking queue, and a monitor counter
     * that will be used to record the latency or queue size of the queue.  This allows the
     * underlying queue to be any type of blocking queue, whether bounded or unbounded.
     * @param queue - The empty queue that will be used to queue the items.
     * @param counter - The counter that will be used to record latency or size or the queue.
     * @throws UnsupportedOperationException - if initialized with a queue that has one or more elements.
     */
    public MonitorBlockingQueue(BlockingQueue<Node<T>> queue, IMonitorCounter counter) {
        super(queue, counter);
    }
    
    private BlockingQueue<Node<T>> getQueue() {
        // The cast holds because the only constructor passes a BlockingQueue up as m_collection.
        return (BlockingQueue<Node<T>>)m_collection;
    }

    /* Adds nodes from a node collection to a value collection, removing the nodes from
     * the monitor counter.
     */
    private void addNodesToValues(Collection<Node<T>> nodes, Collection<? super T> values) {
        // Drained nodes have left the queue, so each context is ended as a successful dequeue
        // before its value is copied out. If values.add throws partway, every drained node has
        // already been ended.
        releaseNodes(nodes, true);
        for(Node<T> node : nodes) {
            values.add(node.getValue());
        }
    }
    
    /** 
     * Removes all of the elements from the underlying queue and adds them to the given
     * collection.
     */
    public int drainTo(Collection<? super T> c) {
        // Nodes are drained into a local list because the caller's collection takes values, not
        // nodes. The count returned is the one the underlying queue reported.
        Collection<Node<T>> nodes = new LinkedList<Node<T>>();
        int size = getQueue().drainTo(nodes);
        addNodesToValues(nodes, c);
        return size;
    }

    /** 
     * Removes at most maxElements of the elements from the underlying queue and adds them
     * to the given collection.
     */
    public int drainTo(Collection<? super T> c, int maxElements) {
        Collection<Node<T>> nodes = new LinkedList<Node<T>>();
        int size = getQueue().drainTo(nodes, maxElements);
        addNodesToValues(nodes, c);
        return size;
    }

    /**
     * Offers an item to the queue and waits for the timeout if necessary.  If an item was
     * successfully added to the queue, the latency of entering it to the queue is recorded
     * as the latency for the operation.
     */
    public boolean offer(T e, long timeout, TimeUnit unit) throws InterruptedException {
        Node<T> node = createNode(e);
        boolean ret = false;
        try {
            // If offer times out, returns false or throws InterruptedException, ret stays false.
            // The finally block then ends the context as not queued, as if the item was never
            // added.
            ret = getQueue().offer(node, timeout, unit);
        }
        finally {
            //If the item was not successfully added to the queue, then remove it from the
            //pending queue.
            if (!ret) {
                releaseNode(node, false);
            }
        }
        return ret;
    }
    
    /**
     * Polls the queue and waits for the timeout of necessary.  If an item was removed from
     * the queue, then its latency is determined and recorded for the monitor counter.
     */
    public T poll(long timeout, TimeUnit unit) throws InterruptedException {
        Node<T> ret = null;
        T value = null;
        try {
            // On timeout or interruption ret stays null and nothing is released. A timeout returns
            // null to the caller.
            ret = getQueue().poll(timeout, unit);
        }
        finally {
            if (ret != null) {
                releaseNode(ret, true);
                value = ret.getValue();
            }
        }
        return value;
    }

    /**
     * Puts an item in the queue and waits until it can be put.  The latency for this operation
     * is the time it takes for it to succesfully be added to the queue.
     */
    public void put(T e) throws InterruptedException {
        Node<T> node = createNode(e);
        boolean success = false;
        try {
            // success is set only after put returns, so an interrupted put ends the context with
            // queued false before the exception propagates.
            getQueue().put(node);
            success = true;
        }
        finally {
            if (!success) {
                releaseNode(node, false);
            }
        }
    }

    /**
     * Returns the remaining capacity in the underlying queue.
     */
    public int remainingCapacity() {
        return getQueue().remainingCapacity();
    }

    /**
     * Waits for an item to be avaiable on the queue, and removes it, recording the latency spent
     * in the monitor counter.
     */
    public T take() throws InterruptedException {
        // take blocks until a node exists, so node is never null here and is always ended as
        // dequeued.
        Node<T> node = getQueue().take();
        releaseNode(node, true);
        return node.getValue();
    }
}
