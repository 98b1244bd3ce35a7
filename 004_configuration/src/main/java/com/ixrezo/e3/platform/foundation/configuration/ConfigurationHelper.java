package com.ixrezo.e3.platform.foundation.configuration;

import com.ixrezo.e3.platform.foundation.configuration.tools.ValidatePropertyFile;
import com.ixrezo.e3.platform.foundation.core.configuration.ConfigurationException;
import com.ixrezo.e3.platform.foundation.core.logging.EventLogEntry;
import com.ixrezo.e3.platform.foundation.core.monitoring.IMonitorCounterFamily;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.log4j.Logger;
import org.springframework.core.io.FileSystemResource;

/**
 * <p/>
 * This class provide generic locator for the "properties" files of Evolve projects
 * <p/>
 * It provides a generic way of obtaining a concrete implementation for any interface and through 
 * that the ConfigurationHelper can be accessed for fetching configuration value. 
 * <ol>
 * <li>
 * If a property file exists (both the business interface and the concrete configuration class 
 * exist), the concrete implementation of the business interface will be instantiated and returned.
 * </li> 
 * <li>
 * If only the business interface exists, a JDK Proxy that implements the business interface 
 * will be dynamically created and returned.
 * </li> 
 * </ol>
 * <pre><code>
 * //usage of ConfigurationHelper
 * ConfigurationHelper helper = ConfigurationHelper.getHelperFor(bean);
 * Integer siteId = 0;
 * ConfigKey configKey = new ConfigKey();
 * configKey.put("siteId", siteId);
 * helper.getConfigurationValue("someProperty", configKey);
 * </code></pre>
 * <p>
 * Though ConfigurationHelper can be created directly using the constructor, the preferred way of getting a 
 * helper class for any configuration bean is to call the static method ConfigurationHelper.getHelperFor(bean)
 * <p>
 * Users of ConfigurationHelper can either configure the helper using spring declaration or obtain 
 * the configuration bean by calling the static method ConfigurationHelper.getConfigurationBeanFor(T).
 * <p/>
 * <pre><code>
 * // creation of spring beans
 * ConfigurationHelper helper = new ConfigurationHelper(Biz.class);
 * return (Biz)Proxy.newProxyInstance(Biz.class.getClassLoader(), new Class[]{Biz.class}, helper);
 * </code></pre>
 *
 */
@SuppressWarnings("unchecked")
public class ConfigurationHelper extends BaseConfiguration {

    public final static Logger LOGGER = Logger.getLogger(ConfigurationHelper.class);
    
    /**
     * Beans cached JVM-wide, keyed by the interface's binary name; filled by
     * getConfigurationBeanFor.
     */
    public static final Map<String, Object> BEAN_REPOSITORY = new ConcurrentHashMap<String, Object>();
    
	/**
	 * Property file path
	 */
	protected String m_propertyFile;
	/**
	 * Business config interface class
	 */
	protected Class   m_bizConfigClass;
	/**
	 * override striping attributes in property file
	 */
	protected List<? extends StripingAttribute> m_overrideStripingAttributes;

	
	/**
	 * used to provide explicit configuration
	 * @param bizConfigClass Class
	 */
	public ConfigurationHelper(Class bizConfigClass){
		super();
		
		m_bizConfigClass = bizConfigClass;
		m_propertyFile = getPropertyFilePath(bizConfigClass);
	}
	
	/**
	 * creates a ConfigurationHelper for a property file
	 * @param propertyFilePath String
	 * @param stripingAttributes List of StripingAttributes
	 */
	protected ConfigurationHelper(String propertyFilePath, List<? extends StripingAttribute> stripingAttributes){
		super();
		
		m_propertyFile = propertyFilePath;
		
		 // A null list leaves the override unset, so setConfigurationData keeps the striping order
		 // carried by the loaded data.
		 if (stripingAttributes != null){
		    m_overrideStripingAttributes = stripingAttributes;
		 }
	}

	/**
	 * creates a ConfigurationHelper for a property file
	 * @param propertyFilePath String
	 */
	protected ConfigurationHelper(String propertyFilePath){
		this(propertyFilePath, null);
	}
	
	
	/**
	 * used to provide explicit configuration
	 * @param bizConfigClass Class Business Object to be configured
	 * @param stripingAttributes List of StripingAttributes
	 */
    public ConfigurationHelper(Class bizConfigClass,
            List<? extends StripingAttribute> stripingAttributes) {
        super();

        m_bizConfigClass = bizConfigClass;
        m_propertyFile = getPropertyFilePath(bizConfigClass);
        
        if (stripingAttributes != null){
           m_overrideStripingAttributes = stripingAttributes;
        }
    }

    
    @Override
    protected void setConfigurationData(ConfigurationData newData) {
        // When set, the override striping list replaces the loaded data's list on every load,
        // including refresh.
        if (m_overrideStripingAttributes != null) {
            newData.setStripingAttributes(m_overrideStripingAttributes);
        }
        m_configurationData = newData;
    }

    /**
     * Returns the property file path set on this helper; if none is set, the base
     * configuration's path is used and remembered.
     */
	@Override
	public String getPropertyFilePath() {
	    
		// Filled from the base configuration once. Later calls return the remembered value even if
		// the base path changes.
		if (m_propertyFile==null){
			m_propertyFile = super.getPropertyFilePath();
		}

		return m_propertyFile;
	}
	
	/**
	 * Return the business class associated with this configuration class. The class could be either an interface
	 * or an implementation of the business class. 
	 * @return Class
	 */
	public Class getBizConfigClass(){
		if (m_bizConfigClass != null){
			return m_bizConfigClass;
		} else {
			// Without a business class, the helper reports its own runtime class.
			return getClass();
		}
	}

    /**
	 * Extract the business interface name from the given spring configuration file name. 
	 * @param fileName String
	 * @return String
	 */
	public static String extractIntefaceName(String fileName) {
	    // Backslashes become slashes first so Windows paths match. The name starts at the last
	    // package-root match, and a path under "artifacts/" keeps "artifacts." as its first
	    // segment. Null is returned when no root is found.
	    fileName = fileName.replace('\\', '/');
	    int index = fileName.lastIndexOf("artifacts/com/ixrezo");

		if (index < 0){
		    index = fileName.lastIndexOf("com/ixrezo");
		}
		
		if (index < 0){
			return null;
		} 

		String binaryName = fileName.substring(index).replace('/', '.');
		
		// Example: ".../foo/Bar.xml" ends as "...foo.Bar". Only these two suffixes are stripped.
		if (binaryName.endsWith(".xml")){
			binaryName = binaryName.substring(0, binaryName.length()-4);
		}
		if  (binaryName.endsWith(".properties")){
			binaryName = binaryName.substring(0, binaryName.length()-11);
		}
		
		return binaryName;
	}

	/**
	 * The primary static method to getting a class that implements interface bizConfig. Either by
	 * returning the concrete implementation that follow the naming convension or by creating a 
	 * JDK Proxy.
	 * @param bizConfig Class Business interface
	 * @return T Concrete implementation of bizConfig 
	 */
    public static <T> T getConfigurationBeanFor(Class<T> bizConfig) {
    	return getConfigurationBeanFor(bizConfig, null);
    }
    
    /**
     * Configuration Bean reuse.
     * @param <T> T Bean Interface Class
     * @param bizConfig Class
     * @param monitorFamily IMonitorCounterFamily
     * @return T Bean Implementation
     */
    public static <T> T getConfigurationBeanFor(Class<T> bizConfig, IMonitorCounterFamily monitorFamily) {
    	String name = bizConfig.getName();
        Object bean = BEAN_REPOSITORY.get(name);
        
    	// The first call per interface creates the bean and applies monitorFamily. Later calls
    	// return the cached bean and ignore their monitorFamily argument.
    	if (bean == null){
    		synchronized (BEAN_REPOSITORY) {
    			bean = BEAN_REPOSITORY.get(name);
    			if (bean == null){
    				bean = createConfigurationBeanFor(bizConfig, monitorFamily);
    				BEAN_REPOSITORY.put(name, bean);
    			}
    		}
    	}
    	
    	return (T)bean;
    }

    /**
     * Get helper for configuration bean
     * @param bean Object Configuration Bean
     * @return ConfigurationHelper
     * @throws IllegalAccessException Exception
     * @throws IllegalArgumentException Exception
     * @throws InvocationTargetException Exception
     * @throws NoSuchMethodException Exception
     * @throws SecurityException Exception
     */
    public static ConfigurationHelper getHelperFor (Object bean) 
    throws IllegalAccessException, IllegalArgumentException, InvocationTargetException, NoSuchMethodException, SecurityException {
    	ConfigurationHelper helper;
    	
    	// A proxy bean carries its helper as the invocation handler. A concrete bean must expose a
    	// public no-argument getHelper, otherwise NoSuchMethodException is thrown.
    	if (Proxy.isProxyClass(bean.getClass())){
    		helper = (ConfigurationHelper)Proxy.getInvocationHandler(bean);
    	} else {
    		helper = (ConfigurationHelper)bean.getClass().getMethod("getHelper").invoke(bean);
    	}
    	
    	return helper;
    }

    public static <T> T refresh(Class<T> bizConfig) {
        T obj = getConfigurationBeanFor(bizConfig);

        try {
            ConfigurationHelper helper = getHelperFor(obj);

            // Validation runs before reloading. If there are any messages, the current data stays
            // in place.
            List<String> messages = ValidatePropertyFile.validate(new FileSystemResource(helper.getPropertyFilePath()));

            if (!messages.isEmpty()) {
                LOGGER.error(new EventLogEntry(11321, bizConfig.getSimpleName()
                        + " properties file failed validation on refresh. IT WILL NOT BE LOADED. "
                        + "Error Messages = " + messages.toString()));
            } else {
                // setConfigurationData reapplies any override striping to the reloaded data.
                ConfigurationData refreshedData = helper.loadEntriesFrom(helper.getPropertyFilePath());
                helper.setConfigurationData(refreshedData);
            }

        } catch (Exception e) {
            // Failures are logged, not thrown. The same cached bean is returned in every case.
            LOGGER.error("Unable to refresh " + bizConfig.getName(), e);
        }

        return obj;
    }


    protected static <T> T createConfigurationBeanFor(Class<T> bizConfig, IMonitorCounterFamily monitorFamily) {
    	T t = createConfigurationBeanFor(bizConfig);
    	// If the helper cannot be reached, this is logged and the bean is still returned without a
    	// monitor family.
    	try {
            ConfigurationHelper helper = getHelperFor(t);
            helper.setMonitorCounterFamily(monitorFamily);
	    } catch (Exception ex) {
	    	LOGGER.error("Unable to access ConfigurationHelper for " + bizConfig.getName(), ex);
        }
    	
    	return t;
    }
    
    private static <T> T createConfigurationBeanFor(Class<T> bizConfig) {
        
    	if (bizConfig.isInterface()){
    		// Convention: interface com.a.Foo looks for com.a.FooImpl in the same package.
    		String implClsName = bizConfig.getPackage().getName() + "." + bizConfig.getSimpleName() + "Impl";
            
            try {
                Class impl = Class.forName(implClsName);
                // Requires an accessible no-argument constructor. The cast is unchecked, so an
                // Impl that does not implement the interface fails only at the caller.
                Object obj = impl.newInstance();
                
                return (T)obj;
                
            } catch (ClassNotFoundException e) {
                
            	if (LOGGER.isDebugEnabled()){
            	    LOGGER.debug("An impl class could not be found for " + bizConfig.getName(), e);
            	}
                
            } catch (InstantiationException e) {
                LOGGER.error("The class " + implClsName + " could not be instantiated", e);
                
            } catch (IllegalAccessException e) {
                LOGGER.error("Unable to instantiate " + implClsName + " due to access restriction", e);
            }
            
            // Reached after any of the three caught failures. The interface is then served by a
            // proxy.
            if (LOGGER.isInfoEnabled()){
                LOGGER.info("A concrete implementation could not be found or instantiated for " + bizConfig.getName());
            }
            
            InvocationHandler handler = new ConfigurationInvocationHandler(bizConfig);
            Object proxy = java.lang.reflect.Proxy.newProxyInstance(
            		bizConfig.getClassLoader(),
                    new Class[]{bizConfig},
                    handler);
            
            return (T)proxy;
            
    	} else {
    		// Only interfaces can back a JDK proxy, so classes are rejected.
    		throw new ConfigurationException("Expecting an interface but got a class.");
    	}
    }
}
