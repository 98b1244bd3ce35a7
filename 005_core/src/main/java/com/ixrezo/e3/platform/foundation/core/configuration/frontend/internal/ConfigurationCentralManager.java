package com.ixrezo.e3.platform.foundation.core.configuration.frontend.internal;

import com.ixrezo.e3.platform.foundation.core.Foundation;
import com.ixrezo.e3.platform.foundation.core.activity.DefaultActivityResourceSetType;
import com.ixrezo.e3.platform.foundation.core.activity.IActivityContext;
import com.ixrezo.e3.platform.foundation.core.activity.IActivityResourceSetController;
import com.ixrezo.e3.platform.foundation.core.activity.IActivityResourceSetFactory;
import com.ixrezo.e3.platform.foundation.core.activity.IActivityResourceSetType;
import com.ixrezo.e3.platform.foundation.core.activity.IActivityResourceSetTypeAwareController;
import com.ixrezo.e3.platform.foundation.core.activity.internal.ActivityCoreInternal;
import com.ixrezo.e3.platform.foundation.core.configuration.ConfigurationException;
import com.ixrezo.e3.platform.foundation.core.configuration.ConfigurationNoSuchSettingException;
import com.ixrezo.e3.platform.foundation.core.configuration.frontend.ConfigurationCentralStatic;
import com.ixrezo.e3.platform.foundation.core.configuration.frontend.IConfigurationNotificationListener;
import com.ixrezo.e3.platform.foundation.core.configuration.frontend.IConfigurationSource;
import com.ixrezo.e3.platform.foundation.core.configuration.frontend.ISettingFamily;
import com.ixrezo.e3.platform.foundation.core.configuration.provider.common.PROVIDER_PRIORITIES;
import com.ixrezo.e3.platform.foundation.core.configuration.provider.las.ProviderLASManager;
import com.ixrezo.e3.platform.foundation.core.configuration.provider.las.ProviderSystemEnvironment;
import com.ixrezo.e3.platform.foundation.core.configuration.provider.las.ProviderSystemProperties;
import com.ixrezo.e3.platform.foundation.core.logging.EventLogEntry;
import com.ixrezo.e3.platform.foundation.core.util.SystemProperties;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.util.Assert;
import org.springframework.util.ResourceUtils;
import org.springframework.util.StringUtils;

 /**
  * Owns the configuration central in use. The static initializer loads system properties,
  * environment variables, startup files and appconfig files. As an activity resource set factory,
  * it builds a new central on refresh and swaps it in on activation.
  */
 public class ConfigurationCentralManager
    implements IActivityResourceSetFactory, InitializingBean
{
    private static final Logger LOGGER = Logger.getLogger(ConfigurationCentralManager.class);

    private static final Logger APPCONFIG_LOGGER = Logger.getLogger(ConfigurationCentralManager.class.getName() + ".AppConfig");

    /**
     * Key under which a central is stored in the activity context. getActiveCentral reads it,
     * activateResource clears it, and getResourceActvitiyObjectId returns it.
     */
    private final static String CENTRAL_ACTIVITY_OBJECT_NAME = ConfigurationCentralImpl.class.getName();
	
	/**
	 * Every value in this family is a further file pattern, loaded after the appconfig files.
	 */
	public static final String PRELOAD_FILENAMEPATTERN_FAMILY = "com.ixrezo.e3.platform.foundation.core.configuration.frontend.LASFilePattern";
    
    /**
     * Name of the configuration family.
     */
    public static final String CONFIGURATION_SETTING_FAMILY_NAME = "com.ixrezo.e3.platform.foundation.core.configuration";
    
    public static final String APPCONFIG_ROOT_SETTING_NAME = "appconfig.root";
    
    // appconfig root and its subordinate directories names
    public static final String APPCONFIG_BASE_DIR_NAME = "base";
    public static final String APPCONFIG_FARMS_DIR_NAME = "farms";
    public static final String APPCONFIG_HOSTS_DIR_NAME = "hosts";
    public static final String APPCONFIG_DEPLOYMENTUNITS_DIR_NAME = "deploymentunits";
    
    // appconfig file name pattern
    private static final String SUBDIRECTORY_FILENAME_PATTERN = "**/";
    private static final String APPCONFIG_PROPERTIES_FILE_NAME_PATTERN = "*.appconfig.properties";
    private static final String APPCONFIG_XML_FILE_NAME_PATTERN = "*.appconfig.xml";
    // end of appconfig file name pattern
    
    private static final String PATH_SEPARATOR = "/";
    private static final String URL_PREFIX_FOR_FILE_PROTOCOL = "file:/";
    
    /**
     * Static fields initialize in textual order, so these declarations must stay above the static
     * block. That block logs s_activeCentral, and the appconfig load reads s_hostName.
     */
    private static ConfigurationCentralImpl s_activeCentral = new ConfigurationCentralImpl();
    
    private static Collection<IConfigurationSource> s_sourceList = new LinkedList<IConfigurationSource>();
    
    /**
     * Iteration works on a snapshot, so a listener can add or remove listeners while notifications
     * are being sent.
     */
    private static List<IConfigurationNotificationListener> s_notificationListenerList = 
        new CopyOnWriteArrayList<IConfigurationNotificationListener>();
    
    private static ConfigurationCentralImpl s_refreshingCentral;
    
    private static Thread s_refreshingThread;
    
    private static String s_hostName;
    
    private IActivityResourceSetController m_controller;
    
    private static final int EVENT_ID_NOTIFICATION_LISTENER_ERROR = 1025;
    private static final int EVENT_ID_APPCONFIG_ROOT_FOUND_INFO = 1030;
    private static final int EVENT_ID_APPCONFIG_INITIALIZATION_ERROR = 1033;
    private static final int EVENT_ID_APPCONFIG_LOAD_WARNING = 1034;
    private static final int EVENT_ID_APPCONFIG_ROOT_INVALID_ERROR = 1035;
    private static final int EVENT_ID_APPCONFIG_LOAD_INFO = 1036;

    
    
    /**
     * Order matters: system properties and environment first, then startup files. Any
     * ConfigurationException thrown here fails class initialization, and the class then cannot be
     * used at all.
     */
    static
    {
        loadEnvironmentSetting();
        loadStartupLASPropertyFile();
        
        logCentralInfo("static initialized", s_activeCentral);
    }
    
    private static org.apache.log4j.Logger getLogger()
    {
        return LOGGER;
    }
    
    // common debug printing utility
    private static void logCentralInfo(String reason, ConfigurationCentralImpl central)
    {
        // The guard skips building the message and counting providers when INFO is off.
        if(getLogger().isInfoEnabled())
        {
            getLogger().info(
               "Thread " + Thread.currentThread().getId()
               +" "+ reason +": " + central.toString() 
               +";  ProviderCount(normal) = " + central.getProviderCount(false)
               +";   ProviderCount(override) = " + central.getProviderCount(true) );            
        }
    }    
    
    /**
     * Loads environment setting
     */
    private static void loadEnvironmentSetting()
    {
        getLogger().debug("Loading system properties from System.getProperties() - command line defined");
        // System properties and environment variables both load under the family name
        // "system.environment". A failure in either aborts static initialization.
        ProviderSystemProperties prop = new ProviderSystemProperties();
        prop.setFamilyName("system.environment");
        try
        {
            prop.afterPropertiesSet();
        }
        catch (Exception e)
        {
            throw new ConfigurationException("Could not load the system properties", e);
        }
        
        getLogger().debug("Loading system properties from System.getenv() - the set on the machine");
        ProviderSystemEnvironment env = new ProviderSystemEnvironment();
        env.setFamilyName("system.environment");
        try
        {
            env.afterPropertiesSet();
        }
        catch (Exception e)
        {
            throw new ConfigurationException("Could not load the environment variables", e);
        }
    }

    /**
     * Loads service startup property file with pattern /startup.properties.
     * The service.name and service.version settings must be present in it; 
     * they are then used to load the environment property files, the appconfig 
     * files and the preloaded file patterns.
     */
    private static void loadStartupLASPropertyFile()
    {
        // The leading "/" makes this a location-based pattern that ProviderLASManager resolves.
        String filenamePattern = "/startup.properties";
        loadLASPropertyFile(filenamePattern);
        
        // load additional files if service.name and service.version is present
        ISettingFamily family = ConfigurationCentralStatic.getFamilyWorker("startup.properties");
        // Both settings are required. Without either one, static initialization fails with a
        // ConfigurationException.
        if(family.getSettingNameList().contains("service.name") &&
                family.getSettingNameList().contains("service.version"))
        {
            filenamePattern = "/" + family.getString("service.name") + "/*.environment.properties";
            loadLASPropertyFile(filenamePattern);
            
            filenamePattern = "/*.environment.properties";
            loadLASPropertyFile(filenamePattern);
            
            // loads appconfig files before the preloaded file patterns.
            loadAppConfigFiles();
            
            ISettingFamily filePatternFamily = ConfigurationCentralStatic.getFamilyWorker(PRELOAD_FILENAMEPATTERN_FAMILY);
    		Map<String, Object> fileMap = filePatternFamily.getSettingMap();
    		
            // Patterns load in the map's iteration order. Each value is cast to String, so a
            // non-string value throws ClassCastException.
            for (Object value : fileMap.values())
            {
        		filenamePattern = (String)value;
                loadLASPropertyFile(filenamePattern);
            }
            
        }
        else
        {
            getLogger().error("The file startup.properties must exist and contain the setting service.name and service.version");
            throw new ConfigurationException("The file startup.properties must exist and contain the setting service.name and service.version");
        }      
    }
    
    /**
     * Loads the AppConfig setting files. Depending on if i.e., farm, host, and deploymentUnit 
     * properties are provided via Foundation, the appconfig files (*.appconfig.properties, 
     * *.appconfig.xml under any child folder levels will be loaded. The loading order is 
     * important for the priority order.
     */
    static void loadAppConfigFiles()
    {
        // A null root means appconfig is not configured or is invalid. In that case nothing below
        // runs.
        String appConfigRootDir = getAppConfigRootDir();
        // A name given through setHostName wins over the looked-up short host name.
        String hostName = s_hostName;
        String farmName = null;
        String deploymentUnitId = null;

        if(appConfigRootDir == null)
        {
            return;
        }
        
        if(hostName == null)
        {
            try
            {
                // The host name is lowercased. On failure it stays null, and the host level is
                // then skipped with a warning.
                hostName = SystemProperties.getShortHostName().toLowerCase();
            }
            catch (Throwable t)
            {
                // it is ok if host name can't be determined
                EventLogEntry.logEvent(APPCONFIG_LOGGER, Level.WARN, EVENT_ID_APPCONFIG_INITIALIZATION_ERROR, "Fail to get the host name.", t);
            }
        }
        
        try
        {
            farmName = Foundation.getEnvironment();
        }
        catch(ConfigurationNoSuchSettingException noSuchSettingException)
        {
            // it is ok if farm (environment) name is not configured, 
            // just print out a warning and continue load.
            EventLogEntry.logEvent(APPCONFIG_LOGGER, Level.WARN, EVENT_ID_APPCONFIG_INITIALIZATION_ERROR, "Farm (environment) name is not configured. No farm override for appconfig.");
        }
        catch (Throwable t)
        {
            // it is ok if farm name can't be determined
            EventLogEntry.logEvent(APPCONFIG_LOGGER, Level.WARN, EVENT_ID_APPCONFIG_INITIALIZATION_ERROR, "Fail to get the farm (environment) name. No farm override for appconfig", t); 
        }

        // Unlike host and farm, this lookup is not guarded. Any exception propagates to the
        // caller.
        deploymentUnitId = Foundation.getDeploymentUnitId();
        
        // After this log, the levels load in the order base, farms, deployment units, hosts. Each
        // level uses its own PROVIDER_PRIORITIES value, so reordering the calls changes only load
        // order, not which level is meant to win.
        StringBuilder sb = new StringBuilder();
        sb.append("Appconfig root folder found at ").append(appConfigRootDir).append(". ");
        sb.append("Starting to load files for farm ").append(farmName);
        if(StringUtils.hasText(deploymentUnitId))
        {
        	sb.append(", deployment unit ").append(deploymentUnitId);
        }
        sb.append(", and host ").append(hostName).append(".");
        
        EventLogEntry.logEvent(LOGGER, Level.INFO, EVENT_ID_APPCONFIG_ROOT_FOUND_INFO, sb.toString());
 
        // load setting for base/
        loadBaseAppConfigFiles(appConfigRootDir);
        
        // load setting for farms/<farm name>/
        loadFarmOverrideAppConfigFiles(appConfigRootDir, farmName);
        
        // load setting for deployment units/<deployment unit name>/
        loadDeploymentUnitOverrideAppConfigFiles(appConfigRootDir, deploymentUnitId);
                
        // load setting for hosts/<host name>/
        loadHostOverrideAppConfigFiles(appConfigRootDir, hostName);
    }
    
    /**
     *  Get the appcofig root directory. If the appConfigRootDir
     *  is not defined, null will be returned. 
     */
    static String getAppConfigRootDir()
    {
        // get appconfig rootdir (from the configuration family)
        String appConfigRootDir = null;
        // Any failure here, including a missing family, leaves the root null, which means
        // appconfig is skipped.
        try
        {
            // this call will throw exception if it can't be found.
            ISettingFamily family = ConfigurationCentralStatic.getFamilyWorker(CONFIGURATION_SETTING_FAMILY_NAME);
            appConfigRootDir = family.getValueRaw(APPCONFIG_ROOT_SETTING_NAME);
        }
        catch (Throwable t)
        {
            // this setting is optional. It is ok if it is not available.
        }
        
        // get the absolute path for appConfigRootDir
        if(!StringUtils.hasText(appConfigRootDir))
        {
            return null;
        }
            
        try
        {    
        	// ResourceUtils accepts plain paths as well as "file:" and "classpath:" locations. A
        	// classpath location that is not a file on disk throws here and is treated as invalid.
        	File appConfigRootFile = ResourceUtils.getFile(appConfigRootDir);
            if (null == appConfigRootFile || !appConfigRootFile.exists() )
            {
            	throw new IOException(appConfigRootDir + " doesn't exist.");
            }
            if ( !appConfigRootFile.isDirectory() )
            {
            	throw new IOException(appConfigRootDir + " is not a directory.");
            }
            // File.toURI adds a trailing "/" for an existing directory, so "/opt/appconfig"
            // becomes "file:/opt/appconfig/". The base, farm and deployment unit paths rely on
            // that slash, since they append their directory names directly.
            appConfigRootDir = appConfigRootFile.toURI().toURL().toString();
        }
        catch(Exception ex)
        {
        	// if Appconfig root is defined, we don't want this to be a failure
        	// so we log the exception.
            EventLogEntry.logEvent(APPCONFIG_LOGGER, Level.ERROR, EVENT_ID_APPCONFIG_ROOT_INVALID_ERROR, 
                    CONFIGURATION_SETTING_FAMILY_NAME + "/" + APPCONFIG_ROOT_SETTING_NAME + " = " + appConfigRootDir
                    + " is not a valid directory.", ex);
            // An invalid root is logged and disabled rather than thrown, so startup continues
            // without appconfig.
            appConfigRootDir = null;
        }
        
        return appConfigRootDir;
    }

    /*
     * Computes the location from which the host overrides should be loaded
     * 
     * @param appConfigRootDir Root directory for configurations
     * @param hostName host name matched against the directory names under hosts/
     * @return <code>File</code>
     */
    public static File computeLocationToLoadHostOverridesFrom(String appConfigRootDir, String hostName)
    {
        // Precondition: the host name must be non-blank, or Spring's Assert throws
        // IllegalArgumentException.
        Assert.isTrue(StringUtils.hasText(hostName));
        URI uriOfOverridesLocation = URI.create(new StringBuilder().append(appConfigRootDir).append(PATH_SEPARATOR).append(
                APPCONFIG_HOSTS_DIR_NAME).append(PATH_SEPARATOR).toString());
        // new File(URI) needs an absolute "file:" URI. That holds for a root produced by
        // getAppConfigRootDir.
        File hostOverridesLocation = new File(uriOfOverridesLocation);
        File[] allDirsUnderHosts = findAllHostOverrides(hostOverridesLocation);

        List<File> listOfMatches = new ArrayList<File>();
        for (File dir : allDirsUnderHosts)
        {
            // Each directory name under hosts/ is a case-insensitive regex that must match the
            // whole host name. For example, "web0[1-3]" matches "web02" but not "web04", and
            // "WEB01" matches "web01". A name with bad regex syntax throws PatternSyntaxException.
            Pattern pattern = java.util.regex.Pattern.compile(dir.getName(), java.util.regex.Pattern.CASE_INSENSITIVE);
            Matcher matcher = pattern.matcher(hostName);
            if (matcher.matches())
                listOfMatches.add(dir);
        }
        // With no match, no host directory applies.
        if (listOfMatches.isEmpty()) 
        {
            return null;
        }
        else if (listOfMatches.size() == 1)
        {
            return listOfMatches.get(0);
        }

        // With two or more matches, a warning is logged and null is returned. No host override
        // loads at all, rather than picking one.
        StringBuilder builder = new StringBuilder("Duplicate Host Level Overrides are found for the host " + hostName
                + ":\n");
        for (File dir : listOfMatches)
        {
            builder.append(dir.getName() + "\n");
        }
        builder.append("\nThe configuration cannot be (re)loaded\n");
        EventLogEntry.logEvent(APPCONFIG_LOGGER, Level.WARN, EVENT_ID_APPCONFIG_INITIALIZATION_ERROR, builder
                .toString());
        return null;
    }

    public static File[] findAllHostOverrides(File hostOverridesRoot)
    {
        // listFiles returns null when hosts/ is missing, is not a directory, or cannot be read.
        // That case maps to an empty array, so it yields no matches instead of an exception.
        File[] allDirsUnderHosts = hostOverridesRoot.listFiles(new DirectoriesOnlyFileFilter());
        if(allDirsUnderHosts == null)
        {
            return new File[0];
        }
        else
        {
            return allDirsUnderHosts;
        }
    }

    /*
     * To check if the file is available and exists.
     */
    public static boolean isFileAvailable(File file)
    {
        // Null-tolerant: a null from computeLocationToLoadHostOverridesFrom reads as unavailable.
        if(file != null && file.exists())
            return true;
        return false;
    }
    
    /**
     * Loads the host override setting appconfig files based on the hostName and the appConfigRootDir defined.
     * @param appConfigRootDir Root pathname of appconfig folders
     * @param hostName The host-level override
     */
    static void loadHostOverrideAppConfigFiles(String appConfigRootDir, String hostName)
    {
        if(StringUtils.hasText(hostName))
        {
            File locationToLoadHostOverridesFrom = computeLocationToLoadHostOverridesFrom(appConfigRootDir, hostName);
            // Reached only with a single matching host directory.
            if(isFileAvailable(locationToLoadHostOverridesFrom))
            {
                EventLogEntry.logEvent(APPCONFIG_LOGGER,
                        Level.INFO,
                        EVENT_ID_APPCONFIG_LOAD_INFO,
                        "Loading Host Overrides from: " + locationToLoadHostOverridesFrom.getAbsolutePath());

                // get file patterns to load looking like: file:/appconfig_root_dir/hosts/some_host_name/**/*.appconfig.properties
                String propertiesFileNamePattern = 
                    new StringBuilder(URL_PREFIX_FOR_FILE_PROTOCOL).append(locationToLoadHostOverridesFrom.getAbsolutePath()).append(PATH_SEPARATOR)
                    .append(SUBDIRECTORY_FILENAME_PATTERN).append(APPCONFIG_PROPERTIES_FILE_NAME_PATTERN).toString();
                String xmlFileNamePattern = 
                    new StringBuilder(URL_PREFIX_FOR_FILE_PROTOCOL).append(locationToLoadHostOverridesFrom.getAbsolutePath()).append(PATH_SEPARATOR)
                    .append(SUBDIRECTORY_FILENAME_PATTERN).append(APPCONFIG_XML_FILE_NAME_PATTERN).toString();
                
                // load each type of files with lower-to-higher priority order (in each file, the latter setting key overrides the former one)
                loadLASPropertyFile(propertiesFileNamePattern, PROVIDER_PRIORITIES.HOST_PRIORITY);
                // Properties files load before XML files at the same host priority.
                loadLASPropertyFile(xmlFileNamePattern, PROVIDER_PRIORITIES.HOST_PRIORITY);
            }
        }
        else
        {
            // print out a warning if hostName is not available
            EventLogEntry.logEvent(APPCONFIG_LOGGER, 
                    Level.WARN, 
                    EVENT_ID_APPCONFIG_LOAD_WARNING, 
                    "Can't get the host name. No host override available for appconfig.");
        }
    }
    
    /**
     * Loads the deployment unit override setting appconfig files based on the deployment unit name and the appConfigRootDir defined.
     * @param appConfigRootDir Root pathname of appconfig folders
     * @param deploymentUnitName The deployment unit-level override
     */
    static void loadDeploymentUnitOverrideAppConfigFiles(String appConfigRootDir, String deploymentUnitName)
    {
    	// check if the Deployment Unit name is provided
    	if (StringUtils.hasText(deploymentUnitName))
    	{
    		// Reached only for a non-blank name. Unlike the farm and host levels, a blank
    		// deployment unit is skipped without any warning. The root must end with "/", as
    		// getAppConfigRootDir guarantees.
    		String duOverrideDirName = new StringBuilder().append(appConfigRootDir).append(
    	            APPCONFIG_DEPLOYMENTUNITS_DIR_NAME).append(PATH_SEPARATOR).append(deploymentUnitName).append(PATH_SEPARATOR).toString();
    		
            boolean farmOverrideDirExist = isResourceAvailable(duOverrideDirName);
            // A missing directory skips this level silently.
            if(farmOverrideDirExist)
            {
                // get file patterns to load looking like: file:/appconfig_root_dir/deploymentunits/some_deployment_unit/**/*.appconfig.properties
                String propertiesFileNamePattern = 
                    new StringBuilder(duOverrideDirName).append(SUBDIRECTORY_FILENAME_PATTERN).append(APPCONFIG_PROPERTIES_FILE_NAME_PATTERN).toString();
                String xmlFileNamePattern = 
                	new StringBuilder(duOverrideDirName).append(SUBDIRECTORY_FILENAME_PATTERN).append(APPCONFIG_XML_FILE_NAME_PATTERN).toString();
                
                // load each type of files with lower-to-higher priority order (in each file, the latter setting key overrides the former one)
                loadLASPropertyFile(propertiesFileNamePattern, PROVIDER_PRIORITIES.DEPLOYMENTUNIT_PRIORITY);
                loadLASPropertyFile(xmlFileNamePattern, PROVIDER_PRIORITIES.DEPLOYMENTUNIT_PRIORITY);
            }
    	}
    }
    
    /**
     * Loads the farm override setting appconfig files based on the farm name and the appConfigRootDir defined.
     * @param appConfigRootDir Root pathname of appconfig folders
     * @param farmName The farm-level override
     */
    static void loadFarmOverrideAppConfigFiles(String appConfigRootDir, String farmName)
    {
        if(StringUtils.hasText(farmName))
        {
            // For example, root "file:/opt/appconfig/" and farm "prod" give
            // "file:/opt/appconfig/farms/prod/".
            String farmOverrideDirName = new StringBuilder().append(appConfigRootDir).append(
                    APPCONFIG_FARMS_DIR_NAME).append(PATH_SEPARATOR).append(farmName).append(PATH_SEPARATOR).toString();
            boolean farmOverrideDirExist = isResourceAvailable(farmOverrideDirName);
            // A missing farm directory skips this level silently. Only a blank farm name is
            // logged.
            if(farmOverrideDirExist)
            {
                // get file patterns to load looking like: file:/appconfig_root_dir/farms/some_farm_name/**/*.appconfig.properties
                String propertiesFileNamePattern = 
                    new StringBuilder(farmOverrideDirName).append(SUBDIRECTORY_FILENAME_PATTERN).append(APPCONFIG_PROPERTIES_FILE_NAME_PATTERN).toString();
                String xmlFileNamePattern = 
                	new StringBuilder(farmOverrideDirName).append(SUBDIRECTORY_FILENAME_PATTERN).append(APPCONFIG_XML_FILE_NAME_PATTERN).toString();
                
                // load each type of files with lower-to-higher priority order (in each file, the latter setting key overrides the former one)
                loadLASPropertyFile(propertiesFileNamePattern, PROVIDER_PRIORITIES.FARM_PRIORITY);
                loadLASPropertyFile(xmlFileNamePattern, PROVIDER_PRIORITIES.FARM_PRIORITY);
            }
        }
        else
        {
            // it is ok if farm (environment) name is not configured, just print out a warning and continue load.
            EventLogEntry.logEvent(APPCONFIG_LOGGER, 
                    Level.WARN, 
                    EVENT_ID_APPCONFIG_LOAD_WARNING, 
                    "Farm (environment) name is not configured. No farm override available for appconfig.");
        }
    }
    
    /**
     * Load files under appconfig_root_folder/base/ and all the sub-folders.
     * @param appConfigRootDir Root pathname of appconfig folders
     */
    static void loadBaseAppConfigFiles(String appConfigRootDir)
    {
        // For example, "file:/opt/appconfig/" gives "file:/opt/appconfig/base/". The base level
        // has no name to check and loads whenever the directory exists.
        String baseDirName = new StringBuilder().append(appConfigRootDir).append(APPCONFIG_BASE_DIR_NAME).append(PATH_SEPARATOR).toString();
        boolean baseDirExist = isResourceAvailable(baseDirName);
        if(baseDirExist)
        {
            // get file patterns to load looking like: file:/appconfig_root_dir/base/**/*.appconfig.properties
            String propertiesFileNamePattern = 
                new StringBuilder(baseDirName).append(SUBDIRECTORY_FILENAME_PATTERN).append(APPCONFIG_PROPERTIES_FILE_NAME_PATTERN).toString();
            String xmlFileNamePattern = 
            	new StringBuilder(baseDirName).append(SUBDIRECTORY_FILENAME_PATTERN).append(APPCONFIG_XML_FILE_NAME_PATTERN).toString();
            
            // load each type of files with lower-to-higher priority order (in each file, the latter setting key overrides the former one)
            loadLASPropertyFile(propertiesFileNamePattern, PROVIDER_PRIORITIES.BASE_PRIORITY);
            loadLASPropertyFile(xmlFileNamePattern, PROVIDER_PRIORITIES.BASE_PRIORITY);
        }        
    }
   
    /**
     * Should be used with little cares. This method is used to load additional
     * Location-based-as-service property files before ConfigCentral APIs are 
     * ready, e.g. /startup.properties, /{service name}/*.environment.properties, 
     * and /*.environment.properties.
     * 
     * @param filenamePattern the location-based-as-service filename pattern
     */
    static void loadLASPropertyFile(String filenamePattern)
    {
    	// Startup and environment files load at NON_OVERRIDE_PRIORITY, apart from the appconfig
    	// level priorities.
    	loadLASPropertyFile(filenamePattern, PROVIDER_PRIORITIES.NON_OVERRIDE_PRIORITY);
    }

    /**
     * Should be used with little cares. This method is used to load additional
     * Location-based-as-service property files before ConfigCentral APIs are 
     * ready.
     * 
     * @param filenamePattern the location-based-as-service filename pattern
     * @param providerPriority decides the provider property override priority, same as ProviderLASManager.setProviderPriority()
     */
    static void loadLASPropertyFile(String filenamePattern, PROVIDER_PRIORITIES providerPriority)
    {
    	getLogger().debug("Loading the file(s) " + filenamePattern + " with priority " + providerPriority);
    	
        try
        {
        	// Each call uses a new manager, and afterPropertiesSet performs the load. Any failure
        	// is rethrown as a ConfigurationException, which aborts static initialization when
        	// reached from there.
        	ProviderLASManager manager = new ProviderLASManager();
        	manager.setFilenamePattern(filenamePattern);
        	manager.setProviderPriority(providerPriority.getPriorityOrder());
        	manager.afterPropertiesSet();
        }
        catch (Exception e)
        {
            throw new ConfigurationException("Could not load file pattern " + filenamePattern, e);
        }
    }
    
    /**
     *  Returns true if the resourceLocation is valid, or false otherwise.
     * @param resourceLocation URL or directory path name
     * @return true if resourceLocation is valid
     */
    public static boolean isResourceAvailable(String resourceLocation)
    {
        // Null, a resource that cannot be resolved to a file, and any exception all count as
        // unavailable.
        boolean isExists = false;
        if(resourceLocation == null)
            return isExists;
        
        try
        {
            File resourceFile = ResourceUtils.getFile(resourceLocation);
            if(resourceFile != null)
                isExists = resourceFile.exists();
        }
        catch (Throwable t)
        {
            // ignore all the exceptions due to the file resource can be unavailable and we can have a single flow in case of exceptions.
        }
        
        return isExists;
    }
    
    /**
     * Returns the central in effect for the current thread: the refreshing central, 
     * the one held by the activity context, or the static active central.
     */
    public static ConfigurationCentralImpl getActiveCentral()
    {
        ConfigurationCentralImpl central = null;
        // While createConfigurationProviderList runs, its own thread sees the central being built.
        // Other threads keep seeing the previous one.
        if( Thread.currentThread() == s_refreshingThread )
        {
            central = s_refreshingCentral;
            getLogger().debug("getActiveCentral returns refreshing central: " + central.toString());
        }
        else
        {
            IActivityContext activityContext = ActivityCoreInternal.getCurrentActivityContext();
            if( null != activityContext)
            {
                central = (ConfigurationCentralImpl)activityContext.getObject(CENTRAL_ACTIVITY_OBJECT_NAME);                
            }
            // The static central is the fallback when there is no activity context or the context
            // holds no central.
            if( null == central)
            {
                central = s_activeCentral;
                getLogger().debug("getActiveCentral returns static central: " + central.toString());
            }
            else
            {
                getLogger().debug("getActiveCentral returns ActivityContext central: " + central.toString());
            }
        }
        
        return central;
    }
    
    public static void registerConfigurationSource(IConfigurationSource src)
    {
        getLogger().debug("Registering configuration source " + src.toString());
        // All access to this LinkedList goes through its own lock. Refreshing also holds that
        // lock, so register and deregister block until a refresh ends.
        synchronized(s_sourceList)
        {
            s_sourceList.add(src);            
        }
    }
    
    public static void deregisterConfigurationSource(IConfigurationSource src)
    {
        getLogger().debug("Deregisterign configuration source " + src.toString());
        synchronized(s_sourceList)
        {
            s_sourceList.remove(src);
        }
    }

    public static void addConfigurationNotificationListener(IConfigurationNotificationListener listener)
    {
        // Null listeners are ignored rather than stored.
        if (null != listener)
        {
            s_notificationListenerList.add(listener);
        }
    }

    public static void removeConfigurationNotificationListener(IConfigurationNotificationListener listener)
    {
        if (null != listener)
        {
            s_notificationListenerList.remove(listener);
        }
    }

    /**
     * Resets the striping and the family list of the active central, then notifies 
     * all registered configuration notification listeners.
     */
    public static void sendConfigurationNotifications()
    {
        // State is reset before any listener runs, so listeners read from the current central.
        ConfigurationCentralStatic.resetStriping(null);
        getActiveCentral().resetFamilyList();
        
        for (IConfigurationNotificationListener listener : s_notificationListenerList)
        {
            try
            {
                // A failing listener is logged and does not stop the remaining listeners.
                listener.configurationChanged();
            }
            catch(Throwable t)
            {
                EventLogEntry.logEvent(LOGGER, Level.ERROR, EVENT_ID_NOTIFICATION_LISTENER_ERROR,
                        "Error invoking configuration notification listener " + listener.getClass().getName(),
                        t);
            }
        }
    }
    
    public static boolean isConfigurationSourceAvailable(IConfigurationSource src)
    {
	boolean f;
        // Checked under the same lock as registration and refresh.
        synchronized(s_sourceList)
        {
	    f = s_sourceList.contains(src);            
        }
	return f;
    }

    private static ConfigurationCentralImpl createConfigurationProviderList()
        throws Exception
     {
        // Sets the refreshing central and thread before refreshing sources. Calls to
        // getActiveCentral made by this thread during source.refresh then return the new central,
        // not the active one.
        s_refreshingCentral = new ConfigurationCentralImpl();
        s_refreshingThread = Thread.currentThread();
        
        try
        {
            synchronized(s_sourceList)
            {
                for( IConfigurationSource source : s_sourceList )
                {
                    getLogger().debug("CreateConfigurationProviderList: Refreshing source " + source.toString());
                    source.refresh();
                }
            }
        }
        finally
        {
            // Cleared whether or not every source refreshed without throwing.
            s_refreshingThread = null;
        }
        
        return s_refreshingCentral;
    }
    

    /**
     * Determines controller to register resource set factory.
     * 
     * @param controller activity resource set controler
     */
    public void setController( IActivityResourceSetController controller )
    {
	    m_controller = controller;
    }//--- setController

    /**
     * Registers this spring bean with the controller.
     * 
     * May throw any type of Exception per InitializingBean specification.
     * 
     * @throws Exception if error occurred during initialization
     */
    public void afterPropertiesSet() throws Exception
    {
	    // setController must be called first. For a null controller the instanceof check is false,
	    // and the plain registration call then throws NullPointerException.
	    if( m_controller instanceof IActivityResourceSetTypeAwareController )
	    {
            Set<IActivityResourceSetType> resourceSetTypes =
                new HashSet<IActivityResourceSetType>();
	        // Type-aware controllers get this factory registered only for the CONFIGURATION
	        // resource set type.
	        resourceSetTypes.add(DefaultActivityResourceSetType.CONFIGURATION);
	
		    // register this factory
		    ((IActivityResourceSetTypeAwareController)m_controller).
		        registerResourceSetFactory( this, resourceSetTypes );
	    }
	    else
	    {
            m_controller.registerResourceSetFactory( this );
    	}
    }//--- afterPropertiesSet
    
    /**
     * For IActivityResourceSetFactory implementation - creates the resource.
     * 
     * @throws Exception from factory implementation
     * @return Working resource occurrence
     */    
    @Override
    public Object createResource() throws Exception
    {
        getLogger().info("createResource");
        // build new central
	    ConfigurationCentralImpl central = createConfigurationProviderList();
        logCentralInfo("createResource() returns ", central);
	    return central;
    }//--- createResource

    /**
     * For IActivityResourceSetFactory implementation - activate.
     * 
     * @param resource Working resource occurrence
     */
    @Override
    public void activateResource( Object resource )
    {
        ConfigurationCentralImpl central = (ConfigurationCentralImpl)resource;
        logCentralInfo("activateResource(oldCentral)", s_activeCentral);
        logCentralInfo("activateResource(newCentral)", central);

        // Order matters: swap the static central, notify listeners, then clear the context entry.
        // After that, getActiveCentral on this thread falls back to the new static central.
        s_activeCentral = central;
        
        // notify configuration update
        sendConfigurationNotifications();
        
        // deactivate from activity context
	    ActivityCoreInternal.getCurrentActivityContext().
	        setObject(CENTRAL_ACTIVITY_OBJECT_NAME, null, true);          	        
        
    }//--- activateResource

    /**
     * For IActivityResourceSetFactory implementation.
     * 
     * @param resource Working resource occurrence
     */    
    @Override
    public void destroyResource( Object resource )
    {
        // Destroying a central only logs it and releases nothing.
        ConfigurationCentralImpl central = (ConfigurationCentralImpl)resource;
        logCentralInfo("destroyResource: ", central);
    }//--- destroyResource

    /* (non-Javadoc)
     * @see com.ixrezo.e3.platform.foundation.core.activity.IActivityResourceSetFactory#getResourceActvitiyObjectId()
     */
    @Override
    public String getResourceActvitiyObjectId()
    {
        // This must stay the same key that getActiveCentral looks up in the activity context.
        return CENTRAL_ACTIVITY_OBJECT_NAME;
    }

    /**
     * Calling this triggers the static initializer first, so the appconfig load done there never
     * sees this value. It applies only to later calls of loadAppConfigFiles.
     */
    static void setHostName(String hostName)
    {
        s_hostName = hostName;
    }

}//--- ConfigurationCentralManager
