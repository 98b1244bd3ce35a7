package com.ixrezo.e3.platform.foundation.core.logging.log4j.beanclass;

import com.ixrezo.e3.platform.foundation.core.logging.EventLogEntry;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * Class that implements much of the logic needed to do dynamic
 * log4j configuration from setting families (which map loggers to levels
 * and sets them).  This extends PlatformLog4jAbstractConfigurator to
 * provide the glue for the desired level properties.
 */
final class PlatformLog4jLevelConfigurator
extends PlatformLog4jAbstractConfigurator
{
    /**
     * Listed last among the level families, so its values win over the older family names.
     */
    private static final String LOGGER_LEVEL_KEY =
        "com.ixrezo.e3.platform.foundation.logging.levels";
    
    /**
     * The Log4j logger instance used by this configurator.
     */
    private static final Logger LOGGER =
        Logger.getLogger(PlatformLog4jLevelConfigurator.class);

    /**
     * The ID for event logs pertaining to an unrecognized logger level.
     */
    private static final int EVENT_ID_UNRECOGNIZED_LOGGER_LEVEL = 101;

    /**
     * The supported Log4j logger levels.
     */
    private static final Level SUPPORTED_LOGGER_LEVELS[] =
        new Level[] { Level.ALL, Level.DEBUG, Level.INFO, Level.WARN,
            Level.ERROR, Level.FATAL, Level.OFF };

    /**
     * The name of the property being configured.
     */
    private static final String LOGGER_PROPERTY_NAME = 
        "levels";

    /**
     * The setting families holding the logger levels.
     */
    private static final String[] LOGGER_LEVEL_CONFIGURATION_FAMILIES =
        new String[] {
            "platform.logger.levels",
            "com.ixrezo.e3.platform.logger.level",
            "com.ixrezo.e3.platform.logger.levels",
            LOGGER_LEVEL_KEY
        };
        
    
    /**
     * Constructor - sets protected variables that are used by the base class.
     */
    public PlatformLog4jLevelConfigurator()
    {
        // Families are applied in order. A logger set in both "platform.logger.levels" and
        // LOGGER_LEVEL_KEY ends with the LOGGER_LEVEL_KEY level.
        m_loggerPropertySettingFamilies = LOGGER_LEVEL_CONFIGURATION_FAMILIES;
        m_loggerPropertyName = LOGGER_PROPERTY_NAME;
    }        
    
    
    /**
     * @see 
     * PlatformLog4jAbstractConfigurator#setLoggerProperty(
     * org.apache.log4j.Logger, java.lang.String)
     */
    protected void setLoggerProperty(Logger logger, String loggerPropertyValue)
    {                         
        // The guard avoids building the message string when debug is off.
        if (LOGGER.isDebugEnabled())
        {
            LOGGER.debug(
                "Setting logger " + logger.getName() + "'s level to " +
                loggerPropertyValue);
        }

        boolean levelMatched = false;

        // Only the levels in SUPPORTED_LOGGER_LEVELS are accepted. They are matched
        // case-insensitively on their names, so "warn" sets WARN while "trace" is unrecognized.
        for(int levelIndex = 0;
            levelIndex < SUPPORTED_LOGGER_LEVELS.length;
            levelIndex++)
        {
            Level level = SUPPORTED_LOGGER_LEVELS[levelIndex];

            if (level.toString().equalsIgnoreCase(loggerPropertyValue))
            {
                logger.setLevel(level);
                levelMatched = true;
                // Level names are distinct, so the first match is the only one.
                break;
            }
        }
                                        
        // An unmatched value leaves the logger's level unchanged and reports event 101 at WARN.
        if (!levelMatched)
        {
            // invalid level setting; log a warning in the event log letting
            // somebody know
            
            String extraInformation = 
                "Unrecognized logger level \"" + loggerPropertyValue + 
                "\" for " + logger.getName();
            
            EventLogEntry.logEvent(
                    LOGGER,                            
                    Level.WARN,
                    EVENT_ID_UNRECOGNIZED_LOGGER_LEVEL,
                    extraInformation);
        }                    
    }

    
    /**
     * @see 
     * com.ixrezo.e3.platform.foundation.core.logging.log4j.
     * beanclass.PlatformLog4jAbstractConfigurator#getLogger()
     */
    protected Logger getLogger()
    {
        return LOGGER;
    }
}
