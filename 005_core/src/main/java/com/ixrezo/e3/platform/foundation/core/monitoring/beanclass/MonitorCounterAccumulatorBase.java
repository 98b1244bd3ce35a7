package com.ixrezo.e3.platform.foundation.core.monitoring.beanclass;

// Maintain (1) dynamic accumulated data and (2) last-interval snapshot for MBean interface.
// The getters return the snapshot taken at the most recent reset.
abstract class MonitorCounterAccumulatorBase
{
	/**
	 * Set by reset. The cascaded subclass uses them to seed min/max and rate min/max from the
	 * first interval recorded afterwards.
	 */
	protected boolean m_minmaxIsReset;
	protected boolean m_rateIsReset;
	
	// Running totals
	protected long m_count;
	protected long m_sum;

	// Stats of the current interval
	protected long m_min;
	protected long m_max;
	
	// Values saved at the most recent reset, used to compute the interval measures
	protected long m_sumSav;
	protected double m_rateMin;
	protected double m_rateMax;
	private long m_countSav;

	private double m_rateAvg;	// rate, between last two resets
	private long m_minSav;
	private long m_avgSav;
	private long m_maxSav;
	private double m_rateMinSav;
	private double m_rateMaxSav;

	public MonitorCounterAccumulatorBase()
	{
		clearCounterInternal();
	}
	
	/** Clear the metered counters.
	 */
	public void clearCounter()
	{
		clearCounterInternal();
	}


	private void clearCounterInternal()
	{
		m_count = m_countSav = 0L;
		m_sum = 0L;
		m_min = m_max = 0L;
		// One reset would leave the previous m_rateMin/m_rateMax in the saved slots; the second
		// pushes the zeros through.
		reset(1L);	// Fake completion of the two prior intervals to completely clear data
		reset(1L);
	}


	/** Record end of an interval.
	 */
	public final void reset(long duration)
	{
		// A zero-length interval is ignored entirely: nothing is snapshotted, and the next reset
		// covers both spans.
		if (0L == duration) return;	// Avoid dividing by zero

		m_minmaxIsReset = true;
		m_rateIsReset = true;
		
		long countBetween = m_count - m_countSav;
		// Example: 30 events over 15000 ms gives 30 * 1000.0 / 15000 = 2.0 events per second.
		m_rateAvg = countBetween * 1000.0 / duration;
		
		m_rateMinSav = m_rateMin;
		m_rateMaxSav = m_rateMax;
		m_rateMin = m_rateMax = 0.0;
		
		long sumBetween = m_sum - m_sumSav;
		if (0L != countBetween)
		{
			// Integer division, e.g. a sum of 1000 over 3 events gives 333.
			m_avgSav = sumBetween / countBetween;
		}
		else
		{
			m_avgSav = 0L;
		}
		m_minSav = m_min;
		m_maxSav = m_max;
		
		m_sumSav = m_sum;
		m_countSav = m_count;
		m_min =	m_max = 0L;
	}


	/** Count of recorded events as of the last completed interval.
	 * 
	 * @return Count of events.
	 */
	public long count()
	{
		return m_countSav;
	}


	/** Return rate of counter change in last completed interval, in events per second.
	 * 
	 * @return Average events/ second.
	 */
	public double rate()
	{
		return m_rateAvg;
	}


	/** Minimum rate in the last completed interval.
	 * 
	 * @return The minimum rate.
	 */
	public double rateMin()
	{
		return m_rateMinSav;
	}


	/** Maximum rate in the last completed interval.
	 * 
	 * @return The maximum rate.
	 */
	public double rateMax()
	{
		return m_rateMaxSav;
	}


	/** Get the minimum recorded value in the last completed interval.
	 * 
	 * @return The minimum recorded value.
	 */
	public long min()
	{
		return m_minSav;
	}


	/** Get the average recorded value in the last completed interval.
	 * 
	 * @return The average recorded value.
	 */
	public long avg()
	{
		return m_avgSav;
	}


	/** Get the maximum recorded value in the last completed interval.
	 * 
	 * @return The maximum recorded value.
	 */
	public long max()
	{
		return m_maxSav;
	}
	

    public String toString()
    {
    	return String.format("Count = %,6d; Rate = %6.2f; min = %,5d; avg = %,5d; max = %,5d",
    			count(), rate(), min(), avg(), max());
    }
}
