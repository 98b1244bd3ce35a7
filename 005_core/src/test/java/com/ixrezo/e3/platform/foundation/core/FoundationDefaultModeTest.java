package com.ixrezo.e3.platform.foundation.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ixrezo.e3.platform.foundation.core.beans.BeanFactory;

import java.lang.management.ManagementFactory;

import javax.management.MBeanServer;
import javax.management.ObjectName;

import org.junit.Test;
import org.springframework.beans.factory.NoSuchBeanDefinitionException;

/**
 * Foundation as a service starts it, with the bean factory picked by BeanFactoryToUse. Each mode
 * runs in its own JVM, as Foundation opens once per loading of its class.
 */
public class FoundationDefaultModeTest {

    private static final String MBEAN_DOMAIN = "foundationtest-1: Module=com.ixrezo.e3.platform.foundation.core, ";

    protected String beanFactoryToUse() {
        return "Default";
    }

    /** What a service does before Foundation.open() in this mode. */
    protected void beforeOpen() {
    }

    /** Whether refresh builds a new Refreshable context; the fully Spring mode keeps its one. */
    protected boolean refreshRecreates() {
        return true;
    }

    /** Whether the Refreshable beans are lazy: the explicit import modes read the lazyinit family. */
    protected boolean refreshableLazyInit() {
        return false;
    }

    @Test
    public void openFindRefreshInspectClose() throws Exception {
        System.setProperty("BeanFactoryToUse", beanFactoryToUse());
        // Static initializers may ask before anything is open.
        assertFalse(BeanFactory.containsBean("test.systemBean"));
        beforeOpen();
        Foundation.open();
        MBeanServer server = ManagementFactory.getPlatformMBeanServer();
        ObjectName helper = new ObjectName(MBEAN_DOMAIN + "Name=BeanFactoryHelper");
        ObjectName inspector = new ObjectName(MBEAN_DOMAIN + "Name=ConfigurationCentralInspector");
        try {
            assertEquals("foundationtest", Foundation.getServiceName());
            assertEquals("system foundationtest", BeanFactory.getBean("test.systemBean"));
            assertTrue(BeanFactory.containsBean("test.refreshableBean"));
            try {
                BeanFactory.getBean("test.noSuchBean");
                fail();
            } catch (NoSuchBeanDefinitionException expected) {
                // reaches the caller unchanged
            }

            Object before = BeanFactory.getBean("test.refreshableBean");
            assertSame(before, BeanFactory.getBean("test.refreshableBean"));
            assertTrue(BeanFactory.refresh(null));
            assertEquals(refreshRecreates(), before != BeanFactory.getBean("test.refreshableBean"));

            String[] sig = {String.class.getName()};
            assertEquals(Boolean.TRUE, server.invoke(helper, "containsBean", new Object[] {"test.systemBean"}, sig));
            assertEquals("java.lang.String", server.invoke(helper, "getBeanType", new Object[] {"test.systemBean"}, sig));
            String description = (String)server.invoke(helper, "getBeanDescription", new Object[] {"test.refreshableBean"}, sig);
            assertTrue(description, description.contains("Lazyinit=" + refreshableLazyInit()));
            String value = (String)server.invoke(inspector, "getSettingValueAndProvider",
                new Object[] {"startup.properties", "service.version", null}, new String[] {sig[0], sig[0], sig[0]});
            assertTrue(value, value.contains("1.2.3"));
        } finally {
            Foundation.close();
        }
        assertFalse(server.isRegistered(helper));
        assertFalse(server.isRegistered(inspector));
    }
}
