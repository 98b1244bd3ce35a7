package com.ixrezo.e3.platform.foundation.core.monitoring.beanclass;

import com.ixrezo.e3.platform.foundation.core.monitoring.IMonitorCounterName;

import org.springframework.util.StringUtils;

/**
 * Common class containing object name discrimination for counters (supports JMX
 * object name) that also can be used for counter objects during development or
 * ad-hoc monitoring. The object name has the form <code>MetricClass.Source.Metric.Object.Instance</code> 
 * 
 * @see IMonitorCounterName  
 *  
 */
public class MonitorCounterName implements IMonitorCounterName {
    private String m_metricClass;
    private String m_source;
    private String m_metric;
    private String m_object;
    private String m_instance;
    
    public MonitorCounterName() {
        // Only the metric class has a default. The other parts stay null until set, and a new name
        // prints as "MonitorCounter.null.null.null.null".
        m_metricClass = "MonitorCounter";  // may be reset
    }
    /**
     * The copy constructor takes all five parts as they are, including nulls, and does not apply
     * the "MonitorCounter" default.
     */
    public MonitorCounterName(MonitorCounterName name) {
        initCounterFromExisting(name);
    }
    
    /**
     * First part of object name: the metric class.
     * 
     * @param metricClass
     */
    public void setMetricClass(String metricClass) {
        m_metricClass = metricClass;
    }

    /**
     * Second part of object name: subsystem that contains the object being monitored.
     * @param source
     */
    public void setSource(String source) {
        m_source = source;
    }

    /**
     * Part of object name: the type of requirement monitored: typically "Load" or "DependentService".
     * @param metric
     */
    public void setMetric(String metric) {
        m_metric = metric;
    }

    /**
     * Part of object name: the name of the thing being monitored, in the context of
     * what is likely to be the object containing the monitor.
     * @param object
     */
    public void setObject(String object) {
        m_object = object;
    }
    /**
     * Object name additional qualifier, for cases where multiple monitors are used to monitor
     * the same object, e.g. one each for different phases of processing.
     * @param instance
     */
    public void setInstance(String instance) {
        m_instance = instance;
    }

    /**
     * First part of object name: the metric class.
     */
    public String getMetricClass() {
        return m_metricClass;
    }

    /**
     * Second part of object name: subsystem that contains the object being monitored.
     */
    public String getSource() {
        return m_source;
    }

    /**
     * Part of object name: the type of requirement monitored: typically "Load" or "DependentService".
     */
    public String getMetric() {
        return m_metric;
    }

    /**
     * Part of object name: the name of the thing being monitored, in the context of
     * what is likely to be the object containing the monitor.
     */
    public String getObject() {
        return m_object;
    }

    /**
     * Object name additional qualifier, for cases where multiple monitors are used to monitor
     * the same object, e.g. one each for different phases of processing.
     */
    public String getInstance() {
        return m_instance;
    }

    /**
     * The logical name of the counter object.
     * Results in 5-part object name in the form <code>MetricClass.Source.Metric.Object.Instance</code>. 
     * @see IMonitorCounterName
     */
    public String getName() {
        // The five parts are joined with dots and nothing is escaped. "MonitorCounter", "Orders",
        // "Load", "Submit" and "total" give "MonitorCounter.Orders.Load.Submit.total"; a null part
        // shows up as "null".
        return m_metricClass + "." + m_source + "." + m_metric + "." + m_object + "." + m_instance;
    }

    /**
     * Returns the counter name.
     */
    public String toString() {
        return getName();
    }
    
    /**
     * Characters with special meaning in a JMX object name value (, = : " * ?) become underscores,
     * so "a=b,c" becomes "a_b_c". Null, empty or whitespace-only input is returned unchanged.
     */
    protected static String cleanObjectNameValuePart(String original) {
        if (StringUtils.hasText(original)) {
            return original.replaceAll("[,=:\"*?]", "_");
        }
        return original;
    }

    /**
     * Copies all name parts from an existing counter name.
     * 
     * @param name
     */
    protected final void initCounterFromExisting(IMonitorCounterName name) {
    	// This is final, so the call from the copy constructor can never dispatch to a subclass
    	// override.
    	this.m_metricClass = name.getMetricClass();
    	this.m_source = name.getSource();
    	this.m_metric = name.getMetric();
    	this.m_object = name.getObject();
    	this.m_instance = name.getInstance();
    }
    
}
