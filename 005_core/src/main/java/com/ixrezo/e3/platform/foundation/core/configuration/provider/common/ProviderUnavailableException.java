package com.ixrezo.e3.platform.foundation.core.configuration.provider.common;

/**
 * Custom exception class, intended to capture conditions where one or more
 * back end resources are unavailable, thus impairing the capacity to perform
 * any or all functions of Configuration Central.
 *
 */
public class ProviderUnavailableException extends Exception {
    /**
     * A fixed serialVersionUID keeps the serialized form stable as long as the fields stay the
     * same.
     */
    private static final long serialVersionUID = 1L;

    /** Default constructor, calls super() */
    public ProviderUnavailableException() {
        // The constructors only delegate to Exception; no state is added.
        super();
    }

    /** Super constructor delegation for a message.
     * @param message */
    public ProviderUnavailableException(String message) {
        super(message);
    }

    /** Super constructor delegation for a cause.
     * @param cause */
    public ProviderUnavailableException(Throwable cause) {
        super(cause);
    }

    /** Super constructor delegation for a message and cause.
     * @param message
     * @param cause */
    public ProviderUnavailableException(String message, Throwable cause) {
        super(message, cause);
    }

}//end class ProviderUnavailableException
