/*
 * Fills configuration fields on each Spring bean before its init callbacks run. Fields annotated
 * with BizConfig, declared on the bean class or any superclass, receive the object
 * ConfigurationHelper returns for the field's type. Fields annotated with
 * ApplicationConfiguration, declared on the bean class only, receive a new JDK proxy for the
 * field's interface. The first bean of each class is scanned by reflection, and the matching
 * fields are cached per class in static maps shared by every instance, so later beans of that
 * class skip the scan. An injection failure aborts bean creation with a ConfigurationException.
 */
package com.ixrezo.e3.platform.foundation.configuration;

import com.ixrezo.e3.platform.foundation.core.configuration.ConfigurationException;
import com.ixrezo.e3.platform.foundation.core.configuration.frontend.ApplicationConfiguration;
import com.ixrezo.e3.platform.foundation.core.monitoring.IMonitorContext;
import com.ixrezo.e3.platform.foundation.core.monitoring.IMonitorCounterFamily;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.log4j.Logger;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.config.BeanPostProcessor;

public class ConfigurationSpringPostProcessor implements BeanPostProcessor {
	private static final Logger LOGGER = Logger
			.getLogger(ConfigurationSpringPostProcessor.class);
	/**
	 * Timer name, used only when debug logging is on and a counter family is set.
	 */
	private static final String MONITOR_COUNTER_NAME = "stcs.postprocessor";
	/**
	 * Holds, per class, the annotated fields found by the first scan; an empty array records that
	 * the class has none, so only absence from the map triggers a scan.
	 */
	private static final ConcurrentHashMap<Class, Field[]> CLASS_2_BIZCONFIG_MAP = new ConcurrentHashMap<Class, Field[]>();
	private static final ConcurrentHashMap<Class, Field[]> CLASS_2_APPCONFIG_MAP = new ConcurrentHashMap<Class, Field[]>();
	private IMonitorCounterFamily m_monitorCounterFamily;
	/**
	 * When false, beans pass through untouched.
	 */
	private boolean m_enabled = true;

	public ConfigurationSpringPostProcessor() {
	}

	public void setMonitorCounterFamily(IMonitorCounterFamily monitorFamily) {
		this.m_monitorCounterFamily = monitorFamily;

	}

	public IMonitorCounterFamily getMonitorCounterFamily() {
		return this.m_monitorCounterFamily;
	}

	public boolean isEnabled() {
		return this.m_enabled;
	}

	public void setEnabled(boolean isEnabled) {
		this.m_enabled = isEnabled;

	}

	/**
	 * Returns each bean unchanged; all the work happens before initialization.
	 */
	public Object postProcessAfterInitialization(Object bean, String beanName)
			throws BeansException {
		return bean;
	}

	public Object postProcessBeforeInitialization(Object bean, String beanName)
			throws BeansException {
		if (m_enabled) {
			IMonitorContext monitorContext = null;
			
			// Timing is taken only with debug logging on, so normal runs pay no monitoring cost.
			if (LOGGER.isDebugEnabled() && m_monitorCounterFamily != null) {
				monitorContext = m_monitorCounterFamily.begin(MONITOR_COUNTER_NAME);
			}

			try {
				Class beanClass = bean.getClass();

				// First handle bizconfig fields
				Field[] configFields = CLASS_2_BIZCONFIG_MAP.get(beanClass);
				// null means this class was never scanned; an empty cached array means it was
				// scanned and has nothing to inject.
				if (configFields == null) {
					// Search and inject
					locateAndInjectBizConfigFields(bean, beanName);
				} else if (configFields.length > 0) {
					// Inject only
					injectBizConfigFields(configFields, bean, beanName);
				}

				// Next handle appconfig fields
				configFields = CLASS_2_APPCONFIG_MAP.get(beanClass);
				if (configFields == null) {
					locateAndInjectAppConfigFields(bean, beanName);
				} else if (configFields.length > 0) {
					// Inject only
					injectAppConfigFields(configFields, bean, beanName);
				}
			} finally {
				if (LOGGER.isDebugEnabled() && monitorContext != null) {
					m_monitorCounterFamily.end(monitorContext, true);
				}
			}
		}

		return bean;
	}

	private void locateAndInjectAppConfigFields(Object bean, String beanName) {
		Class beanClass = bean.getClass();
		// Only the class's own declared fields are searched here, unlike the BizConfig scan, which
		// also walks superclasses.
		Field[] fields = beanClass.getDeclaredFields();
		ArrayList<Field> annotatedFields = new ArrayList<Field>();

		// Search for the AppConfig annotated field
		for (Field field : fields) {
			try {
				if (field.getAnnotation(ApplicationConfiguration.class) != null) {
					annotatedFields.add(field);
					// Proxy.newProxyInstance accepts only interfaces, so a non-interface field
					// type fails with IllegalArgumentException, which this catch does not handle.
					Class iface = field.getType();
					InvocationHandler handler = new AppConfigInvocationHandler(
							iface);
					Object proxy = Proxy.newProxyInstance(iface
							.getClassLoader(), new Class[] { iface }, handler);

					// The accessible flag stays set on this Field object, which is the one cached
					// below; the inject-only methods rely on that and never call setAccessible.
					if (!field.isAccessible()) {
						field.setAccessible(true);
					}
					field.set(bean, proxy);
				}
			} catch (IllegalAccessException e) {
				LOGGER.error("Cannot access the appconfig field [" + beanName
						+ "." + field.getName() + "]", e);
				// Rethrown so that the bean's creation fails instead of the bean being left with a
				// null field.
				throw new ConfigurationException("AppConfig bean injection failed for [" + beanName
								+ "." + field.getName() + "]", e);
			}
		}

		// Cached even when empty; if two threads scan the same class at once, both inject and the
		// last put wins with the same fields.
		CLASS_2_APPCONFIG_MAP.put(beanClass, annotatedFields.toArray(new Field[0]));
	}

	private void injectAppConfigFields(Field[] fields, Object bean,
			String beanName) {
		for (Field field : fields) {
			try {
				// Each bean gets its own handler and proxy; proxies are not shared between beans.
				Class iface = field.getType();
				InvocationHandler handler = new AppConfigInvocationHandler(
						iface);
				Object proxy = Proxy.newProxyInstance(iface.getClassLoader(),
						new Class[] { iface }, handler);
				field.set(bean, proxy);
			} catch (IllegalAccessException e) {
				LOGGER.error("Cannot access the appconfig field [" + beanName
						+ "." + field.getName() + "]", e);
				throw new ConfigurationException("AppConfig bean injection failed for [" + beanName
						+ "." + field.getName() + "]", e);
			}
		}
	}

	private void locateAndInjectBizConfigFields(Object bean, String beanName) {
		Class beanClass = bean.getClass();
		Field[] clsFields = beanClass.getDeclaredFields();
		LinkedList<Field[]> fields = new LinkedList<Field[]>();
		fields.add(clsFields);
		Class superClass = beanClass;
		// Walks up to and including Object, collecting each level's declared fields, so inherited
		// private annotated fields are injected too.
		while ((superClass = superClass.getSuperclass()) != null) {
			Field[] superFields = superClass.getDeclaredFields();
			fields.add(superFields);
		}

		ArrayList<Field> annotatedFields = new ArrayList<Field>();

		// Search for the BizConfig annotated field
		for (Field[] fieldArr : fields) {
			for (Field field : fieldArr) {
				try {
					if (field.getAnnotation(BizConfig.class) != null) {
						annotatedFields.add(field);
						Class iface = field.getType();
						// The value comes from ConfigurationHelper for the field's declared type,
						// passing this processor's counter family, which may be null.
						Object obj = ConfigurationHelper
								.getConfigurationBeanFor(iface, m_monitorCounterFamily);
						if (!field.isAccessible()) {
							field.setAccessible(true);
						}
						field.set(bean, obj);
					}
				} catch (IllegalAccessException e) {
					LOGGER.error("Cannot access the bizconfig field ["
							+ beanName + "." + field.getName() + "]", e);
					throw new ConfigurationException("BizConfig bean injection failed for [" + beanName
							+ "." + field.getName() + "]", e);
				}
			}
		}

		CLASS_2_BIZCONFIG_MAP.put(beanClass, annotatedFields.toArray(new Field[0]));
	}

	private void injectBizConfigFields(Field[] fields, Object bean,
			String beanName) {
		for (Field field : fields) {
			try {
				Class iface = field.getType();
				Object obj = ConfigurationHelper.getConfigurationBeanFor(
						iface, m_monitorCounterFamily);
				field.set(bean, obj);
			} catch (IllegalAccessException e) {
				LOGGER.error("Cannot access the bizconfig field [" + beanName
						+ "." + field.getName() + "]", e);
				throw new ConfigurationException("BizConfig bean injection failed for [" + beanName
						+ "." + field.getName() + "]", e);
			}
		}
	}

}
