/*
 * JMX view adding minimum, average and maximum of the recorded numbers.
 */
package com.ixrezo.e3.platform.foundation.core.monitoring.beanclass;

/**
 * JMX/MBean interface for monitoring counters
 *  
 */
public interface MonitorNumberImplMBean extends MonitorCounterImplMBean {
    long getNumberMin();  
    long getNumberAvg();  
    long getNumberMax();
}
