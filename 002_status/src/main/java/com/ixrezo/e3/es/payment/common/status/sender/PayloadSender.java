/*
 * Performs one HTTP exchange per sendAndReceive call with the Apache HttpClient. Each call builds
 * its own client with the configured timeouts and lets SslUtils register HTTPS when store settings
 * are present. It then turns the configured method text into GET or POST, copies the request's
 * headers, and gathers the status code and body into a PayloadSenderResponse. The client's
 * connection manager is shut down in every outcome.
 */
package com.ixrezo.e3.es.payment.common.status.sender;

import java.io.IOException;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;

public class PayloadSender implements IPayloadSender {

    /**
     * This field has no default, so setHttpMethod must be called first; with null, fromString
     * throws PayloadSenderException.
     */
    private String m_httpMethod;
    /**
     * Both timeouts are in milliseconds, so 30000 allows thirty seconds to connect and thirty
     * seconds of socket inactivity.
     */
    private int m_connectionTimeout = 30000;
    private int m_socketTimeout = 30000;

    private String m_keyStoreFile;
    private String m_keyStorePassword;
    private String m_trustStoreFile;
    private String m_trustStorePassword;

    @Override
    public PayloadSenderResponse sendAndReceive(PayloadSenderRequest request) throws PayloadSenderException {
        PayloadSenderResponse response = new PayloadSenderResponse();

        DefaultHttpClient httpClient = new DefaultHttpClient();
        HttpParams httpParams = httpClient.getParams();
        HttpConnectionParams.setConnectionTimeout(httpParams, m_connectionTimeout);
        HttpConnectionParams.setSoTimeout(httpParams, m_socketTimeout);

        try {
            SslUtils.initSsl(httpClient, m_keyStoreFile, m_keyStorePassword, m_trustStoreFile, m_trustStorePassword);
            HttpUriRequest httpUriRequest = null;
            HttpMethod httpMethod = HttpMethod.fromString(m_httpMethod);
            switch (httpMethod) {
            case GET:
                httpUriRequest = new HttpGet(request.getUrl());
                break;

            case POST:
                httpUriRequest = new HttpPost(request.getUrl());

                // Only POST carries the payload: a GET ignores it, and a null payload sends a POST
                // with no body.
                byte[] payload = request.getPayload();
                if (payload != null) {
                    ((HttpPost) httpUriRequest).setEntity(new ByteArrayEntity(payload));
                }

                break;

            default:
                throw new PayloadSenderException("Unsupported HTTP method!");
            }

            try {
                Map<String, String> httpHeader = request.getHttpHeader();
                if (httpHeader != null) {
                    // HttpGet and HttpPost both extend HttpRequestBase, so the cast in this loop
                    // holds for either branch.
                    for (Map.Entry<String, String> entry : httpHeader.entrySet()) {
                        ((HttpRequestBase) httpUriRequest).addHeader(entry.getKey(), entry.getValue());
                    }
                }

                HttpResponse httpResponse = httpClient.execute(httpUriRequest);
                // Any status code is recorded without raising an error, so a 503, for example,
                // comes back as a normal response that callers must check themselves.
                response.setStatusCode(httpResponse.getStatusLine().getStatusCode());

                HttpEntity entity = httpResponse.getEntity();
                if (entity != null) {
                    response.setPayload(EntityUtils.toByteArray(entity));
                }

                // The entity is fully consumed after its bytes are read, and consume accepts null,
                // so a response without a body passes through.
                EntityUtils.consume(entity);
            } catch (IOException e) {
                // Only I/O failures are wrapped here; a PayloadSenderException from SSL setup or
                // method lookup passes out unchanged after the finally block runs.
                throw new PayloadSenderException("Cannot establish connection: " + e.getLocalizedMessage(), e);
            }
        } finally {
            httpClient.getConnectionManager().shutdown();
        }

        return response;
    }

    public void setHttpMethod(String httpMethod) {
        m_httpMethod = httpMethod;
    }

    public void setConnectionTimeout(int connectionTimeout) {
        m_connectionTimeout = connectionTimeout;
    }

    public void setSocketTimeout(int socketTimeout) {
        m_socketTimeout = socketTimeout;
    }

    public void setKeyStoreFile(String keyStoreFile) {
        m_keyStoreFile = keyStoreFile;
    }

    public void setKeyStorePassword(String keyStorePassword) {
        m_keyStorePassword = keyStorePassword;
    }

    public void setTrustStoreFile(String trustStoreFile) {
        m_trustStoreFile = trustStoreFile;
    }

    public void setTrustStorePassword(String trustStorePassword) {
        m_trustStorePassword = trustStorePassword;
    }
}
