package com.ixrezo.e3.platform.foundation.core.monitoring;

/**
 * External representation of an abstract naming pattern used for a monitoring
 * object.
 *  
 * The meaning of each field is implementation-dependent.
 */
public interface IMonitorCounterName 
{
    /**
     * A general metric describing the class of counter that is being used.
     *  
     * @return The metric class.
     */
    String getMetricClass();


    /**
     * The source of the counter.
     * 
     * @return The source of the counter.
     */
    String getSource();


    /**
     * The metric associated with this counter name.
     *  
     * @return The metric.
     */
    String getMetric();
    
    
    /**
     * The object that is being measured by this counter.
     * 
     * @return The object that is being measured by this counter.
     */
    String getObject();


    /**
     * The object instance.
     * 
     * @return The object instance.
     */
    String getInstance();


    /**
     * The full name of the counter.
     * 
     * @return The full name of the counter.
     */
    String getName();
}
