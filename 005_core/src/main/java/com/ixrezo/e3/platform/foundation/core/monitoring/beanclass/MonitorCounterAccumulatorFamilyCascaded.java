/*
 * Builds a longer-range view by folding each closed interval of a plain transaction family into
 * three cascaded accumulators. Each record call must follow a reset of the source family. Each
 * call widens the minimum and maximum timings and tracks the lowest and highest interval rates
 * until this family is reset itself.
 */
package com.ixrezo.e3.platform.foundation.core.monitoring.beanclass;

import com.ixrezo.e3.platform.foundation.core.monitoring.log4j.MonitorCounterLogEntry;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class MonitorCounterAccumulatorFamilyCascaded extends MonitorCounterAccumulatorFamilyBase
{
	private MonitorCounterAccumulatorCascaded m_accTx = new MonitorCounterAccumulatorCascaded();
	private MonitorCounterAccumulatorCascaded m_accTimeSuccess = new MonitorCounterAccumulatorCascaded();
	private MonitorCounterAccumulatorCascaded m_accTimeFailure = new MonitorCounterAccumulatorCascaded();

	
	MonitorCounterAccumulatorFamilyCascaded() {}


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


	/**
	 * Each of the three pairs is folded on its own, so Tx, Sc and Fl each keep their own minimum
	 * and maximum rates.
	 */
	protected void record(MonitorCounterAccumulatorFamily family)
	{
		m_accTx.record(family.accTx());
		m_accTimeSuccess.record(family.accSc());
		m_accTimeFailure.record(family.accFl());
	}
	
	@Override
	protected void dumpToLog(Level level, MonitorCounterName name, Logger logger)
	{
		// MonitorCounterAccumulator never sets the rate extremes, so they are logged only for this
		// cascaded view.
		super.dumpToLog(level, name, logger);
        logger.log(level, new MonitorCounterLogEntry(name, "rateIncomingMin", getRateIncomingMin()));
        logger.log(level, new MonitorCounterLogEntry(name, "rateIncomingMax", getRateIncomingMax()));
        logger.log(level, new MonitorCounterLogEntry(name, "rateSuccessMin", getRateSuccessMin()));
        logger.log(level, new MonitorCounterLogEntry(name, "rateSuccessMax", getRateSuccessMax()));
        logger.log(level, new MonitorCounterLogEntry(name, "rateFailureMin", getRateFailureMin()));
        logger.log(level, new MonitorCounterLogEntry(name, "rateFailureMax", getRateFailureMax()));
	}
}
