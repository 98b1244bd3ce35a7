package com.ixrezo.e3.platform.foundation.core.logging;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Enumeration;
import java.util.LinkedList;
import java.util.List;

import org.apache.log4j.Appender;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class LogUtil {
    private LogUtil() { }

    /**
     * Renders the full trace, including causes, as printStackTrace writes it. A null argument
     * throws NullPointerException.
     */
    public static String getExceptionStackTrace(Throwable ex) {

      StringWriter outStringWriter = new StringWriter();
      PrintWriter out = new PrintWriter(outStringWriter);
      try {
      	ex.printStackTrace(out);
      } finally {
      	// Closing the PrintWriter also flushes it. The StringWriter buffer stays readable
      	// afterwards.
      	out.close();
      }      
      return outStringWriter.getBuffer().toString();
    }

    public static void formatLog(Logger logger, Level level, String formatString, Object... args) {
      if (logger.isEnabledFor(level)) {
        // Formatting runs only when the level is enabled. A bad format string throws
        // IllegalFormatException to the caller.
        logger.log(level, String.format(formatString, args));
      }
    }

    /**
     * Gets the current log4j configuration as a List.
     *
     * The list includes each Logger name, level, effective level, additivity and appenders.
     * Each entry in the list is a semi-colon delimited string in this order:
     * loggerName: level = <logger-level>; effective level = <effective-logger-level>; additivity = <true|false>; appenders = <comma-delimited-list-of-appenders>
     *
     * @return log4j configuration as a List.
     */
    public static List<String> getLog4jLoggerConfiguration() {
      List<String> loggerConfigList = new LinkedList<String>();

      // getCurrentLoggers excludes the root logger, so the root logger is not listed.
      Enumeration e = Logger.getRootLogger().getLoggerRepository().getCurrentLoggers();
      while (e.hasMoreElements()) {
        Logger logger = (Logger)e.nextElement();
        StringBuilder sb = new StringBuilder(logger.getName());
        // getLevel is null for loggers that inherit a level. The effective level shows the
        // resolved value.
        sb.append(": level = ").append(logger.getLevel());
        sb.append("; effective level = ").append(logger.getEffectiveLevel());
        sb.append("; additivity = ").append(logger.getAdditivity());
        sb.append("; appenders = ");

        Enumeration enumeration = logger.getAllAppenders();
        while (enumeration.hasMoreElements()) {
          // Each appender name is followed by a comma, giving for example "appenders =
          // console,file,". A logger with no appenders gives "appenders = ".
          sb.append(((Appender)enumeration.nextElement()).getName()).append(",");
        }
        loggerConfigList.add(sb.toString());
      }

      return loggerConfigList;
    }
}
