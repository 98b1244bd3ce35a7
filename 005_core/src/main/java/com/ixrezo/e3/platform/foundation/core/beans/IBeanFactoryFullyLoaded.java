package com.ixrezo.e3.platform.foundation.core.beans;

/**
 * Callback for beans that want to be notified when their BeanFactory has been fully loaded.
 */
public interface IBeanFactoryFullyLoaded {

	/**
	 * Called once the BeanFactory has been fully loaded.
	 */
	public void beanFactoryFullyLoaded();
}
