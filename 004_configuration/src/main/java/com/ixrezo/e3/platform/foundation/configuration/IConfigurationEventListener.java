/*
 * Hooks around loading a property file and around resolving a raw value: each key attempted, a
 * failure, or a success with the matched ConfigKey, metadata and resolved value.
 */
package com.ixrezo.e3.platform.foundation.configuration;

import java.util.List;

public interface IConfigurationEventListener {
	public void beforeLoadingPropertyFile(IConfiguration configuration,
			String fileName);

	public void loadedCustomStripingOrder(
			List<? extends StripingAttribute> stripingAttributes);

	public void afterLoadingPropertyFile(IConfiguration configuration);

	public void attemptToResolveValueWithKey(String rawValue,
			ConfigKey configKey, String resolvedKey);

	public void resolutionFailed(String rawValue, String resolvedKey);

	public void resolutionSucceeded(String rawValue, ConfigKey configKey,
			String resolvedKey, ConfigurationMetaData configurationMetaData,
			String resolvedValue);
}
