package com.ixrezo.e3.platform.foundation.core.activity;

import java.util.concurrent.TimeUnit;

/**
 * Manages processing activities. 
 */
public interface IActivitySystem {
    /** Name of the bean that implements this system. */
    public static final String ACTIVITY_SYSTEM_BEAN_NAME = "com.ixrezo.e3.platform.foundation.activity.ActivitySystem";

    /**
     * Retrieves the activity context of the thread.
     */
    IActivityContext getCurrentActivityContext();
    
    /** 
     * Runs an operation in the context of an entirely
     * new and separate activity.
     * 
     * @param operationName The name of the operation to be run.
     * @param operation The specific operation to be run.
     * @return The context that was in place for the run operation.
     */
    IActivityContext runInNewContext(String operationName, IActivityOperation operation);
    
    /**
     * Runs an operation in the context of an entirely
     * new and separate activity.
     *
     * @param config The configuration of the new activity and its operation.
     * @return The context that was in place for the run operation.
     */
    IActivityContext runInNewContext(ActivityCreationConfiguration config);

	/**
	 * Launch a background operation with the specified initial delay and delay between runs, in the given time unit.
     */
	void launchBackgroundOperation(String operationName, IActivityOperation operation, long initialDelay, long delayBetween, TimeUnit timeUnit, boolean isNonBatchBackgroundOperation);
	
    /**
     * Launch a background operation that will be run once inside of another activity
     * with the given label.
     */
    void launchBackgroundOperation(String operationName, IActivityOperation operation, String activityLabel, boolean isNonBatchBackgroundOperation);
}
