package com.ixrezo.e3.platform.foundation.core.activity;

/**
 * Interface for property providers that can be added to an activity context.
 */
public interface IActivityPropertyProvider {

    /** Gets the named property value, or null if this provider
     *  does not know of a value for this key. **/
    public String getProperty(String key);
}
