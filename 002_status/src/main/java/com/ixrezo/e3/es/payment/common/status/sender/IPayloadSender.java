package com.ixrezo.e3.es.payment.common.status.sender;

/**
 * Sends requests and receives responses to/from a given endpoint.
 */
public interface IPayloadSender {

    /**
     * Returns the response status code and body. Failures surface as PayloadSenderException.
     */
    PayloadSenderResponse sendAndReceive(PayloadSenderRequest request) throws PayloadSenderException;
}
