/*
 * Holds three boolean flags for the current activity: whether to accept an expired item, whether
 * to submit a task for an expired item, and whether to submit a task for a failed request. A
 * caller stores an instance in the activity context under the class-name key. The static getters
 * read it back from the current activity context. When there is no context, or nothing is stored
 * under the key, they fall back to the defaults, which are all true.
 */
package com.ixrezo.e3.platform.foundation.core.configuration.provider.common;

import com.ixrezo.e3.platform.foundation.core.activity.IActivityContext;
import com.ixrezo.e3.platform.foundation.core.activity.internal.ActivityCoreInternal;

public class ActivityContextConfigurationObject {
    /**
     * The fully qualified class name is the lookup key, so moving or renaming the class changes
     * the key readers use.
     */
    public static final String CONFIGURATION_OBJECT_ACTIVITY_KEY = ActivityContextConfigurationObject.class.getName();
    /**
     * These defaults serve both as the initial field values and as the fallback in the static
     * getters, so changing one affects both paths.
     */
    private static final boolean DEFAULT_IS_ACCEPT_EXPIRED_ITEM = true;
    private static final boolean DEFAULT_IS_SUBMIT_TASK_FOR_EXPIRED_ITEM = true;
    private static final boolean DEFAULT_IS_SUBMIT_TASK_FOR_FAILED_REQUEST = true;

    private boolean m_isAcceptExpiredItem = DEFAULT_IS_ACCEPT_EXPIRED_ITEM;
    private boolean m_isSubmitTaskForExpiredItem = DEFAULT_IS_SUBMIT_TASK_FOR_EXPIRED_ITEM;
    private boolean m_isSubmitTaskForFailedRequest = DEFAULT_IS_SUBMIT_TASK_FOR_FAILED_REQUEST;
    
    /**
     * Leaves every flag at its default, which is true for all three.
     */
    public ActivityContextConfigurationObject() {
    }

    public ActivityContextConfigurationObject(boolean isAcceptExpiredItem, boolean isSubmitTaskForExpiredItem, boolean isSubmitTaskForFailedRequest) {
        this.m_isAcceptExpiredItem = isAcceptExpiredItem;
        this.m_isSubmitTaskForExpiredItem = isSubmitTaskForExpiredItem;
        this.m_isSubmitTaskForFailedRequest = isSubmitTaskForFailedRequest;
    }
    
    public boolean getIsAcceptExpiredItem() {
        return this.m_isAcceptExpiredItem; 
    }
    public boolean getIsSubmitTaskForExpiredItem() {
        return this.m_isSubmitTaskForExpiredItem; 
    }
    public boolean getIsSubmitTaskForFailedRequest() {
        return this.m_isSubmitTaskForFailedRequest; 
    }
    
    /**
     * Returns the stored instance, or a new default instance when there is no context or no entry.
     * The fallback is not stored back, so each such call returns a fresh object.
     */
    public static ActivityContextConfigurationObject getCurrent() {
        ActivityContextConfigurationObject currentObject = null;
        IActivityContext activityContext = ActivityCoreInternal.getCurrentActivityContext();
        if (activityContext == null) {
            currentObject = new ActivityContextConfigurationObject();
        }
        else {
            currentObject = (ActivityContextConfigurationObject)activityContext.getObject(CONFIGURATION_OBJECT_ACTIVITY_KEY);
            if (currentObject == null) {
                currentObject = new ActivityContextConfigurationObject();
            }
        }
        return currentObject;
    }

    /**
     * Same lookup as getCurrent, but it returns the default constant directly instead of building
     * a fallback object.
     */
    public static boolean getCurrentIsAcceptExpiredItem() {
        IActivityContext activityContext = ActivityCoreInternal.getCurrentActivityContext();
        if (activityContext == null) {
            return DEFAULT_IS_ACCEPT_EXPIRED_ITEM;
        }
        ActivityContextConfigurationObject currentObject = (ActivityContextConfigurationObject)activityContext.getObject(CONFIGURATION_OBJECT_ACTIVITY_KEY);
        if (currentObject == null) {
            return DEFAULT_IS_ACCEPT_EXPIRED_ITEM;
        }
        else { 
            return currentObject.getIsAcceptExpiredItem();
        }
    }
    /**
     * Same fallback rules as getCurrentIsAcceptExpiredItem, applied to the expired-item task flag.
     */
    public static boolean getCurrentIsSubmitTaskForExpiredItem() {
        IActivityContext activityContext = ActivityCoreInternal.getCurrentActivityContext();
        if (activityContext == null) { 
            return DEFAULT_IS_SUBMIT_TASK_FOR_EXPIRED_ITEM;
        }
        ActivityContextConfigurationObject currentObject = (ActivityContextConfigurationObject)activityContext.getObject(CONFIGURATION_OBJECT_ACTIVITY_KEY);
        if (currentObject == null) {
            return DEFAULT_IS_SUBMIT_TASK_FOR_EXPIRED_ITEM;
        }
        else { 
            return currentObject.getIsSubmitTaskForExpiredItem();
        }
    }
    /**
     * Same fallback rules, applied to the failed-request task flag.
     */
    public static boolean getCurrentIsSubmitTaskForFailedRequest() {
        IActivityContext activityContext = ActivityCoreInternal.getCurrentActivityContext();
        if (activityContext == null) { 
            return DEFAULT_IS_SUBMIT_TASK_FOR_FAILED_REQUEST;
        }
        ActivityContextConfigurationObject currentObject = (ActivityContextConfigurationObject)activityContext.getObject(CONFIGURATION_OBJECT_ACTIVITY_KEY);
        if (currentObject == null) {
            return DEFAULT_IS_SUBMIT_TASK_FOR_FAILED_REQUEST;
        }
        else { 
            return currentObject.getIsSubmitTaskForFailedRequest();
        }
    }
}
