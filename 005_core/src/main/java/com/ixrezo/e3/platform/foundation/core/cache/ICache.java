package com.ixrezo.e3.platform.foundation.core.cache;

/**
 * Simple cache interface.
 */
public interface ICache {

	/**
	 * @param key
	 * @return Object null if no object under the specified key
	 */
	public Object get( Object key );
	
	/**
	 * @param key
	 * @return object
	 * @throws KeyNotFoundException
	 */
	public Object getExisting( Object key ) throws KeyNotFoundException;
	
	/**
	 * @param key
	 * @param cacheObject
	 */
	public void put( java.lang.Object key, 
					 java.lang.Object cacheObject );

	/**
	 * @param cacheable
	 */
	public void put( ICacheable cacheable );
	
	/**
	 * Removes content of cache unconditionally
	 */
	public void hardFlush();

	/**
	 * Removes expired content.
	 */
	public void softFlush();
	
	/**
	 * @param key
	 * @return boolean true if previous content for specified key, otherwise
	 * false.
	 */
	public boolean remove( Object key );


}
