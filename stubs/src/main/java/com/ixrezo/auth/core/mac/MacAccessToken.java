package com.ixrezo.auth.core.mac;

import com.ixrezo.auth.core.api.HashAlgorithm;

/**
 * Stand-in for the maker's request-signing library: an access token (the key identifier sent in
 * the header) with the shared MAC key and the hash algorithm it signs with.
 */
public class MacAccessToken {

    private final String m_accessToken;
    private final String m_macKey;
    private final HashAlgorithm m_algorithm;

    public MacAccessToken(String accessToken, String macKey, HashAlgorithm algorithm) {
        m_accessToken = accessToken;
        m_macKey = macKey;
        m_algorithm = algorithm;
    }

    String getAccessToken() {
        return m_accessToken;
    }

    String getMacKey() {
        return m_macKey;
    }

    HashAlgorithm getAlgorithm() {
        return m_algorithm;
    }
}
