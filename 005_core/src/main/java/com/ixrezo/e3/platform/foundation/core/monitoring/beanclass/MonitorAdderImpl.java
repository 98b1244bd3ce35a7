/*
 * Counts events into an interval accumulator and exposes the last closed interval's count and
 * rate. Each increment records a zero-duration event into the bean accumulator. When the bean
 * interval closes, that accumulator takes its snapshot and is folded into a cascaded accumulator.
 * The log interval then closes the cascaded accumulator in turn, and sendToLog reports it.
 */
package com.ixrezo.e3.platform.foundation.core.monitoring.beanclass;

import com.ixrezo.e3.platform.foundation.core.beans.IInitializingBean;
import com.ixrezo.e3.platform.foundation.core.logging.EventLogEntry;
import com.ixrezo.e3.platform.foundation.core.logging.LogUtil;
import com.ixrezo.e3.platform.foundation.core.monitoring.IMonitorAdder;
import com.ixrezo.e3.platform.foundation.core.monitoring.log4j.MonitorCounterLogEntry;

import java.util.Date;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class MonitorAdderImpl extends MonitorCounterBase implements IMonitorAdder, MonitorAdderImplMBean, IInitializingBean
{
    /**
     * Fed by increment and reset at each bean update; the MBean getters read from it.
     */
    private MonitorCounterAccumulator m_accBean = new MonitorCounterAccumulator();
    /**
     * Collects closed bean intervals until the log interval ends; sendToLog reads from it.
     */
    private MonitorCounterAccumulatorCascaded m_accLog = new MonitorCounterAccumulatorCascaded();


    public MonitorAdderImpl()
    {
        super();
    }


    @Override
    public void clearCounter()
    {
    	m_accBean.clearCounter();
    	m_accLog.clearCounter();
    }

	@Override
	public void afterPropertiesSet()
	{
		try
		{
			addCounter();
		}
		catch(Exception e)
		{
			// A failure while registering is logged as a warning instead of being thrown, so
			// afterPropertiesSet still returns normally.
			getInternalLogger().log(Level.WARN, new EventLogEntry(104, "Exception while registering counter '" + getName() + "'\n" + LogUtil.getExceptionStackTrace(e)));
		}
	}


	@Override
	public void increment()
	{
        Logger logger = getApplicationLogger();

        if (logger.isDebugEnabled()) {
            logger.debug(getName() + ".increment() @ " + new Date().toString());
        }

        m_accBean.record(0L);
	}

	@Override
	protected synchronized void doBeanUpdate(Date instant, long duration)
	{
		// The reset must come first so that the cascaded accumulator reads the snapshot of the
		// interval that has just closed.
		m_accBean.reset(duration);
		m_accLog.record(m_accBean);
		super.doBeanUpdate(instant, duration);
	}


	@Override
	protected synchronized void doLogUpdate(Date time, long duration)
	{
		m_accLog.reset(duration);
		super.doLogUpdate(time, duration);
	}

	@Override
	public void sendToLog(Logger logger) {
		if(logger.isInfoEnabled()) {
            logger.info(new MonitorCounterLogEntry(this, "countIncoming", m_accLog.count()));
            logger.info(new MonitorCounterLogEntry(this, "rateIncoming", m_accLog.rate()));
		}
	}


	@Override
	public long getCountIncoming()
	{
		return m_accBean.count();
	}


	@Override
    public double getRateIncoming()
    {
    	return m_accBean.rate();
    }
}
