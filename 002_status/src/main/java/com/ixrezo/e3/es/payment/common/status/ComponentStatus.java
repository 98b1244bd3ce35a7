package com.ixrezo.e3.es.payment.common.status;

import java.util.Date;
import java.util.Map;

/**
 * Mutable holder for one component's check result. Nothing is validated; each field holds exactly
 * the reference it was given, or null if never set.
 */
public class ComponentStatus {

	/** The Component name. */
	private String m_name;
	/**
	 * represents the status type of the component (traffic Light mode:
	 * GREEN,YELLOW,RED)
	 * 
	 */
	private ComponentStatusType m_componentStatusType;
	/** The location where the components is deployed: site/host. */
	private String m_location;
	/** The map representing the configuration of the components. */
	private Map<String, String> m_componentConfiguration;
	/** - specifies the checker tpye (url checker, ping checker, file checker) */
	private String m_checkerType;
	/** The component response time when its status was checked. */
	private long m_responseTime;
	/** The last updated date of the status information. */
	private Date m_lastUpdated;
	/** The string representation of the message of a exception throwed. */
	private String m_exceptionMessage;
	/**
	 * The string representation of the details of the exception throwed.
	 */
	private String m_exceptionDetails;

	/**
	 * Leaves every reference field null and the response time at 0, so values must be filled in
	 * through the setters.
	 */
	public ComponentStatus() {
	}

	/**
	 * constructor
	 * 
	 * @param name
	 * @param componentStatusType
	 * @param location
	 * @param componentConfiguration
	 * @param checkerType
	 * @param responseTime
	 * @param lastUpdated
	 * @param exceptionMessage
	 * @param exceptionDetails
	 */
	public ComponentStatus(String name,
			ComponentStatusType componentStatusType, String location,
			Map<String, String> componentConfiguration, String checkerType,
			long responseTime, Date lastUpdated, String exceptionMessage,
			String exceptionDetails) {
		super();
		this.m_name = name;
		this.m_componentStatusType = componentStatusType;
		this.m_location = location;
		// The map is kept by reference, so later changes by the caller show through
		// getComponentConfiguration.
		this.m_componentConfiguration = componentConfiguration;
		this.m_checkerType = checkerType;
		this.m_responseTime = responseTime;
		// Date is mutable and also kept by reference; changing it afterwards changes this status's
		// last-updated time.
		this.m_lastUpdated = lastUpdated;
		this.m_exceptionMessage = exceptionMessage;
		this.m_exceptionDetails = exceptionDetails;
	}

	public String getName() {
		return m_name;
	}

	public void setName(String name) {
		this.m_name = name;
	}

	public ComponentStatusType getComponentStatusType() {
		return m_componentStatusType;
	}

	public void setComponentStatusType(ComponentStatusType type) {
		this.m_componentStatusType = type;
	}

	public String getLocation() {
		return m_location;
	}

	public void setLocation(String location) {
		this.m_location = location;
	}

	public Map<String, String> getComponentConfiguration() {
		return m_componentConfiguration;
	}

	public void setComponentConfiguration(Map<String, String> componentConfiguration) {
		this.m_componentConfiguration = componentConfiguration;
	}

	public String getCheckerType() {
		return m_checkerType;
	}

	public void setCheckerType(String checkerType) {
		this.m_checkerType = checkerType;
	}

	public long getResponseTime() {
		return m_responseTime;
	}

	public void setResponseTime(long responseTime) {
		this.m_responseTime = responseTime;
	}

	public Date getLastUpdated() {
		return m_lastUpdated;
	}

	public void setLastUpdated(Date lastUpdated) {
		this.m_lastUpdated = lastUpdated;
	}

	public String getExceptionMessage() {
		return m_exceptionMessage;
	}

	public void setExceptionMessage(String exceptionMessage) {
		this.m_exceptionMessage = exceptionMessage;
	}

	public String getExceptionDetails() {
		return m_exceptionDetails;
	}

	public void setExceptionDetails(String exceptionDetails) {
		this.m_exceptionDetails = exceptionDetails;
	}

	/**
	 * It represents the component status type. It provides Traffic Light
	 * modes.
	 * 
	 * 
	 */
	public enum ComponentStatusType {
		/**
		 * Has the same constants as ServiceStatus.ServiceStatusType, but the two are distinct
		 * types and cannot be assigned to each other.
		 */
		GREEN, YELLOW, RED
	}

}
