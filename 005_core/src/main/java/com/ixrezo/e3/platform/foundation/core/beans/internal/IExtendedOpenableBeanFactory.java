/*
 * Extends the bean lookup contract with Spring-facing operations: exposing the refreshable
 * application context, loading and checking contexts by root id, opening, refreshing for activity
 * resource sets, reading bean definitions and signalling full load. BeanFactorySingleton has a
 * static method with the same name as the first one here; the delegating factory reads its leaf
 * from that method.
 */
package com.ixrezo.e3.platform.foundation.core.beans.internal;

import com.ixrezo.e3.platform.foundation.core.activity.IActivityResourceSetType;
import com.ixrezo.e3.platform.foundation.core.beans.BeanFactoryRefreshException;

import java.util.List;

import org.springframework.beans.BeansException;
import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.context.ConfigurableApplicationContext;

public interface IExtendedOpenableBeanFactory extends IBeanFactory {
	public ConfigurableApplicationContext getFoundationRefreshableSpringContext();
	public void loadContext(String contextRootId) throws BeansException;
	public boolean isContextLoaded(String contextRootId);

    public void open() throws Exception;
	public boolean refresh(List<IActivityResourceSetType> activityRST) throws BeanFactoryRefreshException;
	public BeanDefinition getBeanDefinition(String beanName);
	public void triggerBeanFactoryFullyLoaded();
}
