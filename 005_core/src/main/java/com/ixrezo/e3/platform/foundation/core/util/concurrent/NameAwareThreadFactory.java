package com.ixrezo.e3.platform.foundation.core.util.concurrent;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A ThreadFactory that includes a pool name and a
 * thread prefix in the names of the threads created.
  */
public class NameAwareThreadFactory implements ThreadFactory {

	/**
	 * A counter for pools
	 */
	private static final AtomicInteger POOL_NUMBER = new AtomicInteger(1);
	
	/**
	 * The thread group
	 */
	private final ThreadGroup m_threadGroup;

	/**
	 * A count of threads
	 */
	private final AtomicInteger m_threadNumber = new AtomicInteger(1);
	
	/**
	 * The name prefix
	 */
	private final String m_fullNamePrefix;

	/**
	 * Default constructor.
	 */
	public NameAwareThreadFactory() {
		SecurityManager s = System.getSecurityManager();
		// Uses the security manager's thread group when one is installed, otherwise the creating
		// thread's group.
		m_threadGroup = (s != null) ? s.getThreadGroup() : Thread.currentThread().getThreadGroup();
		// POOL_NUMBER is shared by every factory instance. The third factory created yields
		// "pool-3-thread-", so its threads are named "pool-3-thread-1", "pool-3-thread-2" and so
		// on.
		m_fullNamePrefix = "pool-" + POOL_NUMBER.getAndIncrement() + "-thread-";		
	}

	/**
	 * @param poolNamePrefix The name of the pool
	 * @param threadNamePrefix The name of the threads
	 */
	public NameAwareThreadFactory(final String poolNamePrefix, final String threadNamePrefix) {
		SecurityManager s = System.getSecurityManager();
		m_threadGroup = (s != null) ? s.getThreadGroup() : Thread.currentThread().getThreadGroup();
		
		// Null prefixes fall back to "pool" and "thread". For example, ("io", "worker") as the
		// fourth factory gives "io-4-worker-".
		m_fullNamePrefix = ((poolNamePrefix == null) ? "pool" : poolNamePrefix) + "-" + POOL_NUMBER.getAndIncrement() + "-" + ((threadNamePrefix == null) ? "thread" : threadNamePrefix) + "-";
	}
	
	/* (non-Javadoc)
	 * @see java.util.concurrent.ThreadFactory#newThread(java.lang.Runnable)
	 */
	@Override
	public Thread newThread(Runnable runnable) {
		// A stack size of 0 requests the platform default.
		Thread t = new Thread(m_threadGroup, runnable,  m_fullNamePrefix + m_threadNumber.getAndIncrement(), 0);
		// New threads inherit daemon status and priority from the creating thread. Both are reset
		// so pool threads are non-daemon with normal priority.
		if (t.isDaemon())
			t.setDaemon(false);
		if (t.getPriority() != Thread.NORM_PRIORITY)
			t.setPriority(Thread.NORM_PRIORITY);
		return t;
	}

}
