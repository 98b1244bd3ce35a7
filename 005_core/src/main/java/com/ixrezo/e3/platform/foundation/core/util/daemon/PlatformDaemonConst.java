package com.ixrezo.e3.platform.foundation.core.util.daemon;

import com.ixrezo.e3.platform.foundation.core.configuration.frontend.ConfigurationCentralStatic;
import com.ixrezo.e3.platform.foundation.core.configuration.frontend.ISuperFamily;

/**
 * Constants used by the platform daemons; NTEVent ids for various errors/information etc;
 */
public class PlatformDaemonConst {

	/**
	 * Default Period for a Daemon to run (2 minutes = 120000L)
	 */
	public static final int DEFAULT_PERIOD = 120000;

	/**
	 * min Period for a Daemon to run (10 seconds = 10000L)
	 */
	public static final int MIN_PERIOD = 10000;

	/**
	 * Super family name in Config Central for Daemon
	 */
	public static final String DAEMON_SUPER_FAMILY_NAME = "com.ixrezo.e3.platform.foundation.core.util.daemon.PlatformDaemonRegistry";

	/**
	 * Super family object
	 */
	public static final ISuperFamily DAEMON_SUPER_FAMILY = ConfigurationCentralStatic
			.getSuperFamily(DAEMON_SUPER_FAMILY_NAME);

	/**
	 * super family settings name of period parameter
	 */
	public static final String DAEMON_PERIOD_SETTING_NAME = "period";

	/**
	 * DAEMON NTEVENT ERRORS (start with 2)
	 */
	public static final int TD_DAEMON_DEADLOCK_DETECTED_NTEVENT_ERR = 2001;

	/**
	 * Error event ids are in the 2000 range.
	 */
	public static final int TD_DAEMON_START_NTEVENT_ERR = 2002;

	public static final int JMX_REGISTER_NTEVENT_ERR = 2003;

	/**
	 * DAEMON NTEVENT INFORMATION (start with 1)
	 */
	public static final int TD_DAEMON_START_NTEVENT_INFO = 1001;

	/**
	 * Information event ids are in the 1000 range.
	 */
	public static final int TD_DAEMON_STOP_NTEVENT_INFO = 1002;

	public static final int TD_DAEMON_RESTART_NTEVENT_INTO = 1003;

	public static final int PLAT_DAEMON_JMX_REGISTER_SUCCESS = 1004;

	public static final int TD_DAEMON_RUN_FAILED_NTEVENT_ERROR = 1005;

	public static final int DAEMON_CONFIG_UPDATE_REGISTRATION_SUCESS_NTEVENT_INFO = 1006;

	public static final int DAEMON_CONFIG_UPDATE_NEWVALUE_OBTAINED_NTEVENT_INFO = 1007;
	
	public static final int PLATFORM_READ_WRITE_LOCK_CONFIG_UPDATE_REGISTRATION_SUCESS_NTEVENT_INFO = 1008;

	/**
	 * DAEMON NT Event internal errors (start with 4)
	 */

	/**
	 * Faced some problem trying to get configuration information for the
	 * deadlock deamon
	 */
	public static final int DAEMON_UNABLE_TO_GET_CONFIG_INFO = 4001;

	/**
	 * Faced some problem get a numeric period from the configuration data that
	 * needs to be set
	 */
	public static final int DAEMON_MISCONFIGURED_CONFIG_INFO = 4002;
	
	/**
	 * The 4000 range is shared with the read-write lock configuration errors.
	 */
	public static final int PLATFORM_READ_WRITE_LOCK_UNABLE_TO_GET_CONFIG_INFO = 4003;

	/**
	 * The daemon log file and the thread table always use CRLF. Event entries use the platform
	 * line separator instead.
	 */
	public static final String CARRIAGE_RETURN_NEWLINE = "\r\n";

	/**
	 * Only EVENTLOG_INFORMATION_TYPE is sent to standard out by PlatformDaemonEventEntry; every
	 * other type goes to standard error.
	 */
	public static final String EVENTLOG_ERROR_TYPE = "Error";

	public static final String EVENTLOG_INFORMATION_TYPE = "Information";

	public static final String EVENTLOG_WARNING_TYPE = "Warning";

	/**
	 * The fully qualified class name of the deadlock monitor task.
	 */
	public static final String THREAD_DEADLOCK_MONITOR_NAME = PlatformThreadDeadlockDaemonTask.class
			.getName();
}
