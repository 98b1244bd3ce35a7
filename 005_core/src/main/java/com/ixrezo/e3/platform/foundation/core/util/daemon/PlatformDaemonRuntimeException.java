package com.ixrezo.e3.platform.foundation.core.util.daemon;

/**
 * PlatformDaemonRuntimeException is a generic platform error class.
 * It is defined within its own class so that this class of error can be
 * told apart from any other.
 *
 */
public class PlatformDaemonRuntimeException extends RuntimeException
{
	
	/**
	 * Kept fixed so that serialized instances stay readable when this class is recompiled.
	 */
	private static final long serialVersionUID = -7299578861637770834L;

	public PlatformDaemonRuntimeException()
	{
			super();
	}

	public PlatformDaemonRuntimeException(String message)
	{
			super(message);
	}

	public PlatformDaemonRuntimeException(String message, Throwable cause)
	{
			super(message, cause);
	}

	public PlatformDaemonRuntimeException(Throwable cause)
	{
			super(cause);
	}


}
