package com.ixrezo.e3.platform.foundation.core.configuration.provider.tasks;

import com.ixrezo.e3.platform.foundation.core.configuration.provider.common.Attribute;
import com.ixrezo.e3.platform.foundation.core.configuration.provider.common.ProviderStorage;

/**
 * Class for getting a specific attribute by name. The name is exposed
 * via the getTaskName method.
 *
 */
public class ConfigurationProviderGetAttributeTask
		extends AbstractConfigurationProviderTask {
	
	private Attribute m_attribute;

	public ConfigurationProviderGetAttributeTask(
			Attribute attribute,
			ProviderStorage providerStorage) {
		super(ConfigurationProviderTaskType.GET_ATTRIBUTE,
				providerStorage);
		m_attribute = attribute;
	}

	/**
	 * @return m_attribute
	 */
	public Attribute getAttribute() {
		return m_attribute;
	}

	/**
	 * Two attributes with the same display name produce equal tasks.
	 */
	public String getTaskName() {
		// the attribute's display name identifies the task
		return m_attribute.getDisplayName();
	}

}
