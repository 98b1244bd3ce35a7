/*
 * Unchecked exception that carries a message and an underlying cause, so callers need not declare
 * it.
 */
package com.ixrezo.e3.platform.foundation.core.configuration.frontend.internal;

public class HostOverridesLoadingException extends RuntimeException {

    private static final long serialVersionUID = -8076801370972319171L;

    public HostOverridesLoadingException(String message, Throwable t) {
        super(message, t);
    }
}
