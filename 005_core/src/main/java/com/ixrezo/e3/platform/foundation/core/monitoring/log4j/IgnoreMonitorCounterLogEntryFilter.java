package com.ixrezo.e3.platform.foundation.core.monitoring.log4j;

import org.apache.log4j.spi.Filter;
import org.apache.log4j.spi.LoggingEvent;

/**
 * A log4j filter that only allows non-MonitorCounterLogEntry objects through.
 * This filter is used to exclude MonitorCounterLogEntry objects.
 */
public class IgnoreMonitorCounterLogEntryFilter extends Filter {

    @Override
    public int decide(LoggingEvent event) {
        // Returning NEUTRAL rather than ACCEPT leaves every other message to the later filters in
        // the chain.
        if (event.getMessage() instanceof MonitorCounterLogEntry) {
            return Filter.DENY;
        } else {
            return Filter.NEUTRAL;
        }
    }
}
