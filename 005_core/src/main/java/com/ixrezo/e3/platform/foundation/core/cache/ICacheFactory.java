package com.ixrezo.e3.platform.foundation.core.cache;

/**
 * Factory providing access to named ICache instances.
 */
public interface ICacheFactory {

	/**
	 * @return cache
	 */
	public ICache getCache( String name );
}
