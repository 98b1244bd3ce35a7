package com.ixrezo.e3.platform.foundation.core.cache;

/**
 * Signals a misuse of call caching, such as a method without a cacheable parameter or a missing
 * cache instance.
 */
public class CacheRuntimeException
  extends RuntimeException
{
	private static final long serialVersionUID = 1L;

	public CacheRuntimeException( String message )
	{
		super( message );
	}
}
