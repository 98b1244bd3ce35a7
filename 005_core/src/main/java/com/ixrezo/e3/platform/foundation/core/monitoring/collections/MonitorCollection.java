package com.ixrezo.e3.platform.foundation.core.monitoring.collections;

import com.ixrezo.e3.platform.foundation.core.monitoring.IMonitorContext;
import com.ixrezo.e3.platform.foundation.core.monitoring.IMonitorCounter;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * MonitorCollection is a data structure that allows you to monitor the latency
 * of individual items within the collection.
 * <p>
 * Collections as a rule are unsychronized by default, unlike Queue implementations
 * which may be synchronized.
 * @param <T> - Type of the underlying collection objects.
 * */
public class MonitorCollection<T> implements Collection<T> {
    /**
     * Every stored element is a Node whose context starts when the node is created. The context is
     * ended with false when insertion fails and with true when a queue hands the node out.
     */
    protected final IMonitorCounter m_counter;
    protected final Collection<Node<T>> m_collection;
    
    /** 
     * Node is a box object that allows items in the queue to be tracked in the monitor counter.
     */
    public static class Node<T> {
        private final T m_value;
        private final IMonitorContext m_context;
        
        /**
         * Calling begin here means creating a node starts its measurement.
         */
        Node(T value, IMonitorCounter counter) {
            m_value = value;
            m_context = counter.begin();
        }
        
        /**
         * Builds lookup keys for contains and containsAll only. Such nodes carry a null context
         * and are never stored or released.
         */
        Node(T value) {
            m_value = value;
            m_context = null;
        }
        
        public IMonitorContext getMonitorContext() {
            return m_context;
        }
        
        public T getValue() {
            return m_value;
        }
        
        @Override
        public boolean equals(Object obj) {
            // A Node argument is unwrapped so a lookup node equals a stored node with an equal
            // value. hashCode uses the value too, so hashed collections find the match.
            if (obj instanceof Node<?>) {
                obj = ((Node<?>) obj).getValue();
            }
            return m_value.equals(obj);
        }
        
        @Override
        public int hashCode() {
            return m_value.hashCode();
        }
        
        @Override
        public String toString() {
            return m_value.toString();
        }
    }
    
    /**
     * Creates an implementation that monitors a collection.
     * @param c - The underlying collection.
     * @param counter - the monitor that will be used to record the latency data.
     * @throws UnsupportedOperationException - if initialized with a collection that has one or more elements.
     */
    public MonitorCollection(Collection<Node<T>> c, IMonitorCounter counter) {
        // Only an empty collection is accepted, since elements already present would have no
        // started context to end.
        if (!c.isEmpty()) {
            throw new UnsupportedOperationException("MonitorCollection can't be initialized with a collection that has elements in it.");
        }
        m_counter = counter;
        m_collection = c;
    }
    
    protected Node<T> createNode(T value) {
        // Null is rejected before begin is called, so no context is opened for it.
        if (value == null) {
            throw new NullPointerException();
        }
        return new Node<T>(value, m_counter);
    }
    
    protected void releaseNode(Node<T> node, boolean queued) {
        m_counter.end(node.getMonitorContext(), queued);
    }
    
    protected void releaseNodes(Collection<Node<T>> nodes, boolean success) {
        for(Node<T> node : nodes) {
            releaseNode(node, success);
        }
    }

    /**
     * Add an object to the collection, which may fail due to size constraits.  If it fails,
     * then it is discounted from the monitor count.
     */
    public boolean add(T o) {
        Node<T> node = createNode(o);
        boolean ret = false;
        try {
            // If add returns false or throws, ret stays false and the started context is ended as
            // not queued.
            ret = m_collection.add(node);
        }
        finally {
            if (!ret) {
                releaseNode(node, false);
            }
        }
        return ret;
    }

    /**
     * Addall is not supported.
     */
    public boolean addAll(Collection<? extends T> c) {
        throw new UnsupportedOperationException("MonitorCollection not supporting addAll");
    }

    /**
     * Clear is not supported.
     */
    public void clear() {
        throw new UnsupportedOperationException("MonitorCollection not supporting clear");
    }

    /** Wraps the object in a node to check if it is in the underlying collection. */
    public boolean contains(Object o) {
        // Wrapping lets the stored nodes' value-based equals do the comparison.
        return m_collection.contains(new Node<>(o));
    }

    /** Wraps the objects in nodes to check if all of them are contained by the underlying collection. */
    @SuppressWarnings("unchecked")
    public boolean containsAll(Collection<?> c) {
        Collection<Node> nodes = new ArrayList<Node>(c.size());
        for (Object obj : c) {
            nodes.add(new Node<>(obj));
        }
        return m_collection.containsAll(nodes);
    }

    /** Forwards on the method to the underlying collection. */
    public boolean isEmpty() {
        return m_collection.isEmpty();
    }

    public Iterator<T> iterator() {
        final Iterator<Node<T>> iter = m_collection.iterator();
        return new Iterator<T>() {
            public boolean hasNext() {
                return iter.hasNext();
            }

            public T next() {
                return iter.next().getValue();
            }

            public void remove() {
                // Removal through the iterator is refused, so nodes leave only through methods
                // that end their context.
                throw new UnsupportedOperationException("MonitorCollection not supporting remove");
            }
        };
    }

    /**
     * Removing is not supported.
     */
    public boolean remove(Object o) {
        throw new UnsupportedOperationException("MonitorCollection not supporting remove");
    }

    /**
     * Removing is not supported.
     */
    public boolean removeAll(Collection<?> c) {
        throw new UnsupportedOperationException("MonitorCollection not supporting removeAll");
    }

    /** Removing is not supported.
     */
    public boolean retainAll(Collection<?> c) {
        throw new UnsupportedOperationException("MonitorCollection not supporting retainAll");
    }

    public int size() {
        return m_collection.size();
    }

    @SuppressWarnings("unchecked")
    public Object[] toArray() {
        Object[] objs = m_collection.toArray();
        for (int i = 0; i < objs.length; i++) {
            // The array from the collection holds Node objects, and each is replaced in place by
            // its value.
            objs[i] = ((Node)objs[i]).getValue();
        }
        return objs;
    }

    public <TA> TA[] toArray(TA[] a) {
        // The nodes are copied first to fix the length. A new array of the caller's component type
        // is made only when the given one is too short. For example, a length-2 array with 5 nodes
        // gives a new length-5 array.
        Node<T>[] nodes = m_collection.toArray(new Node[0]);
        if (a.length < nodes.length) {
            a = (TA[]) Array.newInstance(a.getClass().getComponentType(), nodes.length);
        }
        for (int i = 0; i < nodes.length; i++) {
            a[i] = (TA)nodes[i].getValue();
        }
        // Marks the end of the elements when the given array is larger.
        if (a.length > nodes.length) {
            a[nodes.length] = null;
        }
        return a;
    }

}
