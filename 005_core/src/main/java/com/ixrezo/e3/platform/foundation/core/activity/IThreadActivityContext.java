package com.ixrezo.e3.platform.foundation.core.activity;

/**
 * Interface that can be implemented on thread subclasses
 * to hold an activity context for the thread.
 */
public interface IThreadActivityContext {
    
	/**
	 * @return The old context
	 */
    IActivityContext setThreadContext(IActivityContext ac);
    
    /**
     * Reads the context stored by setThreadContext on this thread.
     */
    IActivityContext getThreadContext();
}
