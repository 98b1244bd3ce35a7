package com.ixrezo.e3.es.payment.common.status.processor;

/**
 * Raised when a payload processor cannot process a request. Unchecked, since
 * {@link IPayloadProcessor#process(Object)} declares no checked exceptions.
 */
public class ProcessorException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public ProcessorException(String message, Throwable cause) {
        super(message, cause);
    }
}
