package com.ixrezo.e3.platform.foundation.core.beans;

/**
 * Callback for beans that want to be notified when the context of their own BeanFactory has been loaded.
 */
public interface IBeanFactoryMyContextLoaded {

	/**
	 * Called once the context of the owning BeanFactory has been loaded; may throw to signal failure.
	 */
	public void beanFactoryMyContextLoaded() throws Exception;
}
