/*
 * Base for configuration provider tasks: it holds a task type and a provider storage. Each
 * subclass supplies getTaskName, and equals and hashCode are both built only from that name, so
 * the two stay consistent for every task kind.
 */
package com.ixrezo.e3.platform.foundation.core.configuration.provider.tasks;

import com.ixrezo.e3.platform.foundation.core.configuration.provider.common.ProviderStorage;

public abstract class AbstractConfigurationProviderTask implements IConfigurationProviderTask {
	
	/**
	 * Separates the type name, the storage text and the task name in toString; subclasses join the
	 * parts of a task name with the underscore delimiter instead.
	 */
	protected static final String STRING_NAME_DELIMITER = "-";
	protected static final String TASK_NAME_DELIMITER = "_";

	protected ConfigurationProviderTaskType m_taskType;
	protected ProviderStorage m_providerStorage;
	
	AbstractConfigurationProviderTask(
			ConfigurationProviderTaskType taskType,
			ProviderStorage providerStorage) {
		m_taskType = taskType;
		m_providerStorage = providerStorage;
	}

	public ConfigurationProviderTaskType getTaskType() {
		return m_taskType;
	}

	public ProviderStorage getStorage() {
		return m_providerStorage;
	}

	@Override
	public String toString() {
		// For a GET_SCHEMA task named Orders, this gives GetSchema, a dash, the storage's
		// toString, then -Orders.
		return m_taskType.getTaskTypeName()
			+ STRING_NAME_DELIMITER
			+ m_providerStorage.toString()
			+ STRING_NAME_DELIMITER
			+ getTaskName();
	}

	/**
	 * Compares only task names, so tasks of different types or storages with equal names count as
	 * equal. hashCode likewise uses only the task name.
	 */
	@Override
	public boolean equals(Object anObject) {
		// A null argument fails this instanceof test, so equals(null) returns false before any
		// name is read.
		if (!(anObject instanceof IConfigurationProviderTask)) {
			return false;
		}
		if (this == anObject) {
			return true;
		}
		if (
				getTaskName().equals(
				((IConfigurationProviderTask) anObject).getTaskName())) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public int hashCode() {
		return getTaskName().hashCode();
	}

}
