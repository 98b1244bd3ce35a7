package com.ixrezo.e3.platform.foundation.core.util.daemon;

import com.ixrezo.e3.platform.foundation.core.util.concurrent.PlatformReentrantReadWriteLock;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.management.ManagementFactory;
import java.util.StringTokenizer;

import javax.management.MBeanServer;
import javax.management.ObjectName;

/**
 * PlatformDaemonProcess - this class provides a JMX MBean interface to allow easier setting of watch values.
 *
 */

public class PlatformDaemonProcess implements PlatformDaemonProcessMBean
{
    /**
     * Holds the MBean Name 
     */
    private static final String MBEAN_NAME_PREFIX = ":type=PlatformDaemonProcess,name=";
    /**
     * Returned by every thread deadlock getter when PlatformDaemon.getDaemon gives null for
     * THREAD_DEADLOCK_MONITOR_NAME.
     */
    private static final String DEFAULT_MESSAGE_ON_TDDAEMON_NOT_FOUND = "Thread Deadlock Daemon Not Found";
    /**
     * Created lazily under s_beanLock and then shared by every caller of
     * createAndRegisterPlatformDaemonProcessMBean.
     */
    private static PlatformDaemonProcess s_platformDaemonProcess; // singleton handler
    private static Object s_beanLock = new Object();
    /**
     * Set to true only after registerBean succeeds on the server, so a failed attempt leaves it
     * false and can be retried.
     */
    private boolean m_registered = false; // mbean registration status.
    private boolean m_registerJMX = true; // should mbean be registered
  
    /**
     * Private so that instances come only from createAndRegisterPlatformDaemonProcessMBean.
     */
    private PlatformDaemonProcess()
    {
        // do nothing, no init actions.  
    }
  
    /**
     * Will create and register the PlatformDaemonProcess JMX Bean if not already created.  
     * 
     * @return the PlatformDaemonProcess singleton.
     */
    public static PlatformDaemonProcess createAndRegisterPlatformDaemonProcessMBean()
    {
        // The lock covers creation only, so at most one instance is ever built; the registration
        // step below runs outside it.
        synchronized(s_beanLock)
        {
            if(s_platformDaemonProcess == null)
            {
                s_platformDaemonProcess = new PlatformDaemonProcess(); // get it started.
            }
        }
        if(!s_platformDaemonProcess.isRegistered())
        {
            try
            {
                // Any failure, Error included, is logged as event 2003 and the unregistered
                // instance is still returned; a later call tries to register again.
                s_platformDaemonProcess.registerMBean();
            }
            catch(Throwable err)
            {
                // simply log the error.
                PlatformDaemonUtil.logErrorEvent(2003 ,"Unable to start jmx bean", PlatformDaemonProcess.class.getName(), err);
            }
        }
        return s_platformDaemonProcess;
    } 
    
    /**
     * Has MBean been registered with JMX Name Server.
     * @return true if registered else false.
     */
    public boolean isRegistered()
    {
      return m_registered;
    }

    /**
     * Register MBean with JMX
     * @throws Exception registration errors are wrapped in a PlatformDaemonRuntimeException.
     */
    public void registerMBean() throws Exception
    {
        if(m_registerJMX && !m_registered)
        {
            final MBeanServer beanServer;
            try
            {
                beanServer = ManagementFactory.getPlatformMBeanServer();
                // Yields
                // "com.ixrezo.e3.platform.foundation.core.util.daemon:type=PlatformDaemonProcess,name=com.ixrezo.e3.platform.foundation.core.util.daemon.PlatformDaemonProcess",
                // the same for every call, so a second registration under it would be refused.
                final ObjectName oname = new ObjectName(getClass().getPackage().getName() + MBEAN_NAME_PREFIX + getClass().getName());
                // Accepted as a standard MBean because this class implements
                // PlatformDaemonProcessMBean.
                beanServer.registerMBean( this, oname );
                m_registered = true;
                PlatformDaemonUtil.logInfoEvent(1004," Platform Daemon JMX MBean registration success." , getClass().getName());
            }
            catch(Exception ex)
            {
                // Any failure from lookup, name building or registration is rethrown unchecked
                // with the cause attached, and m_registered stays false.
                throw new PlatformDaemonRuntimeException("Error attempting to register Daemon Process with JMX: ", ex);
            }
        }
    }

    
    /**
     * Dump the stack trace of all running threads. Each line of the
     * dump is returned as a separate array entry.
     */
    public String[] stackDumpOfAllThreads() 
    {
        String stackDump = PlatformDaemonUtil.dumpStackTrace();
        // The delimiter is a set of characters, so "\r" and "\n" each split and runs of them
        // collapse; blank lines of the dump never appear in the array.
        StringTokenizer st = new StringTokenizer(stackDump, PlatformDaemonUtil.CARRIAGE_RETURN_NEWLINE);
        // countTokens is taken before any token is consumed, so the array is sized exactly.
        String [] strTrace = new String[st.countTokens()];
        int i=0;
        while(st.hasMoreTokens())
        {
            strTrace[i++] = st.nextToken();
        }
        return strTrace;
    }
   
    
    /**
     * Issue a one off run of Thread Deadlock Daemon task.
     */
    public String forceRunThreadDeadlockDaemon()
    {
      PlatformThreadDeadlockDaemonTask task = new PlatformThreadDeadlockDaemonTask();
      // Runs synchronously on the calling thread; the returned text is fixed and does not report
      // what the run found.
      task.doRun(false);
      return "Thread Daemon forced to execute sucessfully";
    }    
    /**
     * Dumps the thread Stacks to a file based on the path
     * @param filePath The Path of the File
     * @return A Message Status of what was done
     */
    public String dumpThreadStackToFile(String filePath)
    {
            String message = "";
            FileWriter fw = null; 
            try
            {
              // A null path, a blank one, or the word "string" in any case sends the dump to the
              // daemon log file instead.
              if(
                filePath == null || 
                (filePath != null && filePath.trim().equalsIgnoreCase("string")) || 
                (filePath != null && filePath.trim().equalsIgnoreCase("")))
              {
                PlatformDaemonLogger.writeToFile(PlatformDaemonUtil.dumpStackTrace());
                message = "File Path given was not valid, so dumped to Log file " + PlatformDaemonLogger.getLoggerFile();
              }
              else
              { 
                try
                {
                    // Only File.separator is looked for; parent directories are made before
                    // opening so FileWriter can create the file there.
                    int lastSlash = filePath.lastIndexOf(File.separator);
                    String dir = "";
                    if(lastSlash != -1)
                    {
                        dir = filePath.substring(0,lastSlash);
                        File dirFile = new File(dir);
                        // The mkdirs result is not checked; a directory that could not be made
                        // shows up as an exception from FileWriter.
                        dirFile.mkdirs();
                    }
                    File file = new File(filePath);
                    // Opened in append mode, so repeated dumps to one path accumulate in the same
                    // file.
                    fw = new FileWriter(file, true);
                    fw.write(PlatformDaemonUtil.dumpStackTrace());
                    message = "Dumped to the given file.";
                }
                finally
                {
                    if(fw != null)
                    {
                        // Runs even when the write fails; an exception from close reaches the
                        // outer catch and replaces the success message.
                        fw.close();
                    }
                }
              }
            }
            
            catch(Exception e)
            {
                // Every failure becomes a returned message rather than an exception to the JMX
                // caller; a null exception message yields "...due to error null".
                message = "Unable to dump file, due to error " + e.getMessage();
            }
            return message;
    }
    /**
     * Gets the Current Log File name being used
     * @return The Current Log File Name.
     */
    public String getCurrentLogFileName()
    {
        File file = PlatformDaemonLogger.getLoggerFile();
        if(file != null)
        {
          String path = file.getPath();
          try
          {
              // The canonical path is preferred; on IOException the plain path from getPath is
              // kept.
              path = file.getCanonicalPath();
          }
          catch (IOException err)
          {
            // ignore.
          }
          return path;
        }
        else
        {
          return "No log file currently";
        }
    }
    /**
     * Forces the logger to go to a new file.
     * @return String message that new file forced was executed.
     */
    public String forceLogToNewFile()
    {
      PlatformDaemonLogger.forceNewLogFile();
      return "Forced, writing to new log file";
    }
    /**
     * Gets the Number of Runs of the Deadlock Daemon since its run count was set
     * @return The Number of times the Deadlock Daemon has run.
     */
    public String getNumberOfRuns()
    {
      PlatformDaemon threadDeadlockDaemon = PlatformDaemon.getDaemon(PlatformDaemonConst.THREAD_DEADLOCK_MONITOR_NAME);
      String numRunString = DEFAULT_MESSAGE_ON_TDDAEMON_NOT_FOUND;
      if(threadDeadlockDaemon!=null)
      {
        // The run count, then " Since ", then getRunCountSetTime in MM/dd/yyyy HH:mm:ss form with
        // a trailing blank.
        numRunString = threadDeadlockDaemon.getRunCount() + " Since "+   PlatformDaemonUtil.getFormattedDate(threadDeadlockDaemon.getRunCountSetTime());
      }
      return numRunString;
    }
    /**
     * Gets the Number of times that a Deadlock has shown up
     * @return The Number of Deadlock Occurences for the Deadlock Daemon.
     */
    public String getNumberOfRunsWithIssues()
    {
      PlatformDaemon threadDeadlockDaemon = PlatformDaemon.getDaemon(PlatformDaemonConst.THREAD_DEADLOCK_MONITOR_NAME);
      String numissuesString = DEFAULT_MESSAGE_ON_TDDAEMON_NOT_FOUND;
      if(threadDeadlockDaemon!=null)
      {
        // Counted from the same getRunCountSetTime as getNumberOfRuns, so both figures cover the
        // same span.
        numissuesString = threadDeadlockDaemon.getIssueRunCount() + " Since "  +   PlatformDaemonUtil.getFormattedDate(threadDeadlockDaemon.getRunCountSetTime());
      }
      return numissuesString;
    }
    /**
     * Gets the Thread Deadlock Daemon Period - Value in MS
     * @return Gets the Thread Deadlock Daemon Period - Value in MS
     */
    public String getThreadDeadlockDaemonPeriod()
    {
      PlatformDaemon threadDeadlockDaemon = PlatformDaemon.getDaemon(PlatformDaemonConst.THREAD_DEADLOCK_MONITOR_NAME);
      String period = DEFAULT_MESSAGE_ON_TDDAEMON_NOT_FOUND;
      if(threadDeadlockDaemon!=null)
      {
        period = threadDeadlockDaemon.getRunPeriod() + " ms";
      }
      return period;
    }
    /**
     * Gets the Config Family header for the Daemon Period configuration
     * @return The Config Family for the Daemon Period Configuration 
     */
    public String getDaemonConfigSuperFamily()
    {
      return "com.ixrezo.e3.platform.foundation.core.util.daemon.PlatformDaemonRegistry";
    }
    /**
     * Gets the Thread Deadlock Daemon Period Configuration Name
     * to allow fast modification
     * @return The Thread Deadlock Daemon Period Configuration Name
     */
    public String getThreadDeadlockDaemonPeriodConfig()
    {
      // Yields
      // "com.ixrezo.e3.platform.foundation.core.util.daemon.PlatformDaemonRegistry.<monitor
      // name>/period"; the "period" key matches the one getPeriodFromConfig reads.
      return "com.ixrezo.e3.platform.foundation.core.util.daemon.PlatformDaemonRegistry" +"."+ PlatformDaemonConst.THREAD_DEADLOCK_MONITOR_NAME+"/"+"period";   
    }
    
    /**
     * Gets the Thread Deadlock Daemon last run time
     * @return The Thread Deadlock Daemon last run time.
     */
    public String getThreadDeadlockDaemonLastRunTime()
    {
      PlatformDaemon threadDeadlockDaemon = PlatformDaemon.getDaemon(PlatformDaemonConst.THREAD_DEADLOCK_MONITOR_NAME);
      String lastRunTimeString = DEFAULT_MESSAGE_ON_TDDAEMON_NOT_FOUND;
      if(threadDeadlockDaemon!=null)
      {
        lastRunTimeString =  PlatformDaemonUtil.getFormattedDate(threadDeadlockDaemon.getLastRunTime());
      }
      return lastRunTimeString;
    }
    
    /**
     * Resets the Run Count Stats for the Thread Deadlock Daemon
     * @return Sucess or failure
     */
    public String resetThreadDeadlockDaemonCounts()
    {
      PlatformDaemon threadDeadlockDaemon = PlatformDaemon.getDaemon(PlatformDaemonConst.THREAD_DEADLOCK_MONITOR_NAME);
      String resetCounterString = DEFAULT_MESSAGE_ON_TDDAEMON_NOT_FOUND;
      if(threadDeadlockDaemon!=null)
      {
        threadDeadlockDaemon.clearCounters();
        resetCounterString  = "Counters reset";
      }
      return resetCounterString;
    }
    /**
     * Retrieves the number of failed Platform Read Lock attempts
     * @return The Numbers of Timeouts for Read Locks
     */
    public String getPlatformReadLockTimeoutCount()
    {
      // Read and write counts share one reset time, so both figures cover the same span.
      return PlatformReentrantReadWriteLock.getReadTimeoutCount() + " since - " + PlatformDaemonUtil.getFormattedDate(PlatformReentrantReadWriteLock.getCountResetTime());
    }
    /**
     * Retrieves the number of failed Platform Write Lock attempts
     * @return number of failed write lock attempts.
     */
    public String getPlatformWriteLockTimeoutCount()
    {
      return PlatformReentrantReadWriteLock.getWriteTimeoutCount() + " since - " + PlatformDaemonUtil.getFormattedDate(PlatformReentrantReadWriteLock.getCountResetTime());
    }
    /**
     * Resets the Read and Write Lock Counters for the Platform Locks
     * @return the Sucess or Failure
     */
    public String resetLockTimeoutCounter()
    {
      PlatformReentrantReadWriteLock.resetCounts();
      return "Counts reset sucessfully";
    }
    /**
     * Gets the Lock Timeout for Platform Reentrant Locks
     * @return The Period for Timeout for Locks
     */
    public String getLockTimeout()
    {
      return PlatformReentrantReadWriteLock.getDefaultTimeout()  + " ms";
    }
    /**
     * Gets the Config Super Family for the Platform Reentrant Lock Timeout Value
     * @return The Config Super Family for the Platform Reentrant Lock Timeout Value
     */
    public String getLockTimeoutConfigFamily()
    {
      return "com.ixrezo.e3.platform.foundation.core.util.concurrent.PlatformReentrantReadWriteLockRegistry/timeout";
    }
}
