package com.ixrezo.e3.es.payment.common.status;

/**
 * The Interface ISystemStatusFacade.
 */
public interface ISystemStatusFacade {

	/**
	 * return ServiceStatus.
	 * 
	 * @return ServiceStatus
	 */
	public ServiceStatus getStatus();
}
