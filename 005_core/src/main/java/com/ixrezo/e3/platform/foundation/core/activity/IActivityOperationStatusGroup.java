package com.ixrezo.e3.platform.foundation.core.activity;

/**
 * Manages a group of activity operation statuses, so that
 * the group as a whole can be waited on.
 */
public interface IActivityOperationStatusGroup {
    /**
     * Blocks until every operation in the group is completed.
     */
    void waitUntilAllOperationsComplete();
    
    /**
     * Blocks until every operation in the group is complete.
     * @param timeout The maximum time to wait in milliseconds.
     * @return Whether or not the status group became complete.
     */
    boolean waitUntilAllOperationsComplete(long timeout);
    
    /**
     * Returns once any single operation in the group completes, not all of them.
     */
    void waitUntilAnyOperationCompletes();
    
    boolean waitUntilAnyOperationCompletes(long timeout);
}
