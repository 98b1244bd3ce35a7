package com.ixrezo.e3.platform.foundation.core.util;

/**
 * Manual Reset Code Sync Event based (ManualResetEvent from .net)
 * 
 * Note: One difference, the ManualResetEvent pulses only the threads that are
 * waiting at the time of the set(). Once that thread pulse is sent, another
 * signal reset and signal pulse has to happen before the next set of threads
 * become signaled. This is the same for this class but keep in mind that the
 * Thread you use to set the signal must wait for the consumption of the signal
 * if it needs to guarantee that a n threads get the signal
 * 
 * 
 */
public final class ManualResetEvent {
	public ManualResetEvent() {
	}

	/**
	 * Check for a signal on the event. Returns true if a signal occurred (even
	 * if it occurred before the call but it needs to occur during the duration
	 * of this waiter instance) otherwise, it waits up to the timeout and
	 * returns true or false if there is a signal or not respectively. Note that
	 * if the actual wait period is less than the given time, that is fine;
	 * spurious and multiple timeouts are fine.
	 */
	public boolean lookForSignal(long waitInMilliseconds) throws InterruptedException {
		synchronized (this) {
			// While signaled, every call returns true at once without consuming the signal. Only
			// resetSignal clears it.
			if (m_signaled) {
				return true;
			}

			// A changed tick means setSignal ran during this wait, even if resetSignal followed
			// before this thread got the lock back.
			final long signalTickStart = m_signalTick;

			final long waitStart = System.currentTimeMillis();
			// The loop condition keeps wait from ever being called with zero, which would block
			// with no timeout.
			for (; waitInMilliseconds > 0; waitInMilliseconds -= System.currentTimeMillis() - waitStart) {
				wait(waitInMilliseconds);
				if (signalTickStart != m_signalTick) {
					return true;
				}
			}

			return false;
		}
	}

	/**
	 * Set a signal on the event. If one or more threads was blocked waiting for
	 * this event, all of them will be woken up and performed one signal
	 * operation. The the order of signaling was strong, then it would be in
	 * order. Note that once a set signal is started, all set signals and reset
	 * signals become pending after the notifyAll. This means that if a
	 * resetSignal is immediately called after, it will always end up as not
	 * notified
	 */
	public void setSignal() {
		synchronized (this) {
			m_signaled = true;
			// Counts pulses so waiters can detect one independently of m_signaled.
			++m_signalTick;
			notifyAll();
		}
	}

	/**
	 * Clear the signaled state of the event, so that later waiters block until
	 * the next setSignal.
	 */
	public void resetSignal() {
		synchronized (this) {
			m_signaled = false;
		}
	}

	private boolean m_signaled = false;
	private long m_signalTick = 0;
}
