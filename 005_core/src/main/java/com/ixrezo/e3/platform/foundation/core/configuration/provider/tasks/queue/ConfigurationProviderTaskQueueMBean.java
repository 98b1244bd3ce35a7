package com.ixrezo.e3.platform.foundation.core.configuration.provider.tasks.queue;

/**
 * MBean for the configuration provider task queue.
 *
 */
public interface ConfigurationProviderTaskQueueMBean {

	/**
	 * Returns the number of queue items.
	 * @return Number of queue items in the queue.
	 */
	public int getItemCount();
	
	/**
	 * Returns the number of queue tasks.
	 * @return Number of queue tasks in the queue.
	 */
	public int getTaskCount();
	
	/**
	 * Exposed as a JMX operation, so the queue can be emptied remotely. Pending items are dropped
	 * without being processed.
	 */
	public void clear();
}
