package com.ixrezo.e3.platform.foundation.core.util.daemon;

import com.ixrezo.e3.platform.foundation.core.util.concurrent.PlatformReentrantReadWriteLock;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.management.ThreadInfo;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReadWriteLock;

/**
 * Class Responsible for logging 
 * 
 */
public class PlatformDaemonLogger {
	/*static block to initialize the time stamp */
	public static final long TIMESTAMP_SUFFIX;
	static {
      TIMESTAMP_SUFFIX = System.currentTimeMillis();
	}
	
	/** Constant used to format a string */
	private static final String CARRIAGE_RETURN_NEWLINE = "\r\n";
	
	/** FileCount is used to ensure that the File_Name is unique */
	private static AtomicLong s_fileCount = new AtomicLong(0L);
	
	/** This is the File that is used to log messages; it is created on the first write
	 *  and kept until a new log file is forced */
	private static AtomicReference<File> s_logFile = new AtomicReference<File>(null);

	/** Lock shared by all writers of the log file */
	private static final ReadWriteLock s_writeLock = new PlatformReentrantReadWriteLock();

	/**
	 * Private constructor since class does not need to be instantiated
	 *
	 */
	private  PlatformDaemonLogger() {}
	
	/**
	 * get the log file directory in the config
	 * @return  the log directory
	 */
	public static final String getLogFileDirFromConfig() {
		String rtnval = "";
		return rtnval;
	}
	
	/**
	 * Get File created for logging...
	 * @return return the file that is being used 
	 */
	public static File getLoggerFile() {
		// Null until the first write, and again after forceNewLogFile.
		return s_logFile.get();
	}
	
	/**
	 * Force a new Log File to be created, the next writer to log data
	 * will create a new file
	 *
	 */
	public static void forceNewLogFile() {
		synchronized (s_logFile) {
			// The current file stays on disk; the next writeToFile creates a new one.
			s_logFile.set(null);		
		}
	}
	
	/**
	 * try up to ten more file names to get a file created 
	 * @return newly created file
	 * @throws IOException if anything goes wrong
	 */
	private static File createFile() throws IOException {
		String logdir = "";
		// A null or blank directory setting puts the file in the working directory.
		if ( PlatformDaemonUtil.getDaemonLogDirectory() != null && !PlatformDaemonUtil.getDaemonLogDirectory().trim().equals("") ) {
			File dirfile = new File(PlatformDaemonUtil.getDaemonLogDirectory()); 
			if ( !dirfile.exists() ) {
				// Missing parent directories are created as well.
				dirfile.mkdirs();
			}
			logdir = PlatformDaemonUtil.getDaemonLogDirectory() + "/";
		}
		
		// Each name takes a new counter value, so names made within the same formatted time still
		// differ, as in prefix-time-3 followed by the suffix.
		String name = getNewFileName();
		File file = new File(logdir + name);
		int iSkipCount = 0;
		// Up to ten retries, so eleven names are tried in all. If every one exists, an IOException
		// is thrown.
		while (file.exists() && iSkipCount < 10) {
			name = getNewFileName();
			file = new File(logdir + name);
			iSkipCount++;
		}	//end of while;
		if (!file.exists()) {
			try {
				file.createNewFile();
			} catch (IOException err) {
				throw err;
			}
		} else {
			throw new IOException("Unable to create a file, for daemon - Last tried =" + file.getAbsolutePath());
		}
		return file;		
	}
	
	private static String getNewFileName() {
		StringBuilder name = new StringBuilder();
		name.append(PlatformDaemonUtil.getDaemonLogFilePrefix());
		name.append("-");
		name.append(PlatformDaemonUtil.getFormattedCurrentTimeForLogFileName());
		name.append("-");
		// The counter is process-wide, never reset, and also advances for names that were skipped.
		name.append(s_fileCount.incrementAndGet());
		name.append(PlatformDaemonUtil.getDaemonLogFileSuffix());
		return name.toString();
	}
	
	/**
	 * Write information about a particular threadID (thread information)
	 * @param threadid to log
	 * @param prefixText text that prefixes the thread information
	 * @throws IOException file could not be created
	 */
	public static void log(long threadid, String prefixText) throws IOException {
		String logEntry = PlatformDaemonUtil.threadStackDump(threadid, prefixText);
		writelnToFile(logEntry);
	}
	
	/**
	 * Write information about a Thread(s)
	 * @param threadinfos thread information 
	 * @param prefixtext text that prefixes the thread information
	 * @throws IOException if log file could not be created
	 */
	public static void log(ThreadInfo[] threadinfos, String prefixtext) throws  IOException {
		String logEntry = PlatformDaemonUtil.threadStackDump(threadinfos, prefixtext);
		writelnToFile(logEntry);		
	}

	/**
	 * Write information about a number of threads
	 * @param threadids list of threadids to log info for
	 * @param prefixtext text that prefixes the thread information
	 * @throws IOException if log file cound not be created
	 */
	public static void log(long[] threadids, String prefixtext) throws  IOException {
		String logEntry = PlatformDaemonUtil.threadStackDump(threadids, prefixtext);
		writelnToFile(logEntry);				
	}
	
	/**
	 * Write information about a number of threads
	 * @param threadids list of threadids to log info for
	 * @param prefixtext added as a prefix
	 * @throws IOException if log file cound not be created
	 */
	public static void logTable(long[] threadids, String prefixtext) throws IOException {
		writelnToFile(getThreadTable(threadids, prefixtext));
	}
	
	/**
	 * get a string representation of threadinfo - (a table)
	 * @param threadids to use to construct table 
	 * @param prefixtext added as a prefix
	 * @return String - representation of the table
	 * @throws IOException if log file could not be created
	 */
	public static String getThreadTable(long[] threadids, String prefixtext) throws IOException {
		// A null or empty id array gives an empty string.
		if ( threadids != null && (threadids == null || threadids.length > 0)) {
			StringWriter sw = null;
			PrintWriter pw = null;
			try {
				sw = new StringWriter();
				pw = new PrintWriter(sw);
				if (prefixtext != null) {
					pw.write("=========== " + prefixtext + "==================" + PlatformDaemonConst.CARRIAGE_RETURN_NEWLINE);
				}
				// header/Footer Decoration
				String headerDecoration = " __________________________________________________________________________________________________________________";
				String footerDecoration = " __________________________________________________________________________________________________________________";
				
			    // String format
				String formatString = "| %5s | %-20s | %-15s | %-20s | %-40s |" + PlatformDaemonConst.CARRIAGE_RETURN_NEWLINE;
				
				// Header and footer format
				String headerandFooterFormat = "%-80s" + PlatformDaemonConst.CARRIAGE_RETURN_NEWLINE;
						
				// print the header decoration
				pw.printf(headerandFooterFormat, headerDecoration);
				
				// print the top header row
				pw.printf(formatString, "S.No", "Thread Name(ID)","Thread State", "Locked by Name(ID)", "Lock Object");
				
				// One row is printed per returned ThreadInfo, numbered from 1.
				ThreadInfo[] threadinfos = PlatformDaemonUtil.peekThreadInfos(threadids);
				// print a row for each requested thread
				for ( int i = 0; i < threadinfos.length; i++) {
					// A thread not blocked on a lock shows as "null( -1 )" in the owner column,
					// because ThreadInfo reports no owner name and id -1.
					pw.printf(formatString, (i+1), threadinfos[i].getThreadName() + "( " + threadinfos[i].getThreadId() + " )", 
							threadinfos[i].getThreadState(),
							threadinfos[i].getLockOwnerName() + "( " + threadinfos[i].getLockOwnerId() + " )", 
							threadinfos[i].getLockName());
				}
				
				// print the footer decoration
				pw.printf(headerandFooterFormat, footerDecoration);
				String tableString = sw.getBuffer().toString();
				return tableString;			
			} finally {
				try {
					if (sw != null) sw.close();
				} catch (IOException err) {
					
				} 
				if (pw != null) pw.close();
			}
		}
		return "";
	}
	
	/**
	 * Writes a line to the log file, to be printed on a new line, 
	 * timestamp is put at the start of the line
	 * @param entry to write to file
	 * @throws IOException if log file could not be created
	 */
	public static void writelnToFile(String entry) throws IOException {
		// writeToFile also puts CRLF and a timestamp before each entry. Consecutive entries
		// therefore come out as "CRLF time: A CRLF CRLF time: B CRLF", with a blank line between
		// them.
		writeToFile(entry + CARRIAGE_RETURN_NEWLINE);
	}
	
	/**
	 * Writes an entry to the log file on a new line,
	 * timestamp is put at the start of the line
	 * @param entry to write to file
	 * @throws IOException if log file could not be created
	 */
	public static void writeToFile(String entry) throws IOException {
		// create a file if required
		synchronized (s_logFile) {
			if (s_logFile.get() == null) {
				// The file is created lazily on the first write, or the first write after
				// forceNewLogFile.
				s_logFile.set(createFile());
			}
		}
		FileWriter fw = null;
		try {
			s_writeLock.writeLock().lock();
			// The file is opened in append mode and closed after each write, so entries build up
			// across calls.
			fw = new FileWriter(s_logFile.get(), true);
			fw.write(CARRIAGE_RETURN_NEWLINE + PlatformDaemonUtil.getFormattedCurrentDateForLogEntry() + ": ");
			// A null entry writes only the timestamp prefix.
			if (entry == null) entry = "";
			fw.write(entry);
		} finally {
			s_writeLock.writeLock().unlock();
			if (fw != null) {
				fw.flush();
				fw.close();
			}
		}
	}
	
	/**
	 * get the stack trace for an exception
	 * @param err exception to get stack for
	 * @return String - stacktrace
	 */
	public static String getExceptionStack(Exception err) {
		StringWriter sw = null;
		PrintWriter pw = null;

		try {
			sw = new StringWriter();
			pw = new PrintWriter(sw);
			err.printStackTrace(pw);
			StringBuffer buffer = sw.getBuffer();
			return buffer.toString();
		} finally {
			if (pw != null)
				pw.close();

			try {
				if (sw != null)
					sw.close();
			} catch (IOException e) {
			}
		}
	}
	
	/**
	 * threadIDs must not be null, because its length is read directly.
	 */
	public static String getDeadlockTextToLog(long[] threadIDs, String timeString, int totalThreads) {
		StringBuffer errorBuffer = new StringBuffer(300);
		errorBuffer.append("Log file : ");
		// Appends "null" when no log file has been created yet.
		errorBuffer.append(getLogFileName());
		errorBuffer.append(PlatformDaemonConst.CARRIAGE_RETURN_NEWLINE);
		errorBuffer.append("DEADLOCKS FOUND , There are " + threadIDs.length + " deadlocked threads, current " +
				"total thread count is " + totalThreads);
		errorBuffer.append(timeString);
		errorBuffer.append(PlatformDaemonConst.CARRIAGE_RETURN_NEWLINE);
		errorBuffer.append("NOC PLEASE RESTART THE SERVICE INSTANCE AND INFORM DEV TEAMS ");
		errorBuffer.append(PlatformDaemonConst.CARRIAGE_RETURN_NEWLINE);
		try {
			errorBuffer.append(PlatformDaemonLogger.getThreadTable(threadIDs, "Deadlock Table"));
		} catch (IOException err) {
			errorBuffer.append("Unable to get deadlock table ...");
		}
		return errorBuffer.toString();
	}
	
	private static String getLogFileName() {
		String logfilename = null;
		File logfile = PlatformDaemonLogger.getLoggerFile();
		if (logfile != null) {
			try {
				// If the canonical path cannot be resolved, the plain path is used instead.
				logfilename = logfile.getCanonicalPath();
			} catch (IOException err) {
				// fall back to the plain path
				logfilename = logfile.getPath();
			}
		}
		return logfilename;
	}
}
