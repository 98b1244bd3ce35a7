package com.ixrezo.auth.core.mac;

import java.net.URI;
import java.util.Locale;

/**
 * Stand-in for the maker's request-signing library: builds the string to sign of a request from
 * its URI and HTTP method.
 */
public final class StringToSignFactory {

    private StringToSignFactory() {
    }

    /**
     * The URI must be absolute with a host. Without a port, 443 is taken for https and 80 for
     * anything else; without a path, "/".
     */
    public static StringToSign fromUri(URI uri, String httpMethod) {
        if (uri == null || uri.getHost() == null || httpMethod == null) {
            throw new IllegalArgumentException("An absolute URI and an HTTP method are required: " + uri);
        }
        int port = uri.getPort();
        if (port < 0) {
            port = "https".equalsIgnoreCase(uri.getScheme()) ? 443 : 80;
        }
        String path = uri.getRawPath() == null || uri.getRawPath().isEmpty() ? "/" : uri.getRawPath();
        if (uri.getRawQuery() != null) {
            path += "?" + uri.getRawQuery();
        }
        return new StringToSign(httpMethod.toUpperCase(Locale.US), path, uri.getHost().toLowerCase(Locale.US), port);
    }
}
