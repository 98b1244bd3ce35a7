package com.ixrezo.e3.platform.foundation.core.configuration.provider.las;

import com.ixrezo.e3.platform.foundation.core.beans.IInitializingBean;

import java.util.Map;

import org.springframework.util.StringUtils;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
* A helper class for XMLProviders to aide in resolving entities within
* the XML configuration files. This type of resolver will
* substitute local system files within xml configuration files in place
* of their remote hosted counter parts. The rules for matching
* is provided through a map of key-value pairs which represent
* the hosted value and a local system file prefix. A systemId that is
* a key of the map is resolved to the file of the same name under the
* prefix given as its value.
*/
public class ProviderEntityResolver
implements EntityResolver, IInitializingBean
{
   /** String representation of a file URL.  */
   private static final String FILE = "file://";

   /** String of a forward slash.  */
   private static final String FORWARDSLASH = "/";

   /** Map of one key (original urls) to the new local value. */
   private Map <String, String> m_keyValuePairEntitySubstitutions = null;

   /**
    * Gets the map of key-value pair entities to be substituted.
    */
   public Map <String, String> getKeyValuePairEntitySubstitutions() 
   {  
   	return m_keyValuePairEntitySubstitutions;
   }

   /**
    * Sets the map of key-value pair entities to be substituted.
    */
   public void setKeyValuePairEntitySubstitutions(
   	Map <String, String> keyValuePairEntitySubstitutions) 
   {
  	m_keyValuePairEntitySubstitutions = keyValuePairEntitySubstitutions;
   }

   /**
    * Callback method used by the XML parser.
    * Makes a decision whether or not to return a local entity
    * for a hosted entity determined through a rule set.
    */
   public InputSource resolveEntity( String publicId, String systemId ) throws SAXException
   {
       // Without a map the resolver should default to standard processing.
       if ( m_keyValuePairEntitySubstitutions == null )
       {
           // Returning null lets the SAX parser open the systemId itself.
           return null;
       }
       
       // Only systemIds that are keys of the map are substituted.
       if ( m_keyValuePairEntitySubstitutions.containsKey(systemId) )
       {
           String filename = systemId.replace(FILE, "");
           filename = StringUtils.cleanPath(filename);
           filename = StringUtils.getFilename(filename);
           
           // Handle the case of the path ending with a slash
           if (systemId.endsWith(FORWARDSLASH)) 
           {
               // A systemId ending in "/" yields an empty filename, so the mapped value is used as
               // it stands.
               return new InputSource(m_keyValuePairEntitySubstitutions.get(systemId) + filename);
           }
           
           return new InputSource(
       	    	m_keyValuePairEntitySubstitutions.get(systemId)
       	    	+ FORWARDSLASH 
       	    	+ filename);
       }
       
       // If no match can be made, default to whatever normal processing would say.
       return null;
   }
   
   /**
    * Drop any substitution configured for an empty key.
    */
   public void afterPropertiesSet() throws Exception
   {
	if( null != m_keyValuePairEntitySubstitutions )
	{
	     // An empty systemId is then never substituted. The configured map must be mutable, or
	     // remove throws UnsupportedOperationException.
	     m_keyValuePairEntitySubstitutions.remove("");
	}
   }


}
