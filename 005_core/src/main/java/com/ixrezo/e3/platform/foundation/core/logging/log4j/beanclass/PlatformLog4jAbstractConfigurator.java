package com.ixrezo.e3.platform.foundation.core.logging.log4j.beanclass;

import com.ixrezo.e3.platform.foundation.core.beans.IInitializingBean;
import com.ixrezo.e3.platform.foundation.core.configuration.frontend.ConfigurationCentralStatic;
import com.ixrezo.e3.platform.foundation.core.configuration.frontend.IConfigurationNotificationListener;
import com.ixrezo.e3.platform.foundation.core.configuration.frontend.ISettingFamily;
import com.ixrezo.e3.platform.foundation.core.configuration.frontend.internal.ConfigurationCentralManager;
import com.ixrezo.e3.platform.foundation.core.logging.LogUtil;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Abstract class that implements much of the logic needed to do dynamic
 * log4j configuration from setting families (which map loggers to levels,
 * additivity, etc.).  This is meant to be extended for each configurable
 * logger property.
 */
abstract class PlatformLog4jAbstractConfigurator
implements
        IInitializingBean,
        IConfigurationNotificationListener
{
    /**
     * The setting families from which to pull logger properties.
     */
    protected String[] m_loggerPropertySettingFamilies;

    /**
     * The name of the log4j logger property being configured.
     */
    protected String m_loggerPropertyName;

    
    /**
     * @see IInitializingBean#afterPropertiesSet()
     */
    public void afterPropertiesSet()
    {                
        // Registers for change notifications before the first apply, so later changes are picked
        // up after startup.
        ConfigurationCentralManager.addConfigurationNotificationListener(
                this);        
        // Applies the current settings once right away, so existing values take effect without
        // waiting for a change.
        configurationChanged();
    }

    
    /**
     * @see com.ixrezo.e3.platform.foundation.core.configuration.frontend.IConfigurationNotificationListener#configurationChanged()
     */
    public void configurationChanged()
    {        
        // Apply first, then log, so the debug dump shows the configuration after this change.
        configureLoggerProperties();
        logGlobalLoggerConfigurations();
    }


    /**
     * Configures the logger properties for all setting families being
     * configured.
     */
    public void configureLoggerProperties()
    {             
        // A subclass that set no families configures nothing.
        if (m_loggerPropertySettingFamilies != null)
        {
            // Families are applied in array order. A logger named in several families keeps the
            // value from the last one.
            for(String settingFamily : m_loggerPropertySettingFamilies)
            {
                configureLoggerPropertiesPerFamily(settingFamily);
            }
        }
    }


    /**
     * Configures the logger properties for a particular setting
     * family.
     * 
     * @param settingFamily The setting family being configured.
     */
    private void configureLoggerPropertiesPerFamily(String settingFamily)
    {                
        ISettingFamily family =
            ConfigurationCentralStatic.getFamilyWorker(settingFamily);

        Map<String, Object> loggerPropertyMap = family.getSettingMap();

        if (loggerPropertyMap == null)
        {
            // No properties specified for this setting family.
            return;
        }                
        
        // iterate through each key in the setting family and set the
        // value in the log4j logger.

        Iterator<Map.Entry<String, Object>> iter =
            loggerPropertyMap.entrySet().iterator();
        
        while (iter.hasNext())
        {                
            Map.Entry<String, Object> entry = iter.next();
            
            String loggerName = entry.getKey();
            // Values must be strings. Any other type throws ClassCastException here and stops the
            // rest of this pass.
            String loggerPropertyValue = (String) entry.getValue();
            
            // A null value leaves the logger unchanged. Surrounding whitespace is trimmed before
            // the subclass sees the value, so " DEBUG " arrives as "DEBUG".
            if (loggerPropertyValue != null)
            {
                // Logger.getLogger creates the logger if none exists yet, so names with no logger
                // so far are still configured.
                Logger logger = Logger.getLogger(loggerName);
                setLoggerProperty(logger, loggerPropertyValue.trim());
            }
        }
    }


    /**
     * Logs the configuration of all of the global loggers at debug level.
     */
    public void logGlobalLoggerConfigurations()
    {        
        Logger logger = getLogger();               
        // The debug check skips building the full configuration list when nobody would see it.
        if (logger != null && logger.isDebugEnabled())
        {
            logger.debug(
                "Current log4j global configuration after configuring " +
                "logger " + m_loggerPropertyName + ":");
            
            List<String> configStrings = LogUtil.getLog4jLoggerConfiguration();
                                            
            for(String s : configStrings)
            {
                logger.debug(s);
            }
        }
    }

    
    /**
     * Sets the log4j logger property for the specified logger to the
     * passed-in logger property value.
     * 
     * <p> Implemented by subclasses.
     * 
     * @param logger The logger whose property is being set.
     * @param loggerPropertyValue The value to which the property is being set.
     */
    protected abstract void setLoggerProperty(
            Logger logger, String loggerPropertyValue);



    /**
     * Gets the logger used to report the configuration.  Typically this
     * getter is implemented to just return a static final variable in the
     * subclass.
     * 
     * <p> Implemented by subclasses.
     * 
     * @return The logger used to report the configuration.
     */    
    protected abstract Logger getLogger();    
}
