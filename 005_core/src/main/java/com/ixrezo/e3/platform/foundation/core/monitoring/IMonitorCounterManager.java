package com.ixrezo.e3.platform.foundation.core.monitoring;

import org.apache.log4j.Logger;

/**
 * Interface pattern for an object that owns all the counters that are
 * used in a type of application.  All counters can be logged to a
 * <code>Logger</code>.
 */
public interface IMonitorCounterManager
{
    /**
     * Shared constant, so registration and lookup of the manager bean use the same name.
     */
    public static final String DEFAULT_BEAN_NAME =
        "com.ixrezo.e3.platform.foundation.core.monitoring.CounterManager";


    /**
     * Logs all of the counters in this manager to the <code>Logger</code>
     * specified.
     * 
     * @param logger The logger to which the counters should be logged.
     */
    void logCounters(Logger logger);
}
