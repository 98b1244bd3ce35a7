/*
 * Counts events per named instance plus a shared total, creating each instance's adder on its
 * first increment. The map of instance adders is guarded by locking on the map itself, while the
 * adders' own increments happen outside that lock. afterPropertiesSet must run before increment or
 * clearCounter, because it creates the total adder that both of them use.
 */
package com.ixrezo.e3.platform.foundation.core.monitoring.beanclass;

import com.ixrezo.e3.platform.foundation.core.beans.IInitializingBean;
import com.ixrezo.e3.platform.foundation.core.monitoring.IMonitorAdder;
import com.ixrezo.e3.platform.foundation.core.monitoring.IMonitorAdderFamily;

import java.util.HashMap;
import java.util.Map;

public class MonitorAdderFamilyImpl extends MonitorCounterName implements IMonitorAdderFamily, IInitializingBean
{
	/**
	 * Keyed by instance name; get adds entries and deleteCounter is the only method that removes
	 * them.
	 */
	private Map<String,IMonitorAdder> m_counterMap = new HashMap<String,IMonitorAdder>();
	private IMonitorAdder m_monitorAdderTotal;


	@Override
	public void clearCounter()
	{
		synchronized (m_counterMap)
		{
			for (IMonitorAdder counter : m_counterMap.values())
			{
				counter.clearCounter();
			}
		}
        
		m_monitorAdderTotal.clearCounter();
	}


	@Override
	public void deleteCounter(String instance)
	{
		synchronized (m_counterMap)
		{
			// Events already counted for the removed instance stay in the total adder.
			m_counterMap.remove(instance);
		}
	}


	@Override
	public void increment(String instance)
	{
		IMonitorAdder counter = get(instance);
		counter.increment();
		// The total is bumped on every call, so after deletions it can exceed the sum of the
		// remaining instances.
		m_monitorAdderTotal.increment();
	}


	private IMonitorAdder get(String instance)
	{
		IMonitorAdder counter;

		synchronized (m_counterMap)
		{
			counter = m_counterMap.get(instance);
			if (null == counter)
			{
				counter = createCounter(instance);
				m_counterMap.put(instance, counter);
			}
		}

		return counter;
	}


	/**
	 * Each new adder takes its settings from this family, then gets the instance name and is
	 * registered through afterPropertiesSet.
	 */
	protected IMonitorAdder createCounter(String instance)
	{
		MonitorAdderImpl counter = new MonitorAdderImpl();
		counter.initCounterFromExisting(this);
		counter.setInstance(instance);
		counter.afterPropertiesSet();
		return counter;
	}


	/** 
	 * Initialize the totals counter.
	 * 
	 * @see com.ixrezo.e3.platform.foundation.core.beans.IInitializingBean#afterPropertiesSet()
	 */
	@Override
	public void afterPropertiesSet() throws Exception
	{
		m_monitorAdderTotal = createCounter("total");
	}


	@Override
	public String toString() 
	{
	    StringBuilder sb = new StringBuilder("MonitorAdderFamily ");
	    sb.append(super.toString());
	    sb.append(" (");
	    sb.append(m_counterMap.size());
	    sb.append(" entries)");
	    return sb.toString();
	}
}
