package com.ixrezo.e3.platform.foundation.core.beans.internal;

import java.util.List;

public interface BeanFactoryHelperMBean {
    // return whether a bean with specified bean name is singleton
    boolean isSingleton(String beanName);

    // return the type of a bean with specified bean name
    String getBeanType(String beanName);

    // return the sorted list of bean names with specified bean type
    List<String> getBeanNamesForType(String typeName) throws ClassNotFoundException;

    // returns whether the specified bean exist
    boolean containsBean(String beanName);

    /**
     * Returns a one-line summary of scope, abstract, lazy-init and resource, or null when the bean
     * is unknown or the lookup fails.
     */
    String getBeanDescription(String beanName);
}
