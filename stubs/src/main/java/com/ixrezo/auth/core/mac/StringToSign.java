package com.ixrezo.auth.core.mac;

/**
 * Stand-in for the maker's request-signing library: the request parts that a MAC signature
 * covers (method, path with query, host and port).
 */
public class StringToSign {

    private final String m_httpMethod;
    private final String m_pathAndQuery;
    private final String m_host;
    private final int m_port;

    StringToSign(String httpMethod, String pathAndQuery, String host, int port) {
        m_httpMethod = httpMethod;
        m_pathAndQuery = pathAndQuery;
        m_host = host;
        m_port = port;
    }

    /**
     * The text that is signed: timestamp, nonce, upper-case method, path with query, lower-case
     * host and port, each followed by a new line, and an empty extension line.
     */
    String normalize(String timestamp, String nonce) {
        return timestamp + "\n" + nonce + "\n" + m_httpMethod + "\n" + m_pathAndQuery + "\n" + m_host + "\n"
                + m_port + "\n\n";
    }
}
