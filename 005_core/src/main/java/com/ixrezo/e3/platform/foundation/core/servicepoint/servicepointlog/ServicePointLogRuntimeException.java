/*
 * Unchecked exception that ServicePointLogConfig throws for a start bound above its end bound;
 * each constructor passes its arguments straight to RuntimeException.
 */
package com.ixrezo.e3.platform.foundation.core.servicepoint.servicepointlog;

public class ServicePointLogRuntimeException
    extends RuntimeException
{
	/**
	 * Fixed serial id, so serialized instances stay compatible while the class is unchanged.
	 */
	private static final long serialVersionUID = 1L;
	
	public ServicePointLogRuntimeException()
	{
		super();
	}
	
	public ServicePointLogRuntimeException(String message)
	{
		super(message);
	}
	
	public ServicePointLogRuntimeException(Throwable cause)
	{
		super(cause);
	}
	
	public ServicePointLogRuntimeException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
