package com.ixrezo.e3.platform.foundation.core.activity;

/**
 * Handlers implementing this interface are told about the start
 * of an operation on the originating thread, and about its start
 * and end on the thread that runs it.
 */
public interface IActivityOperationListener {
    
    /**
     * Notification that an operation is about to be originated on the
     * current thread.
     */
    void operationOriginatorThreadPrepare(IActivityContext ac);
    
    /**
     * Notification that an operation has started on the target thread. */
    void operationDestinationThreadPrepare(IActivityContext ac);
    
    /**
     * Notification that an operation has finished on the target thread. */
    void operationDestinationThreadCleanup(IActivityContext ac);
}
