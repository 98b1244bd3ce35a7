package com.ixrezo.e3.platform.foundation.core.activity;

import java.util.Map;

/**
 * Context for a particular instance of an invoked operation.
 */
public interface IActivityOperationContext {
    
    /**
     * Context of a single invoked operation, as returned by getCurrentOperationContext.
     */
    String getName();
    
    Map<String, String> getProperties();
    
    IActivityOperation getOperation();
    
    <T> T getObject(String key);
    
    void setObject(String key, Object value, boolean isCreateContext);
}
