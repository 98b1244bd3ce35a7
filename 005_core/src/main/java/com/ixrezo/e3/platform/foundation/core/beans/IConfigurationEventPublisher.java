package com.ixrezo.e3.platform.foundation.core.beans;

/** 
 * Callback used to publish configuration events.
 */
public interface IConfigurationEventPublisher {

	/**
	 * No throws clause, so failures can only surface as unchecked exceptions.
	 */
	public void publishConfigurationEvents();
}
