/*
 * Resolves a configuration value for a key under a striping context, and exposes the event
 * listener, the striping attributes, every configuration entry and the metadata.
 */
package com.ixrezo.e3.platform.foundation.configuration;

import com.ixrezo.e3.platform.foundation.core.configuration.provider.common.IConfigurationMap;

import java.util.List;

public interface IConfiguration {
	public String getConfigurationValue(String key, IStripingContext context);

	public IConfigurationEventListener getConfigurationEventListener();

	public void setConfigurationEventListener(
			IConfigurationEventListener configurationEventListener);

	public List<? extends StripingAttribute> getStripingAttributes();

	public IConfigurationMap<? extends ConfigKey, ? extends String> getConfigurationEntries();

	public ConfigurationMetaData getMetaData();
}
