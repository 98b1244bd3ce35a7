package com.ixrezo.e3.platform.foundation.core.configuration.provider.tasks.queue;

import com.ixrezo.e3.platform.foundation.core.configuration.provider.tasks.IConfigurationProviderTask;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds task commands in the form of task objects.
 *
 */
public class ConfigurationProviderTaskQueueItem 
{

	private List<IConfigurationProviderTask> m_taskList;

	/**
	 * Constructs the work item with a single task command object. Use this constructor
	 * when the work item contains a single task object. To specify a list of task
	 * objects, use {@link #ConfigurationProviderTaskQueueItem(List)} instead.
	 * @param task Initial task in the list. 
	 */
	public ConfigurationProviderTaskQueueItem(IConfigurationProviderTask task) {

		// Capacity of one, since this item holds exactly one task.
		m_taskList = new ArrayList<IConfigurationProviderTask>(1);
		m_taskList.add(task);
	}

	/**
	 * Constructs the work item with a list of task command objects. This object 
	 * does not create a copy of given list.
	 * @param taskList List of tasks to be processed.
	 */
	public ConfigurationProviderTaskQueueItem(List<IConfigurationProviderTask> taskList) {

		// The caller's list is shared. Changing it after the item is queued makes the names and
		// counts removed on poll differ from those added on offer.
		m_taskList = taskList;
	}	

	/** 
	 * Returns the list of configuration task command objects. This method returns a reference,
	 * not a copy, of the internal list. Use wisely!
	 * @return A reference to the internal list of configuration task command objects.
	 */
	public List<IConfigurationProviderTask> getTaskList() {
		return m_taskList;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String toString() {
	
		// Returns a null reference, not text, when the task list is null.
		if (m_taskList == null) return null;
		return m_taskList.toString();
	}
}
