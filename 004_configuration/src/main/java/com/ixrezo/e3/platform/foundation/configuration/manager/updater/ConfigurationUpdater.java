package com.ixrezo.e3.platform.foundation.configuration.manager.updater;

import com.ixrezo.e3.platform.foundation.activity.ActivitySystem;
import com.ixrezo.e3.platform.foundation.configuration.ConfigurationHelper;
import com.ixrezo.e3.platform.foundation.core.Foundation;
import com.ixrezo.e3.platform.foundation.core.activity.DefaultActivityResourceSetType;
import com.ixrezo.e3.platform.foundation.core.activity.IActivityContext;
import com.ixrezo.e3.platform.foundation.core.activity.IActivityOperation;
import com.ixrezo.e3.platform.foundation.core.activity.IActivityResourceSetType;
import com.ixrezo.e3.platform.foundation.core.beans.BeanFactory;
import com.ixrezo.e3.platform.foundation.core.beans.IInitializingBean;
import com.ixrezo.e3.platform.foundation.core.configuration.ConfigurationNoSuchSettingException;
import com.ixrezo.e3.platform.foundation.core.configuration.frontend.IConfigurationManager;
import com.ixrezo.e3.platform.foundation.core.logging.EventLogEntry;
import com.ixrezo.e3.platform.foundation.core.util.deployment.YMLFile;
import com.ixrezo.e3.platform.sourcecontrol.ISourceControl;
import com.ixrezo.e3.platform.sourcecontrol.p4.P4SourceControl;

import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.apache.log4j.Logger;
import org.springframework.util.Assert;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * An instance of the class provides methods to properly sync changes in the <code>appconfig parent folder</code> and
 * <code>bizconfig parent folder</code> and the underlying folders based on the changed files in the content of
 * deploymentunit file. It also refreshes the configuration system once files are synced properly. This class uses
 * <code>P4SourceControl</code> and Foundations configuration system for performing these operations.
 * <p>
 * <code>ConfigurationUpdater</code> needs deploymentunit.yml file and parent folders of appconfig and bizconfig to
 * work. It parses deploymentunit.yml to check file revisions with the working copy in client and syncs the files
 * that changed. After refreshing the files in client, it refreshes appconfig and business config in the Foundations
 * configuration system.
 * </p>
 * 
 */
public class ConfigurationUpdater implements IInitializingBean {
	/**
	 * Constants
	 */
	private static final Logger logger = Logger.getLogger(ConfigurationUpdater.class);

	private static final int EVENT_ID_CONFIG_UPDATE_OPERATION_ERROR = 11501;
	private static final int EVENT_ID_CONFIG_UPDATE_OPERATION_INFO = 11502;
	private static final int EVENT_ID_CONFIG_UPDATE_SYNCHRONIZATION_SUCCESS = 11503;
	private static final int EVENT_ID_CONFIG_UPDATE_REFRESH_SUCCESS = 11504;
	private static final int EVENT_ID_CONFIG_UPDATE_REFRESH_FAILED = 11505;

	private static final String APPCONFIG_BASE_VERSION_KEY = "appconfigBase_version";
	private static final String APPCONFIG_FARM_VERSION_KEY = "appconfigFarm_version";
	private static final String HOST_SYNC_KEY                = "SyncHosts";

	private static final String HEAD_REVISION = "#head";

	private static final String SUBFOLDER_WILDCARD = "/...";
	private static final String APPCONFIG_BASE_FOLDERS = "base" + SUBFOLDER_WILDCARD;

	private static final String APPCONFIG_FARM_FOLDERS_PREFIX = "farms/";

	private static final String APPCONFIG_HOSTS_FOLDER = "hosts" + SUBFOLDER_WILDCARD;

	/**
	 * Paths end in the Perforce "/..." wildcard, covering every file below: "appconfig/base/...",
	 * "appconfig/hosts/..." and, for a farm named prod, "appconfig/farms/prod/...".
	 */
	private static final String C_APPCONFIG  = "appconfig/";
	private static final String C_APPCONFIGBASE = C_APPCONFIG + APPCONFIG_BASE_FOLDERS;
	private static final String C_APPCONFIGHOSTS = C_APPCONFIG + APPCONFIG_HOSTS_FOLDER;

	/**
	 * These are matched as suffixes of the lowercased file name. The second entry has no leading
	 * dot, so "myappconfig.xml" matches too. "appconfigobj.xml" matches neither entry, since it
	 * ends in "configobj.xml".
	 */
	private static final String[] APPCONFIG_FILENAME_EXTENSIONS = new String[] { ".appconfig.properties",
			"appconfig.xml" };

	private static final String[] APPCONFIGOBJ_FILENAME_EXTENSIONS = new String[] { "appconfigobj.xml" };
	
	/**
	 * These keys are only set, always with true, by getConfigurationChangesType, and only tested
	 * with containsKey.
	 */
	private static final String STR_APPCONFIG_CHANGED = "appconfig_changed";
	private static final String STR_APPCONFIGOBJ_CHANGED  = "appconfigobj_changed";

	/** farm name */
	private String m_farmName;

	/** farms/<farm_name>/... */
	private String m_appconfigFarmFolder;

	/** perforce source control object for synchronizing */
	private ISourceControl m_p4SourceControl;

	/** deploymentunit.yml file path */
	private String m_deploymentunitFilePath;

	/**
	 * Reader for reading deployment unit content.<br/>
	 * Package private.
	 */
	private Reader m_deploymentunitFileReader;

	/** defines interval to schedule the operation */
	private int m_intervalInSeconds = 60 * 10;

	/** Determines whether the system should actually run or the operation is just a no operation */
	private boolean m_isEnabled = false;

	//Returns true if ConfigurationUpdateService is enabled.
	public boolean isEnabled() {

		return m_isEnabled;
	}

	//Method to set whether ConfigurationUpdateService is enabled.
	public void setEnabled(boolean isEnabled) {

		this.m_isEnabled = isEnabled;
	}

	//Method to set ISourceControl object.
	public void setP4SourceControl(ISourceControl sourceControl) {

		this.m_p4SourceControl = sourceControl;
	}

	/**
	 * @param deploymentunitFilePath
	 *            - The path of deploymentunit file.
	 */
	public void setDeploymentUnitFilePath(String deploymentunitFilePath) {
		m_deploymentunitFilePath = deploymentunitFilePath;
	}

	/**
	 * @param deploymentUnitReader
	 *            - The reader for deployment unit file.<br/>
	 *            Package private.
	 */
	void setDeploymentUnitFileReader(Reader deploymentUnitReader) {
		this.m_deploymentunitFileReader = deploymentUnitReader;
	}

	/**
	 * Sets the interval in seconds
	 * 
	 * @param intervalInSeconds
	 */
	public void setIntervalInSeconds(int intervalInSeconds) {
		// The default is 60 * 10 = 600 seconds. Values of zero or less stop afterPropertiesSet
		// from scheduling the operation.
		m_intervalInSeconds = intervalInSeconds;
	}

	private IConfigurationManager m_configurationManager;

	/**
	 * Sets the configuration manager that is refreshed when appconfigobj files change.
	 * 
	 * @param configurationManager
	 */
	public void setConfigurationManager(IConfigurationManager configurationManager) {
		m_configurationManager = configurationManager;
	}

	public void afterPropertiesSet() throws Exception {

		// if service is not enabled, dont perform any operation.
		if (!isEnabled()) {
			// Returning before the assertions means a disabled updater needs neither a source
			// control nor a configuration manager.
			return;
		}

		/* checked valid p4 object beforehand */
		Assert.notNull(m_p4SourceControl, "P4SourceControl CANNOT be null.");

		/* configuration manager */
		Assert.notNull(m_configurationManager, "Configuration manager CANNOT be null.");

		/* grab farm name */
		try {
			// A missing environment setting leaves the farm name and farm folder null, and startup
			// continues.
			m_farmName = Foundation.getEnvironment();

			/* grab farm folder to sync */
			m_appconfigFarmFolder = APPCONFIG_FARM_FOLDERS_PREFIX + m_farmName + SUBFOLDER_WILDCARD;
		} catch (ConfigurationNoSuchSettingException e) {

			/* farm name is not predefined. ignore it for now  */
		}

		// schedule recurring operation
		if (m_intervalInSeconds > 0) {
			// Zero or a negative interval schedules nothing, even though the updater is enabled.
			ActivitySystem.launchBackgroundOperation("Configurations Update Activity",
					new ConfigurationUpdaterOperation(), m_intervalInSeconds, m_intervalInSeconds, TimeUnit.SECONDS,
					true);
		}

		return;
	}

	/**
	 * Returns the @firstparam if it has text or "#head" otherwise.
	 * 
	 * @param revision
	 *            - the revision to convert
	 * @return changelist or "#head" if the first param didn't have text.
	 */
	static String convertRevisionTextForDisplay(final String revision) {
		// This is for display only. Unlike normalizeRevision it does not trim, and the value
		// passed to Perforce is unchanged.
		return StringUtils.hasText(revision) ? revision : HEAD_REVISION;
	}

	/**
	 * Check if the filename extension is supported extension by the system.
	 * 
	 * @param fileNameExtensions
	 *            The array of supported extensions.
	 * @param fileName
	 *            - File name to check.
	 * @return TRUE if the the given file extension is supported by the system.
	 */
	boolean isSupportedFileNameExtension(final String[] fileNameExtensions, final String fileName) {

		boolean isSupportedExtension = false;

		if (fileName != null) {
			for (String supportedExtension : fileNameExtensions) {
				// The file name is lowercased but the extensions are not, so entries in the
				// extension arrays must be lowercase. For example, "Foo.AppConfig.XML" matches
				// "appconfig.xml".
				if (fileName.toLowerCase(Locale.getDefault()).endsWith(supportedExtension)) {
					isSupportedExtension = true;
					break;
				}
			}
		}

		return isSupportedExtension;
	}

	/**
	 * Returns a map of bits describing the type of configuration changes that
	 * occurred.
	 */
	Map<String, Boolean> getConfigurationChangesType(final List<String> baseNewFiles, final List<String> farmNewFiles,
			final List<String> hostsNewFiles) {

		// Keys are only ever added, always with true; an empty map means neither refresh is
		// needed. Null lists are skipped.
		Map<String, Boolean> configurationChangesType = new HashMap<String, Boolean>();

		if (baseNewFiles != null) {

			for (String fileName : baseNewFiles) {

				if (isSupportedFileNameExtension(APPCONFIG_FILENAME_EXTENSIONS, fileName)) {
					configurationChangesType.put(STR_APPCONFIG_CHANGED, true);
				}
				
				if (isSupportedFileNameExtension(APPCONFIGOBJ_FILENAME_EXTENSIONS, fileName)) {
					configurationChangesType.put(STR_APPCONFIGOBJ_CHANGED, true);
				}
			}
		}

		if (farmNewFiles != null) {

			for (String fileName : farmNewFiles) {

				if (isSupportedFileNameExtension(APPCONFIG_FILENAME_EXTENSIONS, fileName)) {
					configurationChangesType.put(STR_APPCONFIG_CHANGED, true);
				}
				
				if (isSupportedFileNameExtension(APPCONFIGOBJ_FILENAME_EXTENSIONS, fileName)) {
					configurationChangesType.put(STR_APPCONFIGOBJ_CHANGED, true);
				}
			}
		}
		
		if (hostsNewFiles != null) {

			for (String fileName : hostsNewFiles) {

				if (isSupportedFileNameExtension(APPCONFIG_FILENAME_EXTENSIONS, fileName)) {
					configurationChangesType.put(STR_APPCONFIG_CHANGED, true);
				}
				
				if (isSupportedFileNameExtension(APPCONFIGOBJ_FILENAME_EXTENSIONS, fileName)) {
					configurationChangesType.put(STR_APPCONFIGOBJ_CHANGED, true);
				}
			}
		}

		return configurationChangesType;
	}

	private boolean isHostsOverridesEnabled(
			final YMLFile ymlFile) 
	{
		// A null YMLFile throws IllegalArgumentException.
		Assert.notNull(ymlFile);

		boolean isEnabled = false;

		String enableHostOverrideSyncSettingAsString = ymlFile.getProperty(HOST_SYNC_KEY);
		if (StringUtils.hasText(enableHostOverrideSyncSettingAsString)) 
		{
			// Only "true", ignoring case and surrounding spaces, enables host sync. A missing key
			// or any other text, such as "yes", leaves it disabled.
			if (enableHostOverrideSyncSettingAsString.trim().equalsIgnoreCase("true")) 
			{
				isEnabled = true;
			} else if (enableHostOverrideSyncSettingAsString.trim().equalsIgnoreCase("false")) 
			{
				isEnabled = false;
			}
		}

		logger.debug(new EventLogEntry(EVENT_ID_CONFIG_UPDATE_OPERATION_INFO,
				"Host overrides setting is set to " + isEnabled));

		return isEnabled;
	}

	/**
	 * Returns whether the passed in revision refers to either a valid changelist or "#head"
	 */
	private static boolean isRevisionPointsToValidChangelistOrHead(final String revision) {
		// Callers pass values from normalizeRevision, which are never blank; a blank value would
		// throw IllegalArgumentException.
		Assert.hasText(revision);

		// Only the exact text "#head" or anything starting with "@" is accepted. "@123456" passes,
		// while "123456" or "#5" fail and the caller falls back to #head.
		if ((revision.equals(HEAD_REVISION)) ||
			(revision.startsWith("@"))) {
			return true;
		}
		else {
			return false;
		}
	}
	
	/**
	 * Returns a valid normalized revision version: the trimmed revision, or "#head" if it has no text.
	 */
	private static String normalizeRevision(final String revision) {
		
		// For example, " @42 " becomes "@42" and "   " becomes "#head". The result is never null
		// or blank, which isRevisionPointsToValidChangelistOrHead requires.
		String normalizedRevision = null;
		
		if (!StringUtils.hasText(revision)) {
			normalizedRevision = HEAD_REVISION;
		}
		else {
			
			normalizedRevision = revision.trim();
		}
		
		return normalizedRevision;
	}

	/**
	 * Activity operation for updating from Perforce after every interval specified by
	 * user.
	 */
	class ConfigurationUpdaterOperation implements IActivityOperation {
		/** configuration update object */
		private final ConfigurationUpdate m_configurationUpdate;
		
		/** BusinessConfig update object **/
		private final BusinessConfigUpdate m_businessConfigUpdate;

		public ConfigurationUpdaterOperation() {
			m_configurationUpdate = new ConfigurationUpdate();
			// Reader, path and source control are read once, here, when afterPropertiesSet creates
			// the operation after its assertions. Setting them later does not reach
			// BusinessConfigUpdate, whereas ConfigurationUpdate reads the outer fields on every
			// run.
			m_businessConfigUpdate = new BusinessConfigUpdate(
							m_deploymentunitFileReader,	m_deploymentunitFilePath, new PerforceSynchronizer(m_p4SourceControl));
		}

		/**
		 * Updates appconfig and then bizconfig files to their configured changelists.
		 */
		public void execute(IActivityContext activity) {
			// Appconfig runs first and catches every Throwable itself, so its failures never
			// prevent the bizconfig update. On the bizconfig side, exceptions other than
			// IOException and ClassNotFoundException are not caught and leave this method.
			m_configurationUpdate.updateToTopCL();
			m_businessConfigUpdate.updateToTopCL();
		}
	}

	/**
	 * Worker class for SYNCHING files and REFRESHING configuration.
	 */
	class ConfigurationUpdate {

		/**
		 * Implementation of run methods for update configuration class.
		 */
		public void updateToTopCL() {
			logger.debug(new EventLogEntry(EVENT_ID_CONFIG_UPDATE_OPERATION_INFO,
					"Starting to parse deployment unit file at " + m_deploymentunitFilePath
							+ " and check for new appconfig files."));

			String cAPPCONFIGFARM = C_APPCONFIG + m_appconfigFarmFolder;
			// Any failure, Errors included, ends in the catch at the bottom and is logged, so
			// nothing propagates to execute and the bizconfig update there still runs.
			try {
				YMLFile ymlFile = null;

				// Create a YML file or YML Stream depending on whether
				// we are passed a reader.
				if (m_deploymentunitFileReader != null) {
					ymlFile = new YMLFile(m_deploymentunitFileReader);
				} else {
					ymlFile = new YMLFile(m_deploymentunitFilePath);
				}

				// Find out if host overrides are enabled.
				// They are needed for the following code.
				boolean hostOverridesAreEnabled = isHostsOverridesEnabled(ymlFile);
				
				// Verify that the CLs being synced to are valid. If not - sync to head
				String appconfigBaseVersion = normalizeRevision(ymlFile.getProperty(APPCONFIG_BASE_VERSION_KEY));
				if(!isRevisionPointsToValidChangelistOrHead(appconfigBaseVersion)) {
					logger.error(new EventLogEntry(EVENT_ID_CONFIG_UPDATE_OPERATION_ERROR, 
													"Syncing to head because of invalid appconfigBaseVersion: " + appconfigBaseVersion));
					appconfigBaseVersion = HEAD_REVISION;
				}
				
				// #head is turned into a concrete changelist before listing and syncing, so
				// getAffectedFiles and synchronize below both use the same pinned "@<cl>", even if
				// changes are submitted in between. For example, a latest changelist of 123456
				// becomes "@123456".
				if (appconfigBaseVersion.equals(HEAD_REVISION)) {
					long lastSubmittedClToAppconfigBase = m_p4SourceControl.getLatestSubmittedChangelist(C_APPCONFIGBASE);
					appconfigBaseVersion = "@" + lastSubmittedClToAppconfigBase;
				}
				
				String appconfigFarmVersion = normalizeRevision(ymlFile.getProperty(APPCONFIG_FARM_VERSION_KEY));
				if(!isRevisionPointsToValidChangelistOrHead(appconfigFarmVersion)) 
				{
					logger.error(new EventLogEntry(EVENT_ID_CONFIG_UPDATE_OPERATION_ERROR, 
													"Syncing to head because of invalid appconfigFarmVersion: " + appconfigFarmVersion));
					appconfigFarmVersion = HEAD_REVISION;
				}
				
				if (appconfigFarmVersion.equals(HEAD_REVISION)) 
				{
					if (m_appconfigFarmFolder != null) {
						long lastSubmittedClToAppconfigFarm = m_p4SourceControl.getLatestSubmittedChangelist(cAPPCONFIGFARM);
						appconfigFarmVersion = "@" + lastSubmittedClToAppconfigFarm;
					}
				}
				
				// This stays #head when host overrides are off or when the hosts path has no
				// changes. Only this lookup tolerates NoChangesFoundInThePathException; the base
				// and farm lookups let it reach the catch at the bottom.
				String appconfigHostsVersion = HEAD_REVISION;
				if (hostOverridesAreEnabled) 
				{
					try
					{
						long lastSubmittedCLToHostOverrides = m_p4SourceControl.getLatestSubmittedChangelist(C_APPCONFIGHOSTS);
						appconfigHostsVersion = "@" + lastSubmittedCLToHostOverrides;
					}
					catch(P4SourceControl.NoChangesFoundInThePathException ex) 
					{
						//ignore this; if there are no CLs then assume #head.
					}
				}
				
				logger.info(new EventLogEntry(EVENT_ID_CONFIG_UPDATE_OPERATION_INFO,
						new StringBuilder().append("Attempt to sync to the following versions ").append("\n")
						.append("appconfigFarm_version: ").append(appconfigFarmVersion).append("\n")
						.append("appconfigBase_version: ").append(appconfigBaseVersion).append("\n")
						.append("appconfigHosts_version: ").append(appconfigHostsVersion).append("\n")
						.toString()));

				//
				// List of file changed, and that need to be refreshed
				// in the configuration runtime system.
				//
				List<String> farmNewFiles = m_appconfigFarmFolder == null ? null : m_p4SourceControl
						.getAffectedFiles(appconfigFarmVersion, cAPPCONFIGFARM, true);
				if (!CollectionUtils.isEmpty(farmNewFiles)) 
				{
					m_p4SourceControl.synchronize(appconfigFarmVersion, cAPPCONFIGFARM, true);
				}

				List<String> baseNewFiles = m_p4SourceControl.getAffectedFiles(appconfigBaseVersion,
                    																C_APPCONFIGBASE, true);
				if (!CollectionUtils.isEmpty(baseNewFiles)) 
				{
					m_p4SourceControl.synchronize(appconfigBaseVersion, C_APPCONFIGBASE, true);
				}
				
				List<String> hostNewFiles = null;
				if (hostOverridesAreEnabled) 
				{
					hostNewFiles = m_p4SourceControl.getAffectedFiles(appconfigHostsVersion, C_APPCONFIGHOSTS, true);
					// Unlike farm and base, the hosts folder is synchronized even when its
					// affected-file list is empty.
					m_p4SourceControl.synchronize(appconfigHostsVersion, C_APPCONFIGHOSTS, true);
				}
				
				// hostNewFiles is null when host sync is off; CollectionUtils.isEmpty treats null
				// as empty.
				if (!CollectionUtils.isEmpty(farmNewFiles) || !CollectionUtils.isEmpty(baseNewFiles) || !CollectionUtils.isEmpty(hostNewFiles)) 
				{
					// Definitely something synced, log it.
					String syncResultMessage = new StringBuilder()
						.append("Synchronizing appconfig files successful.").append("\n")
						.append("appconfigFarm_version: ").append(appconfigFarmVersion).append("\n")
						.append("appconfigBase_version: ").append(appconfigBaseVersion).append("\n")
						.append("appconfigHosts_version: ").append(appconfigHostsVersion).append("\n")
						.append("FarmFiles: ").append(farmNewFiles).append("\n")
						.append("BaseFiles: ").append(baseNewFiles).append("\n")
						.append("HostFiles: ").append((hostOverridesAreEnabled ? hostNewFiles : "[Hosts sync is disabled]")).append(".")
						.append("\n")
						.toString();
					logger.info(new EventLogEntry(EVENT_ID_CONFIG_UPDATE_SYNCHRONIZATION_SUCCESS, syncResultMessage));
				}

				Map<String, Boolean> configurationChangedType = getConfigurationChangesType(baseNewFiles, farmNewFiles,hostNewFiles);
				
				// The map only ever holds true, so the presence of a key is the flag and a missing
				// key means no change of that kind.
				boolean configSystemNeedsRefresh = configurationChangedType.containsKey(STR_APPCONFIG_CHANGED);
				boolean configManagerNeedsRefresh = configurationChangedType.containsKey(STR_APPCONFIGOBJ_CHANGED);
					
				if (configSystemNeedsRefresh) {
					List<IActivityResourceSetType> resourceSetTypes = new ArrayList<IActivityResourceSetType>();
					// Appconfig file changes refresh only the CONFIGURATION resource set.
					// Appconfigobj changes refresh the configuration manager instead, and both run
					// when both kinds changed.
					resourceSetTypes.add(DefaultActivityResourceSetType.CONFIGURATION);
	
					BeanFactory.refresh(resourceSetTypes);
				}
					
				if (configManagerNeedsRefresh)
				{
				   	m_configurationManager.refresh();
				}
					
			   	if (configSystemNeedsRefresh || configManagerNeedsRefresh) {
					logger.info(new EventLogEntry(EVENT_ID_CONFIG_UPDATE_REFRESH_SUCCESS,
							"Configuration system refreshed successfully."));
				}

			} catch (Throwable t) {
				// log error in log file
				logger.error(new EventLogEntry(EVENT_ID_CONFIG_UPDATE_OPERATION_ERROR,
						"ConfigurationUpdater has error parsing deployment unit file " + m_deploymentunitFilePath
								+ ", running perforce sync or refreshing configuration system.", t));
			}
		}

		/**
		 * Implementation of run methods for update configuration class.
		 */
		public void update() {

			// Getting information about versions of appconfig files (farm, base, property) updated in deploymentunit
			// file content.
			if (logger.isDebugEnabled()) {
				logger.debug(new EventLogEntry(EVENT_ID_CONFIG_UPDATE_OPERATION_INFO,
						"Starting to parse deployment unit file at " + m_deploymentunitFilePath
								+ " and check for new appconfig files."));
			}

			String cAPPCONFIGFARM = "appconfig/" + m_appconfigFarmFolder;
			try {
				YMLFile ymlFile = null;

				// Create a YML file or YML Stream depending on whether
				// we are passed a reader.
				if (m_deploymentunitFileReader != null) {
					ymlFile = new YMLFile(m_deploymentunitFileReader);
				} else {
					ymlFile = new YMLFile(m_deploymentunitFilePath);
				}

				// Here the values go to Perforce as read, untrimmed and possibly null;
				// convertRevisionTextForDisplay only changes the logged text. Hosts are always
				// taken at #head.
				String appconfigBaseVersion = ymlFile.getProperty(APPCONFIG_BASE_VERSION_KEY);
				String appconfigFarmVersion = ymlFile.getProperty(APPCONFIG_FARM_VERSION_KEY);
				String appconfigHostsVersion = HEAD_REVISION;

				if (logger.isDebugEnabled()) {
					logger.debug(new EventLogEntry(EVENT_ID_CONFIG_UPDATE_OPERATION_INFO,
							"Checking for new appconfig files with farm version "
									+ convertRevisionTextForDisplay(appconfigFarmVersion) + ", base version "
									+ convertRevisionTextForDisplay(appconfigBaseVersion) + ", hosts version "
									+ convertRevisionTextForDisplay(appconfigHostsVersion) + "."));
				}

				//
				// List of file changed, and that need to be refreshed
				// in the configuration runtime system.
				//
				List<String> farmNewFiles = m_p4SourceControl
						.getAffectedFiles(appconfigFarmVersion, cAPPCONFIGFARM, true);
				if (!CollectionUtils.isEmpty(farmNewFiles)) {
					m_p4SourceControl.synchronize(appconfigFarmVersion, cAPPCONFIGFARM, true);
				}

				List<String> baseNewFiles = m_p4SourceControl.getAffectedFiles(appconfigBaseVersion,
						C_APPCONFIGBASE, true);
				if (!CollectionUtils.isEmpty(baseNewFiles)) {
					m_p4SourceControl.synchronize(appconfigBaseVersion, C_APPCONFIGBASE, true);
				}

				List<String> hostNewFiles = null;

				// The hosts setting is read only after farm and base have already been
				// synchronized.
				boolean hostOverridesAreEnabled = isHostsOverridesEnabled(ymlFile);
				if (hostOverridesAreEnabled) {
					hostNewFiles = m_p4SourceControl.getAffectedFiles(appconfigHostsVersion, C_APPCONFIGHOSTS, true);
					m_p4SourceControl.synchronize(appconfigHostsVersion, C_APPCONFIGHOSTS, true);
				}

				if (!CollectionUtils.isEmpty(farmNewFiles) || !CollectionUtils.isEmpty(baseNewFiles) || !CollectionUtils.isEmpty(hostNewFiles)) {
					// Definitely something synced, log it.
					String syncResultMessage = new StringBuilder().append(
							"Synchronizing appconfig files successful.").append("\n")
							.append("Farm version: ").append(convertRevisionTextForDisplay(appconfigFarmVersion))
							.append("; files: ").append(farmNewFiles).append(".").append("\n")
							.append("Base version: ").append(convertRevisionTextForDisplay(appconfigBaseVersion))
							.append("; files: ").append(baseNewFiles).append(".").append("\n")
							.append("Hosts version: ").append(convertRevisionTextForDisplay(appconfigHostsVersion))
							.append("; files: ").append((hostOverridesAreEnabled ? hostNewFiles : "[Hosts sync is disabled]")).append(".")
							.append("\n").toString();
					logger.info(new EventLogEntry(EVENT_ID_CONFIG_UPDATE_SYNCHRONIZATION_SUCCESS, syncResultMessage));
				}

				Map<String, Boolean> configurationChangedType = getConfigurationChangesType(baseNewFiles, farmNewFiles,hostNewFiles);
				
				boolean configSystemNeedsRefresh = configurationChangedType.containsKey(STR_APPCONFIG_CHANGED);
				boolean configManagerNeedsRefresh = configurationChangedType.containsKey(STR_APPCONFIGOBJ_CHANGED);
				
				if (configSystemNeedsRefresh) {
					List<IActivityResourceSetType> resourceSetTypes = new ArrayList<IActivityResourceSetType>();
					resourceSetTypes.add(DefaultActivityResourceSetType.CONFIGURATION);

					BeanFactory.refresh(resourceSetTypes);
				}

				if (configManagerNeedsRefresh)
				{
				   	m_configurationManager.refresh();
				}
				
			   	if (configSystemNeedsRefresh || configManagerNeedsRefresh) {
					logger.info(new EventLogEntry(EVENT_ID_CONFIG_UPDATE_REFRESH_SUCCESS,
							"Configuration system refreshed successfully."));
				}

			} catch (Throwable t) {
				// log error in log file
				logger.error(new EventLogEntry(EVENT_ID_CONFIG_UPDATE_OPERATION_ERROR,
						"ConfigurationUpdater has error parsing deployment unit file " + m_deploymentunitFilePath
								+ ", running perforce sync or refreshing configuration system.", t));
			}
		}
	}

	public static class BusinessConfigUpdate {
		private static final String BIZCONFIG_VERSION_KEY = "bizconfig_version";

		private Reader m_myDeploymentunitFileReader;
		private String m_myDeploymentunitFilePath;

		private String m_bizconfigFolder;
		private FileSynchronizer	m_fileSynchronizer;

		public BusinessConfigUpdate(Reader fileReader, String filePath, FileSynchronizer synchronizer) {

			this.m_myDeploymentunitFilePath = filePath;
			this.m_myDeploymentunitFileReader = fileReader;
			this.m_fileSynchronizer = synchronizer;
			// Unlike the appconfig paths, this one has no "appconfig/" prefix: "bizconfig/...".
			this.m_bizconfigFolder = "bizconfig" + SUBFOLDER_WILDCARD;
		}

		public void updateToTopCL() {
			List<String> filesToRefresh = null;
			YMLFile ymlFile = null;

			// Create a YML file or YML Stream depending on whether
			// we are passed a reader.
			try {
				if (m_myDeploymentunitFileReader != null) {
					ymlFile = new YMLFile(m_myDeploymentunitFileReader);
				} else {
					ymlFile = new YMLFile(m_myDeploymentunitFilePath);
				}
			} catch (IOException ex) {
				logger.error("Error while reading deploymentunit.yml file", ex);
				// If the deployment unit file cannot be read, the bizconfig update is skipped for
				// this run.
				return;
			}

			try {
				// Verify that the CL being synced to is valid. If not - sync to head
				String bizconfigVersion = normalizeRevision(ymlFile.getProperty(BIZCONFIG_VERSION_KEY));
				if(!isRevisionPointsToValidChangelistOrHead(bizconfigVersion)) {
					logger.error("Syncing to head because of invalid bizconfigVersion: "+ bizconfigVersion);
					bizconfigVersion = HEAD_REVISION;
				}
				
				// As for appconfig, #head is pinned to the latest changelist under bizconfig/...,
				// so the listing and the sync inside getUpdatedFiles use the same revision.
				if (bizconfigVersion.equals(HEAD_REVISION)) {
					long topClInDepot = m_fileSynchronizer.getLatestSubmittedChangelist(m_bizconfigFolder);
					bizconfigVersion = "@" + topClInDepot;
				}

				EventLogEntry entry = new EventLogEntry(EVENT_ID_CONFIG_UPDATE_OPERATION_INFO,
						"Checking for new bizconfig files with version\n" + BIZCONFIG_VERSION_KEY + ": "
								+ bizconfigVersion + "\n");
				logger.debug(entry);

				// List of file changed, and that need to be refreshed
				// in the configuration runtime system.
				filesToRefresh = m_fileSynchronizer.getUpdatedFiles(bizconfigVersion, m_bizconfigFolder);
				if (!CollectionUtils.isEmpty(filesToRefresh)) {
					entry = new EventLogEntry(EVENT_ID_CONFIG_UPDATE_SYNCHRONIZATION_SUCCESS,
							new StringBuilder().append(
									"Synchronizing bizconfig files successful.\n").append(
									BIZCONFIG_VERSION_KEY).append(": ").append(bizconfigVersion).append("\n")
									.append("BizConfig files: ").append(filesToRefresh).append(
											".").append("\n").toString());
					logger.info(entry);
				}
			} catch (IOException ex) {
				logger.error("Error while running P4 sync for bizconfig folder [" + m_bizconfigFolder + "]", ex);
				// Returning here skips the refresh loop, so no classes are refreshed after a
				// failed listing or sync.
				return;
			}

			StringBuilder sb = new StringBuilder();

			// This suffix test is case-sensitive and has no dot, so "a.XML" is skipped while
			// "notesxml" is considered. Files without an extractable interface name are skipped
			// silently.
			for (String file : filesToRefresh) {

				//
				// Consider only if the configuration properties and xml files to refresh
				//
				if (file.endsWith("properties") || file.endsWith("xml")) {
					//
					// Find the interface name in the content and refresh it in Foundation.
					//
					String binaryName = ConfigurationHelper.extractIntefaceName(file);
					if (binaryName == null) {
						continue;
					}

					try {
						// The class is loaded through this class's own loader. A class that cannot
						// be found is logged and the loop moves on, so one bad file does not stop
						// the others from refreshing.
						Class cls = getClass().getClassLoader().loadClass(binaryName);
						ConfigurationHelper.refresh(cls);
						// Only files whose class was found and refreshed are listed, comma
						// separated.
						if (sb.length() > 0) {
							sb.append(", ");
						}
						sb.append(file);
					} catch (ClassNotFoundException e) {
						// proactively log
						logger.error(new EventLogEntry(EVENT_ID_CONFIG_UPDATE_REFRESH_FAILED,
								"BusinessConfigUpdateOperation:: Could not locate interface for " + file, e));
					}
				}
			}

			// lets log the files being refreshed
			if (logger.isInfoEnabled()) {
				if (sb.length() > 0) {
					logger.info(new EventLogEntry(EVENT_ID_CONFIG_UPDATE_REFRESH_SUCCESS,
							"Configuration refreshed successfully for these files [" + sb.toString() + "]."));
				}
			}

		}

		public void update() {

			List<String> filesToRefresh = null;
			YMLFile ymlFile = null;

			// Create a YML file or YML Stream depending on whether
			// we are passed a reader.
			try {
				if (m_myDeploymentunitFileReader != null) {
					ymlFile = new YMLFile(m_myDeploymentunitFileReader);
				} else {
					ymlFile = new YMLFile(m_myDeploymentunitFilePath);
				}
			} catch (IOException ex) {
				logger.error("Error while reading deploymentunit.yml file", ex);
				return;
			}
			String bizconfigVersion = ymlFile.getProperty(BIZCONFIG_VERSION_KEY);
			// A blank value becomes #head here, but it is neither validated nor pinned to a
			// changelist as in updateToTopCL.
			if (bizconfigVersion == null || "".equals(bizconfigVersion.trim())) {
				bizconfigVersion = HEAD_REVISION;
			}

			if (logger.isDebugEnabled()) {
				EventLogEntry entry = new EventLogEntry(EVENT_ID_CONFIG_UPDATE_OPERATION_INFO,
						"Checking for new bizconfig files with version "
								+ convertRevisionTextForDisplay(bizconfigVersion) + ".");
				logger.debug(entry);
			}

			try {
				// List of file changed, and that need to be refreshed
				// in the configuration runtime system.
				filesToRefresh = m_fileSynchronizer.getUpdatedFiles(bizconfigVersion, m_bizconfigFolder);
				if (!CollectionUtils.isEmpty(filesToRefresh)) {
					EventLogEntry entry = new EventLogEntry(EVENT_ID_CONFIG_UPDATE_SYNCHRONIZATION_SUCCESS, new StringBuilder()
							.append("Synchronizing bizconfig files successful.").append("\n").append(
									"Version: ").append(convertRevisionTextForDisplay(bizconfigVersion)).append(
									"; files: ").append(filesToRefresh).append(".").append("\n").toString());
					logger.info(entry);
				}
			} catch (IOException ex) {
				logger.error("Error while running P4 sync for bizconfig folder [" + m_bizconfigFolder + "]", ex);
				return;
			}

			StringBuilder sb = new StringBuilder();

			for (String file : filesToRefresh) {

				//
				// Consider only if the configuration properties and xml files to refresh
				//
				if (file.endsWith("properties") || file.endsWith("xml")) {
					//
					// Find the interface name in the content and refresh it in Foundation.
					//
					String binaryName = ConfigurationHelper.extractIntefaceName(file);
					if (binaryName == null) {
						continue;
					}

					try {
						Class cls = getClass().getClassLoader().loadClass(binaryName);
						ConfigurationHelper.refresh(cls);
						if (sb.length() > 0) {
							sb.append(", ");
						}
						sb.append(file);
					} catch (ClassNotFoundException e) {
						// proactively log
						logger.error(new EventLogEntry(EVENT_ID_CONFIG_UPDATE_REFRESH_FAILED,
								"BusinessConfigUpdateOperation:: Could not locate interface for " + file, e));
					}
				}
			}

			// lets log the files being refreshed
			if (logger.isInfoEnabled()) {
				if (sb.length() > 0) {
					logger.info(new EventLogEntry(EVENT_ID_CONFIG_UPDATE_REFRESH_SUCCESS,
							"Configuration refreshed successfully for these files [" + sb.toString() + "]."));
				}
			}

		}
	}

	/**
	 * BusinessConfigUpdate depends only on this interface; PerforceSynchronizer is the
	 * implementation built by ConfigurationUpdaterOperation.
	 */
	static interface FileSynchronizer {
		List<String> getUpdatedFiles(final String currentVersion, final String folder) throws IOException;
		long getTopKnownChangeListInDepot() throws IOException;
		long getLatestSubmittedChangelist(final String relativeToClientDepotPath) throws IOException;
	}

	public static class PerforceSynchronizer implements FileSynchronizer {

		private ISourceControl m_p4SourceControl;

		public PerforceSynchronizer(ISourceControl p4SourceControl) {
			m_p4SourceControl = p4SourceControl;
		}

		/**
		 * Lists the files that differ from currentVersion and syncs the folder only when that list
		 * is non-empty. The list is returned as getAffectedFiles gave it.
		 */
		public List<String> getUpdatedFiles(final String currentVersion, final String folder) throws IOException {

			List<String> updatedFiles = m_p4SourceControl.getAffectedFiles(currentVersion, folder, true);
			if (!CollectionUtils.isEmpty(updatedFiles)) {
				m_p4SourceControl.synchronize(currentVersion, folder, true);
			}
			return updatedFiles;
		}

		public long getLatestSubmittedChangelist(final String relativeToClientDepotPath) throws IOException {
			return m_p4SourceControl.getLatestSubmittedChangelist(relativeToClientDepotPath);
		}

		public long getTopKnownChangeListInDepot() throws IOException {
			return m_p4SourceControl.getTopKnownChangeListInDepot();
		}

	}
}
