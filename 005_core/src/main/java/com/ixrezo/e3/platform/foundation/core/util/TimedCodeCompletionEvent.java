package com.ixrezo.e3.platform.foundation.core.util;

import com.ixrezo.e3.platform.foundation.core.logging.EventLogEntry;

import java.util.concurrent.Delayed;
import java.util.concurrent.TimeUnit;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * A timed event description.
 * 
 */
public class TimedCodeCompletionEvent implements Delayed
{
		
	private long m_delayMs;

	private long m_startMs;
	
	private Thread m_eventThread = null;
	
	private String m_description = null;
	
    public TimedCodeCompletionEvent(long delayMillis)
    {
    	m_delayMs = delayMillis;
    	m_startMs = System.currentTimeMillis();
    	m_eventThread = Thread.currentThread();
    }
    
    public TimedCodeCompletionEvent(long delayMillis, String description)
    {
        m_delayMs = delayMillis;
        m_startMs = System.currentTimeMillis();
        m_eventThread = Thread.currentThread();
    	m_description = description;
    }
    
    
	@Override
	public long getDelay(TimeUnit unit) 
	{
        return unit.convert(m_delayMs - (System.currentTimeMillis() - m_startMs), TimeUnit.MILLISECONDS);
	}

	/**
     * Returns 0 if o is this object, -1 if this < o, 1 otherwise.
     * Note: this may not be consistent with the object' s equals()
     */
	@Override
	public int compareTo(Delayed o) 
	{
		if (this == o) {
			return 0;
		}
		else
		{
            return (this.getDelay(TimeUnit.MILLISECONDS) < o.getDelay(TimeUnit.MILLISECONDS)) ? -1 : 1;
		}
	}

	public String getDescription()
	{
		return m_description;
	}
	
	/**
	 * Returns an event id to log for time out of code completion.
	 * By default, this returns the event id set by the monitor. 
	 * To override the monitor and event log operation, override this method.
	 * 
	 * @param eventId
	 *            event id supplied by the monitor
	 * @return event id to log
	 */
	public int getEventId(final int eventId)
	{
		return eventId;
	}
	
    /**
     * Called when the code execution times out. Default implementation sends
     * an error message, including the stack of the thread that created the event,
     * to the given logger. Override this in subclasses as necessary.
     */
	public void timedOut(String monitorName, final Logger logger, final int eventId)
	{
		final Thread.State threadState = m_eventThread.getState();
		final StackTraceElement[] stackFrames = m_eventThread.getStackTrace();
		final StringBuilder stringBuilder = new StringBuilder();

		stringBuilder.append(monitorName);
        stringBuilder.append(" event time out after ");
		stringBuilder.append(m_delayMs);
		stringBuilder.append(" millis.\n");
		stringBuilder.append("Description: ");
		stringBuilder.append(getDescription());
		stringBuilder.append("\n*******\n");
		stringBuilder.append("Thread in state ");
		stringBuilder.append(threadState + "\n");
		stringBuilder.append("\n*******\n");
		
		for (StackTraceElement t : stackFrames)
		{
			stringBuilder.append(t + "\n");
		}
        
		EventLogEntry.logEvent(
                logger, 
                Level.ERROR, 
                getEventId(eventId), 
                stringBuilder.toString());
	}
	
}
