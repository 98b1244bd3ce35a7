package com.ixrezo.e3.es.payment.common.status.api.servlet;

import com.ixrezo.e3.platform.foundation.core.Foundation;

import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

/**
 * Starts the status service: opens Foundation, whose bean factory loads the service's Spring XML,
 * when the web application starts, and closes it when the web application stops.
 */
public class FoundationContextListener implements ServletContextListener {

	@Override
	public void contextInitialized(ServletContextEvent event) {
		Foundation.open();
	}

	@Override
	public void contextDestroyed(ServletContextEvent event) {
		Foundation.close();
	}
}
