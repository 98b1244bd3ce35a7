package com.ixrezo.e3.platform.foundation.core.activity;

/**
 * Event log format of an activity context object.
 */
public interface IActivityContextEventLogFormat {

    /** Formats the object for the event log report. */
    public String formatForEventLogReport();
}
