package com.ixrezo.e3.platform.foundation.activity;

import com.ixrezo.e3.platform.foundation.core.activity.IActivityOperation;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import org.apache.log4j.Logger;

/**
 * Static entry to the platform's activity layer: runs operations in a new activity and launches
 * background operations. Operations run without an activity context (null).
 */
public final class ActivitySystem {

    private static final Logger LOGGER = Logger.getLogger(ActivitySystem.class);

    private static final ScheduledExecutorService s_scheduler =
        Executors.newScheduledThreadPool(1, new ThreadFactory() {
            public Thread newThread(Runnable runnable) {
                Thread t = new Thread(runnable, "ActivitySystem-background");
                t.setDaemon(true);
                return t;
            }
        });

    private ActivitySystem() {
    }

    /**
     * Runs the operation once, in the calling thread. Its exceptions reach the caller.
     */
    public static void runInNewContext(String operationName, IActivityOperation operation) {
        LOGGER.debug("Running operation " + operationName);
        operation.execute(null);
    }

    /**
     * Runs the operation after the initial delay and then again and again with the given delay
     * between the end of one run and the start of the next. A failing run is logged and the
     * operation keeps being scheduled.
     */
    public static void launchBackgroundOperation(final String operationName, final IActivityOperation operation,
                                                 long initialDelay, long delayBetween, TimeUnit timeUnit,
                                                 boolean isNonBatchBackgroundOperation) {
        s_scheduler.scheduleWithFixedDelay(new Runnable() {
            public void run() {
                try {
                    operation.execute(null);
                } catch (Throwable t) {
                    LOGGER.error("Background operation " + operationName + " failed", t);
                }
            }
        }, initialDelay, delayBetween, timeUnit);
    }
}
