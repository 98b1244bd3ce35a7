/*
 * Times operations through begin/end pairs and keeps two sets of accumulators: a bean family read
 * by the JMX getters and a cascaded log family written out by sendToLog. begin creates a context
 * bound to this counter and counts an incoming call in the bean family. end accepts each context
 * once, records success or failure with the context's duration, and, when an activity with data
 * capture is present, appends the counter name and context to that activity. The doBeanUpdate hook
 * resets the bean family for a new slice and folds it into the log family, while doLogUpdate
 * resets the log family. The counter is registered in afterPropertiesSet and removed in destroy.
 */
package com.ixrezo.e3.platform.foundation.core.monitoring.beanclass;

import com.ixrezo.e3.platform.foundation.core.activity.IActivityContextReportDefaultFormat;
import com.ixrezo.e3.platform.foundation.core.activity.IActivityDataCapture;
import com.ixrezo.e3.platform.foundation.core.activity.internal.ActivityCoreInternal;
import com.ixrezo.e3.platform.foundation.core.beans.IDisposableBean;
import com.ixrezo.e3.platform.foundation.core.beans.IInitializingBean;
import com.ixrezo.e3.platform.foundation.core.logging.EventLogEntry;
import com.ixrezo.e3.platform.foundation.core.logging.LogUtil;
import com.ixrezo.e3.platform.foundation.core.monitoring.IMonitorContext;
import com.ixrezo.e3.platform.foundation.core.monitoring.IMonitorCounter;

import java.util.Date;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * POJO implementation of <code>IMonitorCounter</code>
 * @see IMonitorCounter
 */
public class MonitorCounterImpl extends MonitorCounterBase implements MonitorCounterImplMBean, IMonitorCounter, IInitializingBean, IDisposableBean {
    /**
     * Accumulators behind every getter; begin, end, doBeanUpdate and the two ratio getters
     * synchronize on this object itself.
     */
    private MonitorCounterAccumulatorFamily m_beanFamily;
    /**
     * Log-side accumulators that take in the bean family on each bean update and are reset only in
     * doLogUpdate.
     */
    private MonitorCounterAccumulatorFamilyCascaded m_logFamily;

    public MonitorCounterImpl() {
        // Creating both families here means the getters and begin have objects to work on before
        // any explicit clear.
        clearCounterInternal();
    }

    public void clearCounter() {
        clearCounterInternal();
    }

    /**
     * Both families are replaced rather than reset, so all counts and timings are discarded
     * together.
     */
    private void clearCounterInternal() {
        m_beanFamily = new MonitorCounterAccumulatorFamily();
        m_logFamily = new MonitorCounterAccumulatorFamilyCascaded();
    }

    /**
     * @see IMonitorCounter#begin()
     */
    public IMonitorContext begin() {
        // The context is bound to this counter; end later reads its duration through getDuration.
        MonitorContextImpl ctx = new MonitorContextImpl(this);
        Logger logger = getApplicationLogger();
        if (logger.isDebugEnabled()) {
            logger.debug(getName() + ".begin(ctx = " + ctx.id() + ")");
        }
        // The bean family is locked so that concurrent begin, end and slice updates do not
        // interleave inside it.
        synchronized (m_beanFamily) {
            m_beanFamily.begin();
        }
        return ctx;
    }

    /**
     * @see IMonitorCounter#end(IMonitorContext, boolean)
     */
    public void end(IMonitorContext ctxIn, boolean isSuccess) {
        Logger logger = getApplicationLogger();
        // The cast limits end to contexts created by this class's begin; any other IMonitorContext
        // implementation throws ClassCastException here.
        MonitorContextImpl ctx = (MonitorContextImpl) ctxIn;
        // Checking and marking under the context's own lock means only the first of two ends on
        // one context is recorded; the second logs a warning and changes no counts.
        synchronized (ctx) {
            if (ctx.isUsed()) {
                logger.warn(getName() + ".end(ctx = " + ctx.id() + ") called with already used context object.");
                return;
            }
            ctx.markUsed(isSuccess);
        }
        synchronized (m_beanFamily) {
            // The success flag selects whether the duration goes into the success or the failure
            // statistics.
            m_beanFamily.end(isSuccess, ctxIn.getDuration());
        }
        if (logger.isDebugEnabled()) {
            logger.debug(getName() + ".end(ctx = " + ctx.id() + "), success = " + isSuccess + ", duration = " + ctxIn.getDuration() + " mS");
        }
        /*
         * The interface that allows us to append to the current context knows
         * nothing about this counter, therefore we need to wrap the context
         * that comes in to add the counter name.
         */
        if (    getActivityContext()!=null
             && ActivityCoreInternal.activityIsPresent() 
             && getActivityContext().isActivityDataCaptureEnabled() )
        {
            // get activity data context, if any, append data capture
            ((IActivityDataCapture)getActivityContext().getObject("Monitoring.ActivityDataCapture"))
                    .appendData(new MonitorCounterContextFormatter(ctx));
        }
    }

    /**
     * A registration failure is logged as warning event 104 with its stack trace instead of being
     * thrown, so bean initialisation carries on with an unregistered counter.
     */
    public void afterPropertiesSet() {
        try {
            addCounter();
        } catch (Exception e) {
            getInternalLogger().log(Level.WARN,
                    new EventLogEntry(104,
                            "Exception while registering counter '"+getName()+"'\n" + LogUtil.getExceptionStackTrace(e)));
        }
    }

    /**
     * Under the family lock, the bean family is reset for the new slice with the given duration,
     * the base update runs, and then the bean family is recorded into the log family, so begin and
     * end cannot slip between these steps.
     */
    protected void doBeanUpdate(Date time, long duration) {
        synchronized (m_beanFamily) {
            m_beanFamily.reset(duration);
            super.doBeanUpdate(time, duration);
            m_logFamily.record(m_beanFamily);
            Logger logger = getInternalLogger();
            if (logger.isDebugEnabled()) {
                m_beanFamily.dumpToLog(Level.DEBUG, this, logger);
            }
        }
    }

    /**
     * This update locks this object, not the bean family, so it is not serialised against begin
     * and end.
     */
    protected void doLogUpdate(Date time, long duration) {
        synchronized (this) {
            m_logFamily.reset(duration);
            super.doLogUpdate(time, duration);
        }
    }

    /**
     * Base-class output comes first; the log family is dumped only when INFO is enabled.
     */
    public void sendToLog(Logger logger) {
        super.sendToLog(logger);
        if (logger.isInfoEnabled()) {
            m_logFamily.dumpToLog(Level.INFO, this, logger);
        }
    }

    /**
     * Only the two ratio getters take the family lock; this getter and the other count, rate and
     * time getters read the family without it.
     */
    public long getCountIncoming() {
        return m_beanFamily.getCountIncoming();
    }

    public long getCountSuccess() {
        return m_beanFamily.getCountSuccess();
    }

    public long getCountFailure() {
        return m_beanFamily.getCountFailure();
    }

    public long getCountOutstanding() {
        return m_beanFamily.getCountOutstanding();
    }

    public double getRateIncoming() {
        return m_beanFamily.getRateIncoming();
    }

    public double getRateSuccess() {
        return m_beanFamily.getRateSuccess();
    }

    public double getRateFailure() {
        return m_beanFamily.getRateFailure();
    }

    public double getRateCompleted() {
        return m_beanFamily.getRateCompleted();
    }

    /**
     * Ratios are read under the family lock so the result comes from one consistent state of the
     * family.
     */
    public double getRatioSuccess() {
        synchronized (m_beanFamily) {
            return m_beanFamily.getRatioSuccess();
        }
    }

    public double getRatioFailure() {
        synchronized (m_beanFamily) {
            return m_beanFamily.getRatioFailure();
        }
    }

    public long getTimeSuccessMin() {
        return m_beanFamily.getTimeSuccessMin();
    }

    public long getTimeSuccessAvg() {
        return m_beanFamily.getTimeSuccessAvg();
    }

    public long getTimeSuccessMax() {
        return m_beanFamily.getTimeSuccessMax();
    }

    public long getTimeFailureMin() {
        return m_beanFamily.getTimeFailureMin();
    }

    public long getTimeFailureAvg() {
        return m_beanFamily.getTimeFailureAvg();
    }

    public long getTimeFailureMax() {
        return m_beanFamily.getTimeFailureMax();
    }

    /**
     * Lists both accumulator families under the counter name, one section per family.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder(getName());
        sb.append("\n");
        sb.append("Bean accumulators:\n");
        sb.append(m_beanFamily.toString() + "\n");
        sb.append("Log accumulators:\n");
        sb.append(m_logFamily.toString() + "\n");
        return sb.toString();
    }

    /**
     * Wraps a context so its activity report text is prefixed with this counter's name, giving
     * "<counter name> <context text>".
     */
    private class MonitorCounterContextFormatter implements IActivityContextReportDefaultFormat {
        private final IActivityContextReportDefaultFormat m_ctx;
        public MonitorCounterContextFormatter(IActivityContextReportDefaultFormat ctx) {
            m_ctx = ctx;
        }
        public String formatForAnyReport()
        {
            return MonitorCounterImpl.this.getName()+" "+m_ctx.formatForAnyReport();
        }
    }

    /**
     * A failure to remove the counter is logged as a warning and not thrown, so disposal
     * continues.
     */
    public void destroy() {
        try {
            removeCounter();
        } catch (Exception ex) {
            getInternalLogger().warn("Exception while attempting to remove counter", ex);
        }
    }
}
