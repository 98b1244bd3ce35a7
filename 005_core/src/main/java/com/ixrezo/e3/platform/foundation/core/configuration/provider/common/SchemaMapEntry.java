/*
 * Carries the identifying strings of one schema entry: the owning application's name, GUID and
 * version, a family name, and the schema's own name and GUID. Every field starts as null and is
 * read and written only through its plain getter and setter, with no validation, so callers must
 * handle any field being unset.
 */
package com.ixrezo.e3.platform.foundation.core.configuration.provider.common;

public class SchemaMapEntry
{
    /**
     * Nothing checks that the application fields, or the schema fields below, are set together, so
     * an entry may carry any subset of them.
     */
    private String m_applicationName = null;
    private String m_applicationGuid = null;
    private String m_applicationVersion = null;

    private String m_familyName = null;

    private String m_schemaName = null;
    private String m_schemaGuid = null;
    


    /** Constructor. */
    public SchemaMapEntry()
    {
        super();
    }


    
    public String getApplicationGuid()
    {
        return m_applicationGuid;
    }


    
    public void setApplicationGuid(String applicationGuid)
    {
        m_applicationGuid = applicationGuid;
    }


    
    public String getApplicationName()
    {
        return m_applicationName;
    }


    
    public void setApplicationName(String applicationName)
    {
        m_applicationName = applicationName;
    }


    
    public String getApplicationVersion()
    {
        return m_applicationVersion;
    }


    
    public void setApplicationVersion(String applicationVersion)
    {
        m_applicationVersion = applicationVersion;
    }


    
    public String getFamilyName()
    {
        return m_familyName;
    }


    
    public void setFamilyName(String familyName)
    {
        m_familyName = familyName;
    }



    public String getSchemaGuid()
    {
        return m_schemaGuid;
    }


    
    public void setSchemaGuid(String schemaGuid)
    {
        m_schemaGuid = schemaGuid;
    }


    
    public String getSchemaName()
    {
        return m_schemaName;
    }


    
    public void setSchemaName(String schemaName)
    {
        m_schemaName = schemaName;
    }

}
