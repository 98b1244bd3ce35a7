/*
 * Drops every event whose message is an EventLogEntry and leaves all other events for the next
 * filters in the chain to decide.
 */
package com.ixrezo.e3.platform.foundation.core.logging.log4j;

import com.ixrezo.e3.platform.foundation.core.logging.EventLogEntry;

import org.apache.log4j.spi.Filter;
import org.apache.log4j.spi.LoggingEvent;

/**
 * Filter to ignore EventLogEntry messages
 *
 */
public class IgnoreEventLogEntryFilter extends Filter {

	public int decide(LoggingEvent event) {
		if (event.getMessage() instanceof EventLogEntry) {
			return Filter.DENY;
		}
		else {
			return Filter.NEUTRAL;
		}
	}

}
