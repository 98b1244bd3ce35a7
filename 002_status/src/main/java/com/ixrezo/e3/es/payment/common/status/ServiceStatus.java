package com.ixrezo.e3.es.payment.common.status;

import java.util.List;

/**
 * The ServiceStatus representing the (Service name, host, version, status)
 * 
 */
public class ServiceStatus {
	/** The service name. */
	private String m_name;
	/** The version. */
	private String m_version;
	/** The location/host. */
	private String m_location;
	/** The ServiceStatusType. */
	private ServiceStatusType m_serviceStatusType;
	/** The list representing the service components status. */
	private List<ComponentStatus> m_componentStatusList;

	/**
	 * instantiates a service status
	 */
	public ServiceStatus(String name, String version, String location,
			ServiceStatusType serviceStatusType,
			List<ComponentStatus> componentStatusList) {
		// The list is stored by reference. SystemStatusFacade passes a fresh copy from the cache
		// on every call, so later cache saves do not alter a status already built.
		this.m_name = name;
		this.m_version = version;
		this.m_location = location;
		this.m_serviceStatusType = serviceStatusType;
		this.m_componentStatusList = componentStatusList;
	}

	/**
	 * returns the service name
	 */
	public String getName() {
		return m_name;
	}

	/**
	 * set the name
	 * 
	 * @param name
	 *            the name to set
	 */
	public void setName(String name) {
		this.m_name = name;
	}

	/**
	 * returns the service version
	 */
	public String getVersion() {
		return m_version;
	}

	/**
	 * set the version
	 * 
	 * @param version
	 *            the version to set
	 */
	public void setVersion(String version) {
		this.m_version = version;
	}

	/**
	 * returns the service location
	 */
	public String getLocation() {
		return m_location;
	}

	/**
	 * set the location
	 * 
	 * @param location
	 *            the location to set
	 */
	public void setLocation(String location) {
		this.m_location = location;
	}

	/**
	 * returns the service serviceStatus
	 */
	public ServiceStatusType getServiceStatusType() {
		return m_serviceStatusType;
	}

	/**
	 * set the serviceStatus
	 * 
	 * @param serviceStatusType
	 *            the serviceStatusType to set
	 */
	public void setServiceStatusType(ServiceStatusType serviceStatusType) {
		this.m_serviceStatusType = serviceStatusType;
	}

	/**
	 * returns the list of service components.
	 */
	public List<ComponentStatus> getComponentStatusList() {
		// Returns the stored list itself, so a caller that modifies it changes this status.
		return m_componentStatusList;
	}

	/**
	 * set the ComponentStatusList
	 * 
	 * @param componentStatusList
	 */
	public void setComponentStatusList(
			List<ComponentStatus> componentStatusList) {
		this.m_componentStatusList = componentStatusList;
	}

	/**
	 * Overall service state, separate from the per-component ComponentStatus.ComponentStatusType.
	 * In SystemStatusFacade a resolver reduces the component list to one of these values.
	 */
	public enum ServiceStatusType {
		GREEN, YELLOW, RED
	}
}
