/*
 * An in-process HTTP server on the loopback host records the request body and answers 200 only
 * when the MAC Authorization header verifies against the shared key. Otherwise it answers 401. Its
 * XML reply carries true in ok only when the X-Probe header is "1". The checker helper wires an
 * EndpointChecker with a template pre-processor, a MAC header provider, a PayloadSender, an HTTP
 * status validator and an XPath validator. The tests then break one piece at a time: the key, the
 * expected XPath value, the template, and finally the server itself.
 */
package com.ixrezo.e3.es.payment.common.status.checkers.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ixrezo.e3.es.payment.common.status.ComponentStatus;
import com.ixrezo.e3.es.payment.common.status.ComponentStatus.ComponentStatusType;
import com.ixrezo.e3.es.payment.common.status.processor.DracAuthorizationHeaderProvider;
import com.ixrezo.e3.es.payment.common.status.processor.IPayloadProcessor;
import com.ixrezo.e3.es.payment.common.status.processor.TemplatePreProcessor;
import com.ixrezo.e3.es.payment.common.status.sender.PayloadSender;
import com.ixrezo.e3.es.payment.common.status.sender.PayloadSenderRequest;
import com.ixrezo.e3.es.payment.common.status.validator.HttpStatusCodeValidator;
import com.ixrezo.e3.es.payment.common.status.validator.IPayloadValidator;
import com.ixrezo.e3.es.payment.common.status.validator.XPathPayloadValidator;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.io.IOUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * EndpointChecker with PayloadSender, processors and validators against an HTTP server on
 * 127.0.0.1 that checks the MAC signature of the Authorization header.
 */
public class EndpointCheckerTest {

    private static final String KEY = "secret-mac-key";
    /**
     * The four groups are the id, ts, nonce and mac values, in that order. signatureValid reads
     * them as groups 1 to 4.
     */
    private static final Pattern MAC_HEADER = Pattern.compile("MAC id=\"(.*)\", ts=\"(.*)\", nonce=\"(.*)\", mac=\"(.*)\"");

    private HttpServer m_server;
    private String m_base;
    /**
     * volatile because the server's handler thread writes the body and the test thread reads it
     * after check() returns.
     */
    private volatile String m_body;

    @Before
    public void startServer() throws IOException {
        // Port 0 picks a free port, and m_base is built from the port actually bound.
        m_server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        m_server.createContext("/svc", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                m_body = IOUtils.toString(exchange.getRequestBody(), StandardCharsets.UTF_8);
                boolean signed = signatureValid(exchange);
                String ok = String.valueOf("1".equals(exchange.getRequestHeaders().getFirst("X-Probe")));
                byte[] reply = ("<reply><ok>" + ok + "</ok></reply>").getBytes(StandardCharsets.UTF_8);
                // The reply body is sent even with 401, so a failed signature reaches the
                // status-code validator rather than showing up as a transport error.
                exchange.sendResponseHeaders(signed ? 200 : 401, reply.length);
                OutputStream out = exchange.getResponseBody();
                out.write(reply);
                out.close();
            }
        });
        m_server.start();
        m_base = "http://127.0.0.1:" + m_server.getAddress().getPort() + "/svc";
    }

    @After
    public void stopServer() {
        m_server.stop(0);
    }

    /** Recomputes the HMAC over ts, nonce, method, path, host and port with the shared key. */
    private boolean signatureValid(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        Matcher m = header == null ? null : MAC_HEADER.matcher(header);
        if (m == null || !m.matches()) {
            return false;
        }
        try {
            // The signed text joins ts, nonce, method, request URI, host and port with newlines
            // and ends with an empty line. A client must build exactly this string, or the MAC
            // differs and the server answers 401.
            String text = m.group(2) + "\n" + m.group(3) + "\n" + exchange.getRequestMethod() + "\n"
                    + exchange.getRequestURI() + "\n127.0.0.1\n" + m_server.getAddress().getPort() + "\n\n";
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            // The token must equal "token", and the Base64 HMAC-SHA256 of the text must equal the
            // mac group. Any mismatch or exception makes the signature invalid.
            return "token".equals(m.group(1)) && Base64.getEncoder()
                    .encodeToString(mac.doFinal(text.getBytes(StandardCharsets.UTF_8))).equals(m.group(4));
        } catch (Exception e) {
            return false;
        }
    }

    private EndpointChecker checker(String method, String macKey, String expectedOk) {
        PayloadSender sender = new PayloadSender();
        sender.setHttpMethod(method);
        sender.setConnectionTimeout(2000);
        sender.setSocketTimeout(2000);
        TemplatePreProcessor template = new TemplatePreProcessor();
        // The one-entry map is copied into a HashMap so the processor gets a mutable map. Its
        // "name" value appears as the name attribute in the rendered body.
        template.setTemplateValues(new HashMap<String, Object>(Collections.singletonMap("name", "probe")));
        DracAuthorizationHeaderProvider drac = new DracAuthorizationHeaderProvider();
        drac.setUri(URI.create(m_base));
        drac.setHttpMethod(method);
        drac.setAccessToken("token");
        // The MAC key given here decides whether the server accepts the signature. Passing any
        // other key than KEY yields 401.
        drac.setMacKey(macKey);
        HttpStatusCodeValidator status = new HttpStatusCodeValidator();
        // Only 200 and 204 pass, so the server's 401 fails this validator with the list shown in
        // its details.
        status.setStatusCodes(new int[] {200, 204 });
        XPathPayloadValidator xpath = new XPathPayloadValidator();
        xpath.setXpath("/reply/ok");
        xpath.setExpected(expectedOk);

        EndpointChecker checker = new EndpointChecker();
        checker.setComponentName("svc");
        checker.setUrl(m_base);
        // The X-Probe header makes the server reply with ok true. Without it the XPath check
        // against "true" would fail.
        checker.setHttpHeader(Collections.singletonMap("X-Probe", "1"));
        checker.setPayloadFile("/status/payload.ftl");
        // The template pre-processor is listed before the MAC header provider.
        checker.setRequestPreProcessors(Arrays.<IPayloadProcessor<PayloadSenderRequest>>asList(template, drac));
        checker.setSender(sender);
        checker.setResponseValidators(Arrays.<IPayloadValidator>asList(status, xpath));
        return checker;
    }

    @Test
    public void postAndGetSignedRequestsAreGreen() {
        // The reply's ok is "true", and the expected value "tr.e" must still accept it for the
        // status to be GREEN.
        ComponentStatus status = checker("POST", KEY, "tr.e").check();
        assertEquals(status.getExceptionDetails(), ComponentStatusType.GREEN, status.getComponentStatusType());
        assertNull(status.getExceptionMessage());
        // The body must be the rendered template: a request element with a 36-character
        // hex-and-dash id and the name probe, with only whitespace allowed after it.
        assertTrue(m_body, m_body.matches("<request id=\"[0-9a-f-]{36}\" name=\"probe\"/>\\s*"));

        status = checker("GET", KEY, null).check();
        assertEquals(ComponentStatusType.GREEN, status.getComponentStatusType());
        // A GET sends no body, so the handler overwrites m_body with the empty string. A null
        // expected value must not fail the XPath check.
        assertEquals("", m_body);
    }

    @Test
    public void failuresGiveTheValidatorOrErrorMessage() {
        ComponentStatus status = checker("POST", "wrong-key", "true").check();
        assertEquals(ComponentStatusType.RED, status.getComponentStatusType());
        // The wrong key makes the server answer 401, so the failure comes from
        // HttpStatusCodeValidator and names it in the message.
        assertTrue(status.getExceptionMessage().endsWith("validation in HttpStatusCodeValidator"));
        assertTrue(status.getExceptionDetails().endsWith("expected: [200, 204] actual: 401"));

        EndpointChecker checker = checker("POST", KEY, "false");
        checker.setCritical(false);
        status = checker.check();
        // The signature is valid and the reply holds true, so only the XPath check for "false"
        // fails, and setCritical(false) makes that YELLOW.
        assertEquals(ComponentStatusType.YELLOW, status.getComponentStatusType());
        assertTrue(status.getExceptionDetails().startsWith("XPathPayloadValidator validation failed: check: /reply/ok"));

        checker = checker("POST", KEY, "true");
        checker.setPayloadFile("/status/bad.ftl");
        status = checker.check();
        assertEquals(ComponentStatusType.RED, status.getComponentStatusType());
        // A template that fails to render surfaces as a ProcessorException, and the status is RED
        // before any request is sent.
        assertTrue(status.getExceptionMessage(), status.getExceptionMessage().contains("ProcessorException: Exception during template processing"));

        m_server.stop(0);
        status = checker("GET", KEY, "true").check();
        assertEquals(ComponentStatusType.RED, status.getComponentStatusType());
        // With the server stopped, the sender cannot connect, and its PayloadSenderException
        // appears in the RED status message.
        assertTrue(status.getExceptionMessage(), status.getExceptionMessage().contains("PayloadSenderException: Cannot establish connection"));
    }
}
