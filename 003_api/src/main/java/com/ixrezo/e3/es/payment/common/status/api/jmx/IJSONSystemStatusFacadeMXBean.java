package com.ixrezo.e3.es.payment.common.status.api.jmx;

/**
 * Management interface that adds a JSON view of the status.
 *
 */
public interface IJSONSystemStatusFacadeMXBean extends ISystemStatusFacadeMXBean {

	/**
	 * Retrieve the status as a JSON string
	 */
	String retrieveStatusAsJSON();
}
