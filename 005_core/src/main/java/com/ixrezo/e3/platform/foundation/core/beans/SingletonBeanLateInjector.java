package com.ixrezo.e3.platform.foundation.core.beans;

import org.springframework.beans.BeansException;
import org.springframework.beans.factory.config.BeanFactoryPostProcessor;
import org.springframework.beans.factory.config.ConfigurableListableBeanFactory;

/**
 * Bean factory post processor that holds a bean to be injected late.
 */

public class SingletonBeanLateInjector implements BeanFactoryPostProcessor {

	/**
	 * Null until setBeanToSet is called; getBean returns the last value set.
	 */
	private Object m_bean = null;

	public void setBeanToSet(Object bean) {
		m_bean = bean;
	}

	public Object getBean() {
		return m_bean;
	}

	
	/**
	 * Leaves the factory unchanged; m_bean is only held here, never registered.
	 */
	public void postProcessBeanFactory(ConfigurableListableBeanFactory beanFactory) throws BeansException {
		// does nothing at the moment
	}
}
