/*
 * Task that requests the settings of one node, given a schema, a list of attribute values and a
 * family name; the schema builds the task name from these.
 */
package com.ixrezo.e3.platform.foundation.core.configuration.provider.tasks;

import com.ixrezo.e3.platform.foundation.core.configuration.provider.common.ProviderStorage;
import com.ixrezo.e3.platform.foundation.core.configuration.provider.common.Schema;

import java.util.List;

public class ConfigurationProviderGetNodeSettingsTask
			extends AbstractConfigurationProviderTask {

	private Schema m_schema;
	private List<String> m_attributeList;
	private String m_familyName;

	public ConfigurationProviderGetNodeSettingsTask(
			Schema schema,
			List<String> attributeList,
			String familyName,
			ProviderStorage providerStorage) {
		super(ConfigurationProviderTaskType.GET_NODE_SETTINGS,
				providerStorage);
		m_schema = schema;
		m_attributeList = attributeList;
		m_familyName = familyName;
	}

	/**
	 * @return m_schema
	 */
	public Schema getSchema() {
		return m_schema;
	}

	/**
	 * @return m_attributeList
	 */
	public List<String> getAttributeList() {
		return m_attributeList;
	}

	/**
	 * @return m_familyName
	 */
	public String getFamilyName() {
		return m_familyName;
	}

	/**
	 * The list is passed in its toString form, such as [a, b], so element order is part of the
	 * input given to getWorkerKey. A null list throws NullPointerException here.
	 */
	public String getTaskName() {
		// the schema's worker key identifies this task
		return m_schema.getWorkerKey(
				m_attributeList.toString(),
				m_familyName);
	}

}
