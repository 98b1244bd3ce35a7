package com.ixrezo.e3.platform.foundation.core.activity;

/**
 * Governs the naming of a new activity, as well as the operation
 * to execute within it.
 */
public class ActivityCreationConfiguration {
    
    private boolean m_isActivityDataCaptureEnabled = false;
    private String m_activityName;
    private String m_originatorActivityId;
    private String m_operationName;
    private IActivityOperation m_operation;
    private boolean m_isNonBatchBackgroundOperation;
    /**
     * Stays Long.MAX_VALUE until setCloseTimeout is called.
     */
    private long m_closeTimeout = Long.MAX_VALUE;
    private boolean m_recordActivityWithReplay = false;
    
    public ActivityCreationConfiguration(String activityName, IActivityOperation operation) {
        m_activityName = activityName;
        m_operation = operation;
        // Must run after every field is assigned, since it reads both the operation name and the
        // operation.
        validateFields();
    }
    
    public ActivityCreationConfiguration(String activityName, String operationName, IActivityOperation operation) {        
        m_activityName = activityName;
        m_operationName = operationName;
        m_operation = operation;
        validateFields();        
    }
    
    /**
     * Constructor used to create child activities.  
     * @param activityName Name of the activity.
     * @param originatorActivityId Id of the parent activity that launched this activity.  Pass in null or empty string 
     * if this activity is not a child activity.
     * @param operationName Name of the operation or process to be executing inside of this activity.
     * @param operation The operation to be executing inside of this activity.
     */
    public ActivityCreationConfiguration(String activityName, String originatorActivityId, String operationName, IActivityOperation operation) {        
        m_activityName = activityName;
        // Not validated. The other constructors leave this null.
        m_originatorActivityId = originatorActivityId;
        m_operationName = operationName;
        m_operation = operation;
        validateFields();        
    }
       
    public boolean getRecordActivityWithReplay() {
    	return m_recordActivityWithReplay;
    }
    
    public void setRecordActivityWithReplay(boolean bRecordActivityWithReplay) {
    	m_recordActivityWithReplay = bRecordActivityWithReplay;
    }

    /**
     * Sets the close timeout of the activity. Defaults to Long.MAX_VALUE.
     * @param closeTimeout
     */
    public void setCloseTimeout(long closeTimeout) {
        // No range check, so any long, including zero or negative, is stored as given.
        m_closeTimeout = closeTimeout;
    }
    
    public void setActivityDataCaptureEnabled(boolean b) {
        m_isActivityDataCaptureEnabled = b;
    }
    
    /**
     * @param b Whether the activity runs a non-batch background operation. False by default.
     */
    public void setIsNonBatchBackgroundOperation(boolean b) {
        m_isNonBatchBackgroundOperation = b;
    }
    
    // Requires an activity name; defaults the operation name to the operation's class name.
    private void validateFields() {
        // A null or empty name throws, so no configuration ever exists without a name.
        if (m_activityName == null || m_activityName.length() == 0)
            throw new IllegalArgumentException("An activity name must be supplied");
        
        // This fallback dereferences the operation, so a null operation with no operation name
        // throws NullPointerException here.
        if (m_operationName == null || m_operationName.length() == 0)
            m_operationName = m_operation.getClass().getName();
    }
    
    public boolean isActivityDataCaptureEnabled() {
        return m_isActivityDataCaptureEnabled;
    }
    
    public String getActivityName() {
        return m_activityName;
    }
    
    public String getOriginatorActivityId() {
    	return m_originatorActivityId;
    }
    
    public String getOperationName() {
        return m_operationName;
    }
    
    public IActivityOperation getOperation() {
        return m_operation;
    }
    
    public boolean isNonBatchBackgroundOperation() {
        return m_isNonBatchBackgroundOperation;
    }
    
    public long getCloseTimeout() {
        return m_closeTimeout;
    }
}
