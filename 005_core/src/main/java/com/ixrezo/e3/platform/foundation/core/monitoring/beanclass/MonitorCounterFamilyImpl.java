package com.ixrezo.e3.platform.foundation.core.monitoring.beanclass;

import com.ixrezo.e3.platform.foundation.core.beans.IInitializingBean;
import com.ixrezo.e3.platform.foundation.core.monitoring.IMonitorContext;
import com.ixrezo.e3.platform.foundation.core.monitoring.IMonitorCounter;
import com.ixrezo.e3.platform.foundation.core.monitoring.IMonitorCounterFamily;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * A family of counters: one counter per metric instance, plus a "total" counter.
 */
public class MonitorCounterFamilyImpl extends MonitorCounterName implements IMonitorCounterFamily, IInitializingBean {

    //
    // Private Fields
    //
    private ConcurrentMap<String, IMonitorCounter> m_counterMap = new ConcurrentHashMap<String, IMonitorCounter>();
    /**
     * This is set by afterPropertiesSet. clearCounter, begin and end all dereference it, so that
     * method must run first.
     */
    private IMonitorCounter m_monitorCounterTotal;

    /**
     * Clear the internal counters, without affecting name, start time or other immutable attributes.
     */
    @Override
    public void clearCounter() {
        // Iteration over the concurrent map is weakly consistent. A counter added during the clear
        // may or may not be cleared.
        for (IMonitorCounter monitorCounter : m_counterMap.values()) {
            monitorCounter.clearCounter();
        }
        m_monitorCounterTotal.clearCounter();
    }

    /**
     * Begin a "timed" context for the specified metric instance and for the total.
     * @param instance The metric instance ID. If its counter doesn't exist, it will be created.
     * @return A {@link MonitorContextFamily} to pass to {@link #end end}.
     */
    @Override
    public IMonitorContext begin(String instance) {
        // String.valueOf turns a null instance into the string "null", so a null instance gets its
        // own counter under that name.
        String instanceName = String.valueOf(instance);
        // Get the instance-specific counter (or create it if it doesn't exist).
        IMonitorCounter counter = get(instanceName);
        IMonitorContext ctxInstance = counter.begin();
        IMonitorContext ctxTotal = m_monitorCounterTotal.begin();
        return new MonitorContextFamily(instanceName,ctxInstance,ctxTotal);
    }

    /**
     * Delete the counter for the specified metric instance.
     * @param instance The metric instance ID whose counter is removed.
     */
    @Override
    public void deleteCounter(String instance) {
        String instanceName = String.valueOf(instance);
        // This only drops the map entry. No call is made on the removed counter here.
        m_counterMap.remove(instanceName);
    }

    /**
     * End a "timed" context. The instance counter and the total counter are both ended
     * with their respective contexts.
     * <p>
     * Exceptions should be caught and this method called with <code>fSuccess</code> of <code>false</code>.
     * @param ctxIn A context from a previous call to <code>begin</code>.
     * @param fSuccess            <code>true</code> The event was a "success"
     */
    @Override
    public void end(IMonitorContext ctxIn, boolean fSuccess) {
        // The cast requires a context returned by this family's begin. Any other context type
        // throws ClassCastException.
        MonitorContextFamily ctx = (MonitorContextFamily)ctxIn;

        // This looks the counter up again by name. If it was deleted after begin, a fresh counter
        // is created and ended with the old context.
        IMonitorCounter counter = get(ctx.getInstance());
        counter.end(ctx.getContextInstance(), fSuccess);

        m_monitorCounterTotal.end(ctx.getContextTotal(), fSuccess);
    }


    //
    // Private Methods
    //

    private IMonitorCounter get(String instance) {
        IMonitorCounter counter = m_counterMap.get(instance);
        if (null == counter) {
            // Create the counter without registering it; only the one that wins the putIfAbsent is initialized.
            MonitorCounterImpl newMC = createCounter(instance,false);
            IMonitorCounter oldMC = m_counterMap.putIfAbsent(instance, newMC);
            if (null != oldMC) {
                newMC = null; // Someone else added it, so drop our reference
                counter = oldMC;
            } else {
                counter = newMC;
                newMC.afterPropertiesSet();
            }
        }
        return counter;
    }

    protected MonitorCounterImpl createCounter(String instance) {
        return createCounter(instance,true);
    }

    protected MonitorCounterImpl createCounter(String instance, boolean doAfterPropertiesSet) {
        String instanceName = String.valueOf(instance);
        MonitorCounterImpl counter = new MonitorCounterImpl();
        // The family's naming attributes are copied first, and then only the instance part is
        // overridden.
        counter.initCounterFromExisting(this);
        counter.setInstance(instanceName);
        if (doAfterPropertiesSet) {
            counter.afterPropertiesSet();
        }
        return counter;
    }

    //
    // Overrides
    //

    /**
     * @return The current status of this MonitorCounter
     */
	@Override
	public String toString() {
		StringBuilder s = new StringBuilder("MonitorCounterFamily ");
		s.append(super.toString()); // Always include Base's implementation
		s.append(" ("
				+ (m_counterMap.size()) + " entries"
				+ ")");
		return s.toString();
	}


    //
    // InitializingBean members
    //

    public void afterPropertiesSet() throws Exception {
        // The total counter is a separate field, not a map entry. That keeps deleteCounter and the
        // entry count in toString from affecting it.
        String instanceName = "total";
        m_monitorCounterTotal = createCounter(instanceName,true);
    }
}
