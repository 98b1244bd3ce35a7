package com.ixrezo.e3.platform.foundation.core.logging.log4j.beanclass;

import com.ixrezo.e3.platform.foundation.core.logging.EventLogEntry;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * Class that implements much of the logic needed to do dynamic
 * log4j additivity configuration using the standard configuration
 * manager.  This extends PlatformLog4jAbstractConfigurator to provide
 * the glue for the desired additivity properties.
 */

 final class PlatformLog4jAdditivityConfigurator
 extends PlatformLog4jAbstractConfigurator
 {     
      /**
       * The name of the property being configured.
       */
      private static final String LOGGER_PROPERTY_NAME = 
          "additivity";
      
      /**
       * The setting families holding the additivity configuration.
       */
      private static final String[] LOGGER_ADDITIVITY_CONFIGURATION_FAMILIES =
          new String[] {
              "com.ixrezo.e3.platform.foundation.logging.additivity"
          };
              
          
      /**
       * Also returned by getLogger, so the base class writes its configuration dump here.
       */
      private static final Logger LOGGER = Logger.getLogger(
              PlatformLog4jAdditivityConfigurator.class);
      
      /**
       * The ID for event logs pertaining to an unrecognized additivity setting.
       */
      private static final int EVENT_ID_UNRECOGNIZED_LOGGER_ADDITIVITY = 111;




      /**
       * Constructor - sets protected variables that are used by the base 
       * class.
       */
      public PlatformLog4jAdditivityConfigurator()
      {
          // The base class reads these fields, so they must be set before afterPropertiesSet runs.
          m_loggerPropertySettingFamilies = LOGGER_ADDITIVITY_CONFIGURATION_FAMILIES;
          m_loggerPropertyName = LOGGER_PROPERTY_NAME;
      }      


      /**
       * @see 
       * PlatformLog4jAbstractConfigurator#setLoggerProperty(
       * org.apache.log4j.Logger, java.lang.String)
       */
      protected void setLoggerProperty(
              Logger logger, String loggerPropertyValue)
      {
          // The guard avoids building the message string when debug is off.
          if (LOGGER.isDebugEnabled())
          {
              LOGGER.debug(
                  "Setting logger " + logger.getName() + "'s additivity " +
                  "to " + loggerPropertyValue);
          }
          
          // Accepts "true"/"false" in any case, or exactly "1"/"0". The value is already trimmed,
          // so " TRUE " sets additivity on.
          if ("true".equalsIgnoreCase(loggerPropertyValue) ||
              "1".equals(loggerPropertyValue))
          { 
              logger.setAdditivity(true);
          }
          else if ("false".equalsIgnoreCase(loggerPropertyValue) ||
                   "0".equals(loggerPropertyValue))
          { 
              logger.setAdditivity(false);
          }
          else
          {
              // invalid additivity setting; log a warning in the event log
              // letting somebody know
              
              String extraInformation = 
                  "Unrecognized logger additivity value '" + 
                  loggerPropertyValue + "' for logger " + logger.getName();
              
              // Any other value, such as "yes", leaves additivity as it was and reports event 111
              // at WARN.
              EventLogEntry.logEvent(
                      LOGGER,                             
                      Level.WARN,
                      EVENT_ID_UNRECOGNIZED_LOGGER_ADDITIVITY,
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
