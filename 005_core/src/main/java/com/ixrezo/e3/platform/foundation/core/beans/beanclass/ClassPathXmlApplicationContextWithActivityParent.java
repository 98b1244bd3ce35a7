package com.ixrezo.e3.platform.foundation.core.beans.beanclass;

import com.ixrezo.e3.platform.foundation.core.beans.internal.BeanFactorySingleton;

/**
 * ClassPathXmlApplicationContext that sets as a parent a well-known
 * foundation property placeholdable context.
 * 
 */
public class ClassPathXmlApplicationContextWithActivityParent
	extends ClassPathXmlApplicationContextBeanFactoryBridge
{
	public ClassPathXmlApplicationContextWithActivityParent(
		final String contextId, final String[] paths)
	{
		// The parent context is fetched at construction, and its beans become visible to this
		// context.
		super(contextId, paths, BeanFactorySingleton.getFoundationRefreshableSpringContext());
	}
}
