package com.ixrezo.e3.platform.foundation.core.activity;

import com.ixrezo.e3.platform.foundation.core.logging.ICapturedLog;

import java.util.Map;

/**
 * Exposes operations relating to the current activity that is
 * running on a given thread.
 */
public interface IActivityContext {

    /**
     * Code that looks up this context by name depends on this exact string, so keep it unchanged.
     */
    public static final String BEAN_NAME = "com.ixrezo.e3.platform.foundation.activity.ActivityContext";

    /**
     * Gets the name of the current activity.
     * @return The name of the activity.
     */
    String getName();
    
    /**
     * The activity id for this context.
     */
    String getActivityId();

    /** Gets the id of the activity that launched this one. */
    String getOriginatorActivityId();

    /**
     * Gets an object associated with this activity context.
     * <p>This allows for ThreadLocal-style storage within an activity,
     * that follows it through thread changes.
     * @return The object, or null if no object is associated with the given key.
     */
    <T>T getObject(String key);
    
    /**
     * Sets an object associated with this activity context.
     */
    void setObject(String key, Object value, boolean propagateOverThreads);
    
    /**
     * Gets the named property value from this activity context.
     * @return The property, or null if no property is associated with the given key.
     */
    String getProperty(String propertyKey);

    /**
     * Sets a named property value in this activity context.
     */
    void setProperty(String key, String value, boolean propagateOverThreads);
    
    /**
     * Adds a property provider to this activity context.
     */
    void addPropertyProvider(IActivityPropertyProvider propertyProvider);

    /**
     * Removes a property provider from this activity context.
     */
    void removePropertyProvider(IActivityPropertyProvider propertyProvider);
    
    /**
     * Returns a map of all the properties that are currently defined for this activity.
     */
    Map<String, String> getProperties();
    
    /**
     * Runs an operation within this activity synchronously.
     * <p>Exceptions will propagate out of this method.
     * 
     * @param operationName The name of the traced operation.
     */
    void runOperation(String operationName, IActivityOperation operation);
    
    /**
     * Runs an operation within this activity synchronously and captures the log event.
     * 
     * @param operationName The name of the traced operation.
     */
    ICapturedLog runOperationCaptureLogging(String operationName, IActivityOperation operation);    
    
    /**
     * Runs an operation within this activity asynchronously.
     * <p>Throwables thrown from within the operation will be caught 
     * and do not propagate to the caller.
     * @param operation The operation to execute.
     * @return A handle to the operation.
     */
    IActivityOperationStatus launchOperation(String operationName, IActivityOperation operation);

    /**
     * Runs an operation within this activity asynchronously at the 
     * given thread pool.
     * <p>Throwables thrown from within the operation will be caught 
     * and do not propagate to the caller.
     * @param pool The thread pool to execute this operation on.
     * @param operation The operation to execute.
     * @return A handle to the operation.
     */
    IActivityOperationStatus launchOperation(IActivityThreadPool pool, String operationName, IActivityOperation operation);

    /**
     * Runs an operation within this activity asynchronously.
     * <p>Throwables thrown from within the operation will be caught 
     * and do not propagate to the caller.
     * @param operation The operation to execute.
     * @param group A group to optionally add the operation into.
     * @return A handle to the operation.
     */
    IActivityOperationStatus launchOperation(String operationName, IActivityOperation operation, IActivityOperationStatusGroup group);

    /**
     * Runs an operation within this activity asynchronously at the
     * given thread pool.
     * <p>Throwables thrown from within the operation will be caught 
     * and do not propagate to the caller.
     * @param pool The thread pool to execute this operation on.
     * @param operation The operation to execute.
     * @param group A group to optionally add the operation into.
     * @return A handle to the operation.
     */
    IActivityOperationStatus launchOperation(IActivityThreadPool pool, String operationName, IActivityOperation operation, IActivityOperationStatusGroup group);

    /**
     * Create an activity operation status group. Activity operations
     * submitted using this as the group can be waited on as a group.
     * @return A group to pass into launchOperation.
     */
    IActivityOperationStatusGroup createOperationGroup();
    
    /**
     * Whether or not data capture is enabled for this activity.
     */
    boolean isActivityDataCaptureEnabled();
}
