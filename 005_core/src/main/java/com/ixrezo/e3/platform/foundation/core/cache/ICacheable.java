package com.ixrezo.e3.platform.foundation.core.cache;

/**
 * An object that supplies its own cache key.
 */
public interface ICacheable 
{

	/**
	 * ICache.put(ICacheable) takes no separate key, so this value serves as the key.
	 */
	public Object getCacheKey();
	
}
