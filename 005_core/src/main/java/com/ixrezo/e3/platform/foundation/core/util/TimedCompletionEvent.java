package com.ixrezo.e3.platform.foundation.core.util;

import com.ixrezo.e3.platform.foundation.core.logging.EventLogEntry;

import java.util.concurrent.Delayed;
import java.util.concurrent.TimeUnit;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * A timed completion event that logs when it times out.<br/> 
 * NOTE: This class implements Delayed and is lazy. Care should be taken in determining what delay means as well
 *  as if the object is used in a collection. 
 *
 */
public class TimedCompletionEvent implements Delayed
{

	protected static final int EVENT_GET_DELAY_CALC = 876;
	
	protected Logger m_logger = Logger.getLogger(TimedCompletionMonitor.class);
	private long m_delayMs;
	private long m_startMs;
	private String m_description = null;
	
	/**
	 * Constructor sets start based on {@link System#currentTimeMillis()}
	 * 
	 * @param delayMillis
	 *            delay in milliseconds
	 */
	public TimedCompletionEvent(final long delayMillis)
    {
    	m_delayMs = delayMillis;
    	m_startMs = System.currentTimeMillis();
    }
    
	/**
	 * Constructor sets start based on {@link System#currentTimeMillis()}
	 * 
	 * @param delayMillis
	 *            delay in milliseconds
	 * @param description
	 *            event description
	 */
    public TimedCompletionEvent(final long delayMillis, final String description)
    {
        m_delayMs = delayMillis;
        m_startMs = System.currentTimeMillis();
    	m_description = description;
    }
    
    /**
     * @deprecated The value is the millisecond start time converted to nanoseconds; use {@link #getStartMs()}
     * @return start time in nanoseconds
     */
    @Deprecated
    public long getStartNanos(){
    	return TimeUnit.NANOSECONDS.convert(m_startMs, TimeUnit.MILLISECONDS);
    }
    
    /**
     * @return millisecond representation of {@link #TimedCompletionEvent}'s start time.
     */
    public long getStartMs(){
    	return m_startMs;
    }
    
    protected String getIdentity(){
    	return String.valueOf(System.identityHashCode(this));
    }
    
	@Override
	public long getDelay(final TimeUnit unit) 
	{
		final long startMs = this.m_startMs;
		final long nowMs = System.currentTimeMillis();
		final long delayUnits = unit.convert(m_delayMs - (nowMs - startMs), TimeUnit.MILLISECONDS);
		
		if(m_logger.isDebugEnabled() && (delayUnits <= 0)){
			final StringBuilder stringBuilder = new StringBuilder();
			 stringBuilder.append(" {");
			 stringBuilder.append(getIdentity());
			 stringBuilder.append("} ");
			 stringBuilder.append("\nDescription: ");
			 stringBuilder.append(getDescription());
			 stringBuilder.append("\nEvent delay calculation: elapsed time so far: "); 
			 final long elapsedMillis = nowMs - startMs;
			 stringBuilder.append(elapsedMillis);
			 stringBuilder.append(" millis.\n");
			 stringBuilder.append("Start Ms = "+startMs+"\n");
			 stringBuilder.append("Current Ms = "+nowMs+"\n");
			 stringBuilder.append("Returning ");
			 stringBuilder.append(delayUnits);
			 stringBuilder.append(" "+unit.toString());
			
			EventLogEntry.logEvent(
				m_logger, 
				Level.DEBUG, 
				EVENT_GET_DELAY_CALC, 
				stringBuilder.toString());
		}

		return delayUnits;
	}

	/**
     * Returns 0 if o is this object, -1 if this < o, 1 otherwise.
     * Note: this may not be consistent with the object' s equals()
     */
	@Override
	public int compareTo(final Delayed o) 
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
     * an error message to the given logger. Override this in subclasses
     * as necessary.
     */
	public void timedOut(final String monitorName, final Logger logger, final int eventId)
	{
		final long startTimeMs = this.m_startMs;
		final long stopTimeMs = System.currentTimeMillis();
		final long currentDelay = getDelay(TimeUnit.MILLISECONDS);
		final long elapsedMillis = stopTimeMs - startTimeMs;
		
		final StringBuilder stringBuilder = new StringBuilder();

		stringBuilder.append(monitorName);
		stringBuilder.append(" {");
		stringBuilder.append(getIdentity());
		stringBuilder.append("}");
        stringBuilder.append(" event time out after requested ");
		stringBuilder.append(m_delayMs);
		stringBuilder.append(" millis.\n");
		stringBuilder.append("Start Ms = "+startTimeMs+"\n");
		stringBuilder.append("Stop Ms  = "+stopTimeMs+"\n");
		stringBuilder.append("elapsed millis = "+elapsedMillis+"\n");
		stringBuilder.append("current delay Ms = "+currentDelay+"\n");
		stringBuilder.append("Description: ");
		stringBuilder.append(getDescription());
        
		EventLogEntry.logEvent(
                logger, 
                Level.ERROR, 
                getEventId(eventId), 
                stringBuilder.toString());
	}
}
