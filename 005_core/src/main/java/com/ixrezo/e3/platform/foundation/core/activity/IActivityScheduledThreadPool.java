package com.ixrezo.e3.platform.foundation.core.activity;

import java.util.concurrent.ScheduledExecutorService;

/**
 * A thread pool for scheduled activity operations.
 * <p>This is a marker interface for the activity system.
 */
public interface IActivityScheduledThreadPool extends ScheduledExecutorService {

}
