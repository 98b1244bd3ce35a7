package com.ixrezo.e3.es.payment.common.status.checkers;

import java.util.Map;

/**
 * The Abstract class representing some base abstraction for the checkers ..
 * 
 */
public abstract class AbstractChecker implements IChecker {

	/** The component Name. */
	private String m_componentName;

	/** The url. */
	private String m_url;

	/** The critical. */
	private boolean m_critical = true;

	/** a hash used to store extra properties. */
	private Map<String, String> m_additionalData;
	

	public String getComponentName() {
		return m_componentName;
	}

	public void setComponentName(String componentName) {
		this.m_componentName = componentName;
	}

	public String getUrl() {
		return m_url;
	}

	public void setUrl(String url) {
		this.m_url = url;
	}

	/**
	 * Defaults to true, so a checker counts as critical unless it is explicitly set to false.
	 */
	public boolean isCritical() {
		return m_critical;
	}

	public void setCritical(boolean critical) {
		this.m_critical = critical;
	}

	/**
	 * Null until set; no empty map is created by default.
	 */
	public Map<String, String> getAdditionalData() {
		return m_additionalData;
	}

	public void setAdditionalData(Map<String, String> additionalData) {
		this.m_additionalData = additionalData;
	}
}
