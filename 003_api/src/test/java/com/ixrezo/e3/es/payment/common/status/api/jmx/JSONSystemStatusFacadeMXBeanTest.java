/*
 * Builds a SystemStatusFacade named jmxtest over a ComponentStatusCache that holds one GREEN db
 * status, wraps it in both status MXBeans, and calls their operations through the platform MBean
 * server by object name. Nothing else registers the beans before invoke is called, so the test
 * relies on the two constructors registering themselves. The plain bean answers retrieveStatus
 * with CompositeData and retrieveStatusAsXML with a string. The JSON bean answers
 * retrieveStatusAsJSON with lower-case underscore keys. The finally block unregisters both names.
 */
package com.ixrezo.e3.es.payment.common.status.api.jmx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixrezo.e3.es.payment.common.status.ComponentStatus;
import com.ixrezo.e3.es.payment.common.status.ComponentStatus.ComponentStatusType;
import com.ixrezo.e3.es.payment.common.status.SystemStatusFacade;
import com.ixrezo.e3.es.payment.common.status.cache.ComponentStatusCache;
import com.ixrezo.e3.es.payment.common.status.checkers.IChecker;

import java.lang.management.ManagementFactory;
import java.util.Date;

import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.management.openmbean.CompositeData;

import org.junit.Test;

/**
 * Both status MXBeans registered on the platform MBean server and answering through it.
 */
public class JSONSystemStatusFacadeMXBeanTest {

    @Test
    public void statusOverJmx() throws Exception {
        ComponentStatusCache cache = new ComponentStatusCache();
        IChecker checker = new IChecker() {
            @Override
            public ComponentStatus check() {
                // The response time of 4 and the current date fill the status fields; the
                // remaining arguments are left null.
                return new ComponentStatus("db", ComponentStatusType.GREEN, "h2", null, "DB Checker", 4, new Date(), null, null);
            }
        };
        // The status is stored by hand against its checker, so the cache holds it without any
        // update task running.
        cache.saveCheckerStatus(checker, checker.check());
        SystemStatusFacade facade = new SystemStatusFacade();
        facade.setName("jmxtest");
        facade.setComponentStatusCache(cache);

        new SystemStatusFacadeMXBean(facade);
        // The JSON bean gets its object name as an argument, while the plain bean's name is built
        // from the facade name set above, as the plain ObjectName below shows.
        new JSONSystemStatusFacadeMXBean(facade, "jmxtest-JSONSystemStatus:root=status");
        MBeanServer server = ManagementFactory.getPlatformMBeanServer();
        ObjectName plain = new ObjectName("jmxtest-SystemStatus:root=status");
        ObjectName json = new ObjectName("jmxtest-JSONSystemStatus:root=status");
        try {
            CompositeData status = (CompositeData) server.invoke(plain, "retrieveStatus", null, null);
            assertEquals("jmxtest", status.get("name"));
            // With only the GREEN db component cached, the facade reports GREEN for the whole
            // service.
            assertEquals("GREEN", status.get("serviceStatusType"));
            // componentStatusList arrives as an array of CompositeData with one entry per cached
            // component, so element 0 is the db entry.
            assertEquals("db", ((CompositeData[]) status.get("componentStatusList"))[0].get("name"));
            String xml = (String) server.invoke(plain, "retrieveStatusAsXML", null, null);
            assertTrue(xml, xml.contains("<name>jmxtest</name>"));
            String underscored = (String) server.invoke(json, "retrieveStatusAsJSON", null, null);
            assertTrue(underscored, underscored.contains("\"service_status_type\": \"GREEN\""));
        } finally {
            // Unregistering both names lets a later test in the same JVM register them again
            // without an InstanceAlreadyExistsException.
            server.unregisterMBean(plain);
            server.unregisterMBean(json);
        }
    }
}
