package com.ixrezo.e3.platform.foundation.core.configuration.provider.las;

import com.ixrezo.e3.platform.foundation.core.configuration.ConfigurationException;
import com.ixrezo.e3.platform.foundation.core.configuration.provider.common.ConfigurationProviderUtils;
import com.ixrezo.e3.platform.foundation.core.configuration.provider.common.IProviderBackendCallback;
import com.ixrezo.e3.platform.foundation.core.configuration.provider.common.SchemaMapEntry;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.apache.log4j.Logger;

/**
 * Load all the managed data from a Properties file and store it for the central front end adds.
 * 
 */
public class ProviderLASProperties implements IProviderLASBackend
{
    private static final Logger LOGGER = Logger
        .getLogger(ProviderLASProperties.class);
    /**
     * Every value from the file goes into this one schema, which has no striping attributes.
     */
    private static final String SCHEMA_NAME = "NoSchema";

    private IProviderBackendCallback m_callback;
    private String m_filename;
    /** A prefix for the families determined while loading the data */
    private String m_familyPrefix = null;
    
    /**
     * Implement base class requirement for a printable representation.
     */
    public String toString()
    {
        return getClass().getSimpleName() + " on file \n" + m_filename + "(familyPrefix = " + m_familyPrefix + ")";
    }

    /**
     * @see com.ixrezo.e3.platform.foundation.core.configuration.
     *                 provider.common.IProviderBackend#setStorage(com.ixrezo.e3.
     *                     platform.foundation.core.configuration.provider.common.
     *                         IProviderBackendCallback)
     */
    public void setStorage(IProviderBackendCallback callback)
    {
        m_callback = callback;
    }

    /**
     * Set the source file name property.
     * 
     * @param filename
     *            The source file name.
     */
    public void setFilename(String filename)
    {
        m_filename = filename;
    }

    /**
     * Return the file name from which we are loading.
     * 
     * @return The file name
     */
    public String getFilename()
    {
        return m_filename;
    }

    /*
     * Loads the properties file and hands its settings to the callback.
     */
    public void load()
    {
        Properties propertyList = new Properties();
        String loadingFile = "Loading '" + m_filename + "'";
        LOGGER.debug(loadingFile);

        // Try to open the file
        try
        {
            InputStream inputStream = ConfigurationProviderUtils.openInputStream(m_filename, null);
            try
            {
                // Properties.load parses key=value lines, so every key and value read back below is a
                // String.
                propertyList.load(inputStream);
            }
            finally
            {
                ConfigurationProviderUtils.closeInputStream(inputStream);
            }
        }
        catch (Exception e)
        {
            throw new ConfigurationException("Failed " + loadingFile, e);
        }

        // Create the default schema
        m_callback.addSchema(SCHEMA_NAME, null);

        // And a root entry for the schema mapping
        SchemaMapEntry schemaMapEntry = new SchemaMapEntry();
        schemaMapEntry.setApplicationName("");
        schemaMapEntry.setApplicationGuid("");
        schemaMapEntry.setFamilyName("");
        schemaMapEntry.setSchemaName(SCHEMA_NAME);
        schemaMapEntry.setSchemaGuid("");

        // A single schema map entry, keyed by the empty family name, points at SCHEMA_NAME. Its
        // other fields are empty.
        m_callback.addSchemaMapEntry("", schemaMapEntry);

        // Copy the properties into the managed store
        for (Map.Entry me: propertyList.entrySet())
        {
            // Create an empty attribute value list
            List<String> attributeValueList = new ArrayList<String>();

            // Extract the key and value off the properties entry
            String propertyKey = (String)me.getKey();
            String settingValue = (String)me.getValue();
            // Trailing whitespace is removed, e.g. "Air/Timeout=30 " stores "30". Properties
            // iterates in hash order, not file order.
            settingValue = settingValue.trim();

            /**
             * Store the setting away and keep a list of the families. Setting
             * values must start as string data types.
             */
            int delimiterPosition = propertyKey.indexOf('/');
            // Keys without '/' are skipped. The split is at the first '/', so "Air/Retry/Max"
            // gives family "Air" and setting "Retry/Max". Both parts are then trimmed.
            if (-1 != delimiterPosition)
            {
                // Get the family and setting names using the / as the
                // delimiter.
                String familyName = propertyKey.substring(0,
                    delimiterPosition);
                String settingName = propertyKey.substring(delimiterPosition + 1);
                familyName = familyName.trim();
                settingName = settingName.trim();
                // Consume into family prefix, if possible
                m_familyPrefix = ConfigurationProviderUtils.getCommonPrefix(m_familyPrefix, familyName);
                LOGGER
                    .debug("\tFound setting '" + familyName + "/" + settingName
                        + "' = " + settingValue);

                // Save off the schema name and family names
                if (null == familyName || "".equals(familyName))
                    throw new ConfigurationException(
                        "Unsupported null or empty family name found while parsing "
                            + getFilename());

                // Add the family
                m_callback.addFamily(familyName, null, null);

                // A key such as "Air/" fails here, after family "Air" has already been added.
                if (null == settingName || "".equals(settingName))
                    throw new ConfigurationException(
                        "Unsupported null or empty setting name found while parsing "
                            + getFilename());

                    // Give the setting a default type based solely on the fact
                    // that we read it as a string from the properties file
                    m_callback.addSetting(familyName, settingName, null, null, "String", null);
                    // The attribute value list stays empty, to match SCHEMA_NAME having no
                    // striping attributes.
                    m_callback.addSettingValue(SCHEMA_NAME, attributeValueList,
                        familyName, settingName, settingValue);
            }
        }

        // Passed on only after every entry, since each key's family feeds m_familyPrefix.
        m_callback.setFamilyPrefix(m_familyPrefix);
        m_callback.setBackendDescription(toString());
    }

}
