/*
 * FixedChecker instances feed a ComponentStatusUpdateTask that writes their results into a shared
 * ComponentStatusCache. A SystemStatusFacade reads that cache and asks a
 * DefaultServiceStatusResolver for the overall status. The test changes a checker's next result,
 * calls update() and then reads the facade again, so the order of set, update and read matters. At
 * the end, SystemStatus is pointed at the same cache and must list the same components as the
 * facade.
 */
package com.ixrezo.e3.es.payment.common.status.cache;

import static org.junit.Assert.assertEquals;

import com.ixrezo.e3.es.payment.common.status.ComponentStatus;
import com.ixrezo.e3.es.payment.common.status.ComponentStatus.ComponentStatusType;
import com.ixrezo.e3.es.payment.common.status.ServiceStatus;
import com.ixrezo.e3.es.payment.common.status.ServiceStatus.ServiceStatusType;
import com.ixrezo.e3.es.payment.common.status.SystemStatus;
import com.ixrezo.e3.es.payment.common.status.SystemStatusFacade;
import com.ixrezo.e3.es.payment.common.status.checkers.IChecker;
import com.ixrezo.e3.es.payment.common.status.resolver.DefaultServiceStatusResolver;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.Test;

/**
 * The update task filling the cache, the facade resolving the service status from it, and the
 * deprecated SystemStatus listing the same components.
 */
public class ComponentStatusUpdateTaskTest {

    /** A checker whose next result the test sets. */
    private static class FixedChecker implements IChecker {
        private final String m_name;
        /**
         * Left package-visible and mutable so the test can choose each checker's colour before the
         * next update().
         */
        private ComponentStatusType m_type = ComponentStatusType.GREEN;

        FixedChecker(String name) {
            m_name = name;
        }

        @Override
        public ComponentStatus check() {
            // Each call builds a new status, so a change to m_type shows up only after the task
            // runs check() again.
            return new ComponentStatus(m_name, m_type, "here", null, "fixed", 1, new Date(), null, null);
        }
    }

    @Test
    public void serviceStatusFollowsTheCheckerResults() {
        FixedChecker db = new FixedChecker("db");
        FixedChecker mail = new FixedChecker("mail");
        ComponentStatusCache cache = new ComponentStatusCache();
        ComponentStatusUpdateTask task = new ComponentStatusUpdateTask(cache, Arrays.<IChecker>asList(db, mail), 0);
        DefaultServiceStatusResolver resolver = new DefaultServiceStatusResolver();
        // Only "mail" is named non-critical, so "db" counts as critical for the resolver.
        resolver.setNonCriticalComponentNames(Collections.singleton("mail"));
        SystemStatusFacade facade = new SystemStatusFacade();
        facade.setComponentStatusCache(cache);
        facade.setServiceStatusResolver(resolver);
        facade.setName("status");
        facade.setVersion("1.0");

        // No update() has been called yet, and the facade already reports GREEN with the
        // configured name.
        ServiceStatus status = facade.getStatus();
        assertEquals(ServiceStatusType.GREEN, status.getServiceStatusType());
        assertEquals("status", status.getName());

        mail.m_type = ComponentStatusType.RED;
        task.update();
        // Only the non-critical mail component is RED here, and the resolver lowers the service to
        // YELLOW rather than RED.
        assertEquals(ServiceStatusType.YELLOW, facade.getStatus().getServiceStatusType());

        db.m_type = ComponentStatusType.YELLOW;
        task.update();
        status = facade.getStatus();
        // With db YELLOW and mail still RED after this update, the resolver now reports RED for
        // the service.
        assertEquals(ServiceStatusType.RED, status.getServiceStatusType());

        SystemStatus systemStatus = new SystemStatus();
        systemStatus.setComponentStatusCache(cache);
        List<ComponentStatus> components = systemStatus.getComponentStatus();
        assertEquals(2, components.size());
        assertEquals("db", components.get(0).getName());
        // The second entry must carry the same name as the facade's second component and be RED,
        // which only mail is at this point.
        assertEquals(status.getComponentStatusList().get(1).getName(), components.get(1).getName());
        assertEquals(ComponentStatusType.RED, components.get(1).getComponentStatusType());
    }
}
