package com.ixrezo.e3.platform.foundation.core.util.daemon;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Timer;

/**
 * PlatformDaemon is a class that extends timer, and adds custom information to make logging etc simple;
 * PlatformDaemon also only acts on the timerTask which is of extenstion PlatformDaemonBaseTask;
 * 
 */
public class PlatformDaemon extends Timer { 
	/**
	 * Map holding daemons by name
	 */
	private static Map<String, PlatformDaemon> s_daemons = new HashMap<String, PlatformDaemon>();
	/**
	 * PlatformDaemonBaseTask to run
	 */
	private PlatformDaemonBaseTask m_daemonTask;
	/**
	 * Class of DaemonTask
	 */
	private Class<?> m_daemonTaskClass;
	/**
	 * Name of Daemon
	 */
	private String m_daemonName;
	/**
	 * Run Period of Daemon
	 */
	private long m_runPeriod;
	/**
	 * Last Time this daemon was run
	 */
	private long m_lastRunTime;
	/**
	 * Run Count for this Daemon
	 */
	private long m_runCount;
	/**
	 * Issue Run Count for this Daemon
	 */
	private long m_issueRunCount;
	/**
	 * Time when counter was cleared last
	 */
	private long m_runCountSetTime;

	/**
	 * private constructor instantiate daemon
	 * @param task  to run
	 * @param daemonName of daemon
	 */
	private PlatformDaemon(PlatformDaemonBaseTask task, String daemonName) {
		// The period comes from config under the daemon name, falling back to DEFAULT_PERIOD; the
		// three-argument constructor still validates it.
		this(task, daemonName, PlatformDaemonUtil.getPeriodFromConfig(
				daemonName, PlatformDaemonConst.DEFAULT_PERIOD));
	}

	/**
	 * private constructor instantiate daemon
	 * @param task  to run
	 * @param daemonName of daemon
	 * @param runPeriod how often to run
	 */
	private PlatformDaemon(PlatformDaemonBaseTask task, String daemonName,
			long runPeriod) {
		// The timer thread takes the daemon's name and runs as a daemon thread, so it never keeps
		// the JVM alive on its own.
		super(daemonName, true);
		m_daemonTask = task;
		// The class is kept so startDaemon can build a fresh task; a TimerTask that was scheduled
		// or cancelled once cannot be scheduled again. newInstance needs an accessible no-argument
		// constructor on the subclass.
		m_daemonTaskClass = m_daemonTask.getClass();
		m_daemonName = daemonName;
		// An invalid period is replaced by DEFAULT_PERIOD rather than rejected.
		if (!PlatformDaemonUtil.isPeriodValid(runPeriod)) {
			runPeriod = PlatformDaemonConst.DEFAULT_PERIOD;
		}
		m_runPeriod = runPeriod;

		m_runCount = 0;
		m_issueRunCount = 0;
		m_runCountSetTime = System.currentTimeMillis();
	}

	/**
	 * get Daemon for the name given; returns null if the daemon does not exist
	 * 
	 * @param daemonName  to get
	 * @return PlatformDaemon by name
	 */
	public static PlatformDaemon getDaemon(String daemonName) {
		PlatformDaemon rtnval = null;
		if (daemonName != null) {
			// A null name is never looked up and returns null, just like an unknown name.
			rtnval = s_daemons.get(daemonName);
		}
		return rtnval;
	}

	/**
	 * creates a new daemon, if the Daemon Named exists - returns null
	 * @param daemonName of new daemon
	 * @param task to assign to this daemon
	 * @return a valid daemon or null upon error
	 */
	public static PlatformDaemon createDaemon(String daemonName,
			PlatformDaemonBaseTask task) {
		return PlatformDaemon.createDaemon(daemonName, task,
				PlatformDaemonConst.DEFAULT_PERIOD);
	}

	/**
	 * creates a new daemon if one does not exist for the given name; if the
	 * config information is present it will used to set the run period;
	 * 
	 * @param daemonName of the daemon
	 * @param task to assign to this daemon
	 * @param runPeriod for this Daemon
	 * @return a valid daemon or null upon error
	 */
	public static PlatformDaemon createDaemon(String daemonName,
			PlatformDaemonBaseTask task, long runPeriod) {
		PlatformDaemon daemon = null;
		if (daemonName != null) {
			// Names are unique: a second create with a taken name returns null and leaves the
			// registered daemon as it was.
			if (PlatformDaemon.getDaemon(daemonName) == null) {
				// The daemon is not scheduled yet, so a valid and different configured period
				// replaces the given one without a restart.
				daemon = new PlatformDaemon(task, daemonName, runPeriod);
				// override from config, if its available
				daemon.setRunPeriod(PlatformDaemonUtil.getPeriodFromConfig(
						daemon.getDaemonName(), daemon.getRunPeriod()), false);
				// Registration does not start the daemon; the caller still has to call
				// startDaemon.
				s_daemons.put(daemonName, daemon);
			}
		}
		return daemon;
	}

	/**
	 * get name of this daemon
	 * @return name of daemon
	 */
	public String getDaemonName() {
		return m_daemonName;
	}

	/**
	 * start the daemon - effectively scheduling it
	 * @return true if successful
	 */
	public boolean startDaemon() {
		boolean scheduledSuccess = false;
		String daemonString = "Daemon ";
		try {
			PlatformDaemonProcess
					.createAndRegisterPlatformDaemonProcessMBean();
			// The first run is 100 ms after scheduling, then runs repeat with a fixed delay of the
			// run period between them.
			schedule(m_daemonTask, 100, getRunPeriod());
			scheduledSuccess = true;
			PlatformDaemonUtil.logInfoEvent(
					PlatformDaemonConst.TD_DAEMON_START_NTEVENT_INFO,
					daemonString + this.getDaemonName()
							+ " has been successfully scheduled to run every "
							+ getRunPeriod() + " milliseconds ", this
							.getClass().getName());
		} catch (IllegalStateException ie) {
			// Timer.schedule throws IllegalStateException when the task was already scheduled or
			// cancelled, or when the timer itself was cancelled.
			PlatformDaemonUtil
					.logInfoEvent(
							PlatformDaemonConst.TD_DAEMON_RESTART_NTEVENT_INTO,
							daemonString
									+ getDaemonName()
									+ " A new instance of daemon task has been created and"
									+ " we will attempt to start it, it is possbile that the task was already running"
									+ " in which case we will stop and start with the new instance",
							this.getClass().getName(), ie);
			// Cancels and purges the old task so the queue no longer holds it before a new
			// instance replaces it.
			this.stopDaemon();

			try {
				m_daemonTask = (PlatformDaemonBaseTask) m_daemonTaskClass
						.newInstance();
				// The retry runs at once. If the timer itself is cancelled this call throws again,
				// and the method ends in PlatformDaemonRuntimeException.
				schedule(m_daemonTask, 0, getRunPeriod());
				scheduledSuccess = true;
				PlatformDaemonUtil.logInfoEvent(
						PlatformDaemonConst.TD_DAEMON_START_NTEVENT_INFO,
						daemonString
								+ getDaemonName()
								+ " has been successfully scheduled to run every "
								+ getRunPeriod() + " milliseconds ", this
								.getClass().getName());
			} catch (Exception err) {
				PlatformDaemonUtil
						.logErrorEvent(
								PlatformDaemonConst.TD_DAEMON_START_NTEVENT_ERR,
								daemonString
										+ getDaemonName()
										+ " issue with starting deamon, deamon not started. This is a critical issue"
										+ " please report to dev teams. ",
								this.getClass().getName(), err);
				throw new PlatformDaemonRuntimeException(
						"Unable to start platform daemon, this is critical issue.",
						err);
			}
		}
		// Every failure path throws, so this is true whenever the method returns normally.
		return scheduledSuccess;
	}

	/**
	 * stop the daemon
	 */
	public void stopDaemon() {
		// stop the daemon
		m_daemonTask.cancel();
		// purge the daemon
		this.purge();
		// return a message
		String eventEntry = " Daemon " + getDaemonName()
				+ " has been successfully stopped. ";
		// The log file path is added only once a log file has been created.
		if (PlatformDaemonLogger.getLoggerFile() != null) {
			eventEntry += PlatformDaemonConst.CARRIAGE_RETURN_NEWLINE
					+ "The logger file was "
					+ PlatformDaemonLogger.getLoggerFile().getPath();
		}
		PlatformDaemonUtil.logInfoEvent(
				PlatformDaemonConst.TD_DAEMON_STOP_NTEVENT_INFO, eventEntry,
				this.getClass().getName());
	}

	/**
	 * get the run period for the daemon
	 * 
	 * @return length of time (in milliseconds) between successive runs
	 */
	public long getRunPeriod() {
		return m_runPeriod;
	}

	/**
	 * set run period for this daemon, resets the run period and restarts the
	 * daemon
	 * 
	 * @param period
	 */
	public void setRunPeriod(long period) {
		setRunPeriod(period, true);
	}

	/**
	 * set run period for this daemon, resets the run period and restarts the
	 * daemon if shouldReschedule is set
	 * 
	 * @param period
	 * @param shouldReschedule
	 */
	public void setRunPeriod(long period, boolean shouldReschedule) {
		// Only a valid period that differs from the current one takes effect; an equal period does
		// nothing and causes no restart.
		if (PlatformDaemonUtil.isPeriodValid(period)) {
			if (period != this.m_runPeriod) {
				m_runPeriod = period;
				if (shouldReschedule) {
					// stopDaemon cancels the current task, so the schedule call in startDaemon
					// throws IllegalStateException and a new task instance is scheduled with the
					// new period.
					stopDaemon();
					startDaemon();
					PlatformDaemonUtil.logInfoEvent(
							PlatformDaemonConst.DAEMON_CONFIG_UPDATE_NEWVALUE_OBTAINED_NTEVENT_INFO,
							"Daemon has be updated to run at " + period
									+ " ms, and restarted", this.getClass()
									.getName());
				} else {
					PlatformDaemonUtil
							.logInfoEvent(
									PlatformDaemonConst.DAEMON_CONFIG_UPDATE_NEWVALUE_OBTAINED_NTEVENT_INFO,
									"Daemon will be updated to run at "
											+ period
											+ " ms, and not restarted,"
											+ "it was instructed not to, the new period will be effective next restart",
									PlatformDaemonUtil.class.getName());
				}
			}
		} else if (!PlatformDaemonUtil.isPeriodValid(period)) {
			// An invalid period is logged and ignored; the current period stays.
			PlatformDaemonUtil
					.logInfoEvent(
							PlatformDaemonConst.DAEMON_MISCONFIGURED_CONFIG_INFO,
							"Deadlock Daemon, unable to update the new run period for "
									+ m_daemonName
									+ " as it was not valid (Valid - a long value (in millseconds) , > "
									+ PlatformDaemonConst.MIN_PERIOD
									+ " Tried to set " + period, this
									.getClass().getName());
		}

	}

	/**
	 * check if the given run period is different from the run period in the daemon
	 * 
	 * @param period
	 *            to check
	 * @return true if different
	 */
	public boolean isRunPeriodDifferent(long period) {
		if (m_runPeriod != period)
			return true;
		return false;
	}

	/**
	 * reload the period for the particular daemon, and restarts (stop/start) it
	 * if the period changed
	 * 
	 */
	public void updateFromConfiguration() {
		long period = PlatformDaemonUtil.getPeriodFromConfig(
				m_daemonName, this.getRunPeriod());
		// A restart happens only when the configured value is valid and differs from the current
		// period.
		this.setRunPeriod(period, true);
	}

	/**
	 * call updateFromConfiguration on all created daemons
	 */
	public static void updateAllDaemons() {
		Iterator<String> keys = s_daemons.keySet().iterator();
		while (keys.hasNext()) {
			String key = keys.next();
			PlatformDaemon daemon = s_daemons.get(key);
			// Each registered daemon rereads its period and may restart.
			daemon.updateFromConfiguration();
		}
	}

	/**
	 * get the Last time this daemon was run
	 * @return Last run's time in milliseconds
	 */
	public long getLastRunTime() {
		return m_lastRunTime;
	}

	/**
	 * set the last time this daemon was run
	 * @param runTime last Run's time in milliseconds
	 */
	public void setLastRunTime(long runTime) {
		m_lastRunTime = runTime;
	}

	/**
	 * get the RunCount for this daemon
	 * @return runcount
	 */
	public long getRunCount() {
		return m_runCount;
	}

	/**
	 * increment run count for this daemon
	 */
	public void incrementRunCount() {
		m_runCount++;
	}

	/**
	 * get the issue run count for this daemon
	 * @return issue runcount
	 */
	public long getIssueRunCount() {
		return m_issueRunCount;
	}

	/**
	 * increment issue run count for this daemon 
	 */
	public void incrementIssueRunCount() {
		m_issueRunCount++;
	}

	/**
	 * get time when the counters were cleared last
	 * @return return time when counter was cleared last
	 */
	public long getRunCountSetTime() {
		return m_runCountSetTime;
	}
	
	/**
	 * Reset all run counters from the date/time this was called
	 */
	public void clearCounters() {
		// Counts start again from zero, and the reset time marks the start of the new counting
		// interval.
		m_runCount = 0;
		m_issueRunCount = 0;
		m_runCountSetTime = System.currentTimeMillis();
	}
}
