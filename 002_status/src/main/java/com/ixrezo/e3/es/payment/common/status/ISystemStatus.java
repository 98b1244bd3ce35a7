package com.ixrezo.e3.es.payment.common.status;

import java.util.List;

/**
 * Deprecated; SystemStatus implements it.
 */
@Deprecated
public interface ISystemStatus {

	/**
	 * return the componentStatus
	 * 
	 * @return
	 */
	public List<ComponentStatus> getComponentStatus();

	/**
	 * getter
	 * 
	 * @return
	 */
	public String getLocation();

	/**
	 * getter
	 * 
	 * @return
	 */
	public String getVersion();

}
