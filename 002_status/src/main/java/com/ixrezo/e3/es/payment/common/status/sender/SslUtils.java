/*
 * Configures TLS for an HttpClient from key store and trust store settings, loading each store
 * from the classpath or the file system.
 */
package com.ixrezo.e3.es.payment.common.status.sender;

import java.io.File;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.apache.http.client.HttpClient;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.ssl.SSLSocketFactory;

public class SslUtils {

    private static final String CLASSPATH_PREFIX = "classpath:";

    private SslUtils() {
    }

    public static void initSsl(HttpClient httpClient, String keyStoreFile, String keyStorePassword,
            String trustStoreFile, String trustStorePassword) throws PayloadSenderException {

        // When all four settings are null, no https scheme is registered and the client keeps its
        // default setup.
        if (keyStoreFile == null && keyStorePassword == null && trustStoreFile == null && trustStorePassword == null) {
            // non-secure connection
            return;
        }

        if (trustStoreFile == null || trustStorePassword == null) {
            throw new PayloadSenderException("Truststore file and password must be provided!");
        }

        KeyStore keyStore = null;
        // The client key store is optional and is loaded only when both its file and password are
        // given; otherwise null is passed on to the socket factory.
        if (keyStoreFile != null && keyStorePassword != null) {
            keyStore = loadCertificate(keyStoreFile, keyStorePassword);
        }

        KeyStore trustStore = loadCertificate(trustStoreFile, trustStorePassword);

        try {
            SSLSocketFactory socketFactory = new SSLSocketFactory("TLS", keyStore, keyStorePassword, trustStore, null,
                    null, SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);
            // Registering on this client's own scheme registry makes the socket factory apply to
            // https URLs, with 443 as the default port.
            Scheme https = new Scheme("https", 443, socketFactory);
            httpClient.getConnectionManager().getSchemeRegistry().register(https);
        } catch (GeneralSecurityException e) {
            throw new PayloadSenderException("Key store error: " + e.getLocalizedMessage(), e);
        }
    }

    public static KeyStore loadCertificate(String keyStoreFile, String keyStorePassword) throws PayloadSenderException {
        KeyStore keyStore = null;
        InputStream keyStoreStream = null;
        try {
            keyStore = KeyStore.getInstance(KeyStore.getDefaultType());

            // For example, classpath:certs/trust.jks is read as the resource certs/trust.jks
            // through the class loader, while any other value is opened as a file path.
            if (keyStoreFile.startsWith(CLASSPATH_PREFIX)) {
                keyStoreStream = SslUtils.class.getClassLoader().getResourceAsStream(
                        keyStoreFile.substring(CLASSPATH_PREFIX.length()));
            } else {
                keyStoreStream = FileUtils.openInputStream(new File(keyStoreFile));
            }

            // The store uses the JVM's default keystore type. Any failure here is wrapped, and the
            // stream is closed quietly even when it was never opened.
            keyStore.load(keyStoreStream, keyStorePassword.toCharArray());
        } catch (Exception e) {
            throw new PayloadSenderException("Could not load a certificate: " + e.getLocalizedMessage(), e);
        } finally {
            IOUtils.closeQuietly(keyStoreStream);
        }

        return keyStore;
    }
}
