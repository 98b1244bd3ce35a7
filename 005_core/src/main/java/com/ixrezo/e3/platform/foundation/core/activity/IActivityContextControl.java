package com.ixrezo.e3.platform.foundation.core.activity;

/**
 * Lifecycle order: open once after creation, then enterActivity/exitActivity pairs that pass back
 * the returned token, then a single close or close(long).
 */
public interface IActivityContextControl {

    /** Sets the name of the activity. */
    void setName(String name);
  
    /** Set the activity ID for this context. */
    void setActivityId(String activityId);

    /** Set the originator activity ID for this context. */
    void setOriginatorActivityId(String originatorActivityId);
    
    /** Set whether or not the activity should capture data. */
    void setActivityDataCapture(boolean isActivityDataCaptureEnabled);
    
    /**
     * Sets whether this activity runs a non-batch background operation.
     */
    void setNonBatchBackgroundOperation(boolean isNonBatchBackgroundOperation);
    /**
     * Reads back the flag set by setNonBatchBackgroundOperation.
     */
    boolean isNonBatchBackgroundOperation();
   
    /** Retrieves a report of the specified type for this activity context. */
    String getReport(Class<? extends IActivityContextReport> reportType);
    
    /** Clears all report data associated with this activity context. */
    void clearReportData();
    
    /**
     * Marks the beginning of the activity on the current thread. 
     * @return A token to pass to exitActivity.
     */
    Object enterActivity();
    
    /**
     * Marks the end of the activity on the current thread. 
     * @param activityToken The token returned when entering the activity.
     */
    void exitActivity(Object activityToken);
    
    /**
     * Called once after creation.
     */
    void open();

    /**
     * Called once at close.
     */
    void close();

    /** 
     * Called once at close with a max wait time in milliseconds. 
     * @param maxWaitTimeInMs Max number of milliseconds to wait for the activity to complete before closing it.
     * @return True if the activity ended gracefully, false if the wait timed out. */
    boolean close(long maxWaitTimeInMs);
    
    /** 
     * Waits for this activity to become idle for at most the specified timeout in milliseconds.
     * @param maxWaitInMs max wait in milliseconds.
     * @return True if the activity became idle, false otherwise.
     * @throws InterruptedException if the waiting thread is interrupted. */
    boolean waitForActivityIdle(long maxWaitInMs) throws InterruptedException;
    
    /** Returns the current activity operation context. */
    IActivityOperationContext getCurrentOperationContext();
}
