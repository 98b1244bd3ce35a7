/*
 * Routes configuration provider tasks to one process-wide work queue held in a static field.
 * setProviderTaskQueue must run before any submission; until then both submit methods log an error
 * and discard what they are given. submitTask wraps a single task in a queue item, while
 * submitTaskGroup wraps a whole list in one item, and each logs whether the queue's offer accepted
 * it. Null tasks and null or empty lists are only logged as warnings.
 */
package com.ixrezo.e3.platform.foundation.core.configuration.provider.common;

import com.ixrezo.e3.platform.foundation.core.configuration.provider.tasks.IConfigurationProviderTask;
import com.ixrezo.e3.platform.foundation.core.configuration.provider.tasks.queue.ConfigurationProviderTaskQueueItem;
import com.ixrezo.e3.platform.foundation.core.logging.EventLogEntry;

import java.util.List;
import java.util.Queue;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * Central location to submit tasks to configuration provider task queue.
 */
public class ConfigurationProviderCentral
{
    private static final int EVENT_ID_TASK_QUEUE_UNINITALIZED = 3301;

    private static final int EVENT_ID_EMPTY_TASK_SUBMITTED = 3302;

    private static final int EVENT_ID_TASK_SUBMITTED = 3305;

    private static final int EVENT_ID_TASK_GROUP_SUBMITTED = 3306;

    
    private static final Logger LOGGER =
        Logger.getLogger(ConfigurationProviderCentral.class);
    
    
    /**
     * Shared by all callers; stays null until setProviderTaskQueue is called, and a later call
     * replaces the queue for every following submission.
     */
    private static Queue<ConfigurationProviderTaskQueueItem> s_taskQueue;

    
    // Private constructor to make it uninstantiatable
    private ConfigurationProviderCentral()
    {
    }
    
    
    /**
     * Sets the queue that receives submitted tasks.
     */
    public static void setProviderTaskQueue(
            Queue<ConfigurationProviderTaskQueueItem> providerTaskQueue)
    {
        s_taskQueue = providerTaskQueue;
    }
    
    
    public static void submitTask(IConfigurationProviderTask task)
    {
        if (s_taskQueue == null)
        {
            EventLogEntry.logEvent(
                    LOGGER,
                    Level.ERROR,
                    EVENT_ID_TASK_QUEUE_UNINITALIZED,
                    "Can't submit task. The work queue is not created yet.");
        }
        else if (task != null)
        {
            // offer returns false rather than blocking or throwing when the queue refuses the
            // item; that result is only logged at DEBUG level, so a refused task is not resent.
            boolean isAdded = s_taskQueue.offer(
                    new ConfigurationProviderTaskQueueItem(task));
            
            EventLogEntry.logEvent(
                    LOGGER,
                    Level.DEBUG,
                    EVENT_ID_TASK_SUBMITTED,
                    "Configuration provider task submitted to queue: " + task + ". " +
                    "IsAdded = " + isAdded);
        }
        else
        {
            EventLogEntry.logEvent(
                    LOGGER,
                    Level.WARN,
                    EVENT_ID_EMPTY_TASK_SUBMITTED,
                    "Null configuration provider task submitted.");
        }
    }
    
    
    /**
     * The list is wrapped as one queue item, so a group of three tasks adds one entry to the
     * queue, not three.
     */
    public static void submitTaskGroup(List<IConfigurationProviderTask> tasks)
    {
        if (s_taskQueue == null)
        {
            EventLogEntry.logEvent(
                    LOGGER,
                    Level.ERROR,
                    EVENT_ID_TASK_QUEUE_UNINITALIZED,
                    "Can't submit task. The work queue is not created yet.");
        }
        else if (tasks != null && tasks.size() > 0)
        {
            boolean isAdded = s_taskQueue.offer(
                    new ConfigurationProviderTaskQueueItem(tasks));
            
            EventLogEntry.logEvent(
                    LOGGER,
                    Level.DEBUG,
                    EVENT_ID_TASK_GROUP_SUBMITTED,
                    "Configuration provider task submitted to queue: " + tasks.toString() + ". " +
                    "IsAdded = " + isAdded);
        }
        else
        {
            // Reached for both a null list and an empty one; neither adds anything to the queue.
            EventLogEntry.logEvent(
                    LOGGER,
                    Level.WARN,
                    EVENT_ID_EMPTY_TASK_SUBMITTED,
                    "Null or empty configuration provider task group submitted.");
        }
    }
}
