/*
 * Declares overloads that log an event id and message to a given log4j Logger at a given Level,
 * each adding some of an instance string, a source string and a Throwable, plus one that logs an
 * exception thrown by a named method of an object.
 */
package com.ixrezo.e3.platform.foundation.core.logging;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * Instance form of the static EventLogEntry logging methods.
 */
public interface IEventLogEntry {

  void logEvent(Logger logger, Level level, int eventId, String message);

  void logEvent(Logger logger, Level level, int eventId, String message, Throwable th);

  void logEvent(Logger logger, Level level, int eventId, String message, String instance);

  void logEvent(Logger logger, Level level, int eventId, String message, String instance, Throwable th);

  /**
   * This overload and the next are the only ones with a source parameter, which comes before the
   * event id.
   */
  void logEvent(Logger logger, Level level, String source, int eventId, String message, String instance);

  void logEvent(Logger logger, Level level, String source, int eventId, String message, String instance, Throwable th);

  void logObjectMethodExceptionEvent(Logger logger, Level level, int eventId, String methodName, Object object, Throwable thrown);
}
