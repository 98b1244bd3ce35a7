package com.ixrezo.e3.platform.foundation.core.util.daemon;

import com.ixrezo.e3.platform.foundation.core.beans.IInitializingBean;
import com.ixrezo.e3.platform.foundation.core.configuration.frontend.IConfigurationNotificationListener;
import com.ixrezo.e3.platform.foundation.core.configuration.frontend.internal.ConfigurationCentralManager;

/**
 * used to receive update configuration changed notifications
 * 
 */
final class PlatformDaemonConfigurator implements IInitializingBean,
		IConfigurationNotificationListener {
	/**
	 * ctor of DaemonConfiguration
	 */
	public PlatformDaemonConfigurator() {
	}

	/**
	 * handler for configuration changed event
	 */
	public void configurationChanged() {
		// Rereads the period of every registered daemon; only those whose period changed are
		// restarted.
		PlatformDaemon.updateAllDaemons();
	}

	/**
	 * Called upon bean startup, registers this configurator to listen to
	 * configsetting updates;  also updates the daemons 
	 * 
	 * @throws Exception
	 */
	public void afterPropertiesSet() throws Exception {
		PlatformDaemonUtil.logInfoEvent(
				PlatformDaemonConst.DAEMON_CONFIG_UPDATE_REGISTRATION_SUCESS_NTEVENT_INFO, 
				"Registration of Daemon config updates sucessful",
				this.getClass().getName());
		// Registers first, then applies the current config once, so daemons created earlier get
		// their configured periods without waiting for a change event.
		ConfigurationCentralManager.addConfigurationNotificationListener(this);
		this.configurationChanged();
	}
}
