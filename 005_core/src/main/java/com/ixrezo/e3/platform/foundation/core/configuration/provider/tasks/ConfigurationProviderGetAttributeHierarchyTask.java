/*
 * Task that asks a provider for the hierarchy under one value of a schema attribute. Its name
 * combines the attribute's name, the attribute's tree and the value, so two requests for the same
 * triple compare equal in the base class.
 */
package com.ixrezo.e3.platform.foundation.core.configuration.provider.tasks;

import com.ixrezo.e3.platform.foundation.core.configuration.provider.common.ProviderStorage;
import com.ixrezo.e3.platform.foundation.core.configuration.provider.common.SchemaAttribute;

public class ConfigurationProviderGetAttributeHierarchyTask
			extends AbstractConfigurationProviderTask {

	private SchemaAttribute m_schemaAttribute;
	private String m_attributeValue;

	public ConfigurationProviderGetAttributeHierarchyTask(
			SchemaAttribute schemaAttribute,
			String attributeValue,
			ProviderStorage providerStorage) {
		super(ConfigurationProviderTaskType.GET_ATTRIBUTE_HIERARCHY,
				providerStorage);
		m_schemaAttribute = schemaAttribute;
		m_attributeValue = attributeValue;
	}

	/**
	 * @return m_schemaAttribute
	 */
	public SchemaAttribute getSchemaAttribute() {
		return m_schemaAttribute;
	}

	/**
	 * @return m_attributeValue
	 */
	public String getAttributeValue() {
		return m_attributeValue;
	}

	/**
	 * For example, attribute name region, tree geo and value north give region_geo_north; a null
	 * value appears as the text null.
	 */
	public String getTaskName() {
		// build the name that identifies this task
		return 
			m_schemaAttribute.getAttributeName()
			+ TASK_NAME_DELIMITER
			+ m_schemaAttribute.getAttributeTree()
			+ TASK_NAME_DELIMITER
			+ m_attributeValue;
	}

}
