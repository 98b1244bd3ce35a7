/*
 * Checks the JVM once for deadlocked threads and times the check. When any are found, it starts a
 * new daemon log file, records an error event, and writes the deadlocked threads, a table of them
 * and the remaining threads' stacks. The finally block then updates the PlatformDaemon registered
 * under this class name: a clean run raises the run count, while a deadlock or an error raises the
 * issue count, and the last run time is set in every case.
 */
package com.ixrezo.e3.platform.foundation.core.util.daemon;

/**
 * Thread Deadlock Detector Daemon.
 * It scans for any detected Deadlocked application threads in the JVM, Reports & logs appropriately.
 * 
 *
 */
public class PlatformThreadDeadlockDaemonTask extends PlatformDaemonBaseTask {
	
	/**
	 * Implementation Keeps on looking for any detected deadlocks, with reporting frequency specified. 
	 */
	@Override
	public void run() {
		
		doRun(true);
		
	}

	
	
	/**
	 * isScheduled only changes the message: a scheduled run appends the next-run period, and a
	 * forced run replaces the timing text entirely.
	 */
	public void doRun(boolean isScheduled) {
		
		boolean goodRun = true; 
		
		PlatformDaemon platDaemon = null;
		try {
			
			platDaemon = PlatformDaemon.getDaemon(this.getClass().getName()); 
			// -1 remains when no daemon is registered, so the message then reads "Will run next
			// after -1 ms."
			long runPeriod = -1;
			if (platDaemon != null) {
				runPeriod = platDaemon.getRunPeriod();
			}
			
			long startTime = System.nanoTime();
			long[] threadIDs = PlatformDaemonUtil.getDeadlockedThreadsIDs();
			long timeTakenToFindDeadlockedThreads = System.nanoTime()- startTime;
			
			// Integer division truncates, so 2500000 ns is reported as 2 Milliseconds.
			String timeString = "\r\nIt took " + timeTakenToFindDeadlockedThreads + " Nano Seconds to compute." + "\r\n" +
					"For reference - that is " + timeTakenToFindDeadlockedThreads/1000000 + " Milliseconds." + "\r\n";

			if (isScheduled) {
				timeString = timeString + "Will run next after " + runPeriod + " ms.";
			} else {
				timeString = "Forced run - Probably from JConsole";
			}
			
			if (threadIDs != null && threadIDs.length > 0) {
				
				goodRun = false;
				
				PlatformDaemonLogger.forceNewLogFile();
				
				PlatformDaemonLogger.writelnToFile("\r\n\r\n********** Daemon - " + PlatformThreadDeadlockDaemonTask.class.getName() + "************");
				
				PlatformDaemonUtil.logErrorEvent(2001, 
						PlatformDaemonLogger.getDeadlockTextToLog(threadIDs, timeString, PlatformDaemonUtil.getAllThreadCount()), 
						PlatformThreadDeadlockDaemonTask.class.getName());
				
				PlatformDaemonLogger.log(threadIDs, "===Deadlock Thread=====");
				PlatformDaemonLogger.logTable(threadIDs, "===Deadlock Table=====");
				
				PlatformDaemonLogger.writelnToFile("================ STACK DUMP (Doesnt include deadlocks)================ ");
				PlatformDaemonLogger.log(PlatformDaemonUtil.getNonDeadlockedThreadIDs(), null);
				
			} else {
				// Good run
				goodRun = true;
			}
			
		} catch (Throwable anyError) {
			
			goodRun = false;
			
			// Keeps a failure in error logging from propagating out of the task; such a failure is
			// printed to standard error instead.
			try {
				PlatformDaemonUtil.logErrorEvent(1005,
						"Thread Deadlock Daemon failed in this run, due to an error",
						PlatformThreadDeadlockDaemonTask.class.getName(), anyError);
			} catch (Throwable  err) {
				err.printStackTrace();
			}

			
		} finally {
			if (platDaemon != null) {
				if (goodRun) {
					platDaemon.incrementRunCount();
				} else {
					platDaemon.incrementIssueRunCount();
				}
				platDaemon.setLastRunTime(System.currentTimeMillis());
			}
		}

		
		
	}

	
}
