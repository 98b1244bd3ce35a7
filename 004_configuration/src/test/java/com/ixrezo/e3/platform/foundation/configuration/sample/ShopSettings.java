/*
 * A plain class whose public fields are filled from appconfigobj.xml files; the annotation names
 * init to run afterwards, which sets initialized.
 */
package com.ixrezo.e3.platform.foundation.configuration.sample;

import com.ixrezo.e3.platform.foundation.core.configuration.frontend.ApplicationConfiguration;

/**
 * Sample configuration object, read from <code>*.appconfigobj.xml</code> files.
 */
@ApplicationConfiguration(initMethod = "init")
public class ShopSettings {

	public String greeting;

	public boolean initialized;

	public void init() {
		initialized = true;
	}
}
