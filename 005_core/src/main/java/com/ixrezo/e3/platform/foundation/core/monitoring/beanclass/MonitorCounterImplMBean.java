/*
 * Read-only JMX attributes of a monitoring counter: counts, rates, success and failure ratios, and
 * min, average and max times for successful and for failed operations.
 */
package com.ixrezo.e3.platform.foundation.core.monitoring.beanclass;

/**
 * JMX/MBean interface for monitoring counters
 *  
 */
public interface MonitorCounterImplMBean extends MonitorCounterBaseMBean {
    /**
     * Number of operations started; the other counts split operations into succeeded, failed and
     * still outstanding.
     */
    long getCountIncoming();
    
    long getCountSuccess();

    long getCountFailure();

    long getCountOutstanding();

    double getRateIncoming();

    double getRateSuccess();

    double getRateFailure();

    double getRateCompleted();

    double getRatioSuccess();

    double getRatioFailure();

    long getTimeSuccessMin();

    long getTimeSuccessAvg();

    long getTimeSuccessMax();

    long getTimeFailureMin();

    long getTimeFailureAvg();

    long getTimeFailureMax();
}
