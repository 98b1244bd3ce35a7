package com.ixrezo.e3.platform.foundation.core.configuration.provider.las;

import com.ixrezo.e3.platform.foundation.core.configuration.frontend.ConfigurationCentralStatic;
import com.ixrezo.e3.platform.foundation.core.configuration.frontend.IConfigurationSource;
import com.ixrezo.e3.platform.foundation.core.configuration.frontend.internal.ConfigurationCentralManager;
import com.ixrezo.e3.platform.foundation.core.configuration.frontend.internal.FamilyWorker;
import com.ixrezo.e3.platform.foundation.core.configuration.provider.common.Family;
import com.ixrezo.e3.platform.foundation.core.configuration.provider.common.IProviderSource;
import com.ixrezo.e3.platform.foundation.core.configuration.provider.common.IProviderWorker;

import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.InitializingBean;

/**
 * Configuration provider that enables "system environment" name/value pairs to
 * be accessed.<br>
 * <br>
 *   - When used in applications running in Windows, this provider enables access
 *     to the user environment variables for the user running the application.<br>
 *   - When used in contexts of applications running in a Unix environment, this
 *     provider exposes the user environment variables for the login process.<br>
 * <br>
 * In RAM storage used, which means contents can only be changed in source.
 */
public class ProviderSystemEnvironment implements IProviderSource,
		IProviderWorker, InitializingBean, IConfigurationSource {

	private static Logger s_logger = Logger.getLogger(ProviderSystemEnvironment.class);

	private String m_familyName;
	private Map<String, String> m_map;

	public ProviderSystemEnvironment() {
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

	/**
	 * Joins the worker only for the family this provider was configured with; a null familyName
	 * argument throws NullPointerException.
	 */
	public void appendWorkers(String familyName, FamilyWorker familyWorker) {
		// check if this is my family
		if (familyName.equals(m_familyName)) {
			familyWorker.addWorker(this);
		}
	}

	/**
	 * Returns the trimmed value, or null when no such variable exists. m_map is set only in
	 * afterPropertiesSet, so calls made before that throw NullPointerException.
	 */
	public String getSettingValue(String settingName) {
		String settingValue = m_map.get(settingName);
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
		return m_map.size();
	}
	
	/**
	 * Order matters: m_map must be filled before refresh, which walks its keys. The family name
	 * must already be set, since it is used for logging and registration.
	 */
	public void afterPropertiesSet() throws Exception {
		// in-memory system map
		m_map = System.getenv();
		
		// log the names of all settings in the map; values may hold secrets
		for (String settingName : m_map.keySet()) {
			// The guard skips building a message per variable when debug is off.
			if (s_logger.isDebugEnabled()) {
				s_logger.debug("Found setting '" + m_familyName + "/" + settingName + "'");
			}
		}
		
		// register this provider as a configuration source
		ConfigurationCentralManager.registerConfigurationSource(this);
		// initialize metadata
		refresh();
	}

	/**
	 * addFamily must run before getFamily so the lookup finds the family. Every variable is
	 * declared as a String setting with no default value.
	 */
	public void refresh() {
		// add the family to central static
		ConfigurationCentralStatic.addFamily(m_familyName);

		// get a reference to the family in central
		Family family = ConfigurationCentralStatic.getFamily(m_familyName);
		// loop through source items, adding them to the family
		for (String settingName : m_map.keySet()) {
			family.addSetting(settingName, null, "String", "String", null);
		}

		s_logger.debug("Registering " + this.getClass().getSimpleName()
				+ " to serve family " + m_familyName);
		ConfigurationCentralStatic.registerProvider(m_familyName, this, false);
	}

}
