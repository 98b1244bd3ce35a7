/*
 * A ComponentStatusUpdateTask over one inline checker fills a cache that a SystemStatusFacade
 * reads. Two LoggingComponentStatusUpdateTask instances then share that task and facade. The first
 * is built with true and logs the status as JSON, and the second with false logs it as XML. A
 * log4j appender on the "status.log" logger collects the logged messages as strings for the
 * assertions.
 */
package com.ixrezo.e3.es.payment.common.status.api.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixrezo.e3.es.payment.common.status.ComponentStatus;
import com.ixrezo.e3.es.payment.common.status.ComponentStatus.ComponentStatusType;
import com.ixrezo.e3.es.payment.common.status.SystemStatusFacade;
import com.ixrezo.e3.es.payment.common.status.cache.ComponentStatusCache;
import com.ixrezo.e3.es.payment.common.status.cache.ComponentStatusUpdateTask;
import com.ixrezo.e3.es.payment.common.status.checkers.IChecker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;
import org.junit.Test;

/**
 * The logging task refreshes the cache and logs the fresh status as JSON or XML.
 */
public class LoggingComponentStatusUpdateTaskTest {

    /**
     * Counts how many times check() has run, so the first check returns GREEN and every later one
     * returns RED.
     */
    private int m_checks;

    @Test
    public void updateRefreshesAndLogsTheStatus() {
        ComponentStatusCache cache = new ComponentStatusCache();
        ComponentStatusUpdateTask updateTask = new ComponentStatusUpdateTask(cache,
                Collections.<IChecker>singletonList(new IChecker() {
                    @Override
                    public ComponentStatus check() {
                        m_checks++;
                        return new ComponentStatus("db", m_checks > 1 ? ComponentStatusType.RED : ComponentStatusType.GREEN,
                                "h2", null, "DB Checker", 4, new Date(), null, null);
                    }
                }), 0);
        SystemStatusFacade facade = new SystemStatusFacade();
        facade.setName("logtest");
        facade.setComponentStatusCache(cache);
        final List<String> logged = new ArrayList<String>();
        // The appender is attached to the same logger name that both tasks receive, and it keeps
        // each event's message as a string.
        Logger.getLogger("status.log").addAppender(new AppenderSkeleton() {
            @Override
            protected void append(LoggingEvent event) {
                logged.add(String.valueOf(event.getMessage()));
            }

            @Override
            public void close() {
            }

            @Override
            public boolean requiresLayout() {
                // No layout is needed, because append stores the raw message and does not format
                // it.
                return false;
            }
        });

        new LoggingComponentStatusUpdateTask("status.log", updateTask, facade, true).update();
        new LoggingComponentStatusUpdateTask("status.log", updateTask, facade, false).update();
        // Each update() must log exactly one message, so the two calls give two entries.
        assertEquals(2, logged.size());
        // The JSON entry already shows RED, which needs m_checks above 1, so the checker has run
        // more than once before this first message is logged.
        assertTrue(logged.get(0), logged.get(0).startsWith("{\"serviceStatus\": {") && logged.get(0).contains("\"serviceStatusType\": \"RED\""));
        assertTrue(logged.get(1), logged.get(1).startsWith("<serviceStatus>") && logged.get(1).contains("<name>logtest</name>"));
    }
}
