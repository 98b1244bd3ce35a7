package com.ixrezo.e3.platform.foundation.core.monitoring.beanclass;

import com.ixrezo.e3.platform.foundation.core.monitoring.IMonitorAdder;
import com.ixrezo.e3.platform.foundation.core.monitoring.IMonitorAdderFamily;
import com.ixrezo.e3.platform.foundation.core.monitoring.IMonitorCounter;
import com.ixrezo.e3.platform.foundation.core.monitoring.IMonitorCounterFamily;
import com.ixrezo.e3.platform.foundation.core.monitoring.IMonitorCounterManager;
import com.ixrezo.e3.platform.foundation.core.monitoring.IMonitorNumber;
import com.ixrezo.e3.platform.foundation.core.monitoring.IMonitorNumberFamily;

/**
 * Holds only static factory methods. Each call builds a new object, and nothing here keeps a
 * reference to it.
 */
public abstract class MonitorCounterFactory {


    /**
     * Create a <code>MonitorCounter</code>.
     * @return The new <code>IMonitorCounter</code>.
     */
    public static IMonitorCounter createMonitorCounter() {
        // Returns the concrete MonitorCounterImpl typed as its interface, so callers depend only
        // on IMonitorCounter.
        return new MonitorCounterImpl();
    }

    /**
     * Create a <code>MonitorCounterFamily</code>.
     * @return The new <code>IMonitorCounterFamily</code>.
     */
    public static IMonitorCounterFamily createMonitorCounterFamily() {
        return new MonitorCounterFamilyImpl();
    }

    /**
     * Create a <code>MonitorNumber</code>.
     * @return The new <code>IMonitorNumber</code>.
     */
    public static IMonitorNumber createMonitorNumber() {
        return new MonitorNumberImpl();
    }

    /**
     * Create a <code>MonitorNumberFamily</code>.
     * @return The new <code>IMonitorNumberFamily</code>.
     */
    public static IMonitorNumberFamily createMonitorNumberFamily() {
        return new MonitorNumberFamilyImpl();
    }

    /**
     * Create a <code>MonitorAdder</code>.
     * @return The new <code>IMonitorAdder</code>.
     */
    public static IMonitorAdder createMonitorAdder() {
        return new MonitorAdderImpl();
    }

    /**
     * Create a <code>MonitorAdderFamily</code>.
     * @return The new <code>IMonitorAdderFamily</code>.
     */
    public static IMonitorAdderFamily createMonitorAdderFamily() {
        return new MonitorAdderFamilyImpl();
    }

    /**
     * Create a <code>MonitorCounterManager</code>.
     * @return The new <code>IMonitorCounterManager</code>.
     */
    public static IMonitorCounterManager createMonitorCounterManager() {
        // Unlike the other creators, this one builds MonitorCounterManager directly. It still
        // returns only the interface type.
        return new MonitorCounterManager();
    }


}
