package com.ixrezo.e3.platform.foundation.core.configuration.provider.las;

import com.ixrezo.e3.platform.foundation.core.configuration.ConfigurationException;
import com.ixrezo.e3.platform.foundation.core.configuration.frontend.IConfigurationSource;
import com.ixrezo.e3.platform.foundation.core.configuration.frontend.internal.ConfigurationCentralManager;
import com.ixrezo.e3.platform.foundation.core.configuration.provider.common.ConfigurationProviderUtils;
import com.ixrezo.e3.platform.foundation.core.configuration.provider.common.PROVIDER_PRIORITIES;
import com.ixrezo.e3.platform.foundation.core.configuration.provider.common.ProviderStorage;
import com.ixrezo.e3.platform.foundation.core.logging.EventLogEntry;

import java.util.List;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.InitializingBean;
import org.xml.sax.EntityResolver;

/**
 * Loads every file matching a pattern into its own ProviderStorage. The file extension picks the
 * backend.
 */
public class ProviderLASManager implements InitializingBean, IConfigurationSource {
   /** log4j <code>Logger</code> for debugging and logging. */
   private static final Logger LOGGER = Logger.getLogger( ProviderLASManager.class );
   
    /** event ID for a failure to load a configuration file */
   private static final int EVENT_ID_FILE_PROCESSING_ERROR = 3351;
   /** 
    * True if this provider registers itself and loads its files.
    */
   private boolean  m_isEnabled;
   /** Wildcard pattern to mark files to be loaded */
   private String   m_filenamePattern;
   /** For XML formats, fill in an EntityResolver, interface for locally
       resolving imported DTDs. */
   private EntityResolver m_entityResolver = null;
   /** Setting determines the priority order of this provider */
   private int      m_providerPriority = PROVIDER_PRIORITIES.NON_OVERRIDE_PRIORITY.getPriorityOrder();
   /** 
    * Set the behavior for processing files.  When false, any error will halt
    * processing all other configuration files.  When true, errors will be
    * logged and processing will continue, potentially missing files.
    */
   private boolean  m_isLenient = false;
   
   /**
    * Constructor
    */
   public ProviderLASManager() {
       super();
       // A new manager is enabled, uses the non-override priority, and halts on the first error.
       this.m_isEnabled = true;
   }
   
   /**
    * Called by the spring framework when all external properties have been set.
    * If enabled, the provider registers itself and loads its files.
    */
   @Override
   public void afterPropertiesSet()
   throws Exception
   {
       // A disabled manager neither registers nor loads anything here.
       if ( m_isEnabled )
       {
           // Registration happens before the first load, so the manager stays registered even if
           // that load throws.
           ConfigurationCentralManager.registerConfigurationSource( this );
           refresh();
       }
   }
   
   @Override
   public String toString()
   {
       return "Configuration." + this.getClass().getSimpleName()
               + "(" + this.m_filenamePattern + ")";
   }
   
   /**
    * Callback from the <code>ConfigurationCentralManager</code> to indicate
    * that new configuration information is available. Process all the
    * configuration files and create/update the resources.
    */
   @Override
   public void refresh()
   	   throws Exception
   {
	   List<String> fileList = null;
       LOGGER.info( this.getClass().getSimpleName()
               + ": Loading filenamePattern '" + this.m_filenamePattern + "'" );

       try
       {
    	   // Errors in resolving the pattern always throw, whatever the lenient setting. A null
    	   // list means there is nothing to load.
    	   fileList = ConfigurationProviderUtils.setFileResources( this.m_filenamePattern );
       }
       catch ( Exception exception )
       {
           throw new ConfigurationException( this.getClass().getName()
                   + "\t Failed to parse filename pattern '"
                   + this.m_filenamePattern
                   + "' with exception '"
                   + exception
                   + "'",
                   exception );
       }
       
       if( null != fileList )
       {
           for( String resource : fileList )
           {
               // Files are processed in list order, and the returned storage is discarded here. In
               // strict mode the first failing file stops all files after it.
               processFile( resource );
           }
       }
   }
   
   /**
    * Load the given XML or properties file into a new ProviderStorage.
    * @param file file to process
    * @return populated ProviderStorage object
    * @throws Exception
    */
   protected ProviderStorage processFile( String file )
           throws Exception
   {
	   LOGGER.debug( "\tLoading file " + file );
       
	   IProviderLASBackend backend = null;
	   // A storage is created even for files with other extensions. Such files get no backend, and
	   // an unloaded storage is returned.
	   ProviderStorage storage = this.getNewStorage();
       
       // The extension match is case-sensitive, so "CONFIG.XML" is neither XML nor properties.
       if ( file.endsWith( ".xml" ) )
       {
           ProviderLASPrivateXML xmlBackend = new ProviderLASPrivateXML();
           xmlBackend.setFilename( file );
           xmlBackend.setEntityResolver( this.m_entityResolver );
           backend = xmlBackend;
       }
       else if ( file.endsWith( ".properties" ) )
       {
           ProviderLASProperties propertiesBackend = new ProviderLASProperties();
           propertiesBackend.setFilename( file );
           backend = propertiesBackend;
       }
       
       try
       {
           if ( null != backend )
           {
               // Description, priority and storage are set before load, and
               // storage.afterPropertiesSet runs only after load has filled it.
               storage.setBackendDescription( backend.toString() );
               storage.setProviderPriority( this.m_providerPriority );
               backend.setStorage( storage );
               backend.load();
               storage.afterPropertiesSet();
           }
       }
       catch ( Exception exception )
       {
           // Lenient mode logs event 3351 at WARN level and returns the storage as it stood when
           // the error occurred. Strict mode rethrows, which ends the refresh.
           if ( m_isLenient )
           {
               EventLogEntry
               .logEvent( LOGGER,
                          Level.WARN,
                          EVENT_ID_FILE_PROCESSING_ERROR,
                          "Failed to load configuration file " + file,
                          exception );
           }
           else
           {
               throw exception;
           }
       }
       
       return storage;
   }
   
   /**
    * Create a <code>ProviderStorage</code> object to contain the information.
    * 
    * @return A default ProviderStorage object.
    */
   protected ProviderStorage getNewStorage()
   {
       // Subclasses may override this to supply a different storage.
       return new ProviderStorage();
   }
   
   /**
    * @see #m_isEnabled
    */
   public boolean getIsEnabled() {
       return m_isEnabled;
   }
   
   /**
    * @see #m_isEnabled
    */
   public void setIsEnabled( boolean isEnabled ) {
       this.m_isEnabled = isEnabled;
   }
   
   /**
    * @see #m_filenamePattern
    */
   public String getFilenamePattern() {
       return m_filenamePattern;
   }
   
   /**
    * @see #m_filenamePattern
    */
   public void setFilenamePattern( String filenamePattern ) {
       this.m_filenamePattern = filenamePattern;
   }

   /**
    * @see #m_entityResolver
    */
   public EntityResolver getEntityResolver()
   {
       return m_entityResolver;
   }

   /**
    * @see #m_entityResolver
    */
   public void setEntityResolver( EntityResolver entityResolver )
   {
       this.m_entityResolver = entityResolver;
   }
   
   /**
    * Returns the boolean value of if the current priority is the common override priority.
    * @see #m_providerPriority
    * @return getIsOverride True or false.
    */
   public boolean getIsOverride()
   {
       // Only an exact match counts. A priority set through setProviderPriority to any other value
       // reads as false.
       return ( this.m_providerPriority == PROVIDER_PRIORITIES.COMMON_OVERRIDE_PRIORITY.getPriorityOrder() );
   }

   /**
    * Sets the current priority value of the configuration source.
    * @param isOverride Boolean value representing if the priority is the common override source.
    * @see #m_providerPriority
    */
   public void setIsOverride( boolean isOverride )
   {
       // This overwrites any value given to setProviderPriority; whichever of the two setters runs
       // last wins.
       if ( isOverride )
       {
           this.m_providerPriority = PROVIDER_PRIORITIES.COMMON_OVERRIDE_PRIORITY.getPriorityOrder();
       }
       else
       {
           this.m_providerPriority = PROVIDER_PRIORITIES.NON_OVERRIDE_PRIORITY.getPriorityOrder();
       }
   }
   
   /**
    * Returns the behavior for file processing.  When true, errors will be logged
    * and processing will continue.  When false, errors will halt processing of all
    * configuration files.
    * @return True if errors will be ignored, false if errors will halt processing
    */
   public boolean getIsLenient()
   {
       return m_isLenient;
   }

   /**
    * Sets the behavior for the processing of files.
    * @param isLenient
    * @see {@link #m_isLenient}
    */
   public void setIsLenient(boolean isLenient)
   {
       this.m_isLenient = isLenient;
   }
   
   /**
	 * @see #m_providerPriority
	 */
	public int getProviderPriority() {
		return m_providerPriority;
	}

	/**
	 * @see #m_providerPriority
	 */
	public void setProviderPriority(int providerPriority) {
		this.m_providerPriority = providerPriority;
	}

}
