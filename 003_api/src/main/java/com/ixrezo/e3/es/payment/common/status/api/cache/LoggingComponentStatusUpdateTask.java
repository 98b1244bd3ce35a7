/*
 * Refreshes cached component status and then logs the facade's current status, all in one update()
 * call. The wrapped task runs first and the facade is read afterwards, so the logged snapshot
 * follows the refresh. The status is then serialized by XStreamSerializer as JSON or XML.
 */
package com.ixrezo.e3.es.payment.common.status.api.cache;

import com.ixrezo.e3.es.payment.common.status.ISystemStatusFacade;
import com.ixrezo.e3.es.payment.common.status.ServiceStatus;
import com.ixrezo.e3.es.payment.common.status.api.util.XStreamSerializer;
import com.ixrezo.e3.es.payment.common.status.cache.ComponentStatusUpdateTask;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Runs a component status update and logs the resulting status as JSON or XML.
 *
 */
public class LoggingComponentStatusUpdateTask {

	private final Log m_logger;

	private final ComponentStatusUpdateTask m_updateTask;

	private final ISystemStatusFacade m_systemStatusFacade;

	/**
	 * Chooses toJSON when true and toXML when false; both constructors overwrite this initial
	 * value.
	 */
	private boolean m_jsonOutputFormat = true;

	public LoggingComponentStatusUpdateTask(ComponentStatusUpdateTask updateTask,
			ISystemStatusFacade systemStatusFacade) {
		// Defaults to a logger named after this class and to JSON output.
		this(LoggingComponentStatusUpdateTask.class.getName(), updateTask, systemStatusFacade, true);
	}

	public LoggingComponentStatusUpdateTask(String loggerName, ComponentStatusUpdateTask updateTask,
			ISystemStatusFacade systemStatusFacade, boolean jsonOutputFormat) {
		// The logger is looked up by name through Commons Logging, so callers can send status
		// output to a logger of their own choosing.
		m_logger = LogFactory.getLog(loggerName);
		m_updateTask = updateTask;
		m_systemStatusFacade = systemStatusFacade;
		m_jsonOutputFormat = jsonOutputFormat;
	}

	/**
	 * Each call serializes the whole status at INFO level. The string is built even when INFO is
	 * disabled, because the conditional expression is evaluated before info() is called.
	 */
	public void update() {
		// Update cached info
		m_updateTask.update();
		// Retrieve updated object
		ServiceStatus ss = m_systemStatusFacade.getStatus();
		// Log it
		m_logger.info(m_jsonOutputFormat ? XStreamSerializer.toJSON(ss) : XStreamSerializer.toXML(ss));
	}
}
