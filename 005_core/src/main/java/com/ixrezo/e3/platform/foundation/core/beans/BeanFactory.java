package com.ixrezo.e3.platform.foundation.core.beans;

import com.ixrezo.e3.platform.foundation.core.activity.IActivityResourceSetType;
import com.ixrezo.e3.platform.foundation.core.beans.internal.BeanFactorySingleton;
import com.ixrezo.e3.platform.foundation.core.beans.internal.IExtendedOpenableBeanFactory;

import java.util.List;
import java.util.Map;

/**
 * Static facade over the process-wide bean factory held by BeanFactorySingleton, which picks
 * the implementation from the system property BeanFactoryToUse. Spring's BeansException, such
 * as NoSuchBeanDefinitionException, reaches the caller unchanged.
 */
public abstract class BeanFactory {

	private static volatile boolean s_open = false;

	/**
	 * Opens the bean factory, loading its contexts.
	 * @throws BeanFactoryAlreadyOpenException if it is open already
	 * @throws BeanFactoryLoadFailedException if loading fails
	 */
	public static synchronized void open() {
		if (s_open) {
			throw new BeanFactoryAlreadyOpenException();
		}
		// Marked open before loading, so beans created while loading may look up their siblings.
		s_open = true;
		try {
			BeanFactorySingleton.open();
		} catch (Exception e) {
			s_open = false;
			if (e instanceof BeanFactoryLoadFailedException) {
				throw (BeanFactoryLoadFailedException)e;
			}
			throw new BeanFactoryLoadFailedException(e);
		}
	}

	/**
	 * Closes the bean factory; the next use builds a new one.
	 * @throws BeanFactoryNotOpenedException if it is not open
	 */
	public static synchronized void close() {
		if (!s_open) {
			throw new BeanFactoryNotOpenedException();
		}
		s_open = false;
		BeanFactorySingleton.close();
	}

	public static Object getBean(String beanName) {
		return BeanFactorySingleton.getFactory().getBean(beanName);
	}

	@SuppressWarnings("unchecked")
	public static <T> T getBean(String beanName, Class<T> requiredType) {
		return (T)BeanFactorySingleton.getFactory().getBean(beanName, requiredType);
	}

	@SuppressWarnings("unchecked")
	public static <T> Map<String, T> getBeansOfType(Class<T> type) {
		return BeanFactorySingleton.getFactory().getBeansOfType(type);
	}

	public static boolean isSingleton(String beanName) {
		return BeanFactorySingleton.getFactory().isSingleton(beanName);
	}

	public static Class<?> getType(String beanName) {
		return BeanFactorySingleton.getFactory().getType(beanName);
	}

	public static String[] getBeanNamesForType(Class<?> type) {
		return BeanFactorySingleton.getFactory().getBeanNamesForType(type);
	}

	/**
	 * False while the factory is not open, as static initializers may ask before it is.
	 */
	public static boolean containsBean(String beanName) {
		return s_open && BeanFactorySingleton.getFactory().containsBean(beanName);
	}

	/**
	 * Recreates the Refreshable context, limited to the given activity resource set types.
	 * @return false when the factory has no Refreshable context to refresh
	 */
	public static boolean refresh(List<IActivityResourceSetType> activityResourceSetTypes)
		throws BeanFactoryRefreshException {
		return ((IExtendedOpenableBeanFactory)BeanFactorySingleton.getFactory()).refresh(activityResourceSetTypes);
	}
}
