/*
 * Unchecked exception thrown by Foundation's open and close, optionally carrying the underlying
 * exception as its cause.
 */
package com.ixrezo.e3.platform.foundation.core;

public class FoundationException extends RuntimeException {

    //
    // Constants
    //
    private static final long serialVersionUID = 1L;

    //
    // Methods
    //
    public FoundationException(String message) {
        super(message);
    }

    public FoundationException(String message, Exception e) {
        super(message, e);
    }
}
