/*
 * Adds a MAC-signed Authorization header to an outgoing PayloadSenderRequest as one step of the
 * payload processor chain. The setters supply the URI, HTTP method, access token and MAC key. Each
 * process call then signs those values with SHA-256 through a single reused header builder, so the
 * setters must run before process.
 */
package com.ixrezo.e3.es.payment.common.status.processor;

import com.ixrezo.auth.core.api.HashAlgorithm;
import com.ixrezo.auth.core.mac.MacAccessToken;
import com.ixrezo.auth.core.mac.MacAuthHeaderBuilder;
import com.ixrezo.auth.core.mac.StringToSign;
import com.ixrezo.auth.core.mac.StringToSignFactory;
import com.ixrezo.e3.es.payment.common.status.sender.HttpMethod;
import com.ixrezo.e3.es.payment.common.status.sender.PayloadSenderRequest;

import java.net.URI;
import java.util.HashMap;

/**
 * An implementation of {@link IPayloadProcessor} used for signing HTTP requests with DRAC signature.
 */
public class DracAuthorizationHeaderProvider implements IPayloadProcessor<PayloadSenderRequest> {
    
    private final MacAuthHeaderBuilder m_builder = new MacAuthHeaderBuilder();
    
    private URI m_uri;
    private String m_httpMethod = HttpMethod.GET.name();
    private String m_accessToken;
    private String m_macKey;

    @Override
    public void process(PayloadSenderRequest request) {
        // The header map is created when absent, and getHttpHeader returns the request's stored
        // map. The put below therefore lands in the request itself and replaces any earlier
        // Authorization value.
        if (request.getHttpHeader() == null) {
            request.setHttpHeader(new HashMap<String, String>());
        }

        request.getHttpHeader().put("Authorization", signRequest());
    }

    public void setUri(URI uri) {
        m_uri = uri;
    }

    public void setHttpMethod(String httpMethod) {
        m_httpMethod = httpMethod;
    }

    public void setAccessToken(String accessToken) {
        m_accessToken = accessToken;
    }

    public void setMacKey(String macKey) {
        m_macKey = macKey;
    }

    private String signRequest() {
        try {
            StringToSign stringToSign = StringToSignFactory.fromUri(m_uri, m_httpMethod);
            MacAccessToken macAccessToken = new MacAccessToken(m_accessToken, m_macKey, HashAlgorithm.SHA256);
            // The shared builder gets a fresh string-to-sign and token on every call, and any
            // failure in these steps is rethrown as ProcessorException.
            m_builder.stringToSign(stringToSign).token(macAccessToken);
            return m_builder.build();
        } catch (Exception e) {
            throw new ProcessorException("While signing the request", e);
        }
    }
}
