package com.ixrezo.e3.platform.foundation.core.configuration.provider.common;

import com.ixrezo.e3.platform.foundation.core.configuration.ConfigurationException;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * A ConfigObject that adds a data type, a validation rule, a default value and the Class resolved
 * from the data type.
 */
public class Setting extends ConfigObject
                     implements Serializable
{
    /** Trivial serialVersionUID to silence compiler warning. */
    private final static long serialVersionUID = 1L;

    /** This setting's unique data type. */
    private String m_dataType = null;
    /** The name of this Setting's validation rule. */
    private String m_validationRuleName;
    /** The guid of this Setting's validation rule. */
    private String m_validationRuleGuid;
    /** A default value for this Setting. */
    private String m_defaultValue;
    /** A Class to which this settings should be cast (if determinable). */
    private Class < ? > m_settingClass;
    


    /** Constructor. */
    public Setting()
    {
        super( null );
    }



    /**
     * Merge the given configuration object into this one.
     */
    @Override
    public void merge( ConfigObject obj )
    {
        super.merge( obj );
        
        // obj must be a Setting or null; any other type throws ClassCastException. The superclass
        // merge runs first and also receives a null obj.
        Setting setting = ( Setting )obj;
        if( null == setting )
        {
            return;
        }

        // Values already present on this object win; only null fields are filled from the merged
        // setting.
        if( null == m_dataType )
        {
            m_dataType = setting.m_dataType;
        }
        if( null == m_validationRuleName )
        {
            m_validationRuleName = setting.m_validationRuleName;
        }
        
        else if(    null != setting.m_validationRuleName
                 && ! m_validationRuleName.equalsIgnoreCase( setting.m_validationRuleName )
               )
        {
            // Two different non-null rule names conflict, with names compared ignoring case. A
            // null on either side never conflicts.
            throw new ConfigurationException( "Cannot change the validationRule"
                    + " for setting "
                    + setting.getDisplayName()
                    + " from "
                    + setting.m_validationRuleName
                    + " to "
                    + m_validationRuleName
                    );
        }
        
        // Unlike the other fields, the guid is always taken from the merged setting, even when it
        // is null.
        m_validationRuleGuid = setting.m_validationRuleGuid;
        
        if( null == m_defaultValue )
        {
            m_defaultValue = setting.m_defaultValue;
        }
        
        if( null == m_settingClass )
        {
            m_settingClass = setting.m_settingClass;
        }
    }
    

    
    /**
     * Return this setting's unique data type.
     * 
     * @return The data type for this setting as a String.
     */
    public String getDataType()
    {
        return m_dataType;
    }

    
    
    /**
     * Return this setting's data type as a Class, as determined when the
     * data type was set.
     * 
     * @return The data type for this setting as a Class, or null if unknown.
     */
    public Class < ? > getSettingClass()
    {
        return m_settingClass;
    }

    
    
    /**
     * Set the data type for this setting.
     * 
     * @param dataType The data type, represented with a fully qualified name.
     */
    public void setDataType( String dataType )
    {
        // The data type is stored even when it is null or empty. In that case any previously
        // resolved settingClass is kept.
        m_dataType = dataType;
        
        if( null == dataType
         || dataType.equals( "" )
          )
        {
            return;
        }
        
        // See if this setting's data type is one of the common
        // java.lang. primitive object primitives.
        
        m_settingClass = checkCommonDataTypes( dataType );
        // Lookup order is common names first, then the name as given, then the name with
        // "java.lang." prepended. For example, "Float" fails Class.forName but "java.lang.Float"
        // succeeds. If all three fail, settingClass stays null.
        if( m_settingClass != null )
            return;
        
        // Did not find it in the list, so try to build the class
        try
        {
            m_settingClass = Class.forName( dataType );
        }
        catch( ClassNotFoundException e )
        {
            m_settingClass = null;
            // Try to build the class by assuming that it is in java.lang
            try
            {
                m_settingClass = Class.forName( "java.lang." + dataType );
            }
            catch( ClassNotFoundException e1 )
            {
                m_settingClass = null;
            }               
        }
        
    }
    
    
    
    /**
     * Get this setting's default value.
     * 
     * @return This setting's default value
     */
    public String getDefaultValue()
    {
        return m_defaultValue;
    }
    
    
    
    /**
     * Set the default value for this setting.
     * 
     * @param defaultValue The default value for this setting
     */
    public void setDefaultValue( String defaultValue )
    {
        m_defaultValue = defaultValue;
    }

    
    
    /**
     * Return this setting's validation rule name.
     * 
     * @return String validation rule name
     */
    public String getValidationRuleName()
    {
        return m_validationRuleName;
    }

    
    
    /**
     * Set this setting's validation rule.
     * 
     * @param validationRuleName A String validation rule name to set in the context of this schema.
     */
    public void setValidationRuleName( String validationRuleName )
    {
        m_validationRuleName = validationRuleName;
    }

    
    
    /**
     * Return this setting's validation rule guid.
     * 
     * @return String validation rule guid.
     */
    public String getValidationRuleGuid()
    {
        return m_validationRuleGuid;
    }
    
    
    
    /**
     * Set this setting's validation rule.
     * 
     * @param validationRuleGuid A String validation rule guid to set in the context of this schema.
     */
    public void setValidationRuleGuid( String validationRuleGuid )
    {
        m_validationRuleGuid = validationRuleGuid;
    }
    
    
    
    /**
     * Check the parameter against a list of common types that may match the data type.
     * 
     * @param dataType Check this available data type.
     * 
     * @return A common class that maps to the given data type.
     */
    Class < ? > checkCommonDataTypes( String dataType )
    {
        // Fully qualified names must match exactly, while short names match ignoring case. For
        // example, "long" maps to Long, and "int" also maps to Integer. "java.lang.string" matches
        // nothing and yields null.
        Class < ? > dataTypeClass = null;
        
        if(    "java.lang.String".equals( dataType )
            || "String".equalsIgnoreCase( dataType ) )
        {
            dataTypeClass = String.class;
        }
        else if(    "java.lang.Boolean".equals( dataType )
                 || "Boolean".equalsIgnoreCase( dataType ) )
        {
            dataTypeClass = Boolean.class;
        }
        else if(    "java.lang.Byte".equals( dataType )
                 || "Byte".equalsIgnoreCase( dataType ) )
        {
            dataTypeClass = Byte.class;
        }
        else if(    "java.lang.Short".equals( dataType )
                 || "Short".equalsIgnoreCase( dataType ) )
        {
            dataTypeClass = Short.class;
        }
        else if(    "java.lang.Integer".equals( dataType )
                 || "Integer".equalsIgnoreCase( dataType )
                 || "int".equalsIgnoreCase( dataType )
               )
        {
            dataTypeClass = Integer.class;
        }
        else if(    "java.lang.Long".equals( dataType )
                 || "Long".equalsIgnoreCase( dataType ) )
        {
            dataTypeClass = Long.class;
        }
        else if(    "java.lang.Double".equals( dataType )
                 || "Double".equalsIgnoreCase( dataType ) )
        {
            dataTypeClass = Double.class;
        }
        
        return dataTypeClass;
    }
    
    
    
    /** 
     * Custom serialization writing only the data type, the default value
     * and the name of the setting class.
     */
    private void writeObject(ObjectOutputStream out) throws IOException
    {
        // Only the data type, the default value and the class name are written. The validation
        // rule name and guid come back null after reading. The version int must stay first.
        out.writeInt( 1 );  //  Version number
        
        // send the strings unchanged
        out.writeObject( m_dataType );
        out.writeObject( m_defaultValue );
        
        // Send the class name to find the class on the other side
        out.writeObject( null == m_settingClass ? null : m_settingClass.getName() );
    }

    /** 
     * Custom de-serialization matching writeObject.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException 
    {
        // The version value is read and discarded. Fields must be read in the same order
        // writeObject wrote them.
        in.readInt();      //   Version number
        
        this.m_dataType = (String)in.readObject();      // Read back the data strings
        this.m_defaultValue = (String)in.readObject();
        
        // Look up the setting class from its name
        String className = (String)in.readObject();
        // The named class must be loadable on the reading side, otherwise ClassNotFoundException
        // is thrown.
        this.m_settingClass = null == className ? null : Class.forName( className );
    }
}
