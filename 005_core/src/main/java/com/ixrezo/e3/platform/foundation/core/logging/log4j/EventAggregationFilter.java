/*
 * Throttles EventLogEntry messages as a log4j filter. After a start-up grace period, events that
 * match a configured target (id, source prefix, optional level) are counted per clock minute. When
 * a minute's count first exceeds the target's threshold, that event passes with an annotated
 * message, a start-aggregation event is logged, and later matches are denied. This lasts until the
 * reporting interval elapses, when a summary is logged and all counters reset. setTargetEvents
 * parses target definitions into a static map keyed by id that all instances share, while
 * per-source counters are AggregationEvent objects in an instance map. afterPropertiesSet records
 * the start time the grace period is measured from.
 */
package com.ixrezo.e3.platform.foundation.core.logging.log4j;

import com.ixrezo.e3.platform.foundation.core.beans.IInitializingBean;
import com.ixrezo.e3.platform.foundation.core.logging.EventLogEntry;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.Filter;
import org.apache.log4j.spi.LoggingEvent;
import org.springframework.util.StringUtils;

/**
* A sample configuration looks like below:

*   <!-- EventLogEntry Pattern, with bootstrap messages attached if any -->
*   <appender class="org.apache.log4j.ConsoleAppender" name="platform.EventLogEntry.console">
*       <layout class="com.ixrezo.e3.platform.foundation.core.logging.log4j.EventLogEntryLayout">
*           <param name="ConversionPattern" value="%m%n"/>
*       </layout>
*       <filter class="com.ixrezo.e3.platform.foundation.core.logging.log4j.OnlyEventLogEntryFilter"/>
*       <filter class="com.ixrezo.e3.platform.foundation.core.logging.log4j.EventAggregationFilter">
*           <param name="targetEvents" value="Id=1, Source=com.ixrezo.e3.platform.foundation.datacenter.runtime.EnterEvent, RateThresholdPerMinute=1;Id=2, Source=com.ixrezo.e3.platform.foundation.datacenter.runtime.LeaveEvent, Level=INFO, RateThresholdPerMinute=2"/>
*           <param name="initialIntervalToActivateInMinutes" value="60"/>
*       </filter>
*       <filter class="com.ixrezo.e3.platform.foundation.core.logging.log4j.AppenderFilter">
*           <param name="AppenderName" value="platform.EventLogEntry.console"/>
*       </filter>
*   </appender>
*
* See comments of setTargetEvents about the format of targetEvents string.
 */
public class EventAggregationFilter extends Filter implements IInitializingBean {
    private static final Logger LOGGER = Logger.getLogger(EventAggregationFilter.class);
    
    /**
     * Event ids that this filter uses for its own log events: start of aggregation, the parsed
     * target list, and the periodic summary.
     */
    private static final int EVENT_ID_START_AGGREGATION = 200;
    private static final int EVENT_ID_FILTER_INFO = 201;
    private static final int EVENT_ID_AGGREGATION_INFO = 202;
    
    private static final String AGGREGATED_EVENTS_STRING_FORMAT =
        "Id=<event id>,Source=<event source>(,Level=<event level>),RateThresholdPerMinute=<rate threshold>;...";
    private static final String MINUTE_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm";

    private static final String EVENT_FIELDS_DELIMITER=",";
    private static final String EVENTS_DELIMITER=";";
    private static final String LITERAL_EQUAL="=";
    
    private static final String ID_FIELD_NAME="Id";
    private static final String SOURCE_FIELD_NAME="Source";
    private static final String LEVEL_FIELD_NAME="Level";
    private static final String RATE_THRESHOLD_FIELD_NAME="RateThresholdPerMinute";

    /**
     * Static, so the last value set through any instance applies to every instance.
     */
    private static long s_initialIntervalToActivateInMillis = 60 * 60 * 1000; // 60 minutes
    private static long s_reportingIntervalInMillis = 60 * 60 * 1000; // 60 minutes

    /**
     * Configured targets keyed by event id; one id may carry several entries that differ in source
     * or level. Every access is synchronized on the map itself.
     */
    private static Map<Integer,List<AggregationEvent>> s_staticTargetEvents = new HashMap<Integer,List<AggregationEvent>>();

    /**
     * Live counters keyed by AggregationEvent.toString() built from the actual event's source and
     * level, so each distinct source and level under a target gets its own counts.
     */
    private ConcurrentMap<String,AggregationEvent> m_targetEvents = new ConcurrentHashMap<String,AggregationEvent>();

    private long m_startupTime;

    public void afterPropertiesSet() throws Exception {

        // Runs after the interval setters, so a negative interval stops initialisation here; zero
        // is accepted.
        if (s_initialIntervalToActivateInMillis < 0) {
            throw new IllegalArgumentException("Initial interval to activate must be > 0. Current value is "
                + s_initialIntervalToActivateInMillis);
        }

        if (s_reportingIntervalInMillis < 0) {
            throw new IllegalArgumentException("Reporting interval must be > 0. Current value is "
                + s_reportingIntervalInMillis);
        }

        // Without this call the start time stays 0, and the grace-period test in decide is
        // measured from the epoch.
        m_startupTime = System.currentTimeMillis();
    }

    public int decide(LoggingEvent event) {
        Object eventMessage = event.getMessage();
        if (! (eventMessage instanceof EventLogEntry)) {
            return Filter.NEUTRAL;
        }

        Calendar currentTimeCalendar = Calendar.getInstance();
        long currentTimeInMillis = currentTimeCalendar.getTimeInMillis();

        // Comparison is inclusive: with a 60-minute interval, an event exactly 3,600,000 ms after
        // start-up still passes unchecked.
        if (currentTimeInMillis - m_startupTime <= s_initialIntervalToActivateInMillis) {
            return Filter.NEUTRAL;
        }

        Level eventLevel = event.getLevel();
	    EventLogEntry eventLogEntry = (EventLogEntry) eventMessage;
	    int eventId = eventLogEntry.getEventId();
        String eventSource = eventLogEntry.getSource();
        // Events without their own source are matched by logger name instead.
        if (eventSource == null) {
            eventSource = event.getLoggerName();
        }

        if(s_staticTargetEvents != null) {
            AggregationEvent matchingEvent = null;
            // The lock covers only the lookup; counting happens afterwards under each
            // AggregationEvent's own lock, so setTargetEvents is not blocked by counting.
            synchronized (s_staticTargetEvents) {
                List<AggregationEvent> aggregatedEvents = s_staticTargetEvents.get(eventId); // could be null
                if (aggregatedEvents != null) {
                    // The first entry in list order that matches wins, so for overlapping sources
                    // the earlier-configured target's threshold is used.
                    for(AggregationEvent aggregatedEvent : aggregatedEvents) {
                        if(aggregatedEvent.isMatch(eventId, eventSource, eventLevel)) {
                            matchingEvent = aggregatedEvent;
                            break;
                        }
                    }
                }
            }
            if (matchingEvent != null) {
                return processMatchingEvent(
                    eventId, eventSource, eventLevel, matchingEvent.m_rateThreshold, currentTimeInMillis, eventLogEntry);
            }
        }
	    return Filter.NEUTRAL;
    }

    /**
     * Package-level access so that it can also be called from JUnit tests.
     */
    int processMatchingEvent(int eventId, String eventSource, Level eventLevel, int rateThreshold, long currentTimeInMillis,
        EventLogEntry eventLogEntry) {
        AggregationEvent newEvent = new AggregationEvent(eventId, eventSource, eventLevel, rateThreshold);
        // putIfAbsent lets concurrent callers agree on one counter object per key; the new object
        // is discarded when another was registered first.
        AggregationEvent originalEvent = m_targetEvents.putIfAbsent(newEvent.toString(), newEvent);
        if(originalEvent != null) { // the newEvent already exists in m_targetEvents
            return originalEvent.processMatchingEvent(currentTimeInMillis, eventLogEntry);
        }
        return newEvent.processMatchingEvent(currentTimeInMillis, eventLogEntry);
    }

    /**
     * Set the target events to aggregate. The string should be one line in log4j.properties. The string format should look like:
     * Id=<event id>,Source=<event source>(,Level=<event level>),RateThresholdPerMinute=<rate threshold>;...
     * Level is the optional field. Examples are
     *   Id=1,Source=com.ixrezo.e3.platform.foundation.datacenter.runtime.EnterEvent,RateThresholdPerMinute=1;Id=2,Source=com.ixrezo.e3.platform.foundation.datacenter.runtime.LeaveEvent,Level=INFO,RateThresholdPerMinute=2
     * Note: Use , to split fields of an event and ; to split events.
     *       A malformed string causes an IllegalArgumentException.
     * @param targetEventsString
     */
    public void setTargetEvents(String targetEventsString) {

        // Clearing the shared map replaces the targets of every instance, not just this one.
        synchronized (s_staticTargetEvents) {
            s_staticTargetEvents.clear();
        }
        m_targetEvents.clear();

        if(!StringUtils.hasText(targetEventsString)) {
            return;
        }

        // String.split drops trailing empty strings; a final element that contains only spaces is
        // handled in parseTargetEvents.
        String[] targetEvents = targetEventsString.trim().split(EVENTS_DELIMITER);
        if(targetEvents.length == 0) {
            return;
        }
        
        
        String errorString=
            "The target event string is not the right format: "+
            targetEventsString+
            ". The correct format should be: "+
            AGGREGATED_EVENTS_STRING_FORMAT + 
            ".\n";

		try {
			// NumberFormatException from a bad Id or threshold is an IllegalArgumentException too,
			// so it is wrapped with the format message as well.
			parseTargetEvents(targetEvents);
		} catch (IllegalArgumentException e) {
			throw new IllegalArgumentException(errorString,e);
		}

        String targetEventsText;
        synchronized (s_staticTargetEvents) {
            targetEventsText = String.valueOf(s_staticTargetEvents.values());
        }
        // Logs the parsed target lists with event id 201, so the effective configuration shows up
        // in the log.
        EventLogEntry.logEvent(LOGGER, Level.INFO, EVENT_ID_FILTER_INFO,
            "EventAggregationFilter target events:\n"
            + targetEventsText);
    }

    /**
     * This method needs to be public to be configurable in the Log4J configuration file.
     * @param initialIntervalToActivateInMinutes
     */
    public void setInitialIntervalToActivateInMinutes(int initialIntervalToActivateInMinutes) {
    	// Minutes become milliseconds, for example 60 gives 3,600,000; the static field changes
    	// for all instances.
    	this.s_initialIntervalToActivateInMillis = initialIntervalToActivateInMinutes * 60 * 1000;
    }

    /**
     * This method needs to be public to be configurable in the Log4J configuration file.
     * @param reportingIntervalInMinutes
     */
    public void setReportingIntervalInMinutes(int reportingIntervalInMinutes) {
        this.s_reportingIntervalInMillis = reportingIntervalInMinutes * 60 * 1000;
    }

    void parseTargetEvents(String[] targetEvents) {
        //remove last empty event if any, the string is "id=4,src=5,rate=6;".
        int endIndex = targetEvents.length;
        // A last element such as "  " after the final ";" counts as empty once trimmed and is
        // skipped.
        if("".equals(targetEvents[endIndex-1].trim())) {
            endIndex--;
        }

        // Entries parsed before a malformed one stay in the static map when the exception
        // propagates, because the map was cleared up front.
        for(int i=0;i<endIndex;i++){

            Map<String,String> eventFieldsMap = parseKeyValuePairs(targetEvents[i]);

            int eventId = 0;
            String eventSource = null;
            Level eventLevel = null;
            int rateThreshold = 0;

            String value = eventFieldsMap.get(ID_FIELD_NAME);
            if (value == null) {
                throw new IllegalArgumentException();
            }
            eventId = Integer.parseInt(value);

            value = eventFieldsMap.get(SOURCE_FIELD_NAME);
            if (value == null) {
                throw new IllegalArgumentException();
            }
            eventSource = value;

            value = eventFieldsMap.get(LEVEL_FIELD_NAME);
            if (value != null) {
                // Upper-cased with Locale.US so "info" becomes INFO regardless of the default
                // locale; an unknown name becomes DEBUG through Level.toLevel.
                eventLevel = Level.toLevel(value.toUpperCase(Locale.US));
            }

            value = eventFieldsMap.get(RATE_THRESHOLD_FIELD_NAME);
            if (value == null) {
                throw new IllegalArgumentException();
            }
            // A threshold of 0 makes the second event within a minute start aggregation; the first
            // event of a minute is never checked against the threshold.
            rateThreshold = Integer.parseInt(value);

            AggregationEvent event = new AggregationEvent(eventId, eventSource, eventLevel, rateThreshold);
            synchronized (s_staticTargetEvents) {
                List<AggregationEvent> eventList = s_staticTargetEvents.get(eventId);
                if (eventList == null) {
                    eventList = new ArrayList<AggregationEvent>();
                    s_staticTargetEvents.put(eventId, eventList);
                }
                eventList.add(event);
            }
        }

    }

    Map<String,String> parseKeyValuePairs(String eventFieldsString) {
        String[] eventFields = eventFieldsString.split(EVENT_FIELDS_DELIMITER);
        if (eventFields.length == 0) {
            throw new IllegalArgumentException();
        }

        Map<String,String> eventFieldsMap= new HashMap<String,String>();
        for(String eventField : eventFields) {

            int index = eventField.indexOf(LITERAL_EQUAL);

            // Rejects a field with no "=" or an empty key (index 0 or -1) and one ending in "="
            // with nothing after it. "Id= " passes this check but leaves an empty value after
            // trimming, which parseInt then rejects.
            if(index <= 0 || index >= (eventField.length() - 1)) {
                throw new IllegalArgumentException();
            }

            // Keys and values are trimmed, so " Source=x" after a comma works; a repeated key
            // keeps the last value.
            String key = eventField.substring(0,index).trim();
            String value = eventField.substring(index+1).trim();
            eventFieldsMap.put(key, value);
        }
        return eventFieldsMap;
    }

    Map<Integer,List<AggregationEvent>> getTargetEvents() {
        // This method is only for JUnit test to easily verify the string format to array format is correct
        return s_staticTargetEvents;
    }

    long getCurrentMinuteInMilliseconds(long currentTime) {
        Calendar currentTimeCalendar = Calendar.getInstance();
        currentTimeCalendar.setTimeInMillis(currentTime);
        int milliSeconds = currentTimeCalendar.get(Calendar.MILLISECOND);
        int seconds = currentTimeCalendar.get(Calendar.SECOND);

        // Strips the second and millisecond fields, for example 10:15:42.318 becomes 10:15:00.000,
        // so all events within one clock minute share this value.
        long minInMillis = currentTime - milliSeconds - seconds * 1000L;
        return minInMillis;
    }

    /**
     * Serves two purposes: an entry in the static map is a match pattern, and an entry in the
     * instance map is the mutable counter for one concrete source and level.
     */
    class AggregationEvent {

    	/**
         * Identifier for the aggregation event.
         */
        final int m_eventId;

        /**
         * Name of the source of the aggregation event.
         */
        final String m_eventSource;

        /**
         * Event level of the aggregation event.
         */
        final Level m_eventLevel;

        /**
         * Rate threshold (max allowed number of events within a minute).
         * Those events up to this rate are passed through to the next filter.
         * Once the rate within a minute is exceeded, the event is aggregated and further occurrences are denied.
         */
        final int m_rateThreshold;

        /**
         * Zero until the first event, so the first event always counts as the start of a new
         * minute.
         */
        private long m_lastEventMinuteInMillis = 0;

        /**
         * Zero until the first event; the reporting window then starts at that event rather than
         * at filter start-up.
         */
        private long m_lastReportingTimeInMillis = 0;

        /**
         * Total number of events of this type occurred in the last minute.
         */
        private int m_occurencesInLastMinute = 0;
        /**
         * Total number of events of this type occurred in last reporting interval.
         */
        private int m_occurencesInLastReportingInterval = 0;
        /**
         * Total number of events of this type that aggregated in last reporting interval.
         */
        private int m_eventAggregatedInLastReportingInterval = 0;

        /**
         * Set once a minute's count exceeds the threshold and cleared only when the reporting
         * interval elapses, so denial continues across later minutes.
         */
        private boolean m_isAggregating = false;

        AggregationEvent(int eventId, String eventSource, Level eventLevel, int rateThreshold) {
            m_eventId = eventId;
            m_eventSource = eventSource;
            m_eventLevel = eventLevel;
            m_rateThreshold = rateThreshold;
        }

        public String toString() {
        	// Used as the instance-map key; because the level is included, an event with a null
        	// level produces "Level=null".
        	return ID_FIELD_NAME + "=" + m_eventId + ","
        		+ SOURCE_FIELD_NAME +"=" + m_eventSource + ","
        		+ LEVEL_FIELD_NAME + "=" + m_eventLevel + ","
        		+ "RateThreshold" + "=" + m_rateThreshold + ";";
        }

        boolean isMatch(int eventId, String eventSource, Level eventLevel) {
            if(m_eventId != eventId) {
                return false;
            }
            // Prefix match: a configured source "com.foo" also matches "com.foo.Bar" and
            // "com.foobar".
            if(eventSource == null || ! eventSource.startsWith(m_eventSource)) {
                return false;
            }
            if (m_eventLevel == null) {
                return true; // null level means level doesn't matter.
            }
            if(!m_eventLevel.equals(eventLevel)) {
                return false;
            }
            return true;
        }

        int processMatchingEvent(long currentTimeInMillis, EventLogEntry eventLogEntry) {
            int decision = NEUTRAL;
            synchronized(this){
                // The first call opens the reporting window at the current time.
                if (m_lastReportingTimeInMillis == 0) {
                    m_lastReportingTimeInMillis = currentTimeInMillis;
                }
                // Once more than the reporting interval has passed since the window opened, logs
                // the summary for the old window and starts a new one.
                if (currentTimeInMillis - m_lastReportingTimeInMillis > s_reportingIntervalInMillis) {
                    try {
                        DateFormat dateFormat = new SimpleDateFormat(
                            MINUTE_TIME_FORMAT, Locale.getDefault());
                        EventLogEntry.logEvent(
                            LOGGER,
                            Level.INFO,
                            EVENT_ID_AGGREGATION_INFO,
                            (m_occurencesInLastReportingInterval
                                + " instances of event id "
                                + m_eventId
                                + ", source "
                                + m_eventSource
                                + " and level "
                                + m_eventLevel
                                + " occurred since "
                                + dateFormat.format(new Date(m_lastReportingTimeInMillis))
                                + ", and "
                                + m_eventAggregatedInLastReportingInterval + " of them aggregated."));
                    }
                    finally {
                        // Runs even if logging the summary throws. The current event is counted as
                        // the first of the new window, and the minute count restarts, so it is set
                        // to 1 just below.
                        m_lastReportingTimeInMillis = currentTimeInMillis;
                        m_occurencesInLastReportingInterval = 1;
                        m_eventAggregatedInLastReportingInterval = 0;
                        m_occurencesInLastMinute = 0;
                        m_isAggregating = false;
                    }
                }
                else {
                    m_occurencesInLastReportingInterval++;
                }

                long currentMinuteInMillis = getCurrentMinuteInMilliseconds(currentTimeInMillis);

                // Also true for the very first event; a new minute resets the count, but a target
                // already aggregating still denies.
                if(currentMinuteInMillis != m_lastEventMinuteInMillis) { //into a new minute
                    m_lastEventMinuteInMillis = currentMinuteInMillis;
                    m_occurencesInLastMinute = 1;
                    if(m_isAggregating) {
                        m_eventAggregatedInLastReportingInterval++;
                        decision = DENY;
                    }
                }
                else {
                    m_occurencesInLastMinute++;
                    if(m_isAggregating) {
                        decision = DENY;
                        m_eventAggregatedInLastReportingInterval++;
                    } else if(m_occurencesInLastMinute > m_rateThreshold) { // event rate is above threshold
                        decision = NEUTRAL;
                        m_isAggregating = true;
                        String originalEventMessage = eventLogEntry.getMessage();
                        String originalEventString = eventLogEntry.toString();
                        String newEventMessage = m_occurencesInLastMinute
                            + " instances of this event happened in the last minute."
                            + " Start aggregating this event.\n"
                            + originalEventMessage;
                        // Changes the entry that later filters and appenders receive, so the
                        // annotation appears in the passed event itself.
                        eventLogEntry.setMessage(newEventMessage);
                        EventLogEntry.logEvent(
                            LOGGER,
                            Level.INFO,
                            EVENT_ID_START_AGGREGATION,
                            "Start aggregating event of id "
                                + m_eventId
                                + ", Source "
                                + m_eventSource
                                + ", and Level "
                                + m_eventLevel
                                + ". \nLast event:\n"
                                + originalEventString);
                    } else { // event rate is below or equals threshold
                        decision = NEUTRAL;
                    }
                }
            }
            return decision;
        }
    }

}
