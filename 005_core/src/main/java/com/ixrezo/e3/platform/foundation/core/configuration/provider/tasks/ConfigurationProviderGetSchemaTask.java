/*
 * Task that requests one schema from a provider storage; the task is named by the schema's display
 * name.
 */
package com.ixrezo.e3.platform.foundation.core.configuration.provider.tasks;

import com.ixrezo.e3.platform.foundation.core.configuration.provider.common.ProviderStorage;
import com.ixrezo.e3.platform.foundation.core.configuration.provider.common.Schema;

public class ConfigurationProviderGetSchemaTask
		extends AbstractConfigurationProviderTask {
	
	private Schema m_schema;

	public ConfigurationProviderGetSchemaTask(
			Schema schema,
			ProviderStorage providerStorage) {
		super(ConfigurationProviderTaskType.GET_SCHEMA,
				providerStorage);
		m_schema = schema;
	}

	/**
	 * @return m_schema
	 */
	public Schema getSchema() {
		return m_schema;
	}

	/**
	 * Schemas that share a display name give equal tasks, whatever their storage.
	 */
	public String getTaskName() {
		// the schema's display name identifies the task
		return m_schema.getDisplayName();
	}

}
