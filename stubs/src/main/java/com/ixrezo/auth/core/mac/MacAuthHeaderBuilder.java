package com.ixrezo.auth.core.mac;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the maker's request-signing library: builds the Authorization header value
 * <code>MAC id="token", ts="seconds", nonce="random", mac="base64 HMAC"</code>, where the HMAC of
 * the normalized string to sign (see StringToSign) is taken under the token's MAC key, so a server
 * holding the key can recompute and check it.
 */
public class MacAuthHeaderBuilder {

    private static final SecureRandom s_random = new SecureRandom();

    private StringToSign m_stringToSign;
    private MacAccessToken m_token;

    public MacAuthHeaderBuilder stringToSign(StringToSign stringToSign) {
        m_stringToSign = stringToSign;
        return this;
    }

    public MacAuthHeaderBuilder token(MacAccessToken token) {
        m_token = token;
        return this;
    }

    /**
     * Signs with a fresh timestamp and nonce.
     */
    public String build() throws GeneralSecurityException {
        if (m_stringToSign == null || m_token == null || m_token.getMacKey() == null || m_token.getAlgorithm() == null) {
            throw new IllegalStateException("A string to sign and a token with MAC key and algorithm are required");
        }
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        byte[] nonceBytes = new byte[12];
        s_random.nextBytes(nonceBytes);
        String nonce = Base64.getUrlEncoder().withoutPadding().encodeToString(nonceBytes);

        String macName = m_token.getAlgorithm().getMacName();
        Mac mac = Mac.getInstance(macName);
        mac.init(new SecretKeySpec(m_token.getMacKey().getBytes(StandardCharsets.UTF_8), macName));
        byte[] signature = mac.doFinal(m_stringToSign.normalize(timestamp, nonce).getBytes(StandardCharsets.UTF_8));

        return "MAC id=\"" + m_token.getAccessToken() + "\", ts=\"" + timestamp + "\", nonce=\"" + nonce
                + "\", mac=\"" + Base64.getEncoder().encodeToString(signature) + "\"";
    }
}
