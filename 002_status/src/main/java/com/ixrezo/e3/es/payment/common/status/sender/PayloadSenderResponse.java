/*
 * Holds the HTTP status code and body that PayloadSender collects. The body is copied in and out
 * in the same way as the request's. The status code stays 0 until set, and a response without an
 * entity keeps a null payload.
 */
package com.ixrezo.e3.es.payment.common.status.sender;

import java.util.Arrays;

public class PayloadSenderResponse {

    private byte[] m_payload;
    private int m_statusCode;

    public PayloadSenderResponse() {
    }

    public PayloadSenderResponse(byte[] payload, int statusCode) {
        if (payload != null) {
            this.m_payload = Arrays.copyOf(payload, payload.length);
        } else {
            this.m_payload = null;
        }

        this.m_statusCode = statusCode;
    }

    public byte[] getPayload() {
        if (m_payload == null) {
            return null;
        }

        return Arrays.copyOf(m_payload, m_payload.length);
    }

    public void setPayload(byte[] payload) {
        if (payload != null) {
            this.m_payload = Arrays.copyOf(payload, payload.length);
        } else {
            this.m_payload = null;
        }
    }

    public int getStatusCode() {
        return m_statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.m_statusCode = statusCode;
    }
}
