package com.ixrezo.e3.platform.foundation.core.util.daemon;

import com.ixrezo.e3.platform.foundation.core.configuration.frontend.ISettingFamily;
import com.ixrezo.e3.platform.foundation.core.configuration.frontend.ISuperFamily;

import java.lang.management.LockInfo;
import java.lang.management.ManagementFactory;
import java.lang.management.MonitorInfo;
import java.lang.management.ThreadInfo;
import java.lang.management.ThreadMXBean;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * <p>
 *  The PlatformDaemonUtil class provides services to Daemon classes
 *  in order to perform internal tasks at the JVM thread level.
 *
 *  This class provides services for :
 *  - Enquire on Threads - non-persistent on provided threadids or Thread Objects
 *  - Deadlock Detection
 *  - stack trace generation of full jvm thread stacks.
 *  - logging of daemon events.
 */
public class PlatformDaemonUtil
{
	/**
	 * Used as a delimiter for formatting strings to multiple lines.
	 */
	public static final String CARRIAGE_RETURN_NEWLINE = "\r\n";
	/**
	 * Private constructor - prevents this class from being instanciated.
	 *
	 */
	private PlatformDaemonUtil() {}

	/**
	 * returns a formatted version of the logger timestamp suitable for use
	 * in generating a log file name. It does not include the milliseconds information.
	 *
	 * @return formatted date string, in format yyyy-MM-dd-HH-mm-ss.
	 */
	public static String getFormattedCurrentTimeForLogFileName()
	{
		// A new formatter per call, since SimpleDateFormat is not safe to share across threads;
		// hyphens throughout keep colons and slashes out of the file name.
		final SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss",Locale.US);
		return formatter.format(PlatformDaemonLogger.TIMESTAMP_SUFFIX);
	}
	
	/**
	 * returns a formatted version of the current specified time
	 *
	 * @return formatted date string, in format MM/dd/yyyy HH:mm:ss
	 */
	public static String getFormattedDate(long time)
	{
		//MM/dd/yyyy HH:mm:ss
		final SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss ",Locale.US);
		// The pattern ends with a space, so the result always carries a trailing blank before any
		// text appended to it.
		return formatter.format(time);
	}
	
	/**
	 * returns a formatted version of the current system timestamp suitable for use
	 * when logging.
	 *
	 * @return formatted date string, in format MM/dd/yyyy HH:mm:ss.
	 */
	public static String getFormattedCurrentDateForLogEntry()
	{
		//MM/dd/yyyy HH:mm:ss
		final SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss ",Locale.US);
		// Same pattern and trailing blank as getFormattedDate, applied to the current time.
		return formatter.format(System.currentTimeMillis());
	}

	/**
	 * gets the daemon logger file prefix that is appended to the file name to define the subject of the logs.
	 * For this daemon, it is stacktrace<timestamp>.log
	 *
	 * @return The Log file name prefix.
	 */
	public static String getDaemonLogFilePrefix()
	{
		return "stacktrace";
	}

	/**
	 * gets the platform daemon logger file suffix to be appended to the file name.
	 *
	 * @return The Log file name suffix.
	 */
	public static String getDaemonLogFileSuffix()
	{
		return ".log";
	}

	/**
	 * Defines the logs directory relative address to the users working directory for
	 * storing of the deadlock daemon log files.
	 *
	 * @return path to log directory, for the logs to be wrote into.
	 */
	public static String getDaemonLogDirectory()
	{
		return "logs";
	}
	

	/**
	 * Writes out to the system DAEMON LOG a specific event code for an Error Event.
	 * @param eventID  the event code
	 * @param logEntry message to write into the console log,
	 * @param source  the source code file, class, or framework area that caused the message to be triggered.
	 */
	public static void logErrorEvent(int eventID, String logEntry, String source)
	{
		logErrorEvent(eventID, logEntry, source, null);
	}

	/**
	 * Writes out to the system DAEMON LOG a specific event code for a Warn Event.
	 * @param eventID  the event code
	 * @param logEntry message to write into the console log,
	 * @param source  the source code file, class, or framework area that caused the message to be triggered.
	 */
	public static void logWarnEvent(int eventID, String logEntry, String source)
	{
		logWarnEvent(eventID, logEntry, source, null);
	}

	/**
	 * Writes out to the system DAEMON LOG a specific event code for a Information Event.
	 * @param eventID  the event code
	 * @param logEntry message to write into the console log,
	 * @param source  the source code file, class, or framework area that caused the message to be triggered.
	 */
	public static void logInfoEvent(int eventID, String logEntry, String source)
	{
		logInfoEvent(eventID, logEntry, source, null);
	}

	/**
	 * Writes out to the system DAEMON LOG a specific event code for an Error Event.
	 * This logging call is used when an exception was thrown.
	 * @param eventID  the event code
	 * @param logEntry message to write into the console log,
	 * @param source  the source code file, class, or framework area that caused the message to be triggered.
	 * @param th the Throwable cause that is being logged.
	 */
	public static void logErrorEvent(int eventID, String logEntry, String source, Throwable th)
	{
		// th may be null; both branches report the entry at "Error" level.
		PlatformDaemonEventEntry eventLogEntry = null;
		if(th != null)
		{
		    eventLogEntry = new PlatformDaemonEventEntry(source, eventID, logEntry, null, th);
		}
		else
		{
			eventLogEntry = new PlatformDaemonEventEntry(source, eventID, logEntry, null,null);
		}
		eventLogEntry.reportEvent("Error");
	}

	/**
	 * Writes out to the system DAEMON LOG a specific event code for a Warn Event.
	 * This logging call is used when an exception was thrown.
	 * @param eventID  the event code
	 * @param logEntry message to write into the console log,
	 * @param source the source code file, class, or framework area that caused the message to be triggered.
	 * @param th the exception that this log entry relates to.
	 */
	public static void logWarnEvent(int eventID, String logEntry, String source, Throwable th)
	{
		PlatformDaemonEventEntry eventLogEntry = null;
		if(th != null)
		{
		    eventLogEntry = new PlatformDaemonEventEntry(source, eventID, logEntry, null, th);
		}
		else
		{
			eventLogEntry = new PlatformDaemonEventEntry(source, eventID, logEntry, null,null);
		}
		eventLogEntry.reportEvent("Warning");
	}

	/**
	 * Writes out to the system DAEMON LOG a specific event code for a Information Event.
	 * This logging call is used when an exception was thrown.
	 * @param eventID  the event code
	 * @param logEntry message to write into the console log,
	 * @param source the source code file, class, or framework area that caused the message to be triggered.
	 * @param th the exception that this log entry relates to.
	 *
	 */
	public static void logInfoEvent(int eventID, String logEntry, String source, Throwable th)
	{
		PlatformDaemonEventEntry eventLogEntry = null;
		if(th != null)
		{
		    eventLogEntry = new PlatformDaemonEventEntry(source, eventID, logEntry, null, th);
		}
		else
		{
			eventLogEntry = new PlatformDaemonEventEntry(source, eventID, logEntry, null,null);
		}
		eventLogEntry.reportEvent("Information");
	}

	
	/**
	 * Converts a ThreadInfo bean to a string representation.
	 * @param threadInfo the threadInfo detial to be converted.
	 * @param prefixText text to display before start of thread log entry segment in the full stack trace file.
	 */
	public static String getThreadInfoText(final ThreadInfo threadInfo, String prefixText)
	{
		// A null threadInfo, as given for a thread that has already ended, yields an empty string.
		StringBuilder threadInfoText = new StringBuilder();
		if(threadInfo != null)
		{
			// Null when the thread holds no monitors, which is why each lookup below checks it
			// first.
			final Map<Integer,MonitorInfo> monitorMap = getMonitorStackFrameIndexMap(threadInfo.getLockedMonitors());
			if(prefixText != null)
			{
			  threadInfoText.append(prefixText + ":============================================");
			}
			else
			{
			  threadInfoText.append("==========================================================");
			}
			threadInfoText.append(CARRIAGE_RETURN_NEWLINE).append(CARRIAGE_RETURN_NEWLINE);
			threadInfoText.append(convertThreadInfoToShortString(threadInfo) + CARRIAGE_RETURN_NEWLINE);
			final StackTraceElement[] stackTraceElements = threadInfo.getStackTrace();
			int i = 0;
			// Frame index i is the same numbering as the locked stack depth keys, so each held
			// monitor prints under the frame that acquired it.
			for (i=0;i<stackTraceElements.length;i++)
			{
				final StackTraceElement ste = stackTraceElements[i];  
				threadInfoText.append("\t"+ste + CARRIAGE_RETURN_NEWLINE);
			  
				if (monitorMap != null)
				{
					MonitorInfo monitorInfo = monitorMap.get(i);
					if (monitorInfo != null)
					{
						threadInfoText.append("\t\t locked ").append(monitorInfo).append(CARRIAGE_RETURN_NEWLINE);
					}
				}
			}
			threadInfoText.append(CARRIAGE_RETURN_NEWLINE).append(getThreadLockInfo(threadInfo));
		}

		return threadInfoText.toString();
	}
	
	/**
	 * Maps stack depth to monitor and returns null, not an empty map, for null or empty input. A
	 * depth of -1 never matches a frame index, and a later monitor at the same depth replaces an
	 * earlier one.
	 */
	private static Map<Integer,MonitorInfo> getMonitorStackFrameIndexMap(MonitorInfo[] monitorInfoList)
	{
		Map<Integer,MonitorInfo> monitorStackFrameMap = null;
		if(monitorInfoList != null && monitorInfoList.length > 0)
		{
			monitorStackFrameMap = new HashMap<Integer,MonitorInfo>();
			for (MonitorInfo monitorInfo : monitorInfoList) 
			{
				int stackFrameIndex = monitorInfo.getLockedStackDepth();
				monitorStackFrameMap.put(stackFrameIndex, monitorInfo);
			}
		}
		return monitorStackFrameMap;
	}
	
  private static String getThreadLockInfo(final ThreadInfo threadInfo) 
  {
    final StringBuilder sb = new StringBuilder();
    sb.append("   Locked ownable synchronizers:").append(CARRIAGE_RETURN_NEWLINE);
    final LockInfo[] lockInfoList = threadInfo.getLockedSynchronizers();
    if (lockInfoList == null || lockInfoList.length == 0) {
      sb.append("    - None").append(CARRIAGE_RETURN_NEWLINE);
    } else {
      for (final LockInfo lockInfo : lockInfoList) {
        sb.append(" - ").append(lockInfo.toString());
      }
    }
    sb.append(CARRIAGE_RETURN_NEWLINE);
    return sb.toString();
  }
	
	private static String convertThreadInfoToShortString(final ThreadInfo threadInfo)
	{
	    StringBuilder threadInfoText = new StringBuilder();
 		if(threadInfo != null)
		{
 		    // For example a runnable thread "main" with id 1 gives "main(1) | RUNNABLE |"; the
 		    // waiting and owner parts are appended only when the JVM reports them.
 		    threadInfoText.append(threadInfo.getThreadName() + "(" + threadInfo.getThreadId() +")");
			threadInfoText.append(" | " + threadInfo.getThreadState() +" |");
 		    if(threadInfo.getLockName() != null)
 			{
 		    	threadInfoText.append("| Waiting on " + threadInfo.getLockName() + " |");
 			}
 			if(threadInfo.getLockOwnerName() != null)
 			{
 			    threadInfoText.append("| Held by - " + threadInfo.getLockOwnerName() + "(" + threadInfo.getLockOwnerId() +")");
			 }
 		}
 		return threadInfoText.toString();
	}


	/**
	 * Locates currently JVM registered deadlocks, causeing the threads to not be able to run.
	 * @return an array containing the IDs of the threads involved in the deadlock.
	 */
	public static long[] getDeadlockedThreadsIDs()
	{
		// findMonitorDeadlockedThreads covers cycles on object monitors only, not ownable
		// synchronizers such as ReentrantLock, and returns null rather than an empty array when
		// none exist.
		long[] ids = ManagementFactory.getThreadMXBean().findMonitorDeadlockedThreads();
		return ids;
	}
	
	/**
	 * Returns all the threads currently allocated in the JVM
	 * @return all allocated threads from the JVM
	 */
	public static long[] getAllThreadIDs()
	{
	    long[] ids =  ManagementFactory.getThreadMXBean().getAllThreadIds();
	    return ids;
	}
	/**
	 * Returns the Non Deadlocked Threads (All Other Threads - Deadlocked Threads)
	 * @return the Non Deadlocked Threads 
	 */
	public static long[] getNonDeadlockedThreadIDs()
	{
		long[] deadlockIDs = getDeadlockedThreadsIDs();
		long[] allthreadIDs = getAllThreadIDs();
		
		// With no deadlock the full id list is returned unfiltered.
		if(deadlockIDs == null || (deadlockIDs != null && deadlockIDs.length <= 0))
		{
			return allthreadIDs;
		}
		else
		{
			Set<Long> deadlockSet = new HashSet<Long>();
			for(int i = 0;i< deadlockIDs.length;i++)
			{
				deadlockSet.add(deadlockIDs[i]);
			}
			// Example: 12 threads with 2 deadlocked give a 10-slot array. Every deadlocked id is
			// expected to appear among allthreadIDs, although the two lists are taken at slightly
			// different moments.
			long[] finalArray = new long[allthreadIDs.length - deadlockIDs.length];
			for(int i =0,j=0 ; i< allthreadIDs.length; i++)
			{
				if(!deadlockSet.contains(allthreadIDs[i]))
				{
					finalArray[j++]=allthreadIDs[i];
				}
			}
			return finalArray;
		}
	}
	
	/**
	 * A live count taken at its own moment, so it can differ from the length of getAllThreadIDs.
	 */
	public static int getAllThreadCount()
	{
		return ManagementFactory.getThreadMXBean().getThreadCount();
	}
	
	/**
	 * Gets the ThreadInfo object for the given threadid
	 * @param threadid the id of the thread to return information for.
	 * @return  ThreadInfo with stack trace info, state info, monitor locks and synchronizer 
	 *          info of the selected step. Null if not found or was Garbage Collected.
	 */
	public static ThreadInfo getThreadInfo(long threadid)
	{
		// The full stack is requested along with locked monitors and synchronizers where the VM
		// supports them; the result is null once the thread is no longer alive.
		final ThreadMXBean mx = ManagementFactory.getThreadMXBean();
		return mx.getThreadInfo(new long[] {threadid}, mx.isObjectMonitorUsageSupported(), mx.isSynchronizerUsageSupported())[0];
	}

	
	/**
	 * gets the ThreadInfo from a live thread.
	 * @param thread the Thread to get the ThreadInfo from.
	 * @return  ThreadInfo with stack trace info, state info, monitor locks and synchronizer 
	 *          info of the selected step. Null if not found or was Garbage Collected.
	 */
	public static ThreadInfo getThreadInfo(Thread thread)
	{
		ThreadInfo threadinfo =null;
		if(thread!=null)
		{
			threadinfo = PlatformDaemonUtil.getThreadInfo(thread.getId());
		}
		return threadinfo;
	}

	
	/**
	 * Peeks a ThreadInfo object for the given threadid. This is similar to getThreadInfo method
	 * except, it does not contain any stack trace or monitor information. A small load on the 
	 * VM to return this back.
	 * @param threadid the id of the thread to return information for.
	 * @return  ThreadInfo without stack trace info. Null if thread is gone.
	 */
	public static ThreadInfo peekThread(long threadid)
	{
		// Depth 0 captures no stack frames, which keeps the call cheap; null once the thread is
		// gone.
		return ManagementFactory.getThreadMXBean().getThreadInfo(threadid, 0);		
	}


	/**
	 * peeks the state information of a thread represented by the thread object.This is similar to getThreadInfo method
	 * except, it does not contain any stack trace or monitor information. A small load on the 
	 * VM to return this back.
	 * @param thread thread to peek for information about its state.
	 * @return ThreadInfo for the representative thread state info. 
	 * Null if the specified Thread is not alive or was Garbage Collected.
	 */
	public static ThreadInfo peekThread(Thread thread)
	{
		ThreadInfo threadinfo =null;
		if(thread!=null)
		{
			threadinfo = PlatformDaemonUtil.peekThread(thread.getId());
		}
		return threadinfo;
	}


	/**
	 * Returns an Array of ThreadInfo Objects for an array of threadids
	 * @param threadids the ids of the threads to retrieve ThreadInfo for.
	 * @return ThreadInfo[] an array containing threadInfo for the requested threads 
	 */
	public static ThreadInfo[] getThreadInfos(long[] threadids)
	{
		// threadids must not be null; the output keeps input order and holds null for any thread
		// that ended before its lookup.
		ThreadInfo[] threadinfo = new ThreadInfo[threadids.length];

		for(int i = 0; i< threadinfo.length;i++)
		{
			threadinfo[i] = PlatformDaemonUtil.getThreadInfo(threadids[i]);
		}

		return threadinfo;
	}

	/**
	 * Returns an Array of ThreadInfos with no monitor information
	 * @param threadids  threadids id of threads to retrieve ThreadInfo for.
	 * @return ThreadInfo[] an array containing threadInfo for the requested threads 
	 */
	public static ThreadInfo[] peekThreadInfos(long[] threadids)
	{
		ThreadInfo[] threadinfo = new ThreadInfo[threadids.length];

		for(int i =0; i< threadinfo.length;i++)
		{
			threadinfo[i] = PlatformDaemonUtil.peekThread(threadids[i]);
		}

		return threadinfo;
	}
	/**
	 * Takes an array of threads and returns a corresponding threadID array.
	 * @param threads  The threads to extract threadids from.
	 * @return the threadids for the threads as long[].
	 */
	public static long[] getThreadIds(Thread[] threads)
	{
		long[] threadids = new long[1];
		if(threads != null)
		{
			threadids = new long[threads.length];
			for(int i=0; i<threadids.length; i++)
			{
				threadids[i] = threads[i].getId();
			}
		}
		return threadids;
	}

	/**
	 * Returns a formatted stack trace for the listed threads
	 * @param threadids  The threads to examine stack traces for.
	 * @return  Logging formatted String.
	 */
	public static String threadStackDump(long[] threadids, String prefixtext)
	{
		ThreadInfo[] threadifos = getThreadInfos(threadids);
		return threadStackDump(threadifos, prefixtext);	
	}

	/**
	 * Wraps the single id so it goes through the same array path as a list.
	 */
	public static String threadStackDump(long threadid, String prefixtext)
	{
		long[] threadids = new long[1];
		threadids[0] = threadid;
		return threadStackDump(threadids, prefixtext);
	}

	public static String threadStackDump(ThreadInfo[] threadinfos, String prefixtext)
	{
		StringBuilder logEntryBuilder = new StringBuilder(); 
 		// threadinfos must not be null; null elements add nothing, since getThreadInfoText returns
 		// an empty string for them.
 		for(int i=0; i<threadinfos.length;i++)
		{
			logEntryBuilder.append(getThreadInfoText(threadinfos[i],prefixtext));
 		}
		return logEntryBuilder.toString();
  }
	
	
	/**
	 * Runs an internal JVM stack dump for all running threads.
	 * @return thread dump log enrty.
	 */
	public static String dumpStackTrace()
	{
		// The ids are a snapshot, so threads ending before their info is read drop out of the
		// text; each section is headed "=======Thread=======:" plus a rule.
		long[] threadids = ManagementFactory.getThreadMXBean().getAllThreadIds();
		return threadStackDump(threadids,"=======Thread=======");
	}

	
	/**
	 * Reads "period" from the setting family named after the daemon, returning oldPeriod when the
	 * super family or the name is null. The value is not range-checked here; isPeriodValid holds
	 * the floor.
	 */
	public static long getPeriodFromConfig(String daemonName, long oldPeriod)
	{
		ISettingFamily conf = null;
	    ISuperFamily superFamily = PlatformDaemonConst.DAEMON_SUPER_FAMILY;
	    if(superFamily != null && daemonName != null)
	    {
				try
				{
					conf = superFamily.getSettingFamily(daemonName);
				}
				catch(Exception ex)
				{
					// Logged at info level only; conf stays null and the read below then falls
					// back.
					PlatformDaemonUtil.logInfoEvent(
									4001,
					                "Deadlock Daemon, unable to get config info for daemon " + daemonName, 
					                PlatformDaemonUtil.class.getName());
				}
				
				long period = oldPeriod;
				try
				{
					// Any exception here, including when no setting family was obtained above,
					// keeps period at oldPeriod.
					period = conf.getLong("period");
				}
				catch(Exception nop)
				{
					PlatformDaemonUtil.logInfoEvent(
									4002,
						            "Deadlock Daemon, unable to update the new run period (from conf) for " + 
						            daemonName + " as it was not valid (Valid - a long value (in millseconds) , > "+10000 , 
						            PlatformDaemonUtil.class.getName());
				}
			    
				return period;
	    }
	    else
	    	return oldPeriod;
	}
	
	public static boolean isPeriodValid(long period)
	{
		// Floor of 10000 ms, ten seconds: 9999 is rejected and 10000 accepted.
		if(period < 10000L)
		{
			return false;
		}
		else
		{
			return true;
		}
	}
}
