package com.ixrezo.e3.platform.foundation.core.util;

import com.ixrezo.e3.platform.foundation.core.logging.EventLogEntry;

import java.lang.management.ManagementFactory;
import java.lang.management.RuntimeMXBean;
import java.util.List;
import java.util.concurrent.DelayQueue;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * This class creates and manages a thread that monitors the time it takes to
 *  complete an event. If an event takes too long, a message is generated.
 *
 * The monitoring thread is started by the constructor and stopped by stop().
 */
public class TimedCompletionMonitor {

    /**
     * Event codes passed to EventLogEntry; EVENT_ERROR_TIME_OUT is also handed to each event's
     * timedOut().
     */
    protected static final int EVENT_INFO = 100;
    protected static final int EVENT_DEBUG = 888;
    protected static final int EVENT_WARN_NO_SUCH_EVENT = 300;
    protected static final int EVENT_ERROR_THROWABLE = 500;
    protected static final int EVENT_ERROR_TIME_OUT = 501;
    
    /** Pending events, each becoming available once its timeout has expired */
    protected DelayQueue<TimedCompletionEvent> m_timeoutQueue =
                             new DelayQueue<TimedCompletionEvent>();
    
    /**
     * Set to true before the thread starts and cleared only by stop(). The monitoring loop
     * re-checks it after each take() or interrupt.
     */
    protected boolean m_isRunning = false;
    
    protected Logger m_logger = Logger.getLogger(getClass());

    /**
     * Created when the field initialises but started only by the constructor. getName() inside
     * run() is this thread's name, which is set before start.
     */
    protected Thread m_timeOutThread = new Thread() {
        @Override
        public void run() {
            EventLogEntry.logEvent(m_logger, Level.INFO, EVENT_INFO, 
                                        getName() + " is running");
            
            while (m_isRunning) {
                try {
                    // Blocks until some event's delay has expired. An event already removed by
                    // stopEvent() is never returned, so each event is either timed out here or
                    // stopped there, not both.
                    TimedCompletionEvent event = m_timeoutQueue.take();
                    event.timedOut(m_name, m_logger, EVENT_ERROR_TIME_OUT);
                } catch (InterruptedException ie) {
                    // ignored. Usually due to stop() interrupting the thread
                } catch (Throwable t) {
                    // Throwable is caught so that one failing event cannot end the monitoring
                    // loop.
                    EventLogEntry.logEvent(m_logger, Level.ERROR, 
                             EVENT_ERROR_THROWABLE, 
                               "An error occurred while monitoring code" +
                               " completion timeouts:", t);
                }
            }
            EventLogEntry.logEvent(m_logger, Level.INFO, EVENT_INFO, 
                    getName() + "is stopping");
        }
    };
    
    private String m_name;
    
    /**
     * 
     * @param name Will be used in log messages, and is used to rename the thread
     */
    public TimedCompletionMonitor(String name) {

        //  Just to see the date/time diff & VM arguments (help
        //   in debugging difficult to repeat errors):
        StringBuilder sb = new StringBuilder();
        // A diagnostic header is logged once for each monitor created.
        sb.append(getJvmNameAndVerisonInfo());
        RuntimeMXBean rt = ManagementFactory.getRuntimeMXBean();
        List<String> vmargs = rt.getInputArguments();
        for (String s : vmargs) {
            sb.append('\n' + s);
        }
        sb.append('\n');
        sb.append("SystemMs = " + System.currentTimeMillis());
        EventLogEntry.logEvent(m_logger, Level.INFO, EVENT_INFO, sb.toString());
      
        
        // The order matters. The name and the running flag must be set before start(), or the loop
        // would see a null name or exit at once. setDaemon() is also only allowed before start().
        m_name = name; // used in the timeout log messages
        m_timeOutThread.setName("Thread " + m_name);
        m_isRunning = true;
        m_timeOutThread.setDaemon(true); // to terminate if user forgets to stop
        m_timeOutThread.start();
    }
    
    /** 
     * Start an event
     * Note: The same TimedCompletionEvent shall never be started twice.
     * @param event Contains timeout information relative to the start time
     */
    public void startEvent(TimedCompletionEvent event) {
        // The queue is unbounded, so this never blocks. Starting the same event twice would queue
        // it twice.
        m_timeoutQueue.put(event);
    }
    
    /** 
     * Stop an event, which informs the timeout monitor that it need no longer
     * generate "event timed out" messages for the provided event 
     * (most of the time the event completed within the timeout value).
     * @param event TimedCompletionEvent must eventually call this method to 
     * terminate the event.
     * @param wasSuccessfull Did the paired event result in an error,
     *  or did it succeed? (only used for diagnostics in the log messages)
     * @return true if the event will have been successfully removed, false if it was not
     * found to be in the set of pending events (probably removed after timing out).
     */
    public boolean stopEvent(TimedCompletionEvent event, boolean wasSuccessfull) {
        // It is assumed that  any particular event will only be stopped once, and that it 
        // will be stopped either by the TimeOut handler or the stopEvent method, 
        // NOT BOTH.
        //
        // If its stopped timeout it won't be in the timeout queue , in which case warns.
        // If its not timed out (and is stopped by this method) it will be in
        // the queue, so it is removed here and it would be normal to debug dump a message
        // to the log file.
        boolean wasRemoved = m_timeoutQueue.remove(event);
        
        // False when the event already timed out and was taken by the monitor thread. It is also
        // false when the event was never started or was already stopped.
        if (! wasRemoved) {
            // Warn about the event not being removed (because it likely
            //   timed out, and the user process eventually completed).
            long stopTimeMs = System.currentTimeMillis();
            long startTimeMs = event.getStartMs();
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(m_name);
            stringBuilder.append(" {");
            stringBuilder.append(event.getIdentity());
            stringBuilder.append("} ");
            stringBuilder.append("Description: ");
            stringBuilder.append(event.getDescription());
            stringBuilder.append("\nNo such pending event to stop, likely completed after timing out");
            if (wasSuccessfull) {
            	stringBuilder.append("  Event completed successfully after ");
            }
            else {
            	stringBuilder.append("  Event did NOT complete successfully after ");
            }
            // Elapsed time is wall-clock based. For example, start 1000 and stop 4500 gives 3500
            // millis.
            long elapsedMillis = stopTimeMs - startTimeMs;
			stringBuilder.append(elapsedMillis);
            stringBuilder.append(" millis.\n");
            stringBuilder.append("Start Ms = " + startTimeMs + "\n");
            stringBuilder.append("Stop Ms  = " + stopTimeMs + "\n");

            // Most likely it timed out, and eventually completed.
            EventLogEntry.logEvent(m_logger, Level.WARN, EVENT_WARN_NO_SUCH_EVENT, 
                    stringBuilder.toString());
        }
        else {
        	// The message is built only when debug logging is on, because this branch is the
        	// common case.
        	if (m_logger.isDebugEnabled()) {
                // Debug log a message on stopping before the timeout
                long stopTimeMs = System.currentTimeMillis();
                long startTimeMs = event.getStartMs();
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(m_name);
                stringBuilder.append(" {");
                stringBuilder.append(event.getIdentity());
                stringBuilder.append("} ");
                stringBuilder.append("Description: ");
                stringBuilder.append(event.getDescription());
                stringBuilder.append("\nEvent stopped (prior to time out) after ");
                long elapsedMillis = stopTimeMs - startTimeMs;
    			stringBuilder.append(elapsedMillis);
                stringBuilder.append(" millis.\n");
                stringBuilder.append("Start Ms = " + startTimeMs + "\n");
                stringBuilder.append("Stop Ms  = " + stopTimeMs + "\n");

                // This event never generated a timeout error.
                EventLogEntry.logEvent(m_logger, Level.DEBUG, EVENT_DEBUG, 
                        stringBuilder.toString());	    		
	    	}
        }
        return wasRemoved;
    }
    
    /**
     *  Stop the time out thread. Terminates the time-out monitoring
     *   thread, waiting at most 15 seconds for it to finish.
     *  Calling this method on an already stopped monitor does nothing.
      */
    public void stop() {
        // Synchronized so that concurrent or repeated stop() calls interrupt and join at most
        // once.
        synchronized (this) {
            if (m_isRunning) {
                m_isRunning = false;
                // Wake the thread up if it is waiting on the queue
                m_timeOutThread.interrupt();
                try {
                    // Returns after at most 15000 ms even if the thread is still running. If the
                    // caller is interrupted, the wait ends early.
                    m_timeOutThread.join(15000);
                }catch (InterruptedException e) {
                    // ignored     
                }
            }
        }
    }
    
    /**
     *  Simple method to get the interesting parts of the java.runtime.name
     *   & java.vm.name & java.vm.vendor system properties for diagnositics
     *   outputs.
     * @return See description
     */
    public static String getJvmNameAndVerisonInfo()
     {
         // A missing property is concatenated as "null". The format is "runtime version\nvendor\n
         // vmname".
         String rc =  System.getProperty("java.runtime.name") + 
         " " +  
         System.getProperty("java.vm.version") +
         "\n" +
         System.getProperty("java.vm.vendor") +
         "\n " +
         System.getProperty("java.vm.name");
        return rc;
     }

}
