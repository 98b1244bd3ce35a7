/*
 * Builds a Spring context from classpath XML paths (optionally under a parent), pairs it with a
 * SpringContextBeanFactoryBridge under the given context id, and only then refreshes it.
 */
package com.ixrezo.e3.platform.foundation.core.beans.beanclass;

import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class ClassPathXmlApplicationContextBeanFactoryBridge
	extends ClassPathXmlApplicationContext
{
	protected final SpringContextBeanFactoryBridge m_bridge;


	public ClassPathXmlApplicationContextBeanFactoryBridge(
		final String contextId, final String[] paths)
	{
		// The false flag stops the superclass from refreshing, so m_bridge is assigned before
		// refresh() loads the beans.
		super(paths, false);

		m_bridge = new SpringContextBeanFactoryBridge(contextId, this);

		refresh();
	}

	public ClassPathXmlApplicationContextBeanFactoryBridge(
		final String contextId, final String[] paths, final ApplicationContext parent)
	{
		super(paths, false, parent);

		m_bridge = new SpringContextBeanFactoryBridge(contextId, this);

		refresh();
	}
}
