package com.ixrezo.e3.platform.foundation.core.monitoring.log4j;

import com.ixrezo.e3.platform.foundation.core.monitoring.beanclass.MonitorCounterName;
import com.ixrezo.e3.platform.foundation.core.util.SystemProperties;

import java.util.regex.Pattern;

import org.apache.log4j.spi.Filter;
import org.apache.log4j.spi.LoggingEvent;

/// A log4j filter specifically for applying to MonitorCounterLogEntry
/// data. This filter is configured in the log4j configuration file.
/// A MonitorCounterLogEntry is passed on as neutral only if it matches every
/// configured pattern; otherwise it is denied. Any other message is denied.
public class PatternMatchingMonitorCounterLogEntryFilter extends Filter {

    /**
     * The host name is read once when the class loads. The host pattern therefore passes or denies
     * every entry alike.
     */
    private static String s_hostName = SystemProperties.getHostName();
    private Pattern m_metricClassFilterPattern;
    private Pattern m_hostNameFilterPattern;
    private Pattern m_sourceFilterPattern;
    private Pattern m_metricFilterPattern;
    private Pattern m_instanceFilterPattern;
    private Pattern m_objectFilterPattern;
    private Pattern m_valueFilterPattern;

    @Override
    public int decide(LoggingEvent evt) {
        if (evt.getMessage() instanceof MonitorCounterLogEntry) {
            MonitorCounterLogEntry message = (MonitorCounterLogEntry)evt.getMessage();
            MonitorCounterName counterName = message.getName();
            // Rule out anything that doesn't match a given pattern.
            if (m_metricClassFilterPattern != null) {
                // matches() requires the whole field to match, not a substring. For example, the
                // pattern "Queue" does not match "QueueLength".
                if (!m_metricClassFilterPattern.matcher(counterName.getMetricClass()).matches()) {
                    return DENY;
                }
            }
            if (m_hostNameFilterPattern != null) {
                // This pattern is tested against this machine's name, not against any field of the
                // entry.
                if (!m_hostNameFilterPattern.matcher(s_hostName).matches()) {
                    return DENY;
                }
            }
            if (m_sourceFilterPattern != null) {
                if (!m_sourceFilterPattern.matcher(counterName.getSource()).matches()) {
                    return DENY;
                }
            }
            if (m_metricFilterPattern != null) {
                if (!m_metricFilterPattern.matcher(counterName.getMetric()).matches()) {
                    return DENY;
                }
            }
            if (m_instanceFilterPattern != null) {
                if (!m_instanceFilterPattern.matcher(counterName.getInstance()).matches()) {
                    return DENY;
                }
            }
            if (m_objectFilterPattern != null) {
                if (!m_objectFilterPattern.matcher(counterName.getObject()).matches()) {
                    return DENY;
                }
            }
            if (m_valueFilterPattern != null) {
                // The value is matched as its formatted text, so a double 2.0 must be matched as
                // "2.000000".
                if (!m_valueFilterPattern.matcher(message.getValue()).matches()) {
                    return DENY;
                }
            }
            // NEUTRAL rather than ACCEPT lets later filters still reject an entry that passed
            // every pattern.
            return NEUTRAL;
        }
        // Messages that are not counter entries never pass this filter.
        return DENY;
    }

    /// Specifies the RegEx pattern for matching metric class names.
    public void setMetricClassFilterPattern(String metricClassFilterPattern) {
        // A null or whitespace-only pattern turns this check off. Any other pattern is compiled
        // here, so an invalid regex throws PatternSyntaxException during configuration.
        if (metricClassFilterPattern == null || isStringEmpty(metricClassFilterPattern)) {
            m_metricClassFilterPattern = null;
        } else {
            m_metricClassFilterPattern = Pattern.compile(metricClassFilterPattern);
        }
    }

    /// Specifies the RegEx pattern for matching host names.
    public void setHostNameFilterPattern(String hostNameFilterPattern) {
        if (hostNameFilterPattern == null || isStringEmpty(hostNameFilterPattern)) {
            m_hostNameFilterPattern = null;
        } else {
            m_hostNameFilterPattern = Pattern.compile(hostNameFilterPattern);
        }
    }

    /// Specifies the RegEx pattern for matching source names.
    public void setSourceFilterPattern(String sourceFilterPattern) {
        if (sourceFilterPattern == null || isStringEmpty(sourceFilterPattern)) {
            m_sourceFilterPattern = null;
        } else {
            m_sourceFilterPattern = Pattern.compile(sourceFilterPattern);
        }
    }

    /// Specifies the RegEx pattern for matching metric names.
    public void setMetricFilterPattern(String metricFilterPattern) {
        if (metricFilterPattern == null || isStringEmpty(metricFilterPattern)) {
            m_metricFilterPattern = null;
        } else {
            m_metricFilterPattern = Pattern.compile(metricFilterPattern);
        }
    }

    /// Specifies the RegEx pattern for matching instance names.
    public void setInstanceFilterPattern(String instanceFilterPattern) {
        if (instanceFilterPattern == null || isStringEmpty(instanceFilterPattern)) {
            m_instanceFilterPattern = null;
        } else {
            m_instanceFilterPattern = Pattern.compile(instanceFilterPattern);
        }
    }

    /// Specifies the RegEx pattern for matching object names.
    public void setObjectFilterPattern(String objectFilterPattern) {
        if (objectFilterPattern == null || isStringEmpty(objectFilterPattern)) {
            m_objectFilterPattern = null;
        } else {
            m_objectFilterPattern = Pattern.compile(objectFilterPattern);
        }
    }

    /// Specifies the RegEx pattern for matching value strings.
    public void setValueFilterPattern(String valueFilterPattern) {
        if (valueFilterPattern == null || isStringEmpty(valueFilterPattern)) {
            m_valueFilterPattern = null;
        } else {
            m_valueFilterPattern = Pattern.compile(valueFilterPattern);
        }
    }

    private static boolean isStringEmpty(String str) {
        // Returns true when every character is whitespace, including when there are none.
        for (int i = 0; i < str.length(); i++) {
            if (!Character.isWhitespace(str.charAt(i)))
                return false;
        }
        return true;
    }

}
