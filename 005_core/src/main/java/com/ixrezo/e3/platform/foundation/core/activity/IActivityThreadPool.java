package com.ixrezo.e3.platform.foundation.core.activity;

import java.util.concurrent.ExecutorService;

/**
 * A thread pool for activity operations.
 * <p>This is a marker interface for the activity system.
 */
public interface IActivityThreadPool extends ExecutorService {

}
