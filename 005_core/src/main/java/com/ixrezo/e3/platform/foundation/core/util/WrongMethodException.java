package com.ixrezo.e3.platform.foundation.core.util;

/**
 * To provide a little better message for a coding error that occurs.
 * 
 */
public class WrongMethodException extends RuntimeException {

    /**
     * Unchecked, so callers need not declare it.
     */
    private static final long serialVersionUID = 1L;

    public WrongMethodException(String message) {
        super(message);
    }
}
