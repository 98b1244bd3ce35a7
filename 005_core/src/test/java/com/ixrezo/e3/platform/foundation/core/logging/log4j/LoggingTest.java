/*
 * Tests drive the log4j parts through PropertyConfigurator, as a properties file would, and then
 * read the result either from a file in a temporary folder or from Sink's static list. Because
 * that list is static, events from every Sink configured in this JVM collect in the same place.
 * The aggregation count therefore assumes that only that test's events reach it. The host filter
 * test calls decide directly and needs no configuration.
 */
package com.ixrezo.e3.platform.foundation.core.logging.log4j;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixrezo.e3.platform.foundation.core.logging.EventLogEntry;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.PropertyConfigurator;
import org.apache.log4j.spi.Filter;
import org.apache.log4j.spi.LoggingEvent;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The log4j pieces configured the way a service configures them, through log4j properties.
 */
public class LoggingTest {

    /**
     * JUnit creates a fresh directory for each test and deletes it afterwards.
     */
    @Rule
    public TemporaryFolder m_folder = new TemporaryFolder();

    /** Keeps every event that passes the appender's filters. */
    public static class Sink extends AppenderSkeleton {
        /**
         * Static because PropertyConfigurator builds the appender from its class name and the test
         * never holds the instance; the copy-on-write list allows appends and reads to overlap.
         */
        static final List<LoggingEvent> s_events = new CopyOnWriteArrayList<LoggingEvent>();

        protected void append(LoggingEvent event) {
            s_events.add(event);
        }

        public void close() {
        }

        public boolean requiresLayout() {
            // Events are stored whole and never formatted, so no layout is required.
            return false;
        }
    }

    @Test
    public void bootstrapAppenderWritesPlatformLayoutAndLoadsPlatformProperties() throws Exception {
        File out = new File(m_folder.getRoot(), "boot.log");
        // The output file and the console switch are static settings, set here before configure
        // creates the appender.
        BootstrapAppender.setOutputFile(out.getPath());
        BootstrapAppender.disableConsole();
        Properties props = new Properties();
        props.setProperty("log4j.logger.core8.boot", "INFO, boot");
        props.setProperty("log4j.appender.boot", BootstrapAppender.class.getName());
        props.setProperty("log4j.appender.boot.layout", PlatformLayout.class.getName());
        // The expected output shows that %A and %O produce nothing for a plain message.
        props.setProperty("log4j.appender.boot.layout.ConversionPattern", "%p|%c|%m|%A%O%n");
        // This filter drops EventLogEntry events, which is why the "dropped" event below never
        // reaches the file.
        props.setProperty("log4j.appender.boot.filter.1", IgnoreEventLogEntryFilter.class.getName());
        PropertyConfigurator.configure(props);

        // core8.platform is not set in props, so this ERROR level is expected to come from
        // platform properties loaded during this setup.
        assertEquals(Level.ERROR, Logger.getLogger("core8.platform").getLevel());
        Logger.getLogger("core8.boot").info("hello");
        EventLogEntry.logEvent(Logger.getLogger("core8.boot"), Level.WARN, 1, "dropped");
        assertEquals("INFO|core8.boot|hello|" + System.getProperty("line.separator"),
                     new String(Files.readAllBytes(out.toPath()), "UTF-8"));
    }

    @Test
    public void eventAggregationPassesUpToTheRateThenDrops() {
        Properties props = new Properties();
        props.setProperty("log4j.logger.core8.events", "INFO, agg");
        // Without this, events would also go to whatever appenders the root logger has.
        props.setProperty("log4j.additivity.core8.events", "false");
        props.setProperty("log4j.appender.agg", Sink.class.getName());
        props.setProperty("log4j.appender.agg.filter.1", OnlyEventLogEntryFilter.class.getName());
        props.setProperty("log4j.appender.agg.filter.2", EventAggregationFilter.class.getName());
        // Only event id 7 from source core8 is aggregated, with a threshold of 2 per minute; id 8
        // below is not a target.
        props.setProperty("log4j.appender.agg.filter.2.targetEvents", "Id=7, Source=core8, RateThresholdPerMinute=2");
        // Zero makes aggregation active at once, with no warm-up period.
        props.setProperty("log4j.appender.agg.filter.2.initialIntervalToActivateInMinutes", "0");
        PropertyConfigurator.configure(props);

        Logger logger = Logger.getLogger("core8.events");
        logger.warn("plain text is not an event");
        for (int i = 0; i < 5; i++) {
            EventLogEntry.logEvent(logger, Level.WARN, null, 7, "boom " + i, "db1", null);
        }
        EventLogEntry.logEvent(logger, Level.WARN, null, 8, "other event", null, null);
        // Trace: the plain text is rejected by OnlyEventLogEntryFilter, the first three id 7
        // events pass and the last two are dropped, and the id 8 event passes untouched, giving 3
        // + 1 = 4.
        assertEquals(4, Sink.s_events.size());
        EventLogEntry third = (EventLogEntry)Sink.s_events.get(2).getMessage();
        // The third passing event carries a prefix that counts the instances seen in the last
        // minute.
        assertTrue(third.getMessage(), third.getMessage().startsWith("3 instances of this event happened in the last minute."));
        EventLogEntry first = (EventLogEntry)Sink.s_events.get(0).getMessage();
        assertEquals("EventLog[id=7 instance='db1'] boom 0", first.toString());
        // The service name is not given in the logEvent call, so it comes from the test
        // configuration.
        assertEquals("foundationtest", first.getServiceName());
        assertEquals(8, ((EventLogEntry)Sink.s_events.get(3).getMessage()).getEventId());
    }

    @Test
    public void hostNamesFilterDeniesOtherHosts() {
        LoggingEvent event = new LoggingEvent("x", Logger.getLogger("x"), Level.INFO, "m", null);
        HostNamesFilter other = new HostNamesFilter();
        other.setHostNames("nosuchhost-1, nosuchhost-2");
        // Neither listed name is the current host, so the event is denied.
        assertEquals(Filter.DENY, other.decide(event));
        HostNamesFilter pattern = new HostNamesFilter();
        // Fixing the current host name makes the match independent of the machine; web07 fits the
        // bracket range web0[1-9].
        pattern.setCurrentHostName("web07");
        pattern.setHostNames("db01, web0[1-9]");
        assertEquals(Filter.NEUTRAL, pattern.decide(event));
        // With no host names configured, the filter stays neutral and leaves the decision to the
        // other filters.
        assertEquals(Filter.NEUTRAL, new HostNamesFilter().decide(event));
    }
}
