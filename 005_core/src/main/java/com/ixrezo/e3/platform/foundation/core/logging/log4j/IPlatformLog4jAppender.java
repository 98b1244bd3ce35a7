package com.ixrezo.e3.platform.foundation.core.logging.log4j;

import org.apache.log4j.Appender;

/**
 * Interface for log4j appenders.
 */
public interface IPlatformLog4jAppender {
    /**
     * Get the fully configured appender.
     *
     * @return          The configured Appender instance.
     */
    Appender getConfiguredAppender();

    /**
     * Get the logger name for new loggers to use.
     *
     * @return      Logger name.
     */
    String getLoggerName();
}
