package com.ixrezo.e3.platform.foundation.core.configuration.provider.common;

import com.ixrezo.e3.platform.foundation.core.configuration.ConfigurationException;
import com.ixrezo.e3.platform.foundation.core.util.concurrent.PlatformReentrantReadWriteLock;

import java.util.concurrent.locks.ReadWriteLock;

/**
 * Base class for all provider related objects, which has internal ProviderStorage
 * instance.
 */
public class ConfigObject 
{
    
    private ProviderStorage m_storage;

    private String m_uniqueName;

    private String m_displayName;

    private String m_description;

    private volatile PlatformReentrantReadWriteLock m_lock;
    
    
    /**
     * Create a configuration object with reference to a provider storage. 
     */
    public ConfigObject(ProviderStorage storage)
    {
        // Setting either name later also fills the other one while it is null.
        m_storage = storage;
        m_uniqueName = null;
        m_displayName = null;
        m_description = null;
    }    

    
    public void afterPropertySet()
    {
        if (null != m_storage)
        {
            // Registers under toString(), so the names must be set first. An object without
            // storage is not registered.
            m_storage.setObject(toString(), this);
        }
    }
    
    
    public ReadWriteLock getLock()
    {
        // Double-checked creation. The volatile field makes sure other threads see a fully built
        // lock.
        if (m_lock == null)
        {
            synchronized (this)
            {
                if (m_lock == null)
                {
                    m_lock = new PlatformReentrantReadWriteLock();
                }
            }
        }
        
        return m_lock;
    }
    
    /**
     * Copy the fields from the input object
     */
    public void merge(ConfigObject obj)
    {
        if (null == obj)
        {
            return;
        }
        
        // Storage, display name and description only fill gaps here. Values already set are kept.
        if (null == m_storage)
        {
            m_storage = obj.m_storage;
        }
        
        // Display names are compared ignoring case, and a null on either side never conflicts.
        if (null == m_displayName)
        {
            m_displayName = obj.m_displayName;
        }
        else
        {
            // The display name should be consistent and should never be replaced
            if (null != obj.m_displayName && !m_displayName.equalsIgnoreCase(obj.m_displayName))
            {
                throw new ConfigurationException(
                        "Cannot change the uniqueName for object " +
                        obj.toString() + " from " + obj.m_uniqueName + " to " + m_uniqueName);
            }
        }
        
        // The unique name is taken from obj, unless obj's is null.
        if (null != obj.m_uniqueName)
        {
            m_uniqueName = obj.m_uniqueName;
        }
        if (null == m_description)
        {
            m_description = obj.m_description;
        }
    }
    
    
    public ProviderStorage getStorage()
    {
        return m_storage;
    }


    public void setStorage(ProviderStorage storage)
    {
        this.m_storage = storage;
    }


    public String getUniqueName()
    {
        return m_uniqueName;
    }
 

    public void setUniqueName(String name)
    {
        m_uniqueName = name;
        
        // The display name is only filled when absent. An existing display name is kept.
        if (null == m_displayName)
        {
            m_displayName = name;
        }
    }    

    
    public String getDisplayName()
    {
        return m_displayName;
    }


    public void setDisplayName(String m_displayName)
    {
        this.m_displayName = m_displayName;
        
        if (null == m_uniqueName)
        {
            m_uniqueName = m_displayName;
        }
    }
    

    public String getDescription()
    {
        return m_description;
    }


    public void setDescription(String m_description)
    {
        this.m_description = m_description;
    }
    
    
    /**
     * Get the object string name: [Class Name] + " " + [Name].
     * @return string name of the object
     */      
    @Override
    public String toString()
    {
        return toStringStatic(getClass(), m_displayName, m_uniqueName);
    }
    
    
    /**
     * Static method for string name of a ConfigObject.
     * @param objectClass Class of the object
     * @param displayName Display name, used when not null
     * @param uniqueName Unique name, used when the display name is null
     * @return string name of the object
     */
    static public String toStringStatic(Class objectClass, String displayName, String uniqueName)
    {
        // toStringStatic(Schema.class, "Hotels", null) gives "Schema Hotels". If both names are
        // null, the result is "Schema null".
        StringBuilder str = new StringBuilder(objectClass.getSimpleName());
        str.append(" ");
        
        if (null != displayName)
        {
            str.append(displayName);
        }
        else
        {
            str.append(uniqueName);
        }
        
        return str.toString();
    }    
    

    public static String toObjectNameStatic(
            Class objectClass,
            String stringName)
    {
        // Inverse of toStringStatic: "Schema Hotels" with Schema.class gives "Hotels". A null
        // class or string gives null.
        if (objectClass != null && stringName != null)
        {
            String prefix = objectClass.getSimpleName() + " ";

            if (stringName.startsWith(prefix))
            {
                return stringName.substring(prefix.length());       
            }
            else
            {
                throw new IllegalArgumentException(
                        "The input string name (" + stringName +
                        ") " + " doesn't start with the class name (" +
                        prefix + ").");
            }
        }
        else
        {
            return null;
        }
    }
}
