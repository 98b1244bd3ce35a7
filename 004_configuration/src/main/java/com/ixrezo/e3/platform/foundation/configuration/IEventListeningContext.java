/*
 * A striping context that also supplies the listener for configuration events.
 */
package com.ixrezo.e3.platform.foundation.configuration;

public interface IEventListeningContext extends IStripingContext {
	public IConfigurationEventListener getListener();
}
