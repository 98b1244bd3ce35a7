/*
 * Mutable holder that pairs a method name with the cache to use for it and a clone flag, all set
 * through plain setters.
 */
package com.ixrezo.e3.platform.foundation.core.cache.servicepoint;

import com.ixrezo.e3.platform.foundation.core.cache.ICache;

public class CacheMethodConfig {
	private String m_method;
	/**
	 * Defaults to true until setClone is called with false.
	 */
	private boolean m_clone=true;
	private ICache m_cache;

	public ICache getCache() {
		return m_cache;
	}

	public void setCache(ICache cache) {
		m_cache = cache;
	}

	public boolean getClone() {
		return m_clone;
	}

	public void setClone(boolean clone) {
		m_clone = clone;
	}
	
	public String getMethod() {
		return m_method;
	}

	public void setMethod(String method) {
		m_method = method;
	}

}
