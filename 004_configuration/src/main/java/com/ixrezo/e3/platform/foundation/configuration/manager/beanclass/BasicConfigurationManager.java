package com.ixrezo.e3.platform.foundation.configuration.manager.beanclass;

import com.ixrezo.e3.platform.foundation.configuration.BizConfig;
import com.ixrezo.e3.platform.foundation.configuration.ConfigurationHelper;
import com.ixrezo.e3.platform.foundation.core.Foundation;
import com.ixrezo.e3.platform.foundation.core.beans.IInitializingBean;
import com.ixrezo.e3.platform.foundation.core.configuration.ConfigurationException;
import com.ixrezo.e3.platform.foundation.core.configuration.ConfigurationNoSuchSettingException;
import com.ixrezo.e3.platform.foundation.core.configuration.frontend.ApplicationConfiguration;
import com.ixrezo.e3.platform.foundation.core.configuration.frontend.ConfigurationCentralStatic;
import com.ixrezo.e3.platform.foundation.core.configuration.frontend.IConfigurationManager;
import com.ixrezo.e3.platform.foundation.core.configuration.frontend.ISettingFamily;
import com.ixrezo.e3.platform.foundation.core.configuration.frontend.internal.ConfigurationCentralManager;
import com.ixrezo.e3.platform.foundation.core.configuration.provider.common.ConfigurationProviderUtils;
import com.ixrezo.e3.platform.foundation.core.configuration.provider.common.PROVIDER_PRIORITIES;
import com.ixrezo.e3.platform.foundation.core.logging.EventLogEntry;
import com.ixrezo.e3.platform.foundation.core.util.SystemProperties;
import com.ixrezo.e3.platform.foundation.serialization.xml.IXMLMarshaller;
import com.ixrezo.e3.platform.foundation.serialization.xml.jaxb.beanclass.JAXBXmlMarshaller;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.springframework.util.ResourceUtils;
import org.springframework.util.StringUtils;

/**
 * Configuration manager which loads (a) base configuration objects, (b) configuration objects specific to a farm,
 * (c) configuration objects specific to a deployment unit, and (d) configuration objects specific to a host from the
 * appconfig root folder.
 * <p>
 * The configuration objects are qualified by class name, and the above sources are listed in order of priority, i.e. the latter sources
 * override the former ones. This applies if two or more sources have configuration objects with the same classes.
 */
public class BasicConfigurationManager implements IConfigurationManager, IInitializingBean {
	/**
	 * Event id of the info message logged while the configuration manager is starting to load the configuration objects
	 */
	protected final static int EVENT_ID_APPCONFIG_ROOT_FOUND_INFO = 1030;
	/**
	 * Event id of the message logged when the configuration manager failed to deserialize a configuration object
	 */
	protected final static int EVENT_ID_APPCONFIG_OBJ_SERIALIZATION_ERROR = 11358;
	/**
	 * Path separator
	 */
	protected final static String PATH_SEPARATOR = "/";
	/**
	 * url prefix for using the file protocol
	 */
	protected final static String URL_PREFIX_FOR_FILE_PROTOCOL = "file:" + PATH_SEPARATOR;
	/**
	 * Pattern to match all subdirectories
	 */
	protected final static String SUBDIRECTORY_FILENAME_PATTERN = "**" + PATH_SEPARATOR;
	/**
	 * Pattern matching appconfig object xml files
	 */
	protected final static String APPCONFIGOBJ_XML_FILE_NAME_PATTERN = "*.appconfigobj.xml";
	/**
	 * Logger
	 */
	private final static Logger LOGGER = Logger.getLogger(BasicConfigurationManager.class);
	/**
	 * A map of priority -> map of class -> configuration object
	 */
	protected volatile Map<PROVIDER_PRIORITIES, Map<Class<?>, Object>> m_configObjectMap;
	/**
	 * Default xml marshaller for loading the app config objects
	 */
	protected IXMLMarshaller m_marshaller;
	/**
	 * Name of the farm this deployment unit instance is deployed to.
	 */
	protected String m_farmName;
	/**
	 * Name of the deployment unit this instance is a deployment unit of.
	 */
	protected String m_deploymentUnitId;
	/**
	 * Name of the host on which this deployment unit instance is running.
	 */
	protected String m_hostName;

	/**
	 * Loads all configuration objects from the configured appconfig location.
	 */
	public void afterPropertiesSet() throws Exception {
		// create the map of priorities to config object maps
		m_configObjectMap = loadConfigurationObjectMap(); 
	}

	/**
	 * Loads the configuration object map from the appconfig location configured.
	 * 
	 * @return new map
	 */
	Map<PROVIDER_PRIORITIES, Map<Class<?>, Object>> loadConfigurationObjectMap() {
		// build a new map and then read the configuration objects into it
		Map<PROVIDER_PRIORITIES, Map<Class<?>, Object>> configurationObjMap = new ConcurrentHashMap<PROVIDER_PRIORITIES, Map<Class<?>, Object>>();

		// determine appconfig location via the setting "appconfig.root"
		String appConfigRootDir = getAppConfigRootDir();

		// Without a root folder, initEnv and the marshaller switch are skipped, and the empty map
		// makes getConfiguration return null for every non-BizConfig class.
		if (appConfigRootDir != null) {
			// The host, deployment unit and farm are only filled in while null. A value found on
			// the first load, or set through a setter, is kept on every refresh.
			initEnv();

			// enable JAXB xml marshaller since appconfig requires that
			enableJAXBXmlMarshaller();

			StringBuilder sb = new StringBuilder();
			sb.append("Appconfig root folder found at ").append(appConfigRootDir).append(". Starting to load appconfig object files for farm ")
			.append(m_farmName);
			// log the deployment unit if one exists
			if (StringUtils.hasText(m_deploymentUnitId)) {
				sb.append(", deployment unit ").append(m_deploymentUnitId);
			}
			sb.append(", and host ").append(m_hostName).append(".");

			// log that we found the appconfig root
			EventLogEntry.logEvent(LOGGER, Level.INFO, EVENT_ID_APPCONFIG_ROOT_FOUND_INFO, sb.toString());

			// first of all, load the appconfig xml files found in the "base" folder.  Use PROVIDER_PRIORITIES.BASE_PRIORITY.
			loadBaseAppConfigTypedFiles(appConfigRootDir, configurationObjMap);

			// load the appconfig xml files found in the appropriate farm folder
			loadFarmOverrideAppConfigTypedFiles(appConfigRootDir, m_farmName, configurationObjMap);

			// load the appconfig xml files found in the appropriate deployment unit folder
			loadDeploymentUnitOverrideAppConfigTypedFiles(appConfigRootDir, m_deploymentUnitId, configurationObjMap);

			// finally, load the configuration objects in the host specific folder
			loadHostOverrideAppConfigTypedFiles(appConfigRootDir, m_hostName, configurationObjMap);
		}

		return configurationObjMap;
	}

	/**
	 * Initialize the execution environment , for instance, the hostname and farm name.
	 */
	void initEnv() {
		// allow hostname override here
		if (m_hostName == null) {
			// Lowercased so the host override folder is looked up under a lowercase name
			// regardless of how the system reports the host.
			m_hostName = SystemProperties.getShortHostName().toLowerCase();
		}
		// allow deploymentunit override here
		if (m_deploymentUnitId == null) {
			m_deploymentUnitId = Foundation.getDeploymentUnitId();
		}
		// set the farm here if it hasn't been done already
		if (m_farmName == null) {
			try {
				// m_farmName stays null when the environment setting is absent. The farm step is
				// then skipped because of its hasText check.
				m_farmName = Foundation.getEnvironment();
			}
			catch (ConfigurationNoSuchSettingException ce) {
				// ignore this one if the setting for 'environment' doesn't exist
			}
		}
	}

	/**
	 * Enable JAXB xml marshaller to deserialize the appconfig objects
	 */
	void enableJAXBXmlMarshaller() {
		// Only a disabled JAXB marshaller is replaced. Any other marshaller type, or an enabled
		// JAXB one, is used as set. The replacement is stored in the field, so later refreshes
		// find it enabled and keep it.
		if (m_marshaller instanceof JAXBXmlMarshaller) {
			JAXBXmlMarshaller jaxbXmlMarshaller = (JAXBXmlMarshaller)m_marshaller;
			boolean isEnabled = jaxbXmlMarshaller.getIsEnabled();

			if (!isEnabled) {
				// only the appconfig files are deserialized here, so a non-pooling marshaller is enough
				jaxbXmlMarshaller = new JAXBXmlMarshaller();
				jaxbXmlMarshaller.setIsEnabled(true);
				jaxbXmlMarshaller.setIsPooling(false);
				// simply invoke the initialization so that it is ready to be used
				try {
					jaxbXmlMarshaller.afterPropertiesSet();
				}
				catch (Exception e) {
					throw new ConfigurationException("Failed to initialize the JAXB xml marshaller for appconfig objects", e);
				}

				// replace the marshaller
				m_marshaller = jaxbXmlMarshaller;
			}
		}
	}

	/**
	 * Retrieves the configuration objects taking into account the order of configuration objects: host-wide > deployment unit > farm >
	 * default.
	 * 
	 * @param clazz
	 *            is the type of configuration object to retrieve
	 * @return configuration if found, otherwise null
	 */
	@SuppressWarnings("unchecked")
	public <T> T getConfiguration(Class<T> clazz) {
		T configObject = null;

		if (clazz != null) {
			// handle ConfigurationAdapters (@BizConfig-annotated classes) via a delegation to ConfigurationHelper
			if (clazz.getAnnotation(BizConfig.class) != null) {
				// BizConfig classes bypass the priority map entirely, so refresh has no effect on
				// what is returned here.
				return ConfigurationHelper.getConfigurationBeanFor(clazz);
			}
			// For other configuration objects, use the algorithm for finding the most-relevant configuration object for the given 
			// class.
			else {
				// get configuration in the order of the provider priorities
				for (PROVIDER_PRIORITIES providerPriority : PROVIDER_PRIORITIES.values()) {
					Map<Class<?>, Object> priorityMap = m_configObjectMap.get(providerPriority);

					if (priorityMap != null) {
						configObject = (T)priorityMap.get(clazz);

						if (configObject != null) {
							break;
						}
					}
				}
			}
		}

		return configObject;
	}

	/**
	 * Refreshes the configuration objects from the content of the file system
	 */
	@Override
	public void refresh() {
		// The new map is fully built before this single assignment to the volatile field.
		// Concurrent readers therefore see either the old map or the complete new one, never a
		// half-loaded one. If loading throws, the field keeps the previous map.
		m_configObjectMap = loadConfigurationObjectMap();
	}
	
	/**
	 * Returns the root directory for the app config xml files as a URL string.
	 * 
	 * @return the appropriate root appconfig directory, or null if it isn't configured or doesn't exist
	 */
	String getAppConfigRootDir() {
		String appConfigRootDir = null;

		// determine appconfig location via the setting "appconfig.root"
		try {
			ISettingFamily family = ConfigurationCentralStatic.getFamilyWorker("com.ixrezo.e3.platform.foundation.core.configuration");
			String appConfigRootDirSetting = family.getValueRaw("appconfig.root");

			if (StringUtils.hasText(appConfigRootDirSetting)) {
				// ResourceUtils accepts "classpath:" and "file:" locations as well as plain file
				// system paths.
				File appConfigRootFile = ResourceUtils.getFile(appConfigRootDirSetting);

				// The setting must name an existing directory. A regular file or a missing path
				// leaves the root null.
				if (appConfigRootFile != null && appConfigRootFile.exists() && appConfigRootFile.isDirectory()) {
					appConfigRootDir = appConfigRootFile.toURI().toURL().toString();
				}
			}
		} catch ( Throwable t ) {
			// ignore situations where appconfig.root isn't available yet, e.g. during system setup/startup;
			// null is returned in that case
		}

		return appConfigRootDir;
	}

	/**
	 * Loads the configuration objects from the "base" folder under the appconfig root, if any.
	 * 
	 * @param appConfigRootDir the appconfig folder containing the "base", "farms", and "hosts" subfolders.
	 * @param configurationObjMap most of the method modifies this map
	 */
	void loadBaseAppConfigTypedFiles(String appConfigRootDir, Map<PROVIDER_PRIORITIES, Map<Class<?>, Object>> configurationObjMap) {
		String baseDirName = appConfigRootDir + "base" + PATH_SEPARATOR;
		boolean baseDirExist = ConfigurationCentralManager.isResourceAvailable(baseDirName);

		if (baseDirExist) {
			// note that this includes subdirectories
			String fileNamePattern = baseDirName + SUBDIRECTORY_FILENAME_PATTERN + APPCONFIGOBJ_XML_FILE_NAME_PATTERN;
			// use the base priority here
			loadAppConfigObjFiles(fileNamePattern, PROVIDER_PRIORITIES.BASE_PRIORITY, configurationObjMap);
		}
	}

	/**
	 * Loads the configuration objects from the farms/farmName folder under the appconfig root, if any.
	 * 
	 * @param appConfigRootDir the appconfig folder containing the "base", "farms", and "hosts" subfolders.
	 * @param farmName the name of the farm to associate the configuration objects with
	 * @param configurationObjMap most of the method modifies this map
	 */
	void loadFarmOverrideAppConfigTypedFiles(String appConfigRootDir, String farmName, Map<PROVIDER_PRIORITIES, Map<Class<?>, Object>> configurationObjMap) {
		// we can't do this module with no farm name, so just skip it if farm doesn't have a name
		if (StringUtils.hasText(farmName)) {
			// For example, farm "test" under root "file:/opt/appconfig/" gives
			// "file:/opt/appconfig/farms/test/".
			String farmOverrideDirName = appConfigRootDir + "farms" + PATH_SEPARATOR + farmName + PATH_SEPARATOR;
			boolean farmOverrideDirExist = ConfigurationCentralManager.isResourceAvailable(farmOverrideDirName);

			if (farmOverrideDirExist) {
				// note that this includes subdirectories
				String fileNamePattern = farmOverrideDirName + SUBDIRECTORY_FILENAME_PATTERN + APPCONFIGOBJ_XML_FILE_NAME_PATTERN;
				// use the farm priority here
				loadAppConfigObjFiles(fileNamePattern, PROVIDER_PRIORITIES.FARM_PRIORITY, configurationObjMap);
			}
		}
	}
	
	/**
	 * Loads the configuration objects from the deploymentunits/deploymentUnitId folder under the appconfig root, if any.
	 * 
	 * @param appConfigRootDir the appconfig folder containing the "base", "farms", and "hosts" subfolders.
	 * @param deploymentUnitId the id of the deployment unit to associate the configuration objects with
	 * @param configurationObjMap most of the method modifies this map
	 */
	void loadDeploymentUnitOverrideAppConfigTypedFiles(String appConfigRootDir, String deploymentUnitId, Map<PROVIDER_PRIORITIES, Map<Class<?>, Object>> configurationObjMap) {
		// we can't do this module with no deployment unit id, so just skip it if it doesn't have a name
		if (StringUtils.hasText(deploymentUnitId)) {
			String duOverrideDirName = appConfigRootDir + "deploymentunits" + PATH_SEPARATOR + deploymentUnitId + PATH_SEPARATOR;
			boolean duOverrideDirExist = ConfigurationCentralManager.isResourceAvailable(duOverrideDirName);

			if (duOverrideDirExist) {
				// note that this includes subdirectories
				String fileNamePattern = duOverrideDirName + SUBDIRECTORY_FILENAME_PATTERN + APPCONFIGOBJ_XML_FILE_NAME_PATTERN;
				// use the deploymentunits priority here
				loadAppConfigObjFiles(fileNamePattern, PROVIDER_PRIORITIES.DEPLOYMENTUNIT_PRIORITY, configurationObjMap);
			}
		}
	}

	/**
	 * Compute the location from which appconfig objects specific to a host can be loaded from.
	 * 
	 * @param appConfigRootDir the base url to start from
	 * @param hostName the name of the host to compute a location to load appconfig objects from
	 * 
	 * @return the location
	 */
	protected File computeLocationToLoadHostOverridesFrom(String appConfigRootDir, String hostName) {
		// Protected so a subclass can move where host overrides are read from. Here the path
		// computation is left to ConfigurationCentralManager.
		return ConfigurationCentralManager.computeLocationToLoadHostOverridesFrom(appConfigRootDir, hostName);
	}
	
	/**
	 * Loads the configuration objects from the host specific folder, if any.
	 * 
	 * @param appConfigRootDir the appconfig folder containing the "base", "farms", and "hosts" subfolders.
	 * @param hostName is the name of the host for the configuration objects
	 * @param configurationObjMap most of the method modifies this map
	 */
	void loadHostOverrideAppConfigTypedFiles(String appConfigRootDir, String hostName, Map<PROVIDER_PRIORITIES, Map<Class<?>, Object>> configurationObjMap) {
		File locationToLoadHostOverridesFrom = computeLocationToLoadHostOverridesFrom(appConfigRootDir, hostName);

		// Unlike the other sources, the host location is a File, and the pattern is rebuilt from
		// its file URL.
		if (ConfigurationCentralManager.isFileAvailable(locationToLoadHostOverridesFrom)) {
			// note that this includes subdirectories
			String fileNamePattern = locationToLoadHostOverridesFrom.toURI() + SUBDIRECTORY_FILENAME_PATTERN
					+ APPCONFIGOBJ_XML_FILE_NAME_PATTERN;
			// use the host priority here
			loadAppConfigObjFiles(fileNamePattern, PROVIDER_PRIORITIES.HOST_PRIORITY, configurationObjMap);
		}
	}

	/**
	 * Sets the default xml marshaller to be used
	 * 
	 * @param defaultXMLMarshaller
	 *            is the default xml marshaller to be used
	 */
	public void setDefaultXMLMarshaller(IXMLMarshaller defaultXMLMarshaller) {
		// If this is a disabled JAXB marshaller, the first load with a root folder swaps it for a
		// new enabled one.
		this.m_marshaller = defaultXMLMarshaller;
	}

	/**
	 * Returns the xml marshaller for the configuration objects
	 * 
	 * @return the default xml marshaller
	 */
	IXMLMarshaller getDefaultXMLMarshaller() {
		return m_marshaller;
	}
	
	/**
	 * Loads the configuration objects as per the specifications and associate with given priority.
	 * 
	 * @param filenamePattern
	 *            is the filename pattern for this resource.
	 * @param providerPriority
	 *            assigns a priority to the configuration objects
	 * @param configurationObjMap
	 *            is modified (! no need for it to be returned)
	 */
	protected void loadAppConfigObjFiles(String filenamePattern, PROVIDER_PRIORITIES providerPriority, Map<PROVIDER_PRIORITIES, Map<Class<?>, Object>> configurationObjMap) {
		List<String> fileList = null;
		String filename;
		
		try {
			fileList = ConfigurationProviderUtils.setFileResources(filenamePattern);
			// This assignment makes filename definitely assigned for the catch blocks below, which
			// log it. It stays null if the failure happens before the first file is read.
			filename = null;
		}
		catch (Exception e) {
			// A pattern that cannot be resolved fails the whole load, the same as a bad file.
			throw new ConfigurationException("Failed to parse filename pattern '" + filenamePattern + "' with exception '" + e + "'", e);
		}

		try {
			// A null list is treated as no matching files.
			if (fileList != null) {
				// loop and deserialize objects from the file resources
				for ( int i = 0; i < fileList.size(); i++ ) {
					filename = fileList.get(i);
					
					if (LOGGER.isDebugEnabled()) {
						LOGGER.debug("Loading appconfig object file " + filename );
					}
					
					Object appConfigObj = m_marshaller.unmarshal(new URL(filename));

					// check for success
					if (appConfigObj != null) {
						Class<?> appConfigObjClass = appConfigObj.getClass();
						ApplicationConfiguration appConfigAnnotation = appConfigObjClass.getAnnotation(ApplicationConfiguration.class);

						// Every loaded object must carry ApplicationConfiguration, which also
						// supplies the init method name.
						if (appConfigAnnotation == null) {
							throw new ConfigurationException("Configuration object " + appConfigObjClass.getName() + " from file " + filename
									+ " is not of ApplicationConfiguration type.");
						}
						else {
							// invoke the method specified after a successful deserialization. 
							invokeAppConfigObjInitMethod(appConfigAnnotation, appConfigObj);

							// if no exception has been thrown up to this point then it should be safe to add the configuration object
							// to the configuration object map
							addAppConfigObj(appConfigObj, providerPriority, configurationObjMap);
						}
					}
					else {
						LOGGER.error(new EventLogEntry(EVENT_ID_APPCONFIG_OBJ_SERIALIZATION_ERROR,
								"Failed to deserialize appconfig object from " + filename));
					}
				}
			}
		}
		catch (ConfigurationException ce) {
			LOGGER.error(new EventLogEntry(EVENT_ID_APPCONFIG_OBJ_SERIALIZATION_ERROR,
					"Failed to deserialize appconfig object from " + filename));
			// any config exceptions thrown should just be allowed to rollup to above
			throw ce;
		}
		catch (Throwable t) {
			LOGGER.error(new EventLogEntry(EVENT_ID_APPCONFIG_OBJ_SERIALIZATION_ERROR,
					"Failed to deserialize appconfig object from " + filename));
			// if any other kind of exception is thrown, wrap it in a configuration exception and rethrow
			throw new ConfigurationException("Failed to deserialize configuration file " + filename + " or invoking the initialization method.", t);
		}
	}
	
	/**
	 * Invokes the initialization method specified in the appconfig object.
	 * 
	 * @param appConfigAnnotation
	 * @param appConfigObj
	 * @throws Throwable
	 */
	void invokeAppConfigObjInitMethod(ApplicationConfiguration appConfigAnnotation, Object appConfigObj) throws InvocationTargetException, IllegalAccessException, Throwable {
		Class<?> appConfigObjClass = appConfigObj.getClass();	
		String initMethodName = appConfigAnnotation.initMethod();
		Method initMethod = null;

		if (StringUtils.hasText(initMethodName)) {
			try {
				// getMethod only finds public methods taking no arguments, inherited ones
				// included. A name that matches none is silently skipped and the object is still
				// added.
				initMethod = appConfigObjClass.getMethod(initMethodName);
			}
			catch (Exception e) {
				// ignore since initMethod will have the default value null
				// the exception thrown doesn't have to be re-thrown.
			}

			if (initMethod != null) {
				try {
					initMethod.invoke(appConfigObj);
				}
				catch (InvocationTargetException e) {
					// if the target of this invocation exception has a cause, rethrow the cause
					if (e.getCause() != null) {
						throw e.getCause();
					}
					else {
						throw e;
					}
				}
			}
		}
	}

	/**
	 * Adds the given configuration to this provider
	 * 
	 * @param appConfigObj
	 *            is the configuration to add
	 * @param providerPriority
	 *            is the priority of this provider
	 * @param configurationObjMap
	 *            the map holding the priority -> map of configuration objects
	 */
	void addAppConfigObj(Object appConfigObj, PROVIDER_PRIORITIES providerPriority, Map<PROVIDER_PRIORITIES, Map<Class<?>, Object>> configurationObjMap) {
		Map<Class<?>, Object> priorityMap = configurationObjMap.get(providerPriority);

		// Priority maps are created lazily, so a source with no files has no entry, and
		// getConfiguration skips missing priorities.
		if (priorityMap == null) {
			priorityMap = new ConcurrentHashMap<Class<?>, Object>();
			configurationObjMap.put(providerPriority, priorityMap);
		}

		// Keyed by the object's exact runtime class. A second file of the same class at the same
		// priority replaces the first, so within one folder tree the file listed last wins.
		priorityMap.put(appConfigObj.getClass(), appConfigObj);
	}

	/**
	 * @param farmName the farmName to set
	 */
	void setFarmName(String farmName) {
		this.m_farmName = farmName;
	}
	
	/**
	 * Overrides the deployment unit id otherwise determined by initEnv.
	 * 
	 * @param deploymentUnitId
	 */
	void setDeploymentUnitId(String deploymentUnitId) {
		this.m_deploymentUnitId = deploymentUnitId;
	}

	/**
	 * Overrides the host name otherwise determined by initEnv.
	 * 
	 * @param hostName
	 */
	public void setHostName(String hostName) {
		this.m_hostName = hostName;
	}

}
