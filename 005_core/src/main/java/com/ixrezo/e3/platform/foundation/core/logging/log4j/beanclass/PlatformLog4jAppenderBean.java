package com.ixrezo.e3.platform.foundation.core.logging.log4j.beanclass;

import com.ixrezo.e3.platform.foundation.core.beans.IInitializingBean;
import com.ixrezo.e3.platform.foundation.core.logging.log4j.IPlatformLog4jAppender;

import org.apache.log4j.Appender;
import org.springframework.util.Assert;

/**
 * A simple bean implementation of IPlatformLog4jAppender that allows
 * Spring to inject the Log4j appender implementation and the name of
 * the logger to which the appender must be added.
 */
public class PlatformLog4jAppenderBean
implements IPlatformLog4jAppender, IInitializingBean
{
    private Appender m_appender;
    
    /**
     * Optional. Null or empty makes PlatformLog4jConfigurator attach the appender to the root
     * logger.
     */
    private String m_loggerName;


    /**
     * @see IPlatformLog4jAppender#getConfiguredAppender()
     */ 
    public Appender getConfiguredAppender()
    {
        return m_appender;
    }

    
    /**
     * @see IPlatformLog4jAppender#getLoggerName()
     */
    public String getLoggerName()
    {
        return m_loggerName;
    }


    /**
     * Sets the Log4j appender for the bean.
     * 
     * @param appender The appender to use.
     */
    public void setAppender(Appender appender)
    {
        m_appender = appender;
    }


    /**
     * Sets the logger to which the appender must be added.
     * 
     * @param loggerName The name of the logger to which the appender must
     *        be added.
     */
    public void setLoggerName(String loggerName)
    {
        m_loggerName = loggerName;
    }


    /**
     * @see IInitializingBean#afterPropertiesSet()
     */
    public void afterPropertiesSet() throws Exception
    {
        // The appender is the only required property. A missing one fails bean initialisation with
        // IllegalArgumentException instead of failing later when it is attached.
        Assert.notNull(m_appender, "Appender");
    }
}
