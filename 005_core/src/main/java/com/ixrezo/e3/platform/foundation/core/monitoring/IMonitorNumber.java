package com.ixrezo.e3.platform.foundation.core.monitoring;

/**
 * Interface pattern for an object that monitors numeric values reported
 * at the end of each operation, along with the operation's success status.
 */
public interface IMonitorNumber
{   
    /**
     * Begins monitoring an activity for the number object.
     * 
     * @return The context for the operation.
     */
    IMonitorContext begin();

    /**
     * Completes monitoring the activity, recording the success status of
     * of the monitoring activity.
     * 
     * @param context The context returned by <code>begin</code>.
     * @param success The success status of the operation.
     * @param value The value recorded for the operation.
     */
    void end(IMonitorContext context, boolean success, long value);
        
    /**
     * Clears the counter.
     */
    void clearCounter();
}
