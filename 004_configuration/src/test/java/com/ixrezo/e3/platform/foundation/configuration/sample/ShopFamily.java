package com.ixrezo.e3.platform.foundation.configuration.sample;

import com.ixrezo.e3.platform.foundation.configuration.SettingFamily;

/**
 * Sample setting family read from the configuration central (see startup.properties).
 */
@SettingFamily("com.ixrezo.sample.shop")
public interface ShopFamily {

	String getGreeting();

	@SettingFamily("com.ixrezo.sample.limits/maxItems")
	int getLimit();
}
