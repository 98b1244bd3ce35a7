package com.ixrezo.e3.platform.foundation.core.util.concurrent;

import java.util.concurrent.atomic.AtomicReference;

/**
 * An <tt>AtomicLongStampedReference</tt> maintains an object reference
 * along with a long value that may be updated atomically.
 * Inspired by java.util.concurrent.atomic.AtomicStampedReference,
 * but using a long stamp instead of an int.
 * 
 */
public class AtomicLongStampedReference<V> {

    /**
     * Immutable pair. Every update installs a new pair, so the reference and stamp are always read
     * as one consistent snapshot.
     */
    private static class ReferenceLongPair<T> {
        private final T m_reference;
        private final long m_stamp;
        ReferenceLongPair(T reference, long stamp) {
            m_reference = reference;
            m_stamp = stamp;
        }
    }

    /**
     * Compare-and-set works on the identity of the pair object, not on its contents.
     */
    private final AtomicReference<ReferenceLongPair<V>> m_atomicRef;

    /**
     * Create a new AtomicLongStampedReference with a null reference and a zero stamp.
     */
    public AtomicLongStampedReference() {
        // Starts with a null reference and a stamp of 0.
        m_atomicRef = new AtomicReference<ReferenceLongPair<V>>(new ReferenceLongPair<V>(null, 0));
    }

    /**
     * Create a new AtomicLongStampedReference with the given initial values.
     *
     * @param initialRef the initial reference
     * @param initialStamp the initial stamp
     */
    public AtomicLongStampedReference(V initialRef, long initialStamp) {
        m_atomicRef = new AtomicReference<ReferenceLongPair<V>>(new ReferenceLongPair<V>(initialRef, initialStamp));
    }

    /**
     * Returns the current value of the reference.
     *
     * @return the current value of the reference
     */
    public V getReference() {
        return m_atomicRef.get().m_reference;
    }

    /**
     * Returns the current value of the stamp.
     *
     * @return the current value of the stamp
     */
    public long getStamp() {
        return m_atomicRef.get().m_stamp;
    }

    /**
     * Returns the current values of both reference and stamp.
     * Typical usage is { long stampHolder[] = new long[1];
     *                    v = ref.get(stampHolder);
     *                    stamp = stampHolder[0]; }
     * 
     * @param stampHolder an array of size of at least one.
     * On return, stampHolder[0] will hold the value of the stamp.
     * @return the current value of the reference
     */
    public V get(long[] stampHolder) {
        // The pair is read once, so the returned reference and stampHolder[0] come from the same
        // snapshot. stampHolder must be non-null with length of at least 1.
        ReferenceLongPair<V> p = m_atomicRef.get();
        stampHolder[0] = p.m_stamp;
        return p.m_reference;
    }

    /**
     * Atomically sets the value of both the reference and stamp
     * to the given update values if the
     * current reference is {@code ==} to the expected reference
     * and the current stamp is equal to the expected stamp.
     * May fail spuriously and does not provide ordering guarantees,
     * so is only rarely an appropriate alternative to {@code compareAndSet}.
     *
     * @param   expectedReference the expected value of the reference
     * @param   newReference the new value for the reference
     * @param   expectedStamp the expected value of the stamp
     * @param   newStamp the new value for the stamp
     * @return  true if successful
     */
    public boolean weakCompareAndSet(V       expectedReference,
                                     V       newReference,
                                     long    expectedStamp,
                                     long    newStamp) {
        ReferenceLongPair<V> current = m_atomicRef.get();
        // The reference is compared with == and the stamp numerically. If the new values equal the
        // current ones, this returns true without writing. Otherwise it fails whenever another
        // thread has installed a different pair object.
        return expectedReference == current.m_reference &&
               expectedStamp == current.m_stamp &&
               ((newReference == current.m_reference &&
                 newStamp == current.m_stamp) ||
                m_atomicRef.weakCompareAndSet(current, new ReferenceLongPair<V>(newReference, newStamp)));
    }

    /**
     * Atomically sets the value of both the reference and stamp
     * to the given update values if the
     * current reference is {@code ==} to the expected reference
     * and the current stamp is equal to the expected stamp.
     *
     * @param   expectedReference the expected value of the reference
     * @param   newReference the new value for the reference
     * @param   expectedStamp the expected value of the stamp
     * @param   newStamp the new value for the stamp
     * @return  true if successful
     */
    public boolean compareAndSet(V       expectedReference,
                                 V       newReference,
                                 long    expectedStamp,
                                 long    newStamp) {
        ReferenceLongPair<V> current = m_atomicRef.get();
        // Same rules as weakCompareAndSet, but without spurious failure.
        return expectedReference == current.m_reference &&
               expectedStamp == current.m_stamp &&
               ((newReference == current.m_reference &&
                 newStamp == current.m_stamp) ||
                m_atomicRef.compareAndSet(current, new ReferenceLongPair<V>(newReference, newStamp)));
    }

    /**
     * Unconditionally sets the value of both the reference and stamp.
     *
     * @param   newReference the new value for the reference
     * @param   newStamp the new value for the stamp
     */
    public void set(V       newReference,
             long    newStamp) {
        ReferenceLongPair<V> current = m_atomicRef.get();
        // No new pair is allocated when both values are unchanged.
        if (newReference != current.m_reference ||
            newStamp != current.m_stamp)
            m_atomicRef.set(new ReferenceLongPair<V>(newReference, newStamp));
    }

    /**
     * Atomically sets the value of the stamp to the given update value
     * if the current reference is {@code ==} to the expected
     * reference.  Any given invocation of this operation may fail
     * (return {@code false}), typically when the current value of
     * the reference is not equal to the expected reference.
     *
     * @param   expectedReference the expected value of the reference
     * @param   newStamp the new value for the stamp
     * @return  true if successful
     */
    public boolean attemptStamp(V    expectedReference,
                                int  newStamp) {
        // newStamp is an int, widened to long for the comparison and for the stored pair.
        ReferenceLongPair<V> current = m_atomicRef.get();
        return expectedReference == current.m_reference &&
               (newStamp == current.m_stamp ||
                m_atomicRef.compareAndSet(current, new ReferenceLongPair<V>(expectedReference, newStamp)));
    }

}
