package com.ixrezo.e3.platform.foundation.core.monitoring;

/**
 * Interface pattern for an object that is recording a running sum.
 * Since this is an adder, not a counter, there is a separate interface
 * hierarchy to represent this.
 */
public interface IMonitorAdder
{
    /**
     * Increments the adder.
     */
    void increment();


    /**
     * Clears the counter.
     */
    void clearCounter();
}
