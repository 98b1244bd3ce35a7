/*
 * Holds the single process-wide bean factory and chooses its implementation on first use from the
 * BeanFactoryToUse system property. Every public accessor goes through the synchronized
 * getFactoryImpl, so the first caller of any of them creates the factory. close discards it, and
 * the next call then builds a fresh factory and rereads the property. The class also hands out two
 * fixed forwarding objects that act on whatever leaf context the factory currently exposes.
 */
package com.ixrezo.e3.platform.foundation.core.beans.internal;

import com.ixrezo.e3.platform.foundation.core.beans.local.BeanFactoryImplWithExplicitImports;
import com.ixrezo.e3.platform.foundation.core.beans.local.CondensedBeanFactoryImplWithExplicitImports;
import com.ixrezo.e3.platform.foundation.core.beans.local.DefaultBeanFactoryImpl;
import com.ixrezo.e3.platform.foundation.core.beans.local.SpringContextBeanFactory;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.config.ConfigurableListableBeanFactory;
import org.springframework.context.ConfigurableApplicationContext;

public final class BeanFactorySingleton {
    public static final String LEAF_CONTEXT_ACTIVITY_OBJECT_NAME = "platform.beanFactory.currentLeafContext";
    private static final Logger LOGGER = Logger.getLogger(BeanFactorySingleton.class);
    //Return artifical impl that will always get latest/leaf beanfactory implemented within foundation core
    private static final ConfigurableApplicationContext ALWAYS_LEAF_APPLICATION_CONTEXT = new BeanFactorySingletonConfigurableApplicationContext();
    //Return artifical impl that will always get latest/leaf beanfactory implemented within foundation core
    private static final ConfigurableListableBeanFactory ALWAYS_LEAF_BEAN_FACTORY = new BeanFactorySingletonConfigurableListableBeanFactory();
    /**
     * Guarded by the class lock, since getFactoryImpl and close are both static synchronized.
     */
    private static IExtendedOpenableBeanFactory s_beanFactory = null;

    private BeanFactorySingleton() {
    }

    private static final synchronized IExtendedOpenableBeanFactory getFactoryImpl() {
        // Read on every call but used only while no factory exists, so changing the property later
        // has no effect until close.
        String beanFactoryToUse = System.getProperty("BeanFactoryToUse");
        if (s_beanFactory == null) {
            // Matching ignores case; an absent or unrecognised value falls through to
            // SpringContextBeanFactory. Example: BeanFactoryToUse=explicitimport selects
            // BeanFactoryImplWithExplicitImports.
            if ("Default".equalsIgnoreCase(beanFactoryToUse)) {
                LOGGER.debug("Using DefaultBeanFactoryImpl.");
                s_beanFactory = new DefaultBeanFactoryImpl();
            } else if ("ExplicitImport".equalsIgnoreCase(beanFactoryToUse)) {
                LOGGER.debug("Using BeanFactoryImplWithExplicitImports.");
                s_beanFactory = new BeanFactoryImplWithExplicitImports();
            } else if ("CondensedExplicitImport".equalsIgnoreCase(beanFactoryToUse)) {
                LOGGER.debug("Using CondensedBeanFactoryImplWithExplicitImports.");
                s_beanFactory = new CondensedBeanFactoryImplWithExplicitImports();
            } else {
                LOGGER.debug("Using SpringContextBeanFactory.");
                s_beanFactory = new SpringContextBeanFactory();
            }

        }

        return s_beanFactory;
    }

    public static ConfigurableApplicationContext getFoundationRefreshableSpringContext() {
        return getFactoryImpl().getFoundationRefreshableSpringContext();
    }

    public static final IBeanFactory getFactory() {
        return getFactoryImpl();
    }

    public static final void open() throws Exception {
        getFactoryImpl().open();
    }


    public static final synchronized void close() {
        if (s_beanFactory != null) {
            try {
                s_beanFactory.close();
            } finally {
                // Cleared even when close throws, so a failed close still lets the next call build
                // a new factory.
                s_beanFactory = null;
            }
        }
    }

    public static final IBeanFactory getActivityInitializedFactory() {
        IExtendedOpenableBeanFactory factory = getFactoryImpl();
        // Asks for the Activity context on every call, not just the first, before returning the
        // factory.
        factory.loadContext("Activity");
        return factory;
    }

    public static final boolean isSystemContextInitialized() {
        return getFactoryImpl().isContextLoaded("System");
    }

    public static final IBeanFactory getSystemInitializedFactory() {
        IExtendedOpenableBeanFactory factory = getFactoryImpl();
        factory.loadContext("System");
        return factory;
    }

    /**
     * Need to call this method after entire BeanFactory has been fully loaded.
     */
    public static void triggerBeanFactoryFullyLoaded() {
    	getFactoryImpl().triggerBeanFactoryFullyLoaded();
    }
    
    /**
     * Allows downstream clients to know whether they are running in a fully spring environment.
     */
    public static boolean isFullySpring(){
    	// True only for the fallback choice, so the answer reflects the property value in force
    	// when the factory was created.
    	return (getFactory() instanceof SpringContextBeanFactory);
    }
    
    /**
     * Same instance on every call; it resolves the leaf context per method call, not when handed
     * out.
     */
    public static ConfigurableApplicationContext getAlwaysLeafApplicationContext() {
        return ALWAYS_LEAF_APPLICATION_CONTEXT;
    }

    public static ConfigurableListableBeanFactory getAlwaysLeafBeanFactory() {
        return ALWAYS_LEAF_BEAN_FACTORY;
    }
}
