/*
 * Times one monitored operation for a counter. The constructor stamps the start time and a
 * sequential id shared across the process, and markUsed stamps the end time, the success flag and
 * the duration. Times come from System.nanoTime scaled to milliseconds, so they measure elapsed
 * time only and are not wall-clock instants. Until markUsed is called, the end time and duration
 * stay zero.
 */
package com.ixrezo.e3.platform.foundation.core.monitoring.beanclass;

import com.ixrezo.e3.platform.foundation.core.activity.IActivityContextReportDefaultFormat;
import com.ixrezo.e3.platform.foundation.core.monitoring.IMonitorContext;

public class MonitorContextImpl implements IMonitorContext, IActivityContextReportDefaultFormat
{
	private static final long NANO_TO_MILLI = 1000 * 1000;
	
    /**
     * Shared by all contexts; only newId changes it, under the class lock, so ids are unique and
     * start at 1.
     */
    private static long s_id = 0;

    private long m_id;
    private long m_startTime;
    private long m_endTime;
    private long m_duration;
    private boolean m_isUsed;
    private MonitorCounterImpl m_counter;
	private boolean m_success;

    public MonitorContextImpl(MonitorCounterImpl counter)
    {
        // For example, a nanoTime of 5,250,000,000 gives a start of 5250 ms.
        m_startTime = System.nanoTime() / NANO_TO_MILLI;
        m_id = newId();
        m_isUsed = false;
        m_counter = counter;
    }

	private static synchronized long newId()
    {
        s_id++;
        return s_id;
    }

	public long getStartTime() {
        return m_startTime;
    }

    public long getEndTime() {
        return m_endTime;
    }

    public long getDuration() {
        return m_duration;
    }

    public long id()
    {
        return m_id;
    }

    
    private MonitorCounterImpl getCounter()
    {
    	return m_counter;
    }

    
	public String getInstance()
	{
		return getCounter().getInstance();
	}

    
    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder("Context " + m_id + " @ " + m_startTime);
        // The instance comes from the owning counter and may be null, in which case it is left out
        // of the text.
        if (null != getInstance())
        {
            sb.append(" (" + getInstance() + ")");
        }
        return sb.toString();
    }

    
    @Override
	public String formatForAnyReport()
	{
    	
    	return"[" + getCounter().getName() + "]"+ " Start:" + m_startTime + " End:" + m_endTime + " Success=" + m_success + " Duration=" + m_duration ;
	}

    /** Mark the context used and get the duration (in milliseconds) between when
     *  the context was started and now (i.e. when this method is called.)
     *  
     * @param success Whether the monitored operation succeeded.
     * @return Duration since context was started, in milliseconds.
     */
    public long markUsed(boolean success)
    {
        m_isUsed = true;
        m_success=success;
        m_endTime=System.nanoTime() / NANO_TO_MILLI;
        // Each stamp is truncated separately, so the duration can be off by up to a millisecond:
        // 5,250,900,000 ns to 5,500,000,000 ns gives 5500 − 5250 = 250, though 249.1 ms passed.
        m_duration=m_endTime-m_startTime;
        return m_duration;
    }

    
    public boolean isUsed()
    {
        return m_isUsed;
    }

	
}
