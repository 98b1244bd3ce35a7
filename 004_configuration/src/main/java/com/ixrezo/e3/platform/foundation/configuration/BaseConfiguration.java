package com.ixrezo.e3.platform.foundation.configuration;

import com.ixrezo.e3.platform.foundation.core.configuration.ConfigurationException;
import com.ixrezo.e3.platform.foundation.core.configuration.ConfigurationNoSuchSettingException;
import com.ixrezo.e3.platform.foundation.core.configuration.provider.common.IConfigurationMap;
import com.ixrezo.e3.platform.foundation.core.monitoring.IMonitorContext;
import com.ixrezo.e3.platform.foundation.core.monitoring.IMonitorCounterFamily;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.InvalidPropertiesFormatException;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.Set;

import org.apache.commons.io.IOUtils;
import org.apache.log4j.Logger;

/**
 * The base implementation of IConfiguration, contains basic init and getters.
 */

public abstract class BaseConfiguration extends StcsTypeConverter
        implements IConfiguration, IEnumerableConfigValues {
    /**
     * Log4j logger for this class.
     */
    public static final Logger LOGGER = Logger.getLogger(BaseConfiguration.class);

    /** The default striping sequence, siteId->locale */
	public static final List<? extends StripingAttribute> DEFAULT_STRIPING_ATTRIBUTES = Arrays
			.asList(StripingAttribute.SITEID_ATTRIBUTE,
					StripingAttribute.LOCALE_ATTRIBUTE);

	/** Name of System Property to specify the root folder containing BizConfig XML files */
	public static final String SYSTEM_PROPERTY_BIZCONFIG_ROOT = "bizconfig.root";

	/** Name of System Property to specify the server container Catalina base location */
	public static final String SYSTEM_PROPERTY_CATALINA_BASE = "catalina.base";
	
	/** BizConfig folder */
    protected static String s_bizConfigFolder = new BizConfigFolderLocator().find();
	
	/**
	 * Static, so it switches classpath fallback on or off for every configuration in the JVM at
	 * once.
	 */
	private static boolean s_testMode = false;
    
	/**
	 * Volatile so that the double-checked lazy loads publish a fully built ConfigurationData to
	 * other threads.
	 */
	protected volatile ConfigurationData m_configurationData = null;
	
	protected IConfigurationEventListener m_listener;
	
    /**
     * This class has all the configuration data
     */
    static class ConfigurationData {
        /** Meta-data about the configuration entries */
        ConfigurationMetaData m_metaData = new ConfigurationMetaData(); 
        
        /** The actual entries in the properties file, i.e. key value pairs */
        IConfigurationMap<? extends ConfigKey, ? extends String> m_entries = null;

        /** The order in which the attributes appear in the key attributes */
        List<? extends StripingAttribute> m_attributes = DEFAULT_STRIPING_ATTRIBUTES;

        /**
         * The read-only view returned by getAllStripingAttributes; setStripingAttributes rebuilds
         * it whenever the list is replaced.
         */
        private List<StripingAttribute> m_unmodifiableAttributeList = Collections.unmodifiableList(m_attributes);
        
        void setAttributesForKey(String configKey, List<StripingAttribute> attributes) {
        	m_metaData.setApplicableStripingAttributes(configKey, attributes);
        }
        
        /**
         * Sets the striping attributes for this configuration
         */
        public void setStripingAttributes(List<? extends StripingAttribute> attrList) {
        	m_attributes = attrList;
        	m_unmodifiableAttributeList = Collections.unmodifiableList(m_attributes);
        }
        
        /**
         * Returns the striping attribues configured for these entries.
         */
        public List<? extends StripingAttribute> getAllStripingAttributes() {
            return m_unmodifiableAttributeList;
        }
        

		/**
		 * Narrows the key's default attributes to those used with the request's siteid or one of
		 * its ancestors. The result is cached per key and siteid. Keys without a siteid attribute
		 * get the metadata list unchanged.
		 */
		public List<StripingAttribute> getApplicableStripingAttributes(
				String configKey, IStripingContext ctx) {
			
			List<StripingAttribute> theDefault = m_metaData.getApplicableStripingAttributes(configKey);
			List<StripingAttribute> keySpecificAttributes = null;
			// A key missing from the file has no attributes; it is then looked up bare and not found.
			if (theDefault == null) theDefault = Collections.<StripingAttribute>emptyList();
			
			if (theDefault.contains(StripingAttribute.SITEID_ATTRIBUTE)) {
				try {
					// We care only for siteid
					Object siteIdObj = ctx.getAttributeValue(StripingAttribute.SITEID_ATTRIBUTE);
					// An absent siteid resolves as siteid 0.
					if (siteIdObj == null) siteIdObj = "0"; // Rely on the key, all the way up to 0
					// A non-numeric siteid throws NumberFormatException, which is caught below,
					// and the uncached default list is returned.
					Integer siteId = Integer.parseInt(siteIdObj.toString());
					
					// Cached per siteid to avoid looking up siteids
					// and constructing list of StripingAttributes on every call
					keySpecificAttributes = m_metaData.getApplicableStripingAttributes(configKey, siteId);
					if (keySpecificAttributes == null) {
						List<StripingAttribute> attributeList = new ArrayList<StripingAttribute>();
						List<String> siteIds = getCurrentSiteidHierarchyAsList(siteId, ctx);
						for (StripingAttribute attribute : theDefault) {
							Set<String> siteIdsUsedWithAttribute = m_metaData.getSiteidsUsedWithAttribute(attribute.getAttributeName());
							// Attributes never seen alongside any siteid are dropped.
							if (siteIdsUsedWithAttribute == null || siteIdsUsedWithAttribute.isEmpty()) {
								// Attribute is not used with any siteid, so it is not applicable
							}
							else {
								// A null entry means the attribute appears in a key with no
								// siteid, which makes it apply to every siteid.
								if (siteIdsUsedWithAttribute.contains(null) /* i.e. the one used in the top-level key */) {
									attributeList.add(attribute);
								}
								else {
									// Check to see if this is used with any siteids in the current flow
									for (String site : siteIds) {
										if (siteIdsUsedWithAttribute.contains(site)) {
											// This attribute is applicable, one of the siteIds is linked to it
											attributeList.add(attribute);
											// One matching ancestor is enough.
											break;
										}
									}
								}
							}
						}

						// Stored even when empty, so later calls for the same key and siteid skip
						// the hierarchy walk.
						m_metaData.setApplicableStripingAttributes(configKey, siteId, attributeList);
						keySpecificAttributes = attributeList;
					}
				}
				catch (NumberFormatException ex) {
					// Occurs on badly configured siteids. Ignore, and use the default below.
				}
			}
			else {
				keySpecificAttributes = m_metaData.getApplicableStripingAttributes(configKey);
			}
			if (keySpecificAttributes == null) {
				// In case some exception occurred above
				keySpecificAttributes = theDefault;
			}
			return keySpecificAttributes;
		}

		/**
		 * Uses given {@link IStripingContext} and current Siteid value 
		 * @param currentSiteId 
		 * @param ctx
		 * @return - List of current siteId, parent, grand-parents and so on
		 */
		private List<String> getCurrentSiteidHierarchyAsList(Integer currentSiteId,
				IStripingContext ctx) {
			
			ArrayList<String> siteids = new ArrayList<String>();
			String siteIdObj = currentSiteId.toString();
			if (siteIdObj != null) {
				siteids.add(siteIdObj);
				Object parentSiteId = siteIdObj;
				// Follows parents until getParentValue returns null. For example, if 12's parent
				// is 1 and 1's parent is 0, the list is ["12", "1", "0"].
				while ((parentSiteId = ctx.getParentValue(StripingAttribute.SITEID_ATTRIBUTE, parentSiteId)) != null) {
					siteids.add(parentSiteId.toString());
				}
			}
			return siteids;
		}

     }

    /**
     * Sets the data fetched from the property file.
     * 
     * @param newData - Configured attributes, metadata and entries in properties.
     */
    protected void setConfigurationData(ConfigurationData newData) {
        m_configurationData = newData;
    }
    
    protected static void setTestMode(boolean testMode) {
    	BaseConfiguration.s_testMode = testMode;
    }
    
    protected static boolean isInTestMode() {
    	return BaseConfiguration.s_testMode;
    }
    
    /**
     * Get the configuration entries (from internal cache).
     * This is a lazy loaded caching scheme.
     * @return The configuration entries, maybe empty, i.e. no entries in the file
     */
    protected ConfigurationData getConfigurationData() {
        // Double-checked locking; the volatile field lets the outer check skip the lock once data
        // is loaded.
        if (m_configurationData == null) {
            synchronized(this) {
            	if (m_configurationData == null) {
            		String file = getPropertyFilePath();
            		ConfigurationData configData = loadEntriesFrom(file);
            		setConfigurationData(configData);
            	}
            }
        }        
        return m_configurationData;
    }
    
    
    // ### Open & Enumerable Configuration interface
     
    public List<? extends StripingAttribute> getStripingAttributes() {
    	// Forces the lazy load so the attribute list below exists.
    	if (m_configurationData == null) {
    		getConfigurationEntries(); // Call on Raw Resolution load
    	}
        // Returns the stored list itself, not the read-only view from getAllStripingAttributes.
        return m_configurationData.m_attributes;
    }
    
    public IConfigurationEventListener getConfigurationEventListener() {
    	return m_listener;
    }
    
    public void setConfigurationEventListener(IConfigurationEventListener listener) {
    	m_listener = listener;
    }
    
    // ### Enumerable Config specific methods 
    
    private IMonitorCounterFamily m_monitorCounterFamily;
    
    public IMonitorCounterFamily getMonitorCounterFamily() {
    	return m_monitorCounterFamily;
    }
    
    /**
     * Attach the counter family to this bizconfig to start
     * collecting bizconfig statistics.
     * 
     * @param mFamily
     */
	public void setMonitorCounterFamily(IMonitorCounterFamily mFamily) {
		m_monitorCounterFamily = mFamily;
	}

    /**
     * Get the path and file name for the property file, including prefix paths to the resource(s).<br/>
     * 
     * @return the property file path, with package and class info
     */
    public String getPropertyFilePath() {
    	return getPropertyFilePath(getBizConfigClass());
    }

    /**
     * Returns the Class object of biz config definition interface.<br/>
     * Subclass of BaseConfiguration MAY override this method to allow central resolution
     * and support inheritance of biz configs.
     * 
     * @return - the bizconfig interface implemented by this configuration
     */
    public Class getBizConfigClass() {
    	// Returns the runtime class by default. An override changes both the file name searched
    	// for and the classloader used for classpath lookups.
    	return this.getClass();
    }
    
    /**
     * Checks, in order: the XML file and the plain file under the bizconfig folder,
     * then (in test mode only) the XML file and the plain file in the classpath.
     */
    public String getPropertyFilePath(Class forThisCls) {
        // Get package parts
        String pkg = forThisCls.getPackage().getName().replace('.',
                File.separatorChar);

        // Get class part
        String cls = forThisCls.getSimpleName(); 
        // For example, class com.x.Foo gives "com/x/Foo.properties", using the platform separator.
        String packageFilePath = pkg + File.separatorChar + cls
                + ".properties";
        String qualifiedFilePath = packageFilePath;

        // Support loading property files from bizconfig/ folder
        String bizConfigFolder = getBizConfigFolder();
		if (bizConfigFolder != null) {
			// Joined with no separator added. Folders found from catalina.base or the relative
			// paths already end with one, but a bizconfig.root value is used as given. If no
			// folder was found, the path is relative to the working directory.
			qualifiedFilePath = bizConfigFolder
					+ qualifiedFilePath;
		} else {
			LOGGER.warn("Bizconfig folder is not found");
		}        
        String xmlFilePath = qualifiedFilePath + ".xml";


        File file = new File(xmlFilePath);
        // The ".xml" variant takes precedence over the plain file.
        if (file.exists()) {
            return xmlFilePath;
        }
        file = new File(qualifiedFilePath);
        if (file.exists()) {
            return qualifiedFilePath;
        }

        // Only in test mode may the file be loaded from the classpath
        if (!BaseConfiguration.s_testMode)
            throw new ConfigurationException(
                    "Could not locate a properties file for " + forThisCls.getName()
                            + ". Tried paths = " + xmlFilePath + ", AND "
                            + qualifiedFilePath);

        LOGGER.warn("BizConfig file not found in filesystem. Looking in classpath (to support QA)");
        // The classpath is searched with the package-relative path only, XML first.
        // getInputStreamFrom later resolves the returned path through the same classloader.
        String resourcePath = packageFilePath.replace(File.separatorChar, '/');
        String xmlResourcePath = resourcePath + ".xml";
        if (getBizConfigClass().getClassLoader().getResource(xmlResourcePath) == null) {
            if (getBizConfigClass().getClassLoader().getResource(resourcePath) == null)
                throw new ConfigurationException(
                        "Could not locate a properties file for " + forThisCls.getName()
                                + ". Tried classpath & paths = " + xmlFilePath + ", AND "
                                + qualifiedFilePath);
            else
                return resourcePath;
        }
        return xmlResourcePath;
    }
    
    /**
     * Lazy get method to return the configuration entries as a map.
     * 
     * @return the configuration entries, maybe empty if no entries were found in the file
     */
    public IConfigurationMap<? extends ConfigKey, ? extends String> getConfigurationEntries() {
    	if (m_configurationData == null) {
    		synchronized (this) {
    			if (m_configurationData == null) {
    				String file = getPropertyFilePath();
    				ConfigurationData configData = loadEntriesFrom(file);
    				setConfigurationData(configData);
    			}
    		}
    	}
    	return m_configurationData.m_entries;
    }
        
    public ConfigurationMetaData
    getMetaData() {
    	if (m_configurationData == null) {    		
    		String file = getPropertyFilePath();
    		ConfigurationData configData = loadEntriesFrom(file);
    		setConfigurationData(configData);
    	}
    	return m_configurationData.m_metaData;
    }
    
    @SuppressWarnings("unchecked")
	public <T extends Collection> Set<T> listAllValuesOf(String property, Class<T> cls, Class<?> rawType) {
        return getMetaData().getAllValuesOf(property, cls, rawType);
    }
    
    public <T> Set<T> listAllValuesOf(String property, Class<T> cls) {
    	return getMetaData().getAllValuesOf(property, cls);
    }

    /**
     * Resolves configuration with the given striping context.
     * 
     * @param configurationName The name of a configuration property.
     * @param ctx The striping context, must be non-null.
     * @return The found configuration value
     */
    public String getConfigurationValue(String configurationName,
            IStripingContext ctx) {
    	
    	// Rejected up front; a null context would otherwise build a key with no attributes.
    	if (ctx == null) {
    		throw new ConfigurationException("Striping Context must be non-null");
    	}
    	
    	IConfigurationEventListener eventListener = m_listener;
    	// Events go to both this configuration's listener and the request's own listener.
    	if (ctx instanceof IEventListeningContext) {
         	eventListener = new CompositeEventListener(m_listener, 
         			((IEventListeningContext) ctx).getListener());
         }

		String randomRequestNumber = null;
    	if (LOGGER.isDebugEnabled() || eventListener != null) {
    		// Correlation prefix for debug lines and listener callbacks. It is built only when
    		// something will consume it, and is null otherwise.
    		randomRequestNumber = System.currentTimeMillis() + "-" + Math.random() * 1000 + ":: ";
    	}
    	
        ConfigurationData data = getConfigurationData();

    	// Up the counter
		IMonitorContext monitorContext = null;
		// Each begin is closed by exactly one end: false just before the not-found throw, true on
		// success.
		if (m_monitorCounterFamily != null) {
			monitorContext = m_monitorCounterFamily.begin(STCS_GET_CONFIGURATION_VALUE); 
		}

        List<? extends StripingAttribute> attributes = data.getApplicableStripingAttributes(configurationName, ctx);
        IConfigurationMap<? extends ConfigKey, ? extends String> configMap = data.m_entries;
        
        // Initially holds the request's value for each applicable attribute plus the lowercased
        // setting name, e.g. {siteid=12, locale=en_US, configKey=curcode}.
        ConfigKey key = buildKeyFrom(attributes, ctx);
        key.put("configKey", configurationName.toLowerCase());
        
        if (LOGGER.isDebugEnabled())
        	LOGGER.debug(randomRequestNumber + "- Trying - " + key);

    	if (eventListener != null) {
    		eventListener.attemptToResolveValueWithKey(configurationName, key, randomRequestNumber);
    	}
        String value = null;

        value = configMap.get(key);
        // Falls back one step at a time, replacing the last present attribute with its parent,
        // until a value is found or no attribute is left.
        while (value == null) {
            key = buildKeyFrom(key, attributes, ctx);
            // Null means every attribute has been stripped, and the key holding only configKey has
            // already been tried.
            if (null == key) {
            	if (LOGGER.isDebugEnabled())
	            	LOGGER.debug(randomRequestNumber + "- Configuration Entry for " + configurationName
	                        + " not found. Striping Attributes in request context were "
	                        + buildKeyFrom(attributes, ctx).toString());
            	if (eventListener != null) {
            		eventListener.resolutionFailed(configurationName, randomRequestNumber);
            	}
            	if (monitorContext != null) {
            		m_monitorCounterFamily.end(monitorContext, false); // Not a successful end of this request
            	}
                throw new ConfigurationNoSuchSettingException("Configuration Entry for " + configurationName
                        + " not found.");
            }

            if (LOGGER.isDebugEnabled())
            	LOGGER.debug(randomRequestNumber + "- Trying - " + key);

        	if (eventListener != null) {
        		eventListener.attemptToResolveValueWithKey(configurationName, key, randomRequestNumber);
        	}
        	value = configMap.get(key);
        }

        if (LOGGER.isDebugEnabled())
        	LOGGER.debug(randomRequestNumber + "- For " + configurationName + " - Returning - " + value);
        
        if (eventListener != null) {
    		eventListener.resolutionSucceeded(configurationName, key, value, getMetaData(), randomRequestNumber);
    	}
        
		if (monitorContext != null) {
        	m_monitorCounterFamily.end(monitorContext, true);	// successful end of this request
        }
    	return value;
    }

    /**
     * Builds the config key based on list of attributes.
     *
     * @param ctx - striping information
     * @param attributes - the configured attributes of this configuration
     * 
     * @return a key configuration, mostly striping attributes.
     */
    protected ConfigKey buildKeyFrom(List<? extends StripingAttribute> attributes, IStripingContext ctx) {
        ConfigKey key = new ConfigKey();
        
        if (ctx != null) {
	        for (StripingAttribute attribute :attributes) {
	            String name = attribute.getAttributeName();
	            Object value = ctx.getAttributeValue(attribute);
	            // Attributes the context has no value for are left out of the key.
	            if (value != null) {
	                key.put(name, value.toString());
	            }
	        }
        }
        
        return key;
    }
   
    /**
     * Builds the next level config key using the given sequence of attributes. The parent value
     * of last configuration attribute is mapped to the new config key.
     * 
     * Attributes needs to be in the same order as the entry keys in properties file.
     * Otherwise, internal logic of maintaining the configuration values entries 
     * is broken and have no desired striping behaviour.
     * 
     * @param key - current key configuration
     * @param attributes - configured attributes of this key
     * @param ctx - the object which provides the parent value corresponding to configuration attributes
     * 
     * @return a new key configuration with parent value of last attribute applied
     */
    protected ConfigKey buildKeyFrom(ConfigKey key, List<? extends StripingAttribute> attributes, IStripingContext ctx) {
        // The given key is updated in place
        ConfigKey newkey = key;
        
        // Traverse and update the parent value of last attribute in the current key configuration 
        int size = attributes.size();
        // Scans from the end so the last attribute still present is generalised first. With
        // [siteid, locale], locale climbs its parents and is then removed; only then does siteid
        // move up, and locale is reset.
        for (int i = size - 1; i >= 0; i--) {
            StripingAttribute attr = attributes.get(i);
            String keyName = attr.getAttributeName();
            Object childValue = key.get(keyName);
            if (childValue != null) {
                Object parentValue = (ctx != null) ? ctx.getParentValue(attr, childValue) : null;
                if (parentValue != null) {
                    newkey.put(keyName, parentValue.toString());
                }
                else {
                    // With no parent the attribute is dropped, so the next call generalises the
                    // attribute before it.
                    newkey.remove(keyName);
                }

                // parent value of a given striping attribute is valid only as long as the current
                // value of rest of the parent attributes is valid.
                // Hence, reset those values
                for (int j = i + 1; j < size; j++) {
					StripingAttribute resetAttr = (StripingAttribute) attributes
							.get(j);
                    newkey.reset(resetAttr.getAttributeName());
                }
                // Exactly one attribute changes per call.
                return newkey;
            }
        }
        // No striping attribute is left in the key.
        return null;
    }
       
    /**
     * This method returns the InputStream referred to by <code>path</code>.
     * It first tries to load it using the absolute path and then using a ClassLoader.
     * It attempt obtains a file reference from the ClassLoader obtained from
     * the concrete {@link java.lang.Class} object.
     *
     * @param path - the location of the input stream.
     * @return the InputStream referred to by the path.
     * @exception IOException if an I/O error occurs opening the file.
     */
   protected InputStream getInputStreamFrom(String path) 
   throws IOException {
      InputStream i = null;
      // Try the absolute path first
      try {
         // The path is tried on the filesystem first. On a miss the same string is tried as a
         // classpath resource, which matches the package-relative paths getPropertyFilePath
         // returns in test mode.
         i = new FileInputStream(path);
      } catch(FileNotFoundException fe) {
         LOGGER.debug("Unable to locate properties file for "+path, fe);
      }

      // Use the class loader to load the file contents
      if(i == null) {
         i = getBizConfigClass().getClassLoader().
                                    getResourceAsStream( path );
         if (i == null){
        	StringBuffer message = new StringBuffer("Unable to locate properties file for ");
        	message.append(getBizConfigClass().getName());
        	message.append(" tried path ").append(path);
            LOGGER.error(message);
            throw new ConfigurationException(message.toString());
         }
      }
      return i;
   }

   /**
    * Builds the ordered list of attributes used in the striping
    * from the order key.
    * 
    * @param order - the comma separated set of attributes
    * @param data - ConfigurationData object to be filled in.
    */
   protected void buildStripingAttributesFromOrderKey(String order, ConfigurationData data) {
       List<StripingAttribute> attributes = new ArrayList<StripingAttribute>();
       // Trimmed, then split on commas with any surrounding whitespace: " siteid ,
       // locale,abacus.exp1 " gives [siteid, locale, abacus.exp1].
       List<String> tokens = Arrays.asList(order.trim().split("\\s*,\\s*"));
       List<String> lowerTokens = Arrays.asList(order.trim().toLowerCase(Locale.ENGLISH).split("\\s*,\\s*"));
       
       if (lowerTokens.contains("brand") &&
      		 lowerTokens.contains("siteid")) {
    	 // Both tokens map to the siteid attribute below, so together they would repeat it.
    	 throw new RuntimeException("siteid and brand attribute cannot coexist in order key: " + order); 
       }
       
	   for (String attribute : tokens) {
	        String token = attribute.trim();
	        if ("siteid".equalsIgnoreCase(token) || 
	        	"brand".equalsIgnoreCase(token)) { 
	            // "brand" is an alias for the siteid attribute.
	            attributes.add(StripingAttribute.SITEID_ATTRIBUTE);
	        } else if ("locale".equalsIgnoreCase(token)) {
	            attributes.add(StripingAttribute.LOCALE_ATTRIBUTE);
	        } else {
	        	StripingAttribute stripingAttribute;
	        	// The prefix is matched case-insensitively, but the token keeps its case as the
	        	// attribute name.
	        	if (token.toLowerCase().startsWith("abacus.")) {
	        		stripingAttribute = new AbacusStripingAttribute(token);
	        	}
	        	else {
	        		stripingAttribute = new StripingAttribute(token);
	        	}
	            // List order is the fallback order used by buildKeyFrom.
	            attributes.add(stripingAttribute);
	        }
	    }
	    // Replaces the default siteid then locale order.
	    data.setStripingAttributes(attributes);
    }

   private static final String STCS_LOAD_ENTRIES_FROM_DISK = "stcs.loadEntriesFromDisk";
   private static final String STCS_GET_CONFIGURATION_VALUE = "stcs.getConfigurationValue";
   
   /**
	* Loads properties from the given file and adds values to the entries map.
	* It handles striping orders. Circular striping order is not handled, user need
	* to be accountable for it.
	* 
	* @param propertyFile - the properties containing the pair
	* @return Fully loaded configuration entries
	*/     
    public ConfigurationData loadEntriesFrom(String propertyFile)
    {
        // A fresh object is filled, so readers keep the previous data until setConfigurationData
        // swaps this one in.
        ConfigurationData returnValue = new ConfigurationData();
        ConfigMap<ConfigKey, String> map = new ConfigMap<ConfigKey, String>();
        Properties properties = new Properties();
        
        IMonitorContext monitorContext = null;
        IConfigurationEntryProcessor entryProcessor = new ConfigurationMetaDataProcessor();

        if (m_monitorCounterFamily != null) {
        	 monitorContext = m_monitorCounterFamily.begin(STCS_LOAD_ENTRIES_FROM_DISK); 
        }
        
        if (m_listener != null) {
        	m_listener.beforeLoadingPropertyFile(this, propertyFile);
        }

        returnValue.m_entries = map;
        InputStream in = null;
        try {
        	// Every file is parsed as XML properties, including a path without the ".xml" suffix.
        	// loadFromXML closes the stream when it returns.
        	in = getInputStreamFrom(propertyFile);
        	properties.loadFromXML(in);
        	entryProcessor.init(properties, returnValue);
       
        	String order = properties.getProperty("order");
            if (order != null) {
            	buildStripingAttributesFromOrderKey(order, returnValue);
	            if (m_listener != null) {
	            	m_listener.loadedCustomStripingOrder(returnValue.m_attributes);
	            }
            	// Remove "order" from properties so that order is not treated as a configuration key
                properties.remove("order");
            }
            
            // Runs after the order key is applied, so the processor sees the custom list before
            // any key is processed.
            entryProcessor.processStripingAttributes(returnValue.getAllStripingAttributes());
        	
        	for (Object obj : properties.keySet()) {
	            String property = (String) obj;
	            // Both values and keys are trimmed before use.
	            String settingValue = properties.getProperty(property).trim();
	            ConfigKey key = ConfigKey.from(property.trim());
	            
	            entryProcessor.processKey(key, settingValue, returnValue);

	            map.put(key, settingValue);
	        }
        	// In some of the processors, there may be some post-processing logic
        	entryProcessor.finish(returnValue);
        } catch (RuntimeException e) {
        	if (monitorContext != null) {
        		m_monitorCounterFamily.end(monitorContext, false); // Not a successful end of this request
        	}
        	throw e;
        } catch (InvalidPropertiesFormatException e) {
        	// A failed load ends the monitor context as unsuccessful before rethrowing.
        	if (monitorContext != null) {
        		m_monitorCounterFamily.end(monitorContext, false); // Not a successful end of this request
        	}
		    throw new ConfigurationException("Properties file for " + getBizConfigClass().getName() + " is not a valid java properties file", e);
		} catch (IOException e) {
			if (monitorContext != null) {
        		m_monitorCounterFamily.end(monitorContext, false); // Not a successful end of this request
        	}
		    throw new ConfigurationException("IO Error while reading Properties file for " + getBizConfigClass().getName(), e);
		} finally {
			IOUtils.closeQuietly(in);
		}
		
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Loaded properties for '" + getBizConfigClass().getName() + "'.");
		}

		if (m_listener != null) {
			m_listener.afterLoadingPropertyFile(this);
		}
		
        if (monitorContext != null) {
    		m_monitorCounterFamily.end(monitorContext, true); // Successful end of this
    													// request
    	}

        return returnValue;
    }    

    /**
	 * Returns the bizconfig folder
	 * 
	 * @return the folder with xml file <br/>
	 *         null if bizconfig folder is not found
	 */
    public static String getBizConfigFolder() {
		// Resolved once when the class initialises; system properties set later are not seen.
		return s_bizConfigFolder;
	}

    /**
	 * Locates BizConfig folder
	 */
	private static class BizConfigFolderLocator {
		/**
		 * Search bizconfig folder in multiple locations:
		 * <ul>
		 * <li>System property <code>bizconfig.root</code> (optional)</li>
		 * <li>System property <code>catalina.base</code>, tomcat deployment
		 * (path portion)</li>
		 * <li>Relative path from current working directory, tomcat deployment</li>
		 * <li>Relative path from bin, standalone deployment</li>
		 * </ul>
		 * 
		 * @return path folder name, or null if none exists
		 */
		public String find() {

			String s;

			// Check system property for root folder
			s = System.getProperty(SYSTEM_PROPERTY_BIZCONFIG_ROOT);
			// bizconfig.root is returned as given, with no trailing separator added.
			if (checkFolderExists(s)) {
				return s;
			}

			// Check system property for catalina.base for a running web-container (tomcat)
			// with bizconfig/ folder under the catalina base
			s = System.getProperty(SYSTEM_PROPERTY_CATALINA_BASE) +
				File.separatorChar + "bizconfig"	+ File.separatorChar;
			if (checkFolderExists(s)) { return s; }

			// Check current working directory for a running java application with bin folder and
			// bizconfig/ folder on the same level under some application folder.
			s = "." + File.separatorChar + "bizconfig"	+ File.separatorChar;
			// Relative to the current working directory.
			if (checkFolderExists(s)) { return s; }

			// Check folder location relative to bin/ folder of a running java application
			s = ".." + File.separatorChar + "bizconfig"	+ File.separatorChar;
			// Relative to the current working directory, one level up.
			if (checkFolderExists(s)) { return s; }

			return null;
		}

		
		/**
		 * Return true if the given path exists.
		 */
		private boolean checkFolderExists(String folder) {
			if (folder != null) {
				File file = new File(folder);
				// exists() is also true for a plain file, not only a directory.
				if (file.exists()) {
					return true;
				}
			}
			return false;
		}
	}
    
}
