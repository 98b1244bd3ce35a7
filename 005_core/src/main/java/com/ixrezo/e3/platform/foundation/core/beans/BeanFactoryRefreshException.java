/*
 * Checked exception whose only constructor takes a cause; callers must catch or declare it.
 */
package com.ixrezo.e3.platform.foundation.core.beans;

public class BeanFactoryRefreshException extends Exception {

	private static final long serialVersionUID = 1L;

	public BeanFactoryRefreshException(Throwable aThrowable) {
		super(aThrowable);
	}
}
