package com.ixrezo.e3.platform.foundation.core.util.daemon;

import com.ixrezo.e3.platform.foundation.core.activity.IActivityContext;
import com.ixrezo.e3.platform.foundation.core.activity.IActivityContextControl;
import com.ixrezo.e3.platform.foundation.core.activity.IActivityContextEventLogReport;
import com.ixrezo.e3.platform.foundation.core.activity.internal.ActivityCoreInternal;
import com.ixrezo.e3.platform.foundation.core.configuration.ConfigurationNoSuchSettingException;
import com.ixrezo.e3.platform.foundation.core.configuration.frontend.ConfigurationCentralStatic;
import com.ixrezo.e3.platform.foundation.core.configuration.frontend.ISettingFamily;
import com.ixrezo.e3.platform.foundation.core.logging.LogUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.apache.commons.lang.StringUtils;

/**
 * A single event log record, written to standard out or standard error.
 */
public class PlatformDaemonEventEntry {
	
	/**
	 * Resolved once at class load. When it is null, every entry keeps the default service fields.
	 */
	private static final ISettingFamily STARTUP_PROPERTY_FAMILY = ConfigurationCentralStatic.getFamilyWorker("startup.properties");
	
	private static final String NAME_VALUE_SEPARATOR = "=";
	
	private static final String FIELD_SEPARATOR = ", ";
	
	private static final String NT_NAME_VALUE_SEPARATOR = ": ";
	
	private static final String BRACKET_OPEN = "[";
	
	private static final String BRACKET_CLOSE = "]";
	
	private static final String END_OF_RECORD = "--EOR--";
	
	/**
	 * The record body uses the platform separator, unlike the CRLF in the daemon log file.
	 */
	private static final String NEW_LINE = System.getProperty("line.separator");
	
	/** Date is going to be very vanilla */
	private final SimpleDateFormat m_dateFormat = new SimpleDateFormat ("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US);
	
	/** This is the id of the event */
	private final int m_eventId;
	
	/** The id of the activity. */
	private final String m_activityId;
	
	/** The id of the originating activity. */
	private final String m_originatorActivityId;
	
	/** The name of the activity. */
	private final String m_activityName;
	
	private final String m_instance;
	
	/** The application message. */
	private final String m_message;
	
	/** The name of the service this unit of deployment provides. */
	private String m_serviceName;
	
	/** The version number of the service this unit of deployment represents. */
	private String m_serviceVersion;
	
	/** This will be a string like "MyService"     */
	private final String m_source;
	
	/** The activity context information used for debugging and archiving purposes. */
	private final String m_contextInfo;
	
	/** The approximate time that this was instantiated */
	private final Date m_whenCreated;
	
	/** This is an optional exception we may log... */
	private Throwable m_throwable;

	private static final String DU_NOT_DEFINED = "not defined";

	private static IActivityContext s_activityContext = null;

	// Name of the deployment unit, read from the startup properties.
	private String m_deploymentUnitName;
	
	/**
	 * Constructor: Default instance.
	 * 
	 * @param source - the name of the log source
	 * @param eventId - the id of the event
	 * @param message - the message
	 * @param instance - the instance identifier
	 * @param t - the exception
	 */
	public PlatformDaemonEventEntry(String source, int eventId, String message, String instance, Throwable t) {
		m_throwable = t;
		m_whenCreated = new Date();
		m_source = source;
		m_instance = instance;
		m_eventId = eventId;
		m_message = message;
		
		// Activity fields are filled only when a context is set and an activity is present.
		// Otherwise all four are null and left out of the record.
		if(s_activityContext != null && ActivityCoreInternal.activityIsPresent()) {
			m_activityId = s_activityContext.getActivityId();
			m_activityName = s_activityContext.getName();
			m_originatorActivityId = s_activityContext.getOriginatorActivityId();
			m_contextInfo = ((IActivityContextControl)s_activityContext).getReport(IActivityContextEventLogReport.class);

		} else {
			m_activityId = null;
			m_activityName = null;
			m_originatorActivityId = null;
			m_contextInfo = null;
		}
		
		// Defaults are set before the lookup, so a missing setting keeps the values read before
		// it. For example, if service.version is missing, service.name keeps its real value, the
		// version stays "not defined" and the deployment unit name stays "".
		m_serviceName = DU_NOT_DEFINED;
		m_serviceVersion = DU_NOT_DEFINED;
		m_deploymentUnitName = "";
		// get the service name and version properties
		try {
			if(STARTUP_PROPERTY_FAMILY != null) {
				m_serviceName = (String)STARTUP_PROPERTY_FAMILY.getString("service.name");
				m_serviceVersion = (String)STARTUP_PROPERTY_FAMILY.getString("service.version");
				m_deploymentUnitName = (String)STARTUP_PROPERTY_FAMILY.getString("deployment.unit.name");
			}
		} catch (ConfigurationNoSuchSettingException ex) {
			// Ignore - defaults are set already
		}		
	}

	/*
	 * This is a common report method that any of the publication levels will use.
	 */
	public void reportEvent(String level) {
		StringBuilder message = new StringBuilder();

		// Each entry has its own SimpleDateFormat, which is not thread-safe, so no instance is
		// shared. Local time is used, with no zone in the output.
		message.append(m_dateFormat.format(m_whenCreated)).append(" ");

		// The first field has no leading separator, because appendField prefixes ", ". This gives
		// "SourceName=src, EventCode=1001, Type=Information, ...".
		message.append("SourceName").append(NAME_VALUE_SEPARATOR).append(m_source);
		appendField(message, "EventCode", Integer.toString(m_eventId));
		appendField(message, "Type", level);
		appendField(message, "Deployment_Unit_Name", m_deploymentUnitName);
		appendField(message, "Service_Name", m_serviceName);
		appendField(message, "Service_Version", m_serviceVersion);
		appendFieldIfNotEmpty(message, "Activity_Name", m_activityName);
		appendFieldIfNotEmpty(message, "Activity_Id", m_activityId);
		appendFieldIfNotEmpty(message, "Originator_Activity_Id", m_originatorActivityId);
		appendField(message, "Thread", Thread.currentThread().getName());
		appendFieldIfNotEmpty(message, "Instance", m_instance);

		message.append(NEW_LINE);

		message.append("Message").append(NAME_VALUE_SEPARATOR).append(BRACKET_OPEN);
		// Every ": " in the message becomes "=". replaceAll takes a regex, but ": " has no special
		// characters.
		replaceSeparatorAndAppend(message, m_message);
		message.append(BRACKET_CLOSE).append(NEW_LINE);

		// Context info is added without a label or brackets, and nothing is added when it is
		// empty.
		replaceSeparatorAndAppend(message, m_contextInfo);
		
		if ( m_throwable != null ) {
			message.append(NEW_LINE).append("Exception").append(NAME_VALUE_SEPARATOR).append(BRACKET_OPEN).append(LogUtil.getExceptionStackTrace(m_throwable)).append(BRACKET_CLOSE);
		}
		
		// The end marker follows the last part directly, with no newline before it.
		message.append(END_OF_RECORD);
		
		// Call this directly since this is the end point/publication point.
		if(PlatformDaemonConst.EVENTLOG_INFORMATION_TYPE.equals(level)) {
			System.out.println(message.toString());
		} else {
			System.err.println(message.toString());
		}
	}
	
	/**
	 * A null value is written as the text "null".
	 */
	private void appendField (StringBuilder message, String name, String value) {
		message.append(FIELD_SEPARATOR).append(name).append(NAME_VALUE_SEPARATOR).append(value);
	}
	
	private void appendFieldIfNotEmpty (StringBuilder message, String name, String value) {
		// Both null and empty values are skipped.
		if (StringUtils.isNotEmpty(value)) {
			appendField(message, name, value);
		}
	}
	
	private void replaceSeparatorAndAppend (StringBuilder message, String value) {
		if ( StringUtils.isNotEmpty(value) ) {
			message.append(value.replaceAll(NT_NAME_VALUE_SEPARATOR, NAME_VALUE_SEPARATOR));
		}
	}
	
}
