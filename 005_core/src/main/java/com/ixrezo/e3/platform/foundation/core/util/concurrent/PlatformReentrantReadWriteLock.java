package com.ixrezo.e3.platform.foundation.core.util.concurrent;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.apache.log4j.Logger;

/**
 * A ReentrantReadWriteLock whose read and write lock() wait at most the default timeout. A lock
 * that is not acquired in time is counted as a read or write timeout and fails with
 * PlatformLockAquireFailedException. The defaults are set by
 * PlatformReentrantReadWriteLockConfigurator; this class reads no configuration itself, as the
 * configuration central creates these locks while it initializes.
 */
public class PlatformReentrantReadWriteLock extends ReentrantReadWriteLock {

    private static final long serialVersionUID = 1L;

    private static final Logger LOGGER = Logger.getLogger(PlatformReentrantReadWriteLock.class);

    private static volatile long s_defaultTimeout = 60000;
    private static volatile boolean s_optionalLogWritingDelayEnabled = false;
    private static volatile int s_logWritingDelay = 0;
    private static final AtomicLong s_readTimeoutCount = new AtomicLong();
    private static final AtomicLong s_writeTimeoutCount = new AtomicLong();
    private static volatile long s_countResetTime = System.currentTimeMillis();

    private final PlatformReadLock m_readLock;
    private final PlatformWriteLock m_writeLock;

    public PlatformReentrantReadWriteLock() {
        this(false);
    }

    public PlatformReentrantReadWriteLock(boolean fair) {
        super(fair);
        m_readLock = new PlatformReadLock(this);
        m_writeLock = new PlatformWriteLock(this);
    }

    @Override
    public ReentrantReadWriteLock.ReadLock readLock() {
        return m_readLock;
    }

    @Override
    public ReentrantReadWriteLock.WriteLock writeLock() {
        return m_writeLock;
    }

    public static void setDefaultTimeout(long ms) {
        s_defaultTimeout = ms;
    }

    public static long getDefaultTimeout() {
        return s_defaultTimeout;
    }

    /**
     * When enabled, a lock acquired only after more than the log writing delay is logged.
     */
    public static void setOptionalLogWritingDelayEnabled(boolean enabled) {
        s_optionalLogWritingDelayEnabled = enabled;
    }

    public static void setLogWritingDelay(Integer ms) {
        s_logWritingDelay = ms.intValue();
    }

    public static long getReadTimeoutCount() {
        return s_readTimeoutCount.get();
    }

    public static long getWriteTimeoutCount() {
        return s_writeTimeoutCount.get();
    }

    /**
     * @return the time of the last reset of the counts, in epoch milliseconds
     */
    public static long getCountResetTime() {
        return s_countResetTime;
    }

    public static void resetCounts() {
        s_readTimeoutCount.set(0);
        s_writeTimeoutCount.set(0);
        s_countResetTime = System.currentTimeMillis();
    }

    /**
     * Waits for the lock at most the default timeout; counts and throws when it is not acquired.
     */
    private static void timedLock(java.util.concurrent.locks.Lock lock, AtomicLong timeoutCount, String kind) {
        long timeout = s_defaultTimeout;
        long start = System.currentTimeMillis();
        boolean acquired;
        try {
            acquired = lock.tryLock(timeout, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new PlatformLockAquireFailedException("Interrupted while waiting for the " + kind + " lock", e);
        }
        if (!acquired) {
            timeoutCount.incrementAndGet();
            throw new PlatformLockAquireFailedException("Could not acquire the " + kind + " lock within " + timeout + " ms");
        }
        long waited = System.currentTimeMillis() - start;
        if (s_optionalLogWritingDelayEnabled && waited > s_logWritingDelay) {
            LOGGER.warn("Waited " + waited + " ms for the " + kind + " lock in thread " + Thread.currentThread().getName());
        }
    }

    private static final class PlatformReadLock extends ReentrantReadWriteLock.ReadLock {
        private static final long serialVersionUID = 1L;

        PlatformReadLock(PlatformReentrantReadWriteLock lock) {
            super(lock);
        }

        @Override
        public void lock() {
            timedLock(this, s_readTimeoutCount, "read");
        }
    }

    private static final class PlatformWriteLock extends ReentrantReadWriteLock.WriteLock {
        private static final long serialVersionUID = 1L;

        PlatformWriteLock(PlatformReentrantReadWriteLock lock) {
            super(lock);
        }

        @Override
        public void lock() {
            timedLock(this, s_writeTimeoutCount, "write");
        }
    }
}
