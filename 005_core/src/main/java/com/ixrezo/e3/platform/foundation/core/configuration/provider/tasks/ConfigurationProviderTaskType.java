/*
 * Lists the six kinds of provider task. Each kind has a display name, which toString returns and
 * which starts the text of AbstractConfigurationProviderTask.toString.
 */
package com.ixrezo.e3.platform.foundation.core.configuration.provider.tasks;

public enum ConfigurationProviderTaskType {
	GET_SCHEMA_MAP ("GetSchemaMap"),
	GET_SCHEMA ("GetSchema"),
	GET_ATTRIBUTE ("GetAttribute"),
	GET_PROVIDER_WORKER ("GetProviderWorker"),
	GET_ATTRIBUTE_HIERARCHY ("GetAttributeHierarchy"),
	GET_NODE_SETTINGS ("GetNodeSettings"),
	;
	
	private final String m_taskTypeName;
	
	ConfigurationProviderTaskType(String taskTypeName) {
		m_taskTypeName = taskTypeName;
	}
	
	public String getTaskTypeName() {
		return m_taskTypeName;
	}
	
	@Override
	public String toString() {
		return m_taskTypeName;
	}

}
