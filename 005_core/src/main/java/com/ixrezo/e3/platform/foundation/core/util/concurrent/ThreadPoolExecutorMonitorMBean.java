package com.ixrezo.e3.platform.foundation.core.util.concurrent;

/**
 * Standard MBean interface whose getters JMX shows as the attributes of ThreadPoolExecutorMonitor,
 * with getKeepAliveTime as an operation. Registration relies on this name staying that class name
 * plus "MBean".
 */
public interface ThreadPoolExecutorMonitorMBean {
    // getters
    int getCorePoolSize();

    // ThreadPoolExecutor methods
    int getActiveCount();
    
    int getMaximumPoolSize();
    
    int getLargestPoolSize();
    
    int getPoolSize();
    
    long getTaskCount();
    
    long getCompletedTaskCount();

    long getKeepAliveTime(String timeUnitString); //Takes the name of a TimeUnit constant.

    boolean isShutdown();

    boolean isTerminated();

    boolean isTerminating();
    
    String getQueueClassName();

    String getRejectedExecutionHandlerClassName();
}
