package com.ixrezo.e3.platform.foundation.core.monitoring.collections;

import com.ixrezo.e3.platform.foundation.core.monitoring.IMonitorCounter;

import java.util.Queue;

/**
 * MonitorQueue wraps a queue datastructure so that the performance of the queue
 * can be measured.  This monitering is
 * used to track both the time it takes to insert an item into the queue and then
 * the time it takes for it to be removed from the queue at the other end, as well
 * as the length of the queue.
 * <p>
 * Items added to the queue are wrapped in nodes and the monitor is started.  If
 * the node is successfully added to the queue, then the node is left in the monitor.
 * Once the node is removed from the queue, it is removed from the monitor and
 * the latency is recorded for the measurement.  This does not work in cases where
 * the add of the object fails when it is added to the collection, in this case 
 * although the user added the object, it was not counted because it didn't go on the
 * queue.  In this case the object is completely removed from the monitor, like it was
 * never added.
 * 
 * @param <T> - The type of item that will be stored in the queue.
 */
public class MonitorQueue<T> extends MonitorCollection<T> implements Queue<T> {
    
    /**
     * Creates an instance of an MonitorQueue that decorates an underlying queue
     * with a monitoring counter instance.  The monitor counter can then be used to
     * track either the length of queue, or the latency for items in that queue.
     * @param queue - The existing queue that will be used to queue items.
     * @param counter - The monitor counter used to organize and store the latency data.
     * @throws UnsupportedOperationException - if initialized with a queue that has one or more elements.
     */
    public MonitorQueue(Queue<Node<T>> queue, IMonitorCounter counter) {
        super(queue, counter);
    }
    
    @SuppressWarnings("unchecked")
    private Queue<Node<T>> getQueue() {
        // The cast holds because the only constructor takes a Queue.
        return (Queue)m_collection;
    }

    /**
     * Returns the first object in the queue, throwing an exception
     * if the queue is empty.
     */
    public T element() {
        // element and peek leave the node in the queue, so its context is not ended. An empty
        // queue makes element throw.
        Node<T> node = getQueue().element();
        return node.getValue();
    }

    /**
     * Appends a new node into the queue with the value put into it.  If
     * it is unable to be added to the queue, then the monitor is not
     * updated, since the object, although given to this object, doesn't 
     * actually go into the queue. 
     */
    public boolean offer(T o) {
        Node<T> node = createNode(o);
        boolean ret = false;
        try {
            // If offer refuses or throws, ret stays false and the context is ended with queued
            // false. The counter then treats the item as never added.
            ret = getQueue().offer(node);
        }
        finally {
            if (!ret) {
                releaseNode(node, false);
            }
        }
        return ret;
    }

    /** 
     * Returns the first object in the queue, or null, if the queue is empty.
     */
    public T peek() {
        Node<T> node = getQueue().peek();
        return node != null ? node.getValue() : null;
    }

    /**
     * Removes the first node from the collection if there is one, stops the monitor
     * timer and records the latency to process the event.
     */
    public T poll() {
        // A null node means the queue was empty, so there is nothing to release.
        Node<T> node = getQueue().poll();
        if (node != null) {
            releaseNode(node, true);
            return node.getValue();
        }
        return null;
    }

    /** 
     * Pops the value off top of the queue, or if empty, throws an exception.
     */
    public T remove() {
        // remove throws on an empty queue before releaseNode, so the counter is untouched in that
        // case.
        Node<T> node = getQueue().remove();
        releaseNode(node, true);
        return node.getValue();
    }
}
