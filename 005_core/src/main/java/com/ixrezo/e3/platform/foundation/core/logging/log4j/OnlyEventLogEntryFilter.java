/*
 * Lets only EventLogEntry messages continue down the filter chain and denies every other event
 * outright.
 */
package com.ixrezo.e3.platform.foundation.core.logging.log4j;

import com.ixrezo.e3.platform.foundation.core.logging.EventLogEntry;

import org.apache.log4j.spi.Filter;
import org.apache.log4j.spi.LoggingEvent;

/**
 * Class provided to only handle EventLogEntry messages
 *
 */
public class OnlyEventLogEntryFilter extends Filter {

	public int decide(LoggingEvent event) {
		if (event.getMessage() instanceof EventLogEntry) {
			return Filter.NEUTRAL;
		}
		else {
			return Filter.DENY;
		}
	}

}
