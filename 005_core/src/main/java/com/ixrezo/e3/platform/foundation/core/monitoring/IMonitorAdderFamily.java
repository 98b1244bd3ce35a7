package com.ixrezo.e3.platform.foundation.core.monitoring;

/**
 * Interface pattern for a collection of IMonitorAdder objects.  This
 * provides convenient access to a collection of adders that are batched
 * together.
 */
public interface IMonitorAdderFamily
{
    /**
     * Increments the adder of the specified type.
     * 
     * @param type The type whose adder is being incremented.
     */
    void increment(String type);

    /**
     * Clears the counter or family of counters if applicable.
     */
    void clearCounter();


    /**
     * Deletes the adder with the specified type if one exists.
     * 
     * @param type The type of the adder to delete.
     */        
    void deleteCounter(String type);
}
