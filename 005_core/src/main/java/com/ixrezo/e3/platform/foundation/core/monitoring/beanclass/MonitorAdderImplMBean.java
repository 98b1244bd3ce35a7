/*
 * Standard MBean view of an adder: the last interval's incoming count and rate, and a clear
 * operation.
 */
package com.ixrezo.e3.platform.foundation.core.monitoring.beanclass;

public interface MonitorAdderImplMBean extends MonitorCounterBaseMBean
{
	// attributes
	public long getCountIncoming();
    public double getRateIncoming();

    // operations
    @Override
	public void clearCounter();
}
