package com.ixrezo.e3.platform.foundation.core.monitoring.beanclass;

/** Accumulate counter data for an interval.
 * 
 * To prevent MBean thrashing, this class maintains two sets of measures
 * and replaces all getters on the current set,
 * except for <code>record(...)</code>, with the prior set. When a new interval begins (a reset),
 * the current measures are saved as prior and a new set of current starts the cycle again.
 * The count and sum are also saved in the prior set so that an aggregate instance
 * can cascade to a view of the entire time range of the aggregate.
 *
 */
class MonitorCounterAccumulator extends MonitorCounterAccumulatorBase
{
	
	/** Make time measures for one event.
	 * 
	 * @param duration The event duration, in milliseconds.
	 */
	public void record (long duration)
	{
        if (m_count == count())
        {
        	// No events since the most recent reset, so start min/max afresh
        	m_min = duration;
        	m_max = duration;
        }
        else if (duration < m_min)
        {
            m_min = duration;
        }
        else if (duration > m_max)
        {
            m_max = duration;
        }
        // m_count and m_sum run across intervals and reset only snapshots them, e.g. 7 at reset
        // and 10 now means 3 events this interval.
        m_count++;
        m_sum += duration;
		m_minmaxIsReset = false;
		m_rateIsReset = false;
	}
	
}
