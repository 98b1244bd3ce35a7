package com.ixrezo.e3.platform.foundation.core.route;

/**
 * Signals that a routing override could not be looked up.
 */
public class RouteException extends Exception {

    private static final long serialVersionUID = 1L;

    public RouteException(String message) {
        super(message);
    }

    public RouteException(String message, Throwable cause) {
        super(message, cause);
    }
}
