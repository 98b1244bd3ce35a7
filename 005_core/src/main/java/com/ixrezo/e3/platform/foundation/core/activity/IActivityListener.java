package com.ixrezo.e3.platform.foundation.core.activity;

/**
 * Listener for preparation and cleanup of an activity.
 */
public interface IActivityListener {
    /** Called to prepare the activity. */
    void activityPrepare(IActivityContext ac);
    
    /** Called to clean up the activity. */
    void activityCleanup(IActivityContext ac);
}
