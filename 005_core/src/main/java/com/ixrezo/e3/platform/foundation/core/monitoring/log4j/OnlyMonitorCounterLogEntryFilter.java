package com.ixrezo.e3.platform.foundation.core.monitoring.log4j;

import org.apache.log4j.spi.Filter;
import org.apache.log4j.spi.LoggingEvent;

/**
 * A log4j filter that only allows MonitorCounterLogEntry objects through.
 */
public class OnlyMonitorCounterLogEntryFilter extends Filter {

    @Override
    public int decide(LoggingEvent evt) {
        // ACCEPT ends the filter chain for counter entries. Every other message is dropped.
        if (evt.getMessage() instanceof MonitorCounterLogEntry) {
            return ACCEPT;
        }
        return DENY;
    }

}
