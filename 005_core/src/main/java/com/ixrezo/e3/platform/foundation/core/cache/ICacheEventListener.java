package com.ixrezo.e3.platform.foundation.core.cache;

/**
 * Provide interface to respond to Cache events.
 */
public interface ICacheEventListener {

	/**
	 * Content is passed as plain Object, so listeners must cast to whatever was cached.
	 */
	public void entryAdded( Object key, 
						    Object newContent );

	public void entryRemoved( Object key, 
						      Object oldContent );

	/**
	 * Both old and new content are given, so a listener can compare them.
	 */
	public void entryUpdated( Object key, 
							  Object oldContent, 
							  Object newContent );
	
	/**
	 * @param hardFlush whether not-yet-expired content was also flushed
	 */
	public void cacheFlushed( boolean hardFlush );
	
}
