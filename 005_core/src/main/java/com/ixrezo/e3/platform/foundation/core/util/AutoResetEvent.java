package com.ixrezo.e3.platform.foundation.core.util;

/**
 * Auto Reset Code Sync Event based (AutoResetEvent from .net)
 *
 */
public final class AutoResetEvent
{
    public AutoResetEvent()
    {}


    /**
     * Check for a signal on the event. Returns true if a signal occurred
     * (even if it occurred before the call) otherwise, it waits up to the
     * timeout and returns true or false if there is a signal or not
     * respectively.
     * Note that if the actual wait period is less than  the given time,
     * that is fine;  spurious and multiple timeouts are fine
     */
    public boolean lookForSignal(long waitInMilliseconds)
        throws
            InterruptedException
    {
        synchronized (this)
        {
            // A signal set while no thread waited is kept and consumed here. Several setSignal
            // calls before any wait still yield only one true.
            if (m_signaled)
            {
                m_signaled = false;
                return true;
            }
            final long waitStart = System.currentTimeMillis();
            for (;;)
            {
                // With a timeout of zero, wait blocks until notified. A negative timeout makes
                // wait throw IllegalArgumentException.
                wait(waitInMilliseconds);
                if (m_signaled)
                {
                    m_signaled = false;
                    return true;
                }
                waitInMilliseconds -= System.currentTimeMillis() - waitStart;
                if (waitInMilliseconds <= 0)
                {
                    return false;
                }
            }
        }
    }


    /**
     * Signal the event. If one or more threads was blocked waiting for this
     * event, one of them will be woken up and perform one signal operation.
     * If the threads are scheduled in order of block start, the one blocked
     * the longest would win.
     */
    public void setSignal()
    {
        synchronized (this)
        {
            m_signaled = true;
            // notify wakes at most one waiter, matching the single consumption of the flag in
            // lookForSignal.
            notify();
        }
    }


    private boolean     m_signaled = false;
}
