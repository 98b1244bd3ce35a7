/*
 * Attaches appenders defined as beans to Log4j loggers when configuration events are published.
 * publishConfigurationEvents gets every IPlatformLog4jAppender bean from the bean factory and adds
 * its configured appender to either the root logger or the logger it names.
 */
package com.ixrezo.e3.platform.foundation.core.logging.log4j.beanclass;

import com.ixrezo.e3.platform.foundation.core.beans.BeanFactory;
import com.ixrezo.e3.platform.foundation.core.beans.IConfigurationEventPublisher;
import com.ixrezo.e3.platform.foundation.core.logging.log4j.IPlatformLog4jAppender;

import java.util.Iterator;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Class that allows Spring to assemble Log4j-/AppenderSkeleton-based
 * appenders into the Log4j framework in the proper loggers.
 */
public class PlatformLog4jConfigurator 
implements IConfigurationEventPublisher
{
    private static final Logger LOGGER = 
        Logger.getLogger(PlatformLog4jConfigurator.class);


    /**
     * @see IConfigurationEventPublisher#publishConfigurationEvents()
     */
    public void publishConfigurationEvents()
    {
        LOGGER.debug("Adding platform log4j appenders");

        // Only the values of this map are used; the bean names that key it play no part.
        Map<String, IPlatformLog4jAppender> appenders =
            BeanFactory.getBeansOfType(IPlatformLog4jAppender.class);

        Iterator<Map.Entry<String, IPlatformLog4jAppender>> iter =
                appenders.entrySet().iterator();

        while (iter.hasNext())
        {
            Map.Entry<String, IPlatformLog4jAppender> entry =
                iter.next();

            IPlatformLog4jAppender appender = entry.getValue();

            String logger = appender.getLoggerName();

            // A null or empty name selects the root logger, so "" goes to the root while "com.a.b"
            // goes to Logger.getLogger("com.a.b").
            if (logger == null ||
                logger.length() == 0)
            {
                Logger.getRootLogger().addAppender(appender.getConfiguredAppender());
            }
            else
            {                
                // Log4j creates the named logger if it does not exist yet.
                Logger.getLogger(logger).addAppender(appender.getConfiguredAppender());
            }
        }

        LOGGER.debug("Done adding platform log4j appenders");
    }
}
