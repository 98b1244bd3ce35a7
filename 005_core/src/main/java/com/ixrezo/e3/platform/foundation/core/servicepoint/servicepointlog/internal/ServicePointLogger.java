package com.ixrezo.e3.platform.foundation.core.servicepoint.servicepointlog.internal;

import com.ixrezo.e3.platform.foundation.core.calllogging.local.CallLogRequestInfo;
import com.ixrezo.e3.platform.foundation.core.calllogging.local.CallLogResponseInfo;
import com.ixrezo.e3.platform.foundation.core.servicepoint.servicepointlog.IServicePointLogContext;
import com.ixrezo.e3.platform.foundation.core.servicepoint.servicepointlog.IServicePointLoggable;
import com.ixrezo.e3.platform.foundation.core.servicepoint.servicepointlog.ServicePointLogEntryRequest;
import com.ixrezo.e3.platform.foundation.core.servicepoint.servicepointlog.ServicePointLogEntryResponse;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * Helper class for Service Point logging.
 */
public class ServicePointLogger {

	/**
	 * Loggers from this class live under the "ServicePointLog." category prefix, so their output
	 * can be routed and leveled apart from ordinary class loggers.
	 */
	private Logger m_servicePointLogger;
	/**
	 * Every entry from this instance is logged at this one level, whatever the entry type.
	 */
	private Level  m_logLevel;

	/**
	 * Construct a service point logger for a given class.
	 * @param klass class to log for
	 * @param logLevel log level
	 * @return a service point logger
	 */
	public static ServicePointLogger getLogger(final Class klass, final Level logLevel)
	{
		// Uses the fully qualified class name, so the category mirrors the package path.
		return ServicePointLogger.getLogger(klass.getName(), logLevel);
	}

	/**
	 * Construct a service point logger for a given class.
	 * @param classString class to log for
	 * @param logLevel log level
	 * @return a service point logger
	 */
	public static ServicePointLogger getLogger(String classString, final Level logLevel)
	{
		// For example, "com.foo.Bar" gives category "ServicePointLog.com.foo.Bar". Log4j returns
		// the same Logger for the same name, so wrappers made by repeated calls share one
		// category.
		return new ServicePointLogger(Logger.getLogger("ServicePointLog." + classString), logLevel);
	}

	private ServicePointLogger(final Logger servicePointLogger, final Level logLevel) {
		m_servicePointLogger = servicePointLogger;
		m_logLevel           = logLevel;
	}

	/**
	 * Log a request (without context).
	 * @param request object that implements IServicePointLoggable
	 * @return a logging object with the request data.
	 */
	public ServicePointLogEntryRequest logRequest(final IServicePointLoggable request)
	{
		// Return the entry so the caller can pass it to logResponse as requestLog, tying the
		// response to this request.
		ServicePointLogEntryRequest logEntryRequest = new ServicePointLogEntryRequest(request);
		m_servicePointLogger.log(m_logLevel, logEntryRequest);
		return logEntryRequest;
	}

	/**
	 * Log a request (without context).
	 * @param rawRequest byte array with request data
	 * @return a logging object with the request data.
	 */
	public ServicePointLogEntryRequest logRequest(final byte[] rawRequest)
	{
		ServicePointLogEntryRequest logEntryRequest = new ServicePointLogEntryRequest(rawRequest);
		m_servicePointLogger.log(m_logLevel, logEntryRequest);
		return logEntryRequest;
	}

	/**
	 * Log a request.
	 * @param context context to use for correlation
	 * @param request object that implements IServicePointLoggable
	 * @return a logging object with the request data.
	 */
	public ServicePointLogEntryRequest logRequest(IServicePointLogContext context, IServicePointLoggable request)
	{
		// The context goes into the entry so request and response entries can be correlated across
		// calls.
		ServicePointLogEntryRequest logEntryRequest = new ServicePointLogEntryRequest(context, request);
		m_servicePointLogger.log(m_logLevel, logEntryRequest);
		return logEntryRequest;
	}

	/**
	 * Log a request.
	 * @param context context to use for correlation
	 * @param rawRequest byte array with request data
	 * @return a logging object with the request data.
	 */
	public ServicePointLogEntryRequest logRequest(IServicePointLogContext context, byte[] rawRequest)
	{
		ServicePointLogEntryRequest logEntryRequest = new ServicePointLogEntryRequest(context, rawRequest);
		m_servicePointLogger.log(m_logLevel, logEntryRequest);
		return logEntryRequest;
	}
	
	/**
	 * Log a request.
	 * @param requestInfo a local log request info
	 */
	public void logRequest(CallLogRequestInfo requestInfo) {
		// Logged as given, with no ServicePointLogEntryRequest wrapper, so nothing is returned for
		// response correlation.
		m_servicePointLogger.log(m_logLevel, requestInfo);
	}
	
	/**
	 * Log a response.
	 * @param responseInfo a local log response info
	 */
	public void logResponse(CallLogResponseInfo responseInfo) {
		m_servicePointLogger.log(m_logLevel, responseInfo);
	}

	/**
	 * Log a response.
	 * @param requestLog the related request log object (returned by logRequest)
	 * @param response object that implements IServicePointLoggable
	 * @param transportStatus status of transport
	 */
	public void logResponse(ServicePointLogEntryRequest requestLog, IServicePointLoggable response, byte transportStatus)
	{
		// The response entry is built from requestLog, so pass the object that the matching
		// logRequest returned.
		m_servicePointLogger.log(m_logLevel, new ServicePointLogEntryResponse(requestLog, response, transportStatus));
	}

	/**
	 * Log a response.
	 * @param requestLog the related request log object (returned by logRequest)
	 * @param rawResponse byte array with response data
	 * @param transportStatus status of transport
	 */
	public void logResponse(ServicePointLogEntryRequest requestLog, byte[] rawResponse, byte transportStatus)
	{
		m_servicePointLogger.log(m_logLevel, new ServicePointLogEntryResponse(requestLog, rawResponse, transportStatus));
	}
}
