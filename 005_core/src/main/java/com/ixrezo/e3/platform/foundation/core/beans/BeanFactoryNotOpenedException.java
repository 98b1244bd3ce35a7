package com.ixrezo.e3.platform.foundation.core.beans;

/**
 * The exception that is thrown when a BeanFactory is needed that is not currently open.
 */
public class BeanFactoryNotOpenedException extends RuntimeException {

	private static final long serialVersionUID = 1L;
	
	public BeanFactoryNotOpenedException() { }
	
	/**
	 * Keeps the original failure as cause; unchecked, so no throws clause.
	 */
	public BeanFactoryNotOpenedException(Throwable aThrowable) {
		super(aThrowable);
	}
}
