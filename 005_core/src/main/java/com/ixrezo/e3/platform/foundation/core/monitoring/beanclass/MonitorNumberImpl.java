/*
 * Extends the timing counter with min, average and max of a number passed to end. The number is
 * recorded only for successful ends, into a bean accumulator read by the getNumber getters. On
 * each bean update that accumulator is reset for the new slice and cascaded into a log
 * accumulator; sendToLog reports the log accumulator and doLogUpdate resets it. The number
 * accumulators are guarded by this object, and the superclass takes its bean-family lock inside
 * those sections.
 */
package com.ixrezo.e3.platform.foundation.core.monitoring.beanclass;

import com.ixrezo.e3.platform.foundation.core.monitoring.IMonitorContext;
import com.ixrezo.e3.platform.foundation.core.monitoring.IMonitorNumber;
import com.ixrezo.e3.platform.foundation.core.monitoring.log4j.MonitorCounterLogEntry;

import java.util.Date;

import org.apache.log4j.Logger;

/**
 * POJO implementation of <code>IMonitorNumber</code>
 * @see IMonitorNumber
 */
public class MonitorNumberImpl 
        extends MonitorCounterImpl 
        implements MonitorNumberImplMBean, IMonitorNumber {

    /**
     * Current-slice number statistics returned by getNumberMin, getNumberAvg and getNumberMax.
     */
    private MonitorCounterAccumulator m_accNumberBean;
    /**
     * Receives the bean accumulator on each bean update; reported by sendToLog and reset in
     * doLogUpdate.
     */
    private MonitorCounterAccumulatorCascaded m_accNumberLog;

    public MonitorNumberImpl() {
        clearCountersInternal();
    }

    @Override
    public void clearCounter() {
        // The number accumulators are replaced first, then the superclass replaces its timing
        // families.
        clearCountersInternal();
        super.clearCounter();
    }

    private void clearCountersInternal() {
        m_accNumberBean = new MonitorCounterAccumulator();
        m_accNumberLog = new MonitorCounterAccumulatorCascaded();
    }

    /**
     * @see IMonitorNumber#end(IMonitorContext, boolean, long)
     */
    public void end(IMonitorContext ctxIn, boolean fSuccess, long n) {
        // Holding this across the timing end and the number record keeps a slice update from
        // falling between them.
        synchronized (this) {
            super.end(ctxIn, fSuccess);
            // Failed ends still count in the timing statistics, but their number is dropped.
            if (fSuccess) {
                m_accNumberBean.record(n);                
            }
        }
    }

    protected void doBeanUpdate(Date time, long duration) {
        
        synchronized (this) {  // MonitorCounterImpl is time-sliced (synchronized on its family)
            
            // reset the bean accumulator for the new time slice
            m_accNumberBean.reset(duration);
            
            // cascade the bean accumulator data into the log accumulator
            m_accNumberLog.record(m_accNumberBean);
            
            // superclass update puts family accumulators by time slice into use
            super.doBeanUpdate(time, duration);
   
            // The debug lines report the bean accumulator after it has been reset for the new
            // slice.
            Logger logger = getInternalLogger();
            if (logger.isDebugEnabled()) {
                // The "%,6d" format groups digits and pads to width six, e.g. 12345 prints as
                // "12,345".
                logger.debug(String.format("%s.numberMin       = %,6d", getName(), getNumberMin()));
                logger.debug(String.format("%s.numberAvg       = %,6d", getName(), getNumberAvg()));
                logger.debug(String.format("%s.numberMax       = %,6d", getName(), getNumberMax()));
            }
            
        }

    }

    protected void doLogUpdate(Date time, long duration) {
        synchronized(this) {
            m_accNumberLog.reset(duration);
            super.doLogUpdate(time, duration);            
        }
    }

    public void sendToLog(Logger logger) {
        super.sendToLog(logger);
        if (logger.isInfoEnabled()) {
            // Reports the log accumulator, which spans every bean slice since the last
            // doLogUpdate.
            logger.info(new MonitorCounterLogEntry(this, "numberMin", m_accNumberLog.min())); 
            logger.info(new MonitorCounterLogEntry(this, "numberAvg", m_accNumberLog.avg())); 
            logger.info(new MonitorCounterLogEntry(this, "numberMax", m_accNumberLog.max())); 
        }
    }

    /**
     * @see MonitorNumberImplMBean#getNumberMin()
     */
    public long getNumberMin() {
        // Values come from the bean accumulator, without taking this object's lock.
        return m_accNumberBean.min();
    }

    /**
     * @see MonitorNumberImplMBean#getNumberAvg()
     */
    public long getNumberAvg() {
        return m_accNumberBean.avg();
    }

    /**
     * @see MonitorNumberImplMBean#getNumberMax()
     */
    public long getNumberMax() {
        return m_accNumberBean.max();
    }

    /**
     * Appends the log-side number accumulator after the superclass's two family sections.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder(super.toString());
        sb.append(" Number accumulator: ");
        sb.append(m_accNumberLog.toString());
        return sb.toString();
    }

}
