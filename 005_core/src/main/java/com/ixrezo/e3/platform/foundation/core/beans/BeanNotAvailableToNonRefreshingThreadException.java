/*
 * Unchecked exception whose only constructor takes a bean name and uses it as the message.
 */
package com.ixrezo.e3.platform.foundation.core.beans;

public class BeanNotAvailableToNonRefreshingThreadException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public BeanNotAvailableToNonRefreshingThreadException(String aBeanName) {
		super(aBeanName);
	}
}
