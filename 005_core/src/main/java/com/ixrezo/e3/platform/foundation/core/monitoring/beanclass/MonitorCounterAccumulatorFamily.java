package com.ixrezo.e3.platform.foundation.core.monitoring.beanclass;

// Accumulate counter data for an interval in a set of 3 accumulators:
//		Tx – Transaction opened;
//		Sc – Transaction closed successfully;
//		Fl – Transaction closed with failure.
class MonitorCounterAccumulatorFamily extends MonitorCounterAccumulatorFamilyBase
{
	private MonitorCounterAccumulator m_accTx = new MonitorCounterAccumulator();
	private MonitorCounterAccumulator m_accTimeSuccess = new MonitorCounterAccumulator();
	private MonitorCounterAccumulator m_accTimeFailure = new MonitorCounterAccumulator();

	
	protected MonitorCounterAccumulatorFamily() {}


	public MonitorCounterAccumulatorBase accTx()
	{
		return m_accTx;
	}


	public MonitorCounterAccumulatorBase accSc()
	{
		return m_accTimeSuccess;
	}


	public MonitorCounterAccumulatorBase accFl()
	{
		return m_accTimeFailure;
	}


	/** Signal begin of transaction.
	 */
	protected void begin()
	{
		// A begin has no duration; recording 0 just counts the transaction, so Tx min/avg/max stay
		// 0.
		m_accTx.record(0L);
	}


	/**	Signal successful or exceptional transaction end.
	 * 
	 * @param fSuccess <code>true</code> when transaction has succeeded.
	 * @param duration Transaction duration in milliseconds.
	 */
	public void end(boolean fSuccess, long duration)
	{
        MonitorCounterAccumulator acc;
        
        if (fSuccess)
        {
            acc = m_accTimeSuccess;
        }
        else
        {
            acc = m_accTimeFailure;
        }
        // Each end lands in exactly one of Sc or Fl, so Tx minus both gives the transactions still
        // open.
        acc.record(duration);
	}
}
