package com.ixrezo.e3.platform.foundation.core.monitoring.log4j;

import com.ixrezo.e3.platform.foundation.core.logging.log4j.IPlatformLoggingObject;
import com.ixrezo.e3.platform.foundation.core.monitoring.beanclass.MonitorCounterName;

/**
 * A log4j message object that carries monitor counter data.
 */
public class MonitorCounterLogEntry implements IPlatformLoggingObject {

    private MonitorCounterName m_name;
    private String m_value;

    /**
     * Constructor that takes both object data and value data.
     * 
     * @param name Monitoring counter name
     * @param object Name of the object that this data applies to
     * @param value Integral value applying to an object
     */
    public MonitorCounterLogEntry(MonitorCounterName name, String object, long value) {
        // setObject is applied to the new MonitorCounterName built from name, not to the argument
        // itself.
        m_name = new MonitorCounterName(name);
        m_name.setObject(object);
        // The value is stored as text so pattern filters can match it. For example, 42 becomes
        // "42".
        m_value = String.format("%d", value);
    }

    /**
     * Constructor that takes both object data and value data.
     * 
     * @param name Monitoring counter name
     * @param object Name of the object that this data applies to
     * @param value Floating point value applying to an object
     */
    public MonitorCounterLogEntry(MonitorCounterName name, String object, double value) {
        m_name = new MonitorCounterName(name);
        m_name.setObject(object);
        // %f always gives six decimals in the default locale's format. For example, 1.5 becomes
        // "1.500000".
        m_value = String.format("%f", value);
    }

    /**
     * Constructor that takes only instance data and value data.
     * 
     * @param name Monitoring counter name
     * @param value Integral value for this instance
     */
    public MonitorCounterLogEntry(MonitorCounterName name, long value) {
        m_name = new MonitorCounterName(name);
        m_value = String.format("%d", value);
    }

    /**
     * Constructor that takes only instance data and value data.
     * 
     * @param name Monitoring counter name
     * @param value Floating point value for this instance
     */
    public MonitorCounterLogEntry(MonitorCounterName name, double value) {
        m_name = new MonitorCounterName(name);
        m_value = String.format("%f", value);
    }

    /**
     * @return MonnitorCounterName information.
     */
    public MonitorCounterName getName() { return m_name; }

    /**
     * @return Value of monitoring counter.
     */
    public String getValue() { return m_value; }

    @Override
    public String toString() {
        // The fields are tab-separated in a fixed order: metric class, source, metric, object,
        // instance, value. A null field prints as "null".
        String result = String.format("%s\t%s\t%s\t%s\t%s\t%s", getName().getMetricClass(),
                getName().getSource(), getName().getMetric(), getName().getObject(),
                getName().getInstance(), getValue());
        return result;
    }
}
