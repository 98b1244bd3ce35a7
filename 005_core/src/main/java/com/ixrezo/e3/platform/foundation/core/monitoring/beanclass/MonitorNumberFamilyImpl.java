/*
 * Keeps one MonitorNumberImpl per instance name, created on first use from this family's name
 * parts, plus a "total" counter that every begin and end also feeds. begin starts both counters
 * and returns a MonitorContextFamily holding the instance name and both contexts; end unpacks it
 * and ends both with the same success flag and number. afterPropertiesSet must run before begin,
 * end or clearCounter, because it creates the total counter.
 */
package com.ixrezo.e3.platform.foundation.core.monitoring.beanclass;

import com.ixrezo.e3.platform.foundation.core.beans.IInitializingBean;
import com.ixrezo.e3.platform.foundation.core.monitoring.IMonitorContext;
import com.ixrezo.e3.platform.foundation.core.monitoring.IMonitorNumber;
import com.ixrezo.e3.platform.foundation.core.monitoring.IMonitorNumberFamily;

import java.util.HashMap;
import java.util.Map;

public class MonitorNumberFamilyImpl extends MonitorCounterName implements IMonitorNumberFamily, IInitializingBean {

    /**
     * Guarded by its own lock in get, deleteCounter and clearCounter.
     */
    private Map<String, IMonitorNumber> m_counterMap = new HashMap<String, IMonitorNumber>();
    private IMonitorNumber m_monitorNumberTotal;
    
    @Override
    public void clearCounter() {
        // clear sub counters
        synchronized (m_counterMap) {
            for (IMonitorNumber counter : m_counterMap.values()) {
                counter.clearCounter();
            }
        }
        // clear total counter
        m_monitorNumberTotal.clearCounter();
    }

    @Override
    public void deleteCounter(String instance) {
        synchronized (m_counterMap) {
            // Only the map entry is removed; the total counter keeps what it recorded, and a later
            // get for this name creates a fresh counter.
            m_counterMap.remove(instance);
        }
    }

    @Override
    public IMonitorContext begin(String instance) {
        // get counter
        IMonitorNumber counter = get(instance);
        
        // begin for instance and total counters
        IMonitorContext ctxInstance = counter.begin();
        IMonitorContext ctxTotal = m_monitorNumberTotal.begin();
        
        // return wrapped context
        return new MonitorContextFamily(instance, ctxInstance, ctxTotal);
    }

    @Override
    public void end(IMonitorContext ctxIn, boolean fSuccess, long n) {
        // unpack wrapped context
        MonitorContextFamily ctx = (MonitorContextFamily)ctxIn;
        
        // end sub counter
        IMonitorNumber counter = get(ctx.getInstance());
        // The counter is looked up again by name, so if it was deleted after begin, get creates a
        // new counter here and this end is recorded in it.
        counter.end(ctx.getContextInstance(), fSuccess, n);
        
        // end total counter
        m_monitorNumberTotal.end(ctx.getContextTotal(), fSuccess, n);
    }
        
    public IMonitorNumber get(String instance) {
        // get counter from map, creating on demand
        synchronized (m_counterMap) {
            // Lookup and creation happen under one lock, so two threads asking for a new name get
            // the same counter.
            IMonitorNumber counter = m_counterMap.get(instance);
            if (null == counter) {
                counter = createCounter(instance);
                m_counterMap.put(instance, counter);
            }
            return counter;
        }
    }
    
    /**
     * Copies this family's name parts and replaces the instance, e.g. a family named
     * "MonitorCounter.S.M.O.x" with instance "db1" yields a counter named
     * "MonitorCounter.S.M.O.db1"; afterPropertiesSet then registers it.
     */
    protected IMonitorNumber createCounter(String instance) {
        MonitorNumberImpl counter = new MonitorNumberImpl();
        counter.initCounterFromExisting(this);
        counter.setInstance(instance);
        counter.afterPropertiesSet();
        return counter;
    }
    
    public void afterPropertiesSet() throws Exception {
         // Named "total" like any other instance, so an instance also called "total" produces a
         // second counter with the same name.
         m_monitorNumberTotal = createCounter("total");
    }
    
 	public String toString(){
		StringBuilder sb = new StringBuilder("MonitorNumberFamily ");
		sb.append(super.toString());
		// The entry count is read without the map lock.
		sb.append(" (" +  m_counterMap.size() + " entries)");
		return sb.toString();
	}
}
