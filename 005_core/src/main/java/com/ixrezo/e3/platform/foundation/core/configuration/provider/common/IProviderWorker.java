/*
 * Read, write and count settings by name; Family implements it.
 */
package com.ixrezo.e3.platform.foundation.core.configuration.provider.common;

public interface IProviderWorker
{
	String getSettingValue(String settingName);
	void setSettingValue(String settingName, String settingValue);
	int getSettingCount();
}
