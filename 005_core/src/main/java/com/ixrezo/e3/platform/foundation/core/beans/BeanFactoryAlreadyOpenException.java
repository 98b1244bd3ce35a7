/*
 * Unchecked exception with only a default constructor, so it carries no message or cause.
 */
package com.ixrezo.e3.platform.foundation.core.beans;

public class BeanFactoryAlreadyOpenException extends RuntimeException {
	private static final long serialVersionUID = 1L;
}
