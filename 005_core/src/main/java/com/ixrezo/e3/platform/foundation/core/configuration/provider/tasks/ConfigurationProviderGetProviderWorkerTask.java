/*
 * Task that looks up the provider worker for a schema name, a string of attribute values and a
 * setting family; all three plain strings are joined into the task name.
 */
package com.ixrezo.e3.platform.foundation.core.configuration.provider.tasks;

import com.ixrezo.e3.platform.foundation.core.configuration.provider.common.ProviderStorage;

public class ConfigurationProviderGetProviderWorkerTask
extends AbstractConfigurationProviderTask {

	private String m_schemaName;
	private String m_attributeValues;
	private String m_settingFamilyName;

	public ConfigurationProviderGetProviderWorkerTask(
			String schemaName,
			String attributeValues,
			String settingFamilyName,
			ProviderStorage providerStorage) {
		super(ConfigurationProviderTaskType.GET_PROVIDER_WORKER,
				providerStorage);
		m_schemaName = schemaName;
		m_attributeValues = attributeValues;
		m_settingFamilyName = settingFamilyName;
	}

	/**
	 * @return m_schemaName
	 */
	public String getSchemaName() {
		return m_schemaName;
	}

	/**
	 * @return m_attributeValues
	 */
	public String getAttributeValues() {
		return m_attributeValues;
	}

	/**
	 * @return m_settingFamilyName
	 */
	public String getSettingFamilyName() {
		return m_settingFamilyName;
	}

	/**
	 * For example, schema S, values x and family F give S_x_F, and the base class uses this name
	 * for equals and hashCode.
	 */
	public String getTaskName() {
		// build the name that identifies this task
		return m_schemaName
		+ TASK_NAME_DELIMITER
		+ m_attributeValues
		+ TASK_NAME_DELIMITER
		+ m_settingFamilyName;
	}

}
