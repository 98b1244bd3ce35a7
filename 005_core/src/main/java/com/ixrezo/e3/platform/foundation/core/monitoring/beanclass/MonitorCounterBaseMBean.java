package com.ixrezo.e3.platform.foundation.core.monitoring.beanclass;

import com.ixrezo.e3.platform.foundation.core.monitoring.IMonitorCounterName;

import java.util.Date;

/**
 * The JMX MBean interface 
 */
public interface MonitorCounterBaseMBean extends IMonitorCounterName {
    /*
     * Clear the internal counters, without affecting the name, start time or other immutable attributes.
     */
    void clearCounter();

    /**
     * Get the start time for this instance.
     * @return The start time.
     */
	Date getStartTimeApp();

	/**
	 * Get the start time of the most recent bean update.
	 * @return The start time.
	 */
	Date getStartTimeBeanUpdate();

	/**
	 * Get the end of the most recent bean update.
	 * @return The end time.
	 */
	Date getEndTimeBeanUpdate();

	/**
	 * Get the duration of the most recent bean update.
	 * @return The duration.
	 */
	long getDurationBeanUpdate();
}
