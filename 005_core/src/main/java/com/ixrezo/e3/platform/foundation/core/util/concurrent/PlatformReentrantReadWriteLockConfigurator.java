/*
 * Applies lock settings from the configuration central to the static defaults of
 * PlatformReentrantReadWriteLock, and applies them again on each configuration change
 * notification. afterPropertiesSet registers this instance as a listener and then calls
 * configurationChanged once. Each pass reads three settings from one setting family: the timeout,
 * the optional logging flag and the log write delay. It pushes each into the lock class, and
 * leaves a value unchanged when its setting is absent or out of range.
 */
package com.ixrezo.e3.platform.foundation.core.util.concurrent;

import com.ixrezo.e3.platform.foundation.core.beans.IInitializingBean;
import com.ixrezo.e3.platform.foundation.core.configuration.ConfigurationNoSuchSettingException;
import com.ixrezo.e3.platform.foundation.core.configuration.frontend.ConfigurationCentralStatic;
import com.ixrezo.e3.platform.foundation.core.configuration.frontend.IConfigurationNotificationListener;
import com.ixrezo.e3.platform.foundation.core.configuration.frontend.ISettingFamily;
import com.ixrezo.e3.platform.foundation.core.configuration.frontend.ISuperFamily;
import com.ixrezo.e3.platform.foundation.core.configuration.frontend.internal.ConfigurationCentralManager;
import com.ixrezo.e3.platform.foundation.core.util.daemon.PlatformDaemonUtil;

final class PlatformReentrantReadWriteLockConfigurator implements IInitializingBean,IConfigurationNotificationListener {
	public PlatformReentrantReadWriteLockConfigurator () {
		// Empty constructor.
	}
	
	public void afterPropertiesSet() throws Exception {
		/**
		 * registering notification listener
		 * for configuration central updates
		 */
		ConfigurationCentralManager.addConfigurationNotificationListener(this);
		PlatformDaemonUtil.logInfoEvent (1008,
				 				     "Registration of Lock config updates sucessful", 
				 				     this.getClass().getName());
		// Called right after registration so that values already configured take effect now;
		// without this call the defaults would stay until the first change notification.
		configurationChanged();
	}

	@Override
	public void configurationChanged() {
		ISettingFamily conf = null;
		ISuperFamily superFamily = ConfigurationCentralStatic.getSuperFamily ("com.ixrezo.e3.platform.foundation.core.util.concurrent.PlatformReentrantReadWriteLockRegistry");
		
		if (superFamily != null) {
			try {
				conf = superFamily.getSettingFamily (null);
				// A missing timeout or logging flag is skipped on its own, so the settings read
				// after it are still applied.
				long confPeriod = 0;
				try {
					confPeriod = conf.getLong ("timeout");
				} catch (ConfigurationNoSuchSettingException e) {
					// Timeout not configured; the current default stays.
				}
				// Zero covers both an unset and an explicit zero timeout, so timeout=0 or a
				// negative value keeps the previous default.
				if (confPeriod > 0)	{
					PlatformReentrantReadWriteLock.setDefaultTimeout (confPeriod);
				}
				
				Boolean optionalLoggingEnabled = null;
				try {
					optionalLoggingEnabled = conf.getBoolean("optionalLogEnabled");
				} catch (ConfigurationNoSuchSettingException e) {
					// Logging flag not configured; the current default stays.
				}
				if (optionalLoggingEnabled != null) {
					PlatformReentrantReadWriteLock.setOptionalLogWritingDelayEnabled (optionalLoggingEnabled.booleanValue ());
				}
								
				// This read has no catch of its own, so a ConfigurationNoSuchSettingException from
				// it goes to the outer handler; the timeout and flag set above stay applied.
				Integer logWriteDelay = conf.getInteger ("logWriteDelay");
				// A delay of 0 is accepted, while null or any negative value leaves the current
				// delay.
				if (logWriteDelay != null && logWriteDelay >= 0) {
					PlatformReentrantReadWriteLock.setLogWritingDelay (logWriteDelay);
				}	
				
			} catch (ConfigurationNoSuchSettingException e) {
				// Nothing to do here...
			} catch (Exception ex) {
				// Any other failure, including one while looking up the family or reading a
				// setting, is logged and leaves all settings applied so far in place.
				PlatformDaemonUtil.logInfoEvent (4003
						 , "Unable to get lock config values "
						 , this.getClass ().getName ()
						 , ex);
			}
		
		}
		
	}

	

}
