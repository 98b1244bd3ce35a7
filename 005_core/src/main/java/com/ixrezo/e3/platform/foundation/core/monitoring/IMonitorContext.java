package com.ixrezo.e3.platform.foundation.core.monitoring;

/**
 * Interface pattern for a context handle that is returned
 * when a monitoring operation begins.  The context provides a mechanism
 * for the implementation to correlate end markers with begin
 * operations.
 */
public interface IMonitorContext
{    
    /**
     * Returns the duration of the operation.
     * 
     * @return The duration of the operation.
     */
    long getDuration();

    
    /**
     * Returns the time at which the operation started.
     * 
     * @return The time at which the operation started.
     */
    long getStartTime();
    

    /**
     * Returns the time at which the operation ended.
     * 
     * @return The time at which the operation ended.
     */
    long getEndTime();
}
