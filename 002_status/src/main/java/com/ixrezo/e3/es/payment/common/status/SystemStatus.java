package com.ixrezo.e3.es.payment.common.status;

import com.ixrezo.e3.es.payment.common.status.cache.ComponentStatusCache;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The SystemStatus class.
 */
@Deprecated
public class SystemStatus implements ISystemStatus {
	private final static Log LOGGER = LogFactory.getLog(SystemStatus.class);
	/**
	 * the component Status cache.
	 */
	private ComponentStatusCache m_componentStatusCache;
	/**
	 * the system version.
	 */
	private String m_version;
	/**
	 * the location where this object is run.
	 */
	private final String m_location = getHostName();

	/**
	 * empty constructor
	 */
	public SystemStatus() {
	}

	/**
	 * returns the component statuses list
	 * 
	 * @return the componentStatus
	 */
	@Override
	public List<ComponentStatus> getComponentStatus() {
		// Throws NullPointerException if setComponentStatusCache was never called.
		return this.m_componentStatusCache.getAllComponentStatuses();
	}

	/**
	 * return the host name.
	 * 
	 * @return
	 */
	private String getHostName() {
		// Stays null if the local host cannot be resolved. The error is only logged, so
		// construction still succeeds and getLocation returns null.
		String hostName = null;
		try {
			// Runs once per instance as part of initialising m_location, so any name lookup cost
			// is paid when the object is constructed.
			final InetAddress localhost = InetAddress.getLocalHost();
			hostName = localhost.getHostName();
		} catch (final UnknownHostException e) {
			LOGGER.error(e);
		}
		return hostName;
	}

	/**
	 * @return the location
	 */
	@Override
	public String getLocation() {
		return m_location;
	}

	@Override
	public String getVersion() {
		return m_version;
	}

	/**
	 * @param version
	 *            the version to set
	 */
	public void setVersion(String version) {
		this.m_version = version;
	}

	/**
	 * @param componentStatusCache
	 *            the componentStatusCache to set
	 */
	public void setComponentStatusCache(
			ComponentStatusCache componentStatusCache) {
		m_componentStatusCache = componentStatusCache;
	}

}// SystemStatus
