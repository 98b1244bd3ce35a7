/*
 * JMX management bean that answers read-only questions about the current bean factory: singleton
 * status, bean type, sorted bean names for a type, existence, and a one-line summary of a bean
 * definition. Most queries delegate to the static BeanFactory facade. The summary reads the
 * definition from the BeanFactorySingleton factory, with the thread context class loader
 * temporarily switched to a configured main loader.
 */
package com.ixrezo.e3.platform.foundation.core.beans.internal;

import com.ixrezo.e3.platform.foundation.core.beans.BeanFactory;
import com.ixrezo.e3.platform.foundation.core.logging.EventLogEntry;

import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.NoSuchBeanDefinitionException;
import org.springframework.beans.factory.config.BeanDefinition;

public class BeanFactoryHelper implements BeanFactoryHelperMBean {
    private static final Logger LOGGER = Logger.getLogger(BeanFactoryHelper.class);
    private static final String SEPARATOR = ", ";
    /**
     * Static and volatile, so a loader set through any instance is seen by every instance and
     * thread; while it is null the context loader is left as is.
     */
    private static volatile ClassLoader s_mainClassLoader;

    public void setMainClassLoader(ClassLoader mainClassLoader) {
        s_mainClassLoader = mainClassLoader;
    }

    @Override
    public boolean isSingleton(String beanName) {
        return BeanFactory.isSingleton(beanName);
    }

    @Override
    public String getBeanType(String beanName) {
        Class<?> beanType = BeanFactory.getType(beanName);
        if (beanType != null) {
            return beanType.getName();
        } else {
            return null;
        }
    }

    @Override
    public List<String> getBeanNamesForType(String typeName) throws ClassNotFoundException {
        // Class.forName(String) resolves with this class's own loader, not the main loader, and
        // throws ClassNotFoundException for an unknown name.
        Class<?> beanType = Class.forName(typeName);
        String[] beanNames = BeanFactory.getBeanNamesForType(beanType);
        if (beanNames == null) {
            return null;
        }

        // Sorts the returned array in place, then wraps it in a fixed-size list view, so callers
        // get the names in alphabetical order.
        Arrays.sort(beanNames);
        return Arrays.asList(beanNames);
    }

    @Override
    public boolean containsBean(String beanName) {
        return BeanFactory.containsBean(beanName);
    }

    @Override
    public String getBeanDescription(String beanName) {
        String beanDescription = null;
        // Saved so the finally block can restore the caller's loader whatever happens below.
        ClassLoader previousClassLoader = Thread.currentThread().getContextClassLoader();
        try {
            if (s_mainClassLoader != null) {
                Thread.currentThread().setContextClassLoader(s_mainClassLoader);
            }

            IExtendedOpenableBeanFactory beanFactory = getBeanFactory();
            BeanDefinition beanDefinition = beanFactory.getBeanDefinition(beanName);
            String beanScope = beanDefinition.getScope();
            String resourceDescription = beanDefinition.getResourceDescription();
            boolean isAbstract = beanDefinition.isAbstract();
            boolean isLazyInit = beanDefinition.isLazyInit();

            // Produces one line of the form "Descrptions for bean name: Scope=..., Abstract=...,
            // Lazyinit=..., Resource=...", with the values taken from the definition read above.
            StringBuilder sb = new StringBuilder("Descrptions for bean ");
            sb.append(beanName).append(": ");
            sb.append("Scope=").append(beanScope).append(SEPARATOR);
            sb.append("Abstract=").append(isAbstract).append(SEPARATOR);
            sb.append("Lazyinit=").append(isLazyInit).append(SEPARATOR);
            sb.append("Resource=").append(resourceDescription);
            beanDescription = sb.toString();
        } catch (NoSuchBeanDefinitionException nsbde) {
            // bean does not exist, ignore
        } catch (Throwable t) {
            // An unknown bean yields null silently, and any other failure is logged but also
            // yields null, so the return value alone cannot tell the two cases apart.
            EventLogEntry.logEvent(LOGGER, Level.ERROR, 1, "Can't get descriptions for bean " + beanName, t);
        } finally {
            Thread.currentThread().setContextClassLoader(previousClassLoader);
        }
        return beanDescription;
    }


    private IExtendedOpenableBeanFactory getBeanFactory() {
        IBeanFactory beanFactory = BeanFactorySingleton.getFactory();
        if (beanFactory instanceof IExtendedOpenableBeanFactory) {
            return (IExtendedOpenableBeanFactory) beanFactory;
        } else {
            return null;
        }

    }
}
