/*
 * Unchecked exception that carries only a description message, so throwers need not declare it.
 */
package com.ixrezo.e3.platform.foundation.core.util;

public class PropertyInfiniteLoopException  extends RuntimeException
{
	public PropertyInfiniteLoopException(final String description)
	{
		// The description becomes the message that getMessage returns.
		super(description);
	}


	/**
	 * Serialization version
	 */
	private static final long serialVersionUID = 1L;
}
