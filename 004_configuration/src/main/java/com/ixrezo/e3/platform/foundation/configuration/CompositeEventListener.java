/*
 * Passes each configuration-loading and value-resolution event on to every listener given to the
 * constructor, so several listeners can be registered where only one is accepted. Null listeners
 * are dropped when the composite is built. Each callback then passes its arguments unchanged to
 * the stored listeners, in the order they were passed in. An exception thrown by one listener
 * stops the loop, so the listeners after it never see that event.
 */
package com.ixrezo.e3.platform.foundation.configuration;

import java.util.ArrayList;
import java.util.List;

/**
 * This class is used to chain together composite listeners.
 *
 */
public class CompositeEventListener implements IConfigurationEventListener {

	/**
	 * Holds only non-null listeners, in constructor argument order, and every callback walks them
	 * in that order.
	 */
	List<IConfigurationEventListener> m_listeners = new ArrayList();
	
	/**
	 * Calling with no arguments gives an empty composite whose callbacks do nothing; passing a
	 * null array itself, rather than null elements, fails in the loop with NullPointerException.
	 */
	public CompositeEventListener (IConfigurationEventListener ... listeners){
		for (IConfigurationEventListener listener: listeners){
			// Skipping nulls here is what lets every forwarding loop below call each listener
			// without its own null check.
			if (listener != null){
			    m_listeners.add(listener);
			}
		}
	}
	
	@Override
	public void beforeLoadingPropertyFile(IConfiguration baseConfiguration, String filePath) {
	    for (IConfigurationEventListener listener: m_listeners){
	        listener.beforeLoadingPropertyFile(baseConfiguration, filePath);
	    }
	}

	@Override
	public void loadedCustomStripingOrder(List<? extends StripingAttribute> attributes) {
	    for (IConfigurationEventListener listener: m_listeners){
	        listener.loadedCustomStripingOrder(attributes);
	    }
	}

	
	@Override
	public void afterLoadingPropertyFile(IConfiguration baseConfiguration) {
	    for (IConfigurationEventListener listener: m_listeners){
	        listener.afterLoadingPropertyFile(baseConfiguration);
	    }
	}

	@Override
	public void attemptToResolveValueWithKey(String property, ConfigKey key,
			String threadUniqId) {
	    for (IConfigurationEventListener listener: m_listeners){
	        listener.attemptToResolveValueWithKey(property, key, threadUniqId);
	    }
	}

	@Override
	public void resolutionFailed(String property, String threadUniqId) {
	    for (IConfigurationEventListener listener: m_listeners){
	        listener.resolutionFailed(property, threadUniqId);
	    }		
	}

	@Override
	public void resolutionSucceeded(String property, ConfigKey key,
			String resolvedKey, ConfigurationMetaData metaData, String threadUniqId) {
	    for (IConfigurationEventListener listener: m_listeners){
	        listener.resolutionSucceeded(property, key, resolvedKey, metaData, threadUniqId);
	    }
	}

}
