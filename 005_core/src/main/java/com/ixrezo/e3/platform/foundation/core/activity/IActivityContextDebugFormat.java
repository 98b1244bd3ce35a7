package com.ixrezo.e3.platform.foundation.core.activity;

/**
 * Debug format of an activity context object.
 */
public interface IActivityContextDebugFormat {

    /** Formats the object for the debug report. */
    public String formatForDebugReport();
}
