package com.ixrezo.e3.es.payment.common.status.checkers;

import com.ixrezo.e3.es.payment.common.status.ComponentStatus;

/**
 * Interface IChecker, the method check() retrieves the instance of the
 * ComponentStatus
 * 
 */
public interface IChecker {

	/**
	 * returns the component status that supports a service
	 */
	public ComponentStatus check();
}
