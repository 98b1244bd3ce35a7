package com.ixrezo.e3.platform.foundation.core.monitoring;

/**
 * Interface pattern for a collection of IMonitorNumber objects.  This
 * provides convenient access to a collection of numbers that are batched
 * together.
 * 
 * @see IMonitorNumber
 */
public interface IMonitorNumberFamily
{
    /**
     * Begins monitoring an activity for the number with the specified
     * type.
     * 
     * @param type The type of the operation being monitored.
     * 
     * @return The context for the operation.
     */
    IMonitorContext begin(String type);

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
     * Clears the counter or family of counters if applicable.
     */
    void clearCounter();

    /**
     * Deletes the counter of the specified type if one exists.
     * 
     * @param type The type of the counter to delete.
     */        
    void deleteCounter(String type);
}
