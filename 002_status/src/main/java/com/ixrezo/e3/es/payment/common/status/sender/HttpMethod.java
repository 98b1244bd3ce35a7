/*
 * Lists the two HTTP methods the sender supports and maps configured text onto them.
 */
package com.ixrezo.e3.es.payment.common.status.sender;

import java.util.Arrays;

public enum HttpMethod {
    GET("GET"), POST("POST");

    String m_httpMethod;

    private HttpMethod(String httpMethod) {
        this.m_httpMethod = httpMethod;
    }

    public static HttpMethod fromString(String value) throws PayloadSenderException {
        // Matching ignores case, so "post" gives POST, while null or any other text throws with
        // the list [GET, POST].
        if ("GET".equalsIgnoreCase(value)) {
            return GET;
        } else if ("POST".equalsIgnoreCase(value)) {
            return POST;
        } else {
            throw new PayloadSenderException("Provided HTTP method [" + value + "] is not supported; expected:"
                    + Arrays.asList(HttpMethod.values()).toString());
        }
    }
}
