/*
 * Carries the URL, header map and body of one outgoing request through the processors to the
 * sender. The body is copied on each set and get, so changing an array afterwards does not alter
 * the stored payload.
 */
package com.ixrezo.e3.es.payment.common.status.sender;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class PayloadSenderRequest {

    private String m_url;
    private Map<String, String> m_httpHeader;
    private byte[] m_payload;

    public PayloadSenderRequest() {
    }

    public PayloadSenderRequest(String url, byte[] payload) {
        this.m_url = url;
        if (payload != null) {
            this.m_payload = Arrays.copyOf(payload, payload.length);
        } else {
            this.m_payload = null;
        }
    }

    public String getUrl() {
        return m_url;
    }

    public void setUrl(String url) {
        this.m_url = url;
    }

    /**
     * Unlike the setter, which copies the map, this returns the stored map itself, so processors
     * can add headers through it.
     */
    public Map<String, String> getHttpHeader() {
        return m_httpHeader;
    }

    public void setHttpHeader(Map<String, String> httpHeader) {
        if (httpHeader != null) {
            this.m_httpHeader = new HashMap<String, String>(httpHeader);
        } else {
            this.m_httpHeader = null;
        }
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
}
