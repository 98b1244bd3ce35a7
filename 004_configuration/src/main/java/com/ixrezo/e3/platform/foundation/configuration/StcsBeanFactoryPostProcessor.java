package com.ixrezo.e3.platform.foundation.configuration;

import com.ixrezo.e3.platform.foundation.core.monitoring.IMonitorCounterFamily;

import java.io.File;
import java.util.LinkedList;
import java.util.Queue;

import org.apache.log4j.Logger;
import org.springframework.beans.BeansException;
import org.springframework.beans.FatalBeanException;
import org.springframework.beans.factory.config.BeanFactoryPostProcessor;
import org.springframework.beans.factory.config.ConfigurableListableBeanFactory;
import org.springframework.core.Ordered;

/**
 * This post processor registers a {@link ConfigurationSpringPostProcessor} (stcs post processor) on the spring bean
 * factory and registers a configuration bean singleton for every ".properties.xml" file found under the bizconfig
 * folder. The configured {@link IMonitorCounterFamily} is passed onto those configuration beans.
 * 
 */
public class StcsBeanFactoryPostProcessor implements BeanFactoryPostProcessor,
		Ordered {
	public static final Logger LOGGER = Logger
			.getLogger(StcsBeanFactoryPostProcessor.class);

	private IMonitorCounterFamily m_monitorCounterFamily;
	private boolean m_enabled = true;
	/**
	 * Defaults to 0 when setOrder is never called.
	 */
	private int m_order;
	
	@Override
	public int getOrder() {
		return m_order;
	}

	public void setOrder(int order) {
		m_order = order;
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
	@Override
	public void postProcessBeanFactory(ConfigurableListableBeanFactory beanFactory)
			throws BeansException {
		// When disabled, neither the post processor nor any configuration bean is registered. The
		// added ConfigurationSpringPostProcessor keeps its own defaults and is not given this
		// counter family.
		if(m_enabled) {
			// Registers stcs post processor on the beanfactory
			beanFactory.addBeanPostProcessor(new ConfigurationSpringPostProcessor());
			
			// Walks the conf directory registering the property files as singletons
			String bizConfigFolder = ConfigurationHelper.getBizConfigFolder();
			// Breadth-first walk over the folder tree. Each matching file is registered as a
			// singleton named after its interface.
			Queue<File> queue = new LinkedList<File>();
			// Without a bizconfig folder there is nothing to register, and the service still starts.
			if (bizConfigFolder != null) {
				queue.add(new File(bizConfigFolder));
			}
			File file = null;
			// Any failure, such as listFiles returning null for an unreadable directory, is
			// logged and ends the walk with a FatalBeanException; beans already registered stay.
			try {
				while ((file=queue.poll()) != null) {
					if (file.isDirectory()) {
						for (File child : file.listFiles()) {
							queue.add(child);
						}
					} else if (file.isFile() && file.getName().endsWith(".properties.xml")) {
						String ifaceName = ConfigurationHelper.extractIntefaceName(file.getPath());
						try {
							Class<?> iface = Class.forName(ifaceName);
							Object bean = ConfigurationHelper.getConfigurationBeanFor(iface, m_monitorCounterFamily);
							beanFactory.registerSingleton(ifaceName, bean);
						} catch (ClassNotFoundException e) {
							// A missing interface class skips only that file.
							LOGGER.warn("Unable to load interface for " + ifaceName, e);
						}
					}
				}
			} catch (Throwable t) {
				LOGGER.error("Error in StcsBeanFactoryPostProcessor", t);
				throw new FatalBeanException("Error in StcsBeanFactoryPostProcessor", t);
			}			
		}
	}
}
