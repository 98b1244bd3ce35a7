/*
 * Unchecked exception that can be created bare or wrapping a cause, which getCause later returns.
 */
package com.ixrezo.e3.platform.foundation.core.beans;

public class BeanFactoryLoadFailedException extends RuntimeException {

	private static final long serialVersionUID = 1L;
	
	public BeanFactoryLoadFailedException() { }
	
	public BeanFactoryLoadFailedException(Throwable aThrowable) {
		super(aThrowable);
	}
}
