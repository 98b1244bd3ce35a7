/*
 * Writes every counter in the shared list from MonitorCounterBase.getCounters to the given logger.
 */
package com.ixrezo.e3.platform.foundation.core.monitoring.beanclass;

import com.ixrezo.e3.platform.foundation.core.monitoring.IMonitorCounterManager;

import java.util.List;

import org.apache.log4j.Logger;

/**
 * POJO implementation of <code>IMonitorCounterManager</code>
 * @see IMonitorCounterManager
 */
public class MonitorCounterManager implements IMonitorCounterManager {
    public void logCounters(Logger logger) {
        List<MonitorCounterBase> counters = MonitorCounterBase.getCounters();
        // The list's own lock is held for the whole loop while each counter's sendToLog runs.
        synchronized (counters) {
            for (MonitorCounterBase counter : counters) {
                counter.sendToLog(logger);
            }
        }
    }
}
