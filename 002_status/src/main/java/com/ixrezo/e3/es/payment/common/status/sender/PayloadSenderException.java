/*
 * Checked exception raised by the sender and SSL code; the two-argument and cause constructors
 * keep the underlying failure as the cause.
 */
package com.ixrezo.e3.es.payment.common.status.sender;

/**
 * It is raised when errors occur during sending communication.
 */
public class PayloadSenderException extends Exception {
    private static final long serialVersionUID = -5804240471043488509L;

    public PayloadSenderException(String message, Throwable cause) {
        super(message, cause);
    }

    public PayloadSenderException(String message) {
        super(message);
    }

    public PayloadSenderException(Throwable cause) {
        super(cause);
    }
}
