/*
 * A background thread takes TimedCodeCompletionEvents from a DelayQueue once their delays run out
 * and calls timedOut on each. Callers put an event in with startEvent before the timed work and
 * take it out with stopEvent afterward, so only events still queued when their delay expires get
 * reported. The constructor starts the thread, and stop ends its loop.
 */
package com.ixrezo.e3.platform.foundation.core.util;

import com.ixrezo.e3.platform.foundation.core.logging.EventLogEntry;

import java.util.concurrent.DelayQueue;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class TimedCodeCompletionMonitor 
{
    
    protected static final int EVENT_INFO = 100;

    protected static final int EVENT_WARN_NO_SUCH_EVENT = 300;
    
    protected static final int EVENT_ERROR_THROWABLE = 500;
    protected static final int EVENT_ERROR_TIME_OUT = 501;
    
	protected DelayQueue<TimedCodeCompletionEvent> m_timeoutQueue = new DelayQueue<TimedCodeCompletionEvent>();	
	protected boolean m_isRunning = false;	
	protected Logger m_logger = Logger.getLogger(this.getClass());
		
	protected Thread m_timeOutThread = new Thread(){
		@Override
		public void run()
		{
			EventLogEntry.logEvent(
					m_logger, 
					Level.INFO, 
					EVENT_INFO, 
					this.getName() + " is running");

			while (m_isRunning) 
			{
				try 
				{
					// Blocks until the head event's remaining delay is zero or less.
					TimedCodeCompletionEvent event = m_timeoutQueue.take();
					event.timedOut(m_name, m_logger, EVENT_ERROR_TIME_OUT);
				} 
				catch (InterruptedException ie) 
				{
					// interrupted by stop(); the loop re-checks the running flag
				} 
				catch (Throwable t) 
				{
					// Other failures are logged and the loop goes on, so one bad event does not
					// end monitoring.
					EventLogEntry.logEvent(
							m_logger, 
							Level.ERROR, 
							EVENT_ERROR_THROWABLE, 
							"An error occurred while monitoring code completion timeouts:", t);

				}
			}
			EventLogEntry.logEvent(
					m_logger, 
					Level.INFO, 
					EVENT_INFO, 
					this.getName() + " is stopping");
		}
	};

	private String m_name;
	
    public TimedCodeCompletionMonitor(String name)
    {
        m_name = name;
        m_timeOutThread.setName("Thread " + m_name);
        // The flag must be true before start, or the run loop would exit at once.
        m_isRunning = true;
        m_timeOutThread.start();
    }
    
    public void startEvent(TimedCodeCompletionEvent event)
    {
        m_timeoutQueue.put(event);
    }
    
    public boolean isRunning()
    {
        return m_isRunning;
    }
    
    public boolean stopEvent(TimedCodeCompletionEvent event)
    {
    	// TimedCodeCompletionEvent does not override equals, so only the same instance is removed.
    	boolean wasRemoved = m_timeoutQueue.remove(event);
    	
    	// False means the timeout thread already took and reported the event, or it was never
    	// started.
    	if (!wasRemoved)
    	{
    		final StringBuilder stringBuilder = new StringBuilder();
    		stringBuilder.append(m_name);
            stringBuilder.append("Description: ");
    		stringBuilder.append(event.getDescription());
    		stringBuilder.append("\nNo such pending event to stop, likely completed after timing out");
    		
    		EventLogEntry.logEvent(
					m_logger, 
					Level.WARN, 
					EVENT_WARN_NO_SUCH_EVENT, 
					stringBuilder.toString());
    			
    	}
    	
        return wasRemoved;
    }

    public void stop()
    {
        // Locking makes the check and clear happen once, even if several threads call stop.
        synchronized (this)
        {
	        if (m_isRunning)
	        {
	            m_isRunning = false;
	            // The interrupt wakes a blocked take, and the loop then sees the cleared flag and
	            // exits.
	            m_timeOutThread.interrupt();
	        }
        }
    }

}
