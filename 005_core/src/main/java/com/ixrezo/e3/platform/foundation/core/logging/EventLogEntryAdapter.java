/*
 * Exposes the static EventLogEntry logging methods through the IEventLogEntry interface, so
 * callers can hold and swap an instance instead of calling the deprecated statics directly. Each
 * method forwards its arguments unchanged to the static overload with the same parameters and adds
 * no behavior.
 */
package com.ixrezo.e3.platform.foundation.core.logging;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class EventLogEntryAdapter implements IEventLogEntry {

  @Override
  public void logEvent(Logger logger, Level level, int eventId, String message) {
    // The level check, entry construction and failure handling all happen in EventLogEntry; this
    // class keeps no state.
    EventLogEntry.logEvent(logger, level, eventId, message);
  }

  @Override
  public void logEvent(Logger logger, Level level, int eventId, String message, Throwable th) {
    EventLogEntry.logEvent(logger, level, eventId, message, th);
  }

  @Override
  public void logEvent(Logger logger, Level level, int eventId, String message, String instance) {
    EventLogEntry.logEvent(logger, level, eventId, message, instance);
  }

  @Override
  public void logEvent(Logger logger, Level level, int eventId, String message, String instance, Throwable th) {
    EventLogEntry.logEvent(logger, level, eventId, message, instance, th);
  }

  @Override
  public void logEvent(Logger logger, Level level, String source, int eventId, String message, String instance) {
    EventLogEntry.logEvent(logger, level, source, eventId, message, instance);
  }

  @Override
  public void logEvent(Logger logger, Level level, String source, int eventId, String message, String instance, Throwable th) {
    EventLogEntry.logEvent(logger, level, source, eventId, message, instance, th);
  }

  @Override
  public void logObjectMethodExceptionEvent(Logger logger, Level level, int eventId, String methodName, Object object, Throwable thrown) {
    EventLogEntry.logObjectMethodExceptionEvent(logger, level, eventId, methodName, object, thrown);
  }
}
