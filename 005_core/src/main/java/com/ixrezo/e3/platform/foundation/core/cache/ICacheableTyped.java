package com.ixrezo.e3.platform.foundation.core.cache;

/**
 * A cacheable object that also supplies its own cache type.
 */
public interface ICacheableTyped extends ICacheable 
{

	/**
	 * This supplies a type string alongside the key inherited from ICacheable.
	 */
	public String getCacheType();
	
}
