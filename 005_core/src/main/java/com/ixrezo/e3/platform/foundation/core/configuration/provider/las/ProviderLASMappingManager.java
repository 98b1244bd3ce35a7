package com.ixrezo.e3.platform.foundation.core.configuration.provider.las;

import com.ixrezo.e3.platform.foundation.core.configuration.frontend.IConfigurationSource;
import com.ixrezo.e3.platform.foundation.core.configuration.frontend.internal.ConfigurationCentralManager;
import com.ixrezo.e3.platform.foundation.core.configuration.provider.common.ConfigurationProviderUtils;

import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.InitializingBean;

/**
 * Provides registration and management of mapping configuration data.
 */
public class ProviderLASMappingManager implements InitializingBean, IConfigurationSource {
	/** log4j logger */
	private static Logger s_logger = Logger.getLogger(ProviderLASMappingManager.class);
	
	/** Override flag of this configuration source */
	private boolean m_isOverride;
	
	/** Wildcard pattern to mark files to be loaded */
	private String m_filenamePattern;
	
	/**
	 * Constructor
	 */
	public ProviderLASMappingManager()
	{
		super();
	}
	
	@Override
	public String toString()
	{
		return "Configuration." + this.getClass().getSimpleName()
			   + "(" + this.m_filenamePattern + ")";
	}

	
	/**
	 * @see #m_filenamePattern
	 */
	public String getFilenamePattern()
	{
		return m_filenamePattern;
	}

	/**
	 * @see #m_filenamePattern
	 */
	public void setFilenamePattern(String filenamePattern)
	{
		s_logger.debug("ProviderLASMappingManager.setFilenamePattern("
			+ filenamePattern + ")");
		this.m_filenamePattern = filenamePattern;
	}
	
	/**
	 * @see #m_isOverride
	 */
	public boolean getIsOverride()
	{
		return m_isOverride;
	}

	/**
	 * @see #m_isOverride
	 */
	public void setIsOverride(boolean isOverride)
	{
		this.m_isOverride = isOverride;
	}


	/**
	 * Called by the spring framework when all external properties have been set.
	 * The manager registers itself and loads its mapping files.
	 */
	public void afterPropertiesSet() throws Exception
	{
		s_logger.debug("ProviderLASMappingManager.afterPropertiesSet()");
		// Unlike ProviderLASManager, there is no enabled flag: this always registers and loads.
		ConfigurationCentralManager.registerConfigurationSource(this);
		this.refresh();
	}
	
	/**
	 * Callback from the ConfigurationCentralManager to indicate that new configuration information is available:
	 * Process all the configuration files and create/update the resources.
	 */
	public void refresh() throws Exception
	{
		List<String> fileList = null;
		
		if (s_logger.isInfoEnabled())
		{
			s_logger.info(this.getClass().getSimpleName() + ": Loading filenamePattern '" + this.m_filenamePattern + "'");
		}

		// Errors from resolving the pattern propagate unwrapped. A null list loads nothing.
		fileList = ConfigurationProviderUtils.setFileResources( this.m_filenamePattern );
		
		if ( (null!=fileList) )
		{
			for( String filename : fileList )
			{
				if (s_logger.isDebugEnabled())
				{
					s_logger.debug("\tLoading file " + filename);
				}
				// Each file gets its own ProviderLASMapping, which loads and registers itself.
				// Every refresh registers a new provider per file, and the first failing file
				// stops the rest.
				ProviderLASMapping mapping = new ProviderLASMapping();
				mapping.setFilename( filename );
				mapping.afterPropertiesSet();
			}
		}
	}
}
