package com.ixrezo.e3.platform.foundation.core.util.daemon;

/**
 * Standard MBean interface for PlatformDaemonProcess. JMX pairs a class with the interface bearing
 * its name plus "MBean", so renaming either one makes registerMBean fail as non-compliant. Methods
 * named get with no arguments are exposed as read-only attributes and the rest as operations, so
 * adding a getter here adds an attribute. Every method declared here must be implemented by
 * PlatformDaemonProcess. All values come back as plain Strings or String arrays, so a generic JMX
 * console can show them without extra classes.
 */
public interface PlatformDaemonProcessMBean 
{
  /**
   * Retrieves the current log file name.
   * @return path/name to log file.
   */
  public String getCurrentLogFileName();
  
  /**
   * Gets the Number of Runs of the Deadlock Daemon since its run count was set
   * @return The Number of times the Deadlock Daemon has run.
   */
  public String getNumberOfRuns();
  
  /**
   * Gets the Number of times that a Deadlock has shown up since the last reset
   * @return The Number of Deadlock Occurences for the Deadlock Daemon.
   */
  public String getNumberOfRunsWithIssues();
  
  /**
   * Gets the Thread Deadlock Daemon Period - Value in ms.
   * @return The Thread Deadlock Daemon Period - Value in ms.
   */
  public String getThreadDeadlockDaemonPeriod();
  
  /**
   * Gets the Thread Deadlock Daemon Last Run Time 
   * @return The Thread Deadlock Daemon last run time.
   */
  public String getThreadDeadlockDaemonLastRunTime();
  
  /**
   * Gets the Established Configuration Name for the Thread Deadlock Daemon Period
   * to allow fast modification  
   * @return The Established Configuration Name for the Thread Deadlock Daemon Period
   */
  public String getThreadDeadlockDaemonPeriodConfig();

  /**
   * Returns the top-level super-family holding the daemon configuration.
   * 
   * @return The Config Family for the Daemon Period Configuration. 
   */
  public String getDaemonConfigSuperFamily();
  
  /**
   * Gets the number of times that a lock timeout issue has occured when waiting to aquire platform read locks.
   * 
   * @return number of total failed attempts to aquire read lock since last reset. 
   */
  public String getPlatformReadLockTimeoutCount();
  
  /**
   * Gets the number of times that a lock timeout issue has occured when waiting to aquire platform write locks.
   * @return number of total failed attempts to aquire write lock since last reset.
   */
  public String getPlatformWriteLockTimeoutCount();
  
  /**
   * Gets the lock timeout value being used when waiting for aquisition of 
   * platform locks.
   * @return timeout period in ms. 
   */
  public String getLockTimeout();
  
  /**
   * Gets the Config Super Family for the Platform Reentrant Lock Timeout Value
   * @return The Config Super Family for the Platform Reentrant Lock Timeout Value
   */
  public String getLockTimeoutConfigFamily();
	/**
	 * Dump the stack trace of all running threads. Each line of the
	 * dump is returned as a separate array entry.
	 */
	public String[] stackDumpOfAllThreads();
	    
	/**
	 * Issue a one off run of Thread Deadlock Daemon task.
	 */
	public String forceRunThreadDeadlockDaemon();
	/**
	 * Forces the logger to go to a new file.
	 */
	public String forceLogToNewFile();
	
	/**
	 * Dumps the thread Stacks to a file based on the path
	 * @param filePath The Path of the File
	 * @return A Message Status of what was done
	 */
	public String dumpThreadStackToFile(String filePath);
	
	/**
	 * Resets the Run Count Stats for the Thread Deadlock Daemon
	 * @return Sucess or failure
	 */
	public String resetThreadDeadlockDaemonCounts();
	
	/**
	 * Resets the Read and Write Lock Counters for the Platform Locks
	 * @return the Sucess or Failure
	 */
	public String resetLockTimeoutCounter();
	}
