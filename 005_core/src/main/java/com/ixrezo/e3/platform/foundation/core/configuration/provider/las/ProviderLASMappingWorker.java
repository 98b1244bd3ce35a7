/*
 * Redirects settings of one family to settings held in other families. setSettingValue records,
 * for a local setting name, a target written as "family/setting". getSettingValue splits that
 * target, fetches the target family's worker from ConfigurationCentralStatic and returns that
 * family's string value. The family name given to setFamilyName is used only in debug messages.
 */
package com.ixrezo.e3.platform.foundation.core.configuration.provider.las;

import com.ixrezo.e3.platform.foundation.core.configuration.frontend.ConfigurationCentralStatic;
import com.ixrezo.e3.platform.foundation.core.configuration.frontend.ISettingFamily;
import com.ixrezo.e3.platform.foundation.core.configuration.provider.common.ConfigurationMap;
import com.ixrezo.e3.platform.foundation.core.configuration.provider.common.IProviderWorker;

import java.util.Map;

import org.apache.log4j.Logger;

/**
 * This class is responsible for storing a specific combination of family and setting name 
 * and retrieving their value(s) as specified in a setting value or setting node.
 *
 */
public class ProviderLASMappingWorker implements IProviderWorker
{
    private static Logger s_logger = Logger.getLogger(ProviderLASMappingWorker.class);
    private String m_familyName;
    /**
     * Keys are local setting names; values are target paths such as "net/timeout", not the setting
     * values themselves.
     */
    private Map<String, String> m_map = new ConfigurationMap<String, String>(); 

    /**
     * @see com.ixrezo.e3.platform.foundation.core.configuration.provider.common.IProviderWorker#getSettingValue(java.lang.String)
     */
    public String getSettingValue(String settingName) 
    {
        String settingFullName = m_map.get(settingName);
        
        // A name that was never mapped yields null, with no lookup in any other family.
        if (null == settingFullName)
            return null;
        
        // The split is at the first slash, so "a/b/c" gives family "a" and setting "b/c". A target
        // with no slash yields null.
        int delimiterPosition = settingFullName.indexOf('/');
        if (-1 == delimiterPosition)
            return null;
        
        String newFamilyName = settingFullName.substring(0, delimiterPosition);
        String newSettingName = settingFullName.substring(delimiterPosition + 1);
        
        ISettingFamily familyWorker = ConfigurationCentralStatic.getFamilyWorker(newFamilyName);

        if (s_logger.isDebugEnabled())
            s_logger.debug("Retrieving " + m_familyName + "/" + settingName + " as " + newFamilyName + "/" + newSettingName);
        
        String settingValue = familyWorker.getValueAsString(newSettingName);
        return settingValue;
    }

    /**
     * @see com.ixrezo.e3.platform.foundation.core.configuration.provider.common.IProviderWorker#setSettingValue(java.lang.String, java.lang.String)
     */
    public void setSettingValue(String settingName, String settingValue) 
    {
        if (s_logger.isDebugEnabled())
            s_logger.debug("Configuring " + m_familyName + "/" + settingName + " maps to " + settingValue);

        m_map.put(settingName, settingValue);
    }
    
    /**
     * @see com.ixrezo.e3.platform.foundation.core.configuration.provider.common.IProviderWorker#getSettingCount()
     */
    public int getSettingCount()
    {
        // Counts mapped names, not targets that resolve to a value.
        return m_map.size();
    }
        
    /**
     * Allows setting the family name as this mapping worker is specific to one setting family
     * @param familyName
     */
    public void setFamilyName(String familyName)
    {
        m_familyName = familyName;
    }
}
