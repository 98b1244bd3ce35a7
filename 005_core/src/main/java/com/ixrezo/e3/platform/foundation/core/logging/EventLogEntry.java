/*
 * Captures one loggable event: an id, a message, and an optional source, instance and throwable.
 * At construction it also snapshots the current activity (id, name, originator id, context report)
 * and the service name, version and deployment unit from the startup properties family. Entries
 * are passed to log4j as message objects, and toString renders them. The static logEvent methods
 * build an entry only when the logger is enabled for the level, and they report any failure
 * through LogLog. Until setActivityContext is called, the activity fields of new entries stay
 * null.
 */
package com.ixrezo.e3.platform.foundation.core.logging;

import com.ixrezo.e3.platform.foundation.core.activity.IActivityContext;
import com.ixrezo.e3.platform.foundation.core.activity.IActivityContextControl;
import com.ixrezo.e3.platform.foundation.core.activity.IActivityContextEventLogReport;
import com.ixrezo.e3.platform.foundation.core.activity.internal.ActivityCoreInternal;
import com.ixrezo.e3.platform.foundation.core.configuration.ConfigurationNoSuchSettingException;
import com.ixrezo.e3.platform.foundation.core.configuration.frontend.ConfigurationCentralStatic;
import com.ixrezo.e3.platform.foundation.core.configuration.frontend.ISettingFamily;
import com.ixrezo.e3.platform.foundation.core.logging.log4j.IPlatformLoggingObject;

import java.io.Serializable;
import java.util.Date;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.helpers.LogLog;

public class EventLogEntry implements Serializable,IPlatformLoggingObject {

  private static final long serialVersionUID = 1L;

  /**
   * Looked up once, when the class loads; if it is null, every entry keeps the "not defined"
   * service values.
   */
  private static final ISettingFamily STARTUP_PROPERTY_FAMILY = ConfigurationCentralStatic.getFamilyWorker("startup.properties");

  /**
   * Shared by all entries and set through setActivityContext; it must also implement
   * IActivityContextControl, because the constructor casts it to read the event log report.
   */
  private static IActivityContext s_activityContext = null;

  private final int m_eventId;
  private final String m_activityId;
  private final String m_originatorActivityId;
  private final String m_activityName;
  private final String m_instance;
  /**
   * Only the message has a setter; the other non-final fields change only inside the constructor.
   */
  private String m_message;
  private String m_serviceName;
  private String m_serviceVersion;
  private final String m_source;
  private final String m_contextInfo;
  private final Date m_whenCreated;
  private Throwable m_throwable;
  private String m_deploymentUnitName;

  /**
   * Each shorter constructor passes null for the source, instance or throwable it leaves out and
   * delegates to the five-argument constructor.
   */
  public EventLogEntry(int eventId, String message) {
    this(null, eventId, message, null, null);
  }

  public EventLogEntry(int eventId, String message, Throwable th) {
    this(null, eventId, message, null, th);
  }

  public EventLogEntry(int eventId, String message, String instance) {
    this(null, eventId, message, instance, null);
  }

  public EventLogEntry(int eventId, String message, String instance, Throwable th) {
    this(null, eventId, message, instance, th);
  }

  public EventLogEntry(String source, int eventId, String message, String instance) {
    this(source, eventId, message, instance, null);
  }

  public EventLogEntry(String source, int eventId, String message, String instance, Throwable th) {
    m_throwable =  th;
    // The creation time is taken here, when the entry is built, not when an appender writes it.
    m_whenCreated = new Date();
    m_source = source;
    m_instance = instance;
    m_eventId = eventId;
    m_message = message;
    // Activity fields are filled only when a context has been injected and ActivityCoreInternal
    // reports an activity as present; otherwise all four are null and toString leaves them out.
    if (s_activityContext != null && ActivityCoreInternal.activityIsPresent()) {
      m_activityId = s_activityContext.getActivityId();
      m_activityName = s_activityContext.getName();
      m_originatorActivityId = s_activityContext.getOriginatorActivityId();
      m_contextInfo  = ( (IActivityContextControl) s_activityContext).getReport(IActivityContextEventLogReport.class);
    } else {
      m_activityId = null;
      m_activityName = null;
      m_originatorActivityId = null;
      m_contextInfo = null;
    }
    // These defaults stay if the family is missing. A missing setting ends the remaining lookups:
    // for example, if "service.version" is missing, the name already read is kept while the
    // version and deployment unit stay "not defined".
    m_serviceName = "not defined";
    m_serviceVersion = "not defined";
    m_deploymentUnitName = "not defined";
    try {
      if ( STARTUP_PROPERTY_FAMILY != null ) {
        m_serviceName = STARTUP_PROPERTY_FAMILY.getString("service.name");
        m_serviceVersion = STARTUP_PROPERTY_FAMILY.getString("service.version");
        m_deploymentUnitName = STARTUP_PROPERTY_FAMILY.getString("deployment.unit.name");
      }
    } catch (ConfigurationNoSuchSettingException ex) {
      // ignore
    }
  }

  /**
   * Example: id 42, activity name "Import", no other optional fields and message "done" give
   * EventLog[id=42 activityName="Import"] done. A throwable adds a line separator and its full
   * stack trace. Source, context info and service fields are not rendered.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("EventLog[id=");
    builder.append(m_eventId);
    if (m_activityName != null) {
      builder.append(" activityName=\"");
      builder.append(m_activityName);
      builder.append("\"");
    }
    if (m_activityId != null) {
      builder.append(" activityId=");
      builder.append(m_activityId);
    }
    if (m_originatorActivityId != null) {
      builder.append(" originatorActivityId=");
      builder.append(m_originatorActivityId);
    }
    if (m_instance != null) {
      builder.append(" instance='");
      builder.append(m_instance);
      builder.append("'");
    }
    builder.append("] ");
    builder.append(m_message);
    if (m_throwable != null) {
      builder.append(System.getProperty("line.separator"));
      builder.append(LogUtil.getExceptionStackTrace(m_throwable));
    }
    return builder.toString();
  }

  public String getSource() {
    return m_source;
  }

  public int getEventId() {
    return m_eventId;
  }

  public String getMessage() {
    return m_message;
  }

  public void setMessage(String message) {
    m_message = message;
  }

  public String getServiceVersion() {
    return m_serviceVersion;
  }

  public String getServiceName() {
    return m_serviceName;
  }

  public String getActivityName() {
    return m_activityName;
  }

  public String getActivityId() {
    return m_activityId;
  }

  public String getOriginatorActivityId() {
    return m_originatorActivityId;
  }

  public String getInstance() {
    return m_instance;
  }

  public Date getCreateDate() {
    return m_whenCreated;
  }

  public Throwable getThrowable() {
    return m_throwable;
  }

  public String getContextInfo() {
    return m_contextInfo;
  }

  public String getDeploymentUnitName() {
    return m_deploymentUnitName;
  }

  /**
   * Each deprecated overload passes null for the source, instance or throwable it leaves out and
   * forwards to the seven-argument logEvent.
   */
  @Deprecated
  public static void logEvent(Logger logger, Level level, int eventId, String message) {
    logEvent(logger, level, null, eventId, message, null, null);
  }

  @Deprecated
  public static void logEvent(Logger logger, Level level, int eventId, String message, Throwable th) {
    logEvent(logger, level, null, eventId, message, null, th);
  }

  @Deprecated
  public static void logEvent(Logger logger, Level level, int eventId, String message, String instance) {
    logEvent(logger, level, null, eventId, message, instance, null);
  }

  @Deprecated
  public static void logEvent(Logger logger, Level level, int eventId, String message, String instance, Throwable th) {
    logEvent(logger, level, null, eventId, message, instance, th);
  }

  @Deprecated
  public static void logEvent(Logger logger, Level level, String source, int eventId, String message, String instance) {
    logEvent(logger, level, source, eventId, message, instance, null);
  }

  @Deprecated
  public static void logEvent(Logger logger, Level level, String source, int eventId, String message, String instance, Throwable th) {
    //
    // A failure while logging must not propagate to the caller; instead it is
    // reported through log4j's internal LogLog error channel.
    //
    try {
      // Construction of the entry, with its configuration and activity lookups, happens only for
      // enabled levels, and exceptions from that construction are also caught below.
      if (logger.isEnabledFor(level)) {
        logger.log(level, new EventLogEntry(source, eventId, message, instance, th));
      }
    } catch (Throwable threwByLogger) {

      // The fallback report lists level, source, id, message and throwable but not the instance;
      // its second "Source" line carries this class's name.
      final String eventSource = EventLogEntry.class.getName();
      final StringBuilder sbMessage = new StringBuilder("EventLogEntry failure caused by:\n\n")
                                            .append(LogUtil.getExceptionStackTrace(threwByLogger) + "\n\n")
                                            .append("Event info not logged:\n")
                                            .append("Level: " + level + "\n")
                                            .append("Source: " + source + "\n")
                                            .append("EventId: " + eventId + "\n")
                                            .append("Message: " + message + "\n")
                                            .append("Source: " + eventSource + "\n");
      if (null != th) {
        sbMessage.append("Throwable: \n\n").append(LogUtil.getExceptionStackTrace(th)+"\n");
      }
      // LogLog is log4j's internal diagnostic output, so the lost event is recorded there instead
      // of reaching the configured appenders.
      LogLog.error("Attempt to log event failed:\n\t\tlog message=" + sbMessage.toString(), threwByLogger);

    }
  }

  /**
   * Builds a message such as "save of Order [order 7] threw an unhandled exception". A failing
   * toString, or a null object, leaves "null" in those places. Unlike logEvent, a failure inside
   * the logger propagates to the caller.
   */
  @Deprecated
  public static void logObjectMethodExceptionEvent(Logger logger, Level level, int eventId, String methodName, Object object, Throwable thrown) {
    String objectToString = null;
    String objectClassName = null;
    if(object != null) {
      try {
        objectToString = object.toString();
      } catch(Throwable exToString) { }
      try {
        objectClassName = object.getClass().getName();
      } catch(Throwable exGetClassName) { }
    }

    if(logger.isEnabledFor(level)) {
      logger.log(level, new EventLogEntry(eventId,methodName+" of "+objectClassName+" ["+objectToString+"] threw an unhandled exception",thrown));
    }
  }

  /**
   * Replaces the context used by every entry created afterwards; entries already built keep their
   * snapshot.
   */
  public static void setActivityContext(IActivityContext activityContext) {
    s_activityContext = activityContext;
  }
}
