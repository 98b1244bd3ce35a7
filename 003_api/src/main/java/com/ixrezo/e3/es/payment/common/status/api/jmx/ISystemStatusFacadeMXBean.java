package com.ixrezo.e3.es.payment.common.status.api.jmx;

import com.ixrezo.e3.es.payment.common.status.ServiceStatus;

/**
 * Management interface exposing the system status.
 * 
 */
public interface ISystemStatusFacadeMXBean {

	/**
	 * Retrieve the information as a ServiceStatus object
	 */
	ServiceStatus retrieveStatus();
	
	/**
	 * Retrieve the information via XML
	 */
	String retrieveStatusAsXML();
}
