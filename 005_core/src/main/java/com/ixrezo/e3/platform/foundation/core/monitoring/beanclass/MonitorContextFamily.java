package com.ixrezo.e3.platform.foundation.core.monitoring.beanclass;

import com.ixrezo.e3.platform.foundation.core.monitoring.IMonitorContext;

/** Monitoring context binding for a counter family. Encapsulates
 * context for both the instance and total.
 */
public class MonitorContextFamily implements IMonitorContext
{
	private String m_instance;
	private IMonitorContext m_contextInstance;
	private IMonitorContext m_contextTotal;


	/** Construct a multicontext for an instance and the total.
	 * 
	 * @param instance An instance name.
	 * @param contextInstance Context for instance.
	 * @param contextTotal Context for the total.
	 */
	public MonitorContextFamily(String instance, IMonitorContext contextInstance, IMonitorContext contextTotal)
	{
		// Arguments are stored as given. A null contextInstance makes the timing getters throw
		// NullPointerException.
		m_instance = instance;
		m_contextInstance = contextInstance;
		m_contextTotal = contextTotal;
	}


	/** Get the instance name.
	 * 
	 * @return The instance name.
	 */
	public String getInstance()
	{
		return m_instance;
	}


	/** Get the context for the instance.
	 * 
	 * @return The instance context.
	 */
	public IMonitorContext getContextInstance()
	{
		return m_contextInstance;
	}


	/** Get the context for the total.
	 * 
	 * @return The total context.
	 */
	public IMonitorContext getContextTotal()
	{
		return m_contextTotal;
	}


	/* (non-Javadoc)
	 * @see com.ixrezo.e3.platform.foundation.core.monitoring.IMonitorContext#getDuration()
	 */
	@Override
	public long getDuration()
	{
		// All timings come from the instance context; the total context is carried along but not
		// consulted here.
		return m_contextInstance.getDuration();
	}


	@Override
	public long getStartTime()
	{
		return m_contextInstance.getStartTime();
	}


	@Override
	public long getEndTime()
	{
		return m_contextInstance.getEndTime();
	}
}
