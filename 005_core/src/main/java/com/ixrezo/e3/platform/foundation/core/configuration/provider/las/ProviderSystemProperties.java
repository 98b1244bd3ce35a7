package com.ixrezo.e3.platform.foundation.core.configuration.provider.las;

import com.ixrezo.e3.platform.foundation.core.configuration.frontend.ConfigurationCentralStatic;
import com.ixrezo.e3.platform.foundation.core.configuration.frontend.IConfigurationSource;
import com.ixrezo.e3.platform.foundation.core.configuration.frontend.internal.ConfigurationCentralManager;
import com.ixrezo.e3.platform.foundation.core.configuration.frontend.internal.FamilyWorker;
import com.ixrezo.e3.platform.foundation.core.configuration.provider.common.Family;
import com.ixrezo.e3.platform.foundation.core.configuration.provider.common.IProviderSource;
import com.ixrezo.e3.platform.foundation.core.configuration.provider.common.IProviderWorker;

import java.util.Properties;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.InitializingBean;

/**
 * Configuration provider that enables "system property" name/value pairs to be
 * accessed. System properties can be set in programs by calling
 * System.setProperty or in managed environment with "-D" at run-time.<br>
 * <br>
 * In RAM storage used, which means contents can only be changed in source.
 */
public class ProviderSystemProperties implements IProviderSource,
		IProviderWorker, InitializingBean, IConfigurationSource {

	private static Logger s_logger = Logger.getLogger(ProviderSystemProperties.class);

	private String m_familyName;
	private Properties m_properties;

	public ProviderSystemProperties() {
	}

	@Override
	public String toString() {
		return "Configuration." + this.getClass().getSimpleName() + "(" + m_familyName + ")";
	}

	public String getFamilyName() {
		return m_familyName;
	}

	public void setFamilyName(String familyName) {
		s_logger.debug(this.getClass().getSimpleName()
				+ " initialized to serve family " + familyName);
		m_familyName = familyName;
	}

	public void appendWorkers(String familyName, FamilyWorker familyWorker) {
		// check if this is my family
		if (familyName.equals(m_familyName)) {
			familyWorker.addWorker(this);
		}
	}

	/**
	 * Returns the trimmed value, or null when the property is absent or has not been loaded yet.
	 */
	public String getSettingValue(String settingName) {
		String settingValue = m_properties.getProperty(settingName);
		// clean up the string
		if (null != settingValue) {
			settingValue = settingValue.trim();
		}
		return settingValue;
	}

	// settings are read only in this provider source
	public void setSettingValue(String settingName, String settingValue) {
		return;
	}

	public int getSettingCount() {
		return m_properties.size();
	}
	
	/**
	 * Order matters: m_properties must be set before refresh, which walks its keys.
	 * System.getProperties returns the live object, so later System.setProperty values are seen by
	 * getSettingValue. New keys reach the family only when refresh runs again.
	 */
	public void afterPropertiesSet() throws Exception {
		// in-memory system properties
		m_properties = System.getProperties();
		
		// log the names of all settings in the properties; values may hold secrets
		for (Object key : m_properties.keySet()) {
			// A non-String key put into the system properties makes this cast throw
			// ClassCastException.
			String settingName = (String) key;
			if (s_logger.isDebugEnabled()) {
				s_logger.debug("Found setting '" + m_familyName + "/" + settingName + "'");
			}
		}
		
		// register this provider as a configuration source
		ConfigurationCentralManager.registerConfigurationSource(this);
		// initialize metadata
		refresh();
	}

	public void refresh() {
		// add the family to central static
		ConfigurationCentralStatic.addFamily(m_familyName);

		// get a reference to the family in central
		Family family = ConfigurationCentralStatic.getFamily(m_familyName);
		// loop through source items, adding them to the family
		for (Object key : m_properties.keySet()) {
			String settingName = (String) key;
			family.addSetting(settingName, null, "String", "String", null);
		}

		s_logger.debug("Registering " + this.getClass().getSimpleName()
				+ " to serve family " + m_familyName);
		ConfigurationCentralStatic.registerProvider(m_familyName, this, false);
	}

}
