package com.ixrezo.e3.platform.foundation.core.cache;

/**
 * Signals that a cache holds no item for the requested key.
 */
public class KeyNotFoundException
  extends Exception
{
	private static final long serialVersionUID = 1L;

	public KeyNotFoundException( String message )
	{
		super( message );
	}
}
