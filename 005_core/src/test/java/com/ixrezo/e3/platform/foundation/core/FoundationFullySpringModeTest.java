/*
 * Runs the inherited Foundation startup test in Spring mode, where the service itself builds the
 * System and Refreshable contexts before it opens Foundation.
 */
package com.ixrezo.e3.platform.foundation.core;

import com.ixrezo.e3.platform.foundation.core.beans.beanclass.ClassPathXmlApplicationContextBeanFactoryBridge;

public class FoundationFullySpringModeTest extends FoundationDefaultModeTest {

    @Override
    protected String beanFactoryToUse() {
        return "Spring";
    }

    /** The service builds its contexts, each bridge becoming the leaf, before it opens Foundation. */
    @Override
    protected void beforeOpen() {
        new ClassPathXmlApplicationContextBeanFactoryBridge("System", new String[] {"foundationtest/test.system.spring.xml"});
        new ClassPathXmlApplicationContextBeanFactoryBridge("Refreshable", new String[] {"foundationtest/test.refreshable.spring.xml"});
    }

    @Override
    protected boolean refreshRecreates() {
        // The base test then expects the same Refreshable bean object after refresh.
        return false;
    }
}
