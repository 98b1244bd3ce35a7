package com.ixrezo.e3.es.payment.common.status.processor;

/**
 * Payload processors are used for manipulating a request (transformation, adding headers, etc.) before call to given
 * endpoint.
 */
public interface IPayloadProcessor<T> {

    /**
     * Processes a request.
     */
    void process(T obj);
}
