package com.ixrezo.e3.platform.foundation.core.configuration.provider.tasks;

import com.ixrezo.e3.platform.foundation.core.configuration.provider.common.ProviderStorage;

/**
 * Special class for getting a schema map. Since it has no attributes,
 * every instance carries the same task name.
 *
 */
public class ConfigurationProviderGetSchemaMapTask
			extends AbstractConfigurationProviderTask {

	public ConfigurationProviderGetSchemaMapTask(
			ProviderStorage providerStorage) {
		super(ConfigurationProviderTaskType.GET_SCHEMA_MAP,
				providerStorage);
	}

	/**
	 * Every instance returns this name, so all schema map tasks compare equal to each other and to
	 * any task named "SchemaMap".
	 */
	public String getTaskName() {
		// the schema map has no attributes, so the name is fixed
		return "SchemaMap";
	}

}
