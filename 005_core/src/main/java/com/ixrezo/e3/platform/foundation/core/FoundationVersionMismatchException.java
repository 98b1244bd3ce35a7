/*
 * Unchecked exception for a foundation jar whose version cannot be parsed or differs from the
 * others.
 */
package com.ixrezo.e3.platform.foundation.core;

public class FoundationVersionMismatchException extends RuntimeException {

    //
    // Constants
    //
    private static final long serialVersionUID = 1L;

    //
    // Methods
    //
    public FoundationVersionMismatchException(String message) {
        super(message);
    }
}
