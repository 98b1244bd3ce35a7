package com.ixrezo.e3.platform.foundation.core.activity;

import com.ixrezo.e3.platform.foundation.core.logging.ICapturedLog;

/**
 * Holds information about a running activity operation.
 */
public interface IActivityOperationStatus {
    
    /**
     * Waits for the operation to complete.
     */
    void waitUntilOperationComplete();

    boolean waitUntilOperationComplete(long timeout);

    boolean isRunning();
    
    IActivityOperationStatusGroup getGroup();
    
    /**
     * Gets a throwable captured from an activity operation.
     */
    Throwable getUnhandledThrowable();
    
    /**
     * Launched operations never rethrow to the caller, so check this to see whether the operation
     * threw.
     */
    boolean hasUnhandledThrowable();
    
    ICapturedLog getLog();
}
