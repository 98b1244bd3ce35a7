package com.ixrezo.e3.platform.foundation.core.monitoring;

/**
 * Interface pattern for a collection of IMonitorCounter objects.  This
 * provides convenient access to a collection of counters that are batched
 * together.
 * 
 * @see IMonitorCounter
 */
public interface IMonitorCounterFamily
{
    /**
     * Begins monitoring an activity for the counter with the specified
     * operation name.
     * 
     * @param operation The name of the operation being monitored.
     * 
     * @return The context for the operation.
     */
    IMonitorContext begin(String operation);

    
    /**
     * Completes monitoring the activity, recording the success status of
     * of the monitoring activity.
     * 
     * @param context The context returned by <code>begin</code>.
     * @param success The success status of the operation.
     */
    void end(IMonitorContext context, boolean success);
    
    
    /**
     * Clears the counter or family of counters if applicable.
     */
    void clearCounter();
    
    
    /**
     * Deletes the counter with the specified operation if one exists.
     * 
     * @param operation The name of the counter to delete.
     */        
    void deleteCounter(String operation);
}
