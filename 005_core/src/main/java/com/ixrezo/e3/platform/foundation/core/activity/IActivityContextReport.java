package com.ixrezo.e3.platform.foundation.core.activity;

import java.io.PrintWriter;

/**
 * Interface for a report generator that can construct a report on an 
 * Activity Context.
 */
public interface IActivityContextReport {

    /** Appends the specified report to the PrintWriter for data in this activity context. */
    void appendReportData(PrintWriter out, Class<? extends IActivityContextReport> reportType);
    
    /** Clears all of the report data associated with this activity context. */
    void clearReportData();
    
}
