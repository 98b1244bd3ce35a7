package com.ixrezo.auth.core.api;

/**
 * Stand-in for the maker's request-signing library (not served by any registry): the hash
 * algorithms a MAC token can sign with, each naming its javax.crypto Mac algorithm.
 */
public enum HashAlgorithm {
    SHA256("HmacSHA256");

    private final String m_macName;

    private HashAlgorithm(String macName) {
        m_macName = macName;
    }

    /**
     * The javax.crypto.Mac algorithm name.
     */
    public String getMacName() {
        return m_macName;
    }
}
