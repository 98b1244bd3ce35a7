/*
 * Contract for provider tasks: a type, the storage the task targets, and a name used for equality.
 */
package com.ixrezo.e3.platform.foundation.core.configuration.provider.tasks;

import com.ixrezo.e3.platform.foundation.core.configuration.provider.common.ProviderStorage;

public interface IConfigurationProviderTask {

	ConfigurationProviderTaskType getTaskType();

	ProviderStorage getStorage();

	String getTaskName();

}
