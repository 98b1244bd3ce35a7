package com.ixrezo.e3.platform.foundation.core.monitoring.beanclass;

public class MonitorCounterAccumulatorCascaded extends MonitorCounterAccumulatorBase
{
	/** Record end of a reporting interval for an underlying accumulator,
	 * which must already have been reset.
	 */
	public void record(MonitorCounterAccumulatorBase acc)
	{
        if (m_minmaxIsReset)
        {
            // An unchanged count means the underlying interval had no events, so its min/max of 0
            // must not enter the range.
            if (m_count != acc.count())
            {
            	m_min = acc.min();
                m_max = acc.max();
                m_minmaxIsReset = false;
            }
        }
        else if (m_count != acc.count())
        {
            if (acc.min() < m_min)
            {
                m_min = acc.min();
            }
            if (acc.max() > m_max)
            {
                m_max = acc.max();
            }
        }
        if (m_rateIsReset)
        {
        	m_rateMin = acc.rate();
        	m_rateMax = acc.rate();
        	m_rateIsReset = false;
        }
        else
        {
            if (acc.rate() < m_rateMin) m_rateMin = acc.rate();
            if (acc.rate() > m_rateMax) m_rateMax = acc.rate();
        }
        
        // Tracking the underlying totals lets this accumulator's own reset compute count and
        // average over all intervals since its last reset.
        m_count = acc.count();

        // Take over the underlying accumulator's saved totals for the next reset.
        m_sum = acc.m_sumSav;
	}
}
