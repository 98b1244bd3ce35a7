package com.ixrezo.e3.platform.foundation.core.activity;

/**
 * Interface for handlers who want to know about activity events.
 */
public interface IActivityParticipant {
    IActivityListener createActivityListener();
    IActivityOperationListener createOperationListener();
}
