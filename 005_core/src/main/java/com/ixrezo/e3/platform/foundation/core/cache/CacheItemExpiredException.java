package com.ixrezo.e3.platform.foundation.core.cache;

/**
 * Signals that a cache lookup found a matching item that is expired.
 * <p>
 * <i>We leave to the caller whether this is considered an error or not.</i>
 */
public class CacheItemExpiredException
  extends Exception 
{
	private static final long serialVersionUID = 123L;
	
	private Object m_cacheContent;
	
	/**
	 * @param cacheContent Retrieved cache item
	 */
	public CacheItemExpiredException( Object cacheContent )
	{
		super();
		
		// The expired item is kept so the caller may still use stale content. The exception
		// carries no message.
		m_cacheContent = cacheContent;
	}
	
	/**
	 * Returns the expired cache item.
	 */
	public Object getCacheContent()
	{
		return m_cacheContent;
	}
}
