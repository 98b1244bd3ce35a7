/*
 * Turns three accumulators, for opened, successfully closed and failed transactions, into the
 * counts, rates, ratios and timings that monitoring beans and logs read. Subclasses supply the
 * accumulators. Every getter reads the snapshot each accumulator took at its most recent reset,
 * never the live running totals. reset closes the interval on all three with one duration, so
 * their rates share a time base and can be compared. dumpToLog writes these derived values as log
 * entries under a counter name.
 */
package com.ixrezo.e3.platform.foundation.core.monitoring.beanclass;

import com.ixrezo.e3.platform.foundation.core.monitoring.log4j.MonitorCounterLogEntry;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

// Counter data for an interval in a set of 3 accumulators: Tx, Sc and Fl.
abstract public class MonitorCounterAccumulatorFamilyBase
{
	abstract public MonitorCounterAccumulatorBase accTx();
	abstract public MonitorCounterAccumulatorBase accSc();
	abstract public MonitorCounterAccumulatorBase accFl();

	
	/**
	 * The duration is the interval length in milliseconds; a zero duration leaves all three
	 * snapshots unchanged.
	 */
	protected final	void reset(long duration)
	{
        accTx().reset(duration);
		accSc().reset(duration);
		accFl().reset(duration);
	}


	// Tx: Count and rate of transactions
	public long getCountIncoming()
	{
		return accTx().count();
	}


	// Sc: Success
	public long getCountSuccess()
	{
		return accSc().count();
	}


	// Fl: Failure
	public long getCountFailure()
	{
		return accFl().count();
	}


	// Tx – (Sc + Fl)
	public long getCountOutstanding()
	{
		// Counts are cumulative snapshots, so for example Tx 10, Sc 6 and Fl 1 give 3 transactions
		// still open.
		return accTx().count() - (accSc().count() + accFl().count());
	}


	// Tx: Count and rate of transactions
	public double getRateIncoming()
	{
		// Events per second over the last closed interval: 30 opens in a 10,000 ms interval give
		// 3.0.
		return accTx().rate();
	}


	// For cascaded views only.
	public double getRateIncomingMin()
	{
		return accTx().rateMin();
	}


	// For cascaded views only.
	public double getRateIncomingMax()
	{
		return accTx().rateMax();
	}


	// Sc: Success
	public double getRateSuccess()
	{
		return accSc().rate();
	}


	// For cascaded views only.
	public double getRateSuccessMin()
	{
		return accSc().rateMin();
	}


	// For cascaded views only.
	public double getRateSuccessMax()
	{
		return accSc().rateMax();
	}


	// Fl: Failure
	public double getRateFailure()
	{
		return accFl().rate();
	}


	// For cascaded views only.
	public double getRateFailureMin()
	{
		return accFl().rateMin();
	}


	// For cascaded views only.
	public double getRateFailureMax()
	{
		return accFl().rateMax();
	}


	// Sc + Fl: rate of completed transactions
	public double getRateCompleted()
	{
		// Because all three accumulators share one interval duration, adding the two rates gives
		// the rate of all closings.
		return getRateSuccess() + getRateFailure();
	}


	// Sc / (Sc + Fl):
	public double getRatioSuccess()
	{
		double rateSuccess = getRateSuccess();
		double rateFailure = getRateFailure();
		double rateCompleted = rateSuccess + rateFailure;
		double ratio;

		// With no completions in the interval both rates are zero, so the ratio is reported as 0.0
		// instead of dividing by zero; otherwise, for example, rates 3.0 and 1.0 give 0.75.
		if (0.0 < rateCompleted)
		{
			ratio = rateSuccess / rateCompleted;
		}
		else
		{
			ratio = 0.0;
		}

		return ratio;
	}


	// Fl / (Sc + Fl):
	public double getRatioFailure()
	{
		double rateSuccess = getRateSuccess();
		double rateFailure = getRateFailure();
		double rateCompleted = rateSuccess + rateFailure;
		double ratio;

		// Same rule as getRatioSuccess; rates 3.0 and 1.0 give 0.25 here, so the two ratios add up
		// to 1 whenever anything completed.
		if (0.0 < rateCompleted)
		{
			ratio = rateFailure / rateCompleted;
		}
		else
		{
			ratio = 0.0;
		}

		return ratio;
	}


	// TimingsOnSuccess:Min
	public long getTimeSuccessMin()
	{
		return accSc().min();
	}


	// TimingsOnSuccess:Avg
	public long getTimeSuccessAvg()
	{
		// Integer mean of the durations in the last interval, truncated: durations of 100 and 105
		// ms give 102.
		return accSc().avg();
	}


	// TimingsOnSuccess:Max
	public long getTimeSuccessMax()
	{
		return accSc().max();
	}


	// TimingsOnFailure:Min
	public long getTimeFailureMin()
	{
		return accFl().min();
	}


	// TimingsOnFailure:Avg
	public long getTimeFailureAvg()
	{
		return accFl().avg();
	}


	// TimingsOnFailure:Max
	public long getTimeFailureMax()
	{
		return accFl().max();
	}
	
	
	protected void dumpToLog(Level level, MonitorCounterName name, Logger logger)
	{
        logger.log(level, new MonitorCounterLogEntry(name, "countOutstanding", getCountOutstanding()));
        logger.log(level, new MonitorCounterLogEntry(name, "rateIncoming", getRateIncoming()));
        logger.log(level, new MonitorCounterLogEntry(name, "rateSuccess", getRateSuccess()));
        logger.log(level, new MonitorCounterLogEntry(name, "rateFailure", getRateFailure()));
        logger.log(level, new MonitorCounterLogEntry(name, "ratioSuccess", getRatioSuccess()));
        logger.log(level, new MonitorCounterLogEntry(name, "rateCompleted", getRateCompleted()));
        logger.log(level, new MonitorCounterLogEntry(name, "timeSuccessMin", getTimeSuccessMin()));
        logger.log(level, new MonitorCounterLogEntry(name, "timeSuccessAvg", getTimeSuccessAvg()));
        logger.log(level, new MonitorCounterLogEntry(name, "timeSuccessMax", getTimeSuccessMax()));
        logger.log(level, new MonitorCounterLogEntry(name, "timeFailureMin", getTimeFailureMin()));
        logger.log(level, new MonitorCounterLogEntry(name, "timeFailureAvg", getTimeFailureAvg()));
        logger.log(level, new MonitorCounterLogEntry(name, "timeFailureMax", getTimeFailureMax()));
        // These four entries are written at the given level, but only when debug is enabled on the
        // logger.
        if (logger.isDebugEnabled())
        {
            logger.log(level, new MonitorCounterLogEntry(name, "countIncoming", getCountIncoming()));
            logger.log(level, new MonitorCounterLogEntry(name, "countSuccess", getCountSuccess()));
            logger.log(level, new MonitorCounterLogEntry(name, "countFailure", getCountFailure()));
            logger.log(level, new MonitorCounterLogEntry(name, "ratioFailure", getRatioFailure()));
        }
	}

	
    public String toString()
    {
    	String str = String.format("Tx: %s\nSc: %s\nFl: %s",
    			accTx().toString(), accSc().toString(), accFl().toString());
    	return str;
    }
}
