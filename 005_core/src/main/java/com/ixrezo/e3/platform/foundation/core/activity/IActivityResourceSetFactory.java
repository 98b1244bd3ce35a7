package com.ixrezo.e3.platform.foundation.core.activity;

/**
 * Interface for activity resource factories, which allow
 * a set of resources to be associated with individual activities.
 */
public interface IActivityResourceSetFactory {

    /**
     * Called when a new resource is required by the activity.
     */
    Object createResource() throws Exception;
    
    /**
     * Called whenever the resource will be activated for operation.
     */
    void activateResource(Object o);

    /**
     * Called whenever a resource is released.
     */
    void destroyResource(Object o);

    /** Gets the activity object id under which the resource is stored. */
    String getResourceActvitiyObjectId();

    
}
