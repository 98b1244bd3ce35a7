package com.ixrezo.e3.platform.foundation.core.activity;

/**
 * Format not tied to one report type, unlike the debug and event log formats.
 */
public interface IActivityContextReportDefaultFormat {
    
    /** Formats the object for any report. */
    public String formatForAnyReport();
}
