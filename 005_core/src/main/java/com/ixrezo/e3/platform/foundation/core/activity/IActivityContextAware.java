package com.ixrezo.e3.platform.foundation.core.activity;

/**
 * Implemented by classes that want to be told the
 * activity context.
 */
public interface IActivityContextAware {
    /**
     * Sets the activity context for this class.
     */
    public void setActivityContext(IActivityContext context);
}
