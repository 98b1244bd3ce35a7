/*
 * Serves one SystemStatusFacadeServlet from an embedded Jetty that is started once for the class,
 * and checks how it picks XML or JSON. The facade reads a ComponentStatusCache fed by a
 * ComponentStatusUpdateTask whose only checker reports a RED mail component. A
 * DefaultServiceStatusResolver lists mail as non-critical, and the XML assertion expects that
 * combination to give a YELLOW service rather than a RED one. The get helper appends a query to
 * the shared URL, sets Accept when given, and checks status 200 and the normalized Content-Type
 * before returning the body.
 */
package com.ixrezo.e3.es.payment.common.status.api.servlet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixrezo.e3.es.payment.common.status.ComponentStatus;
import com.ixrezo.e3.es.payment.common.status.ComponentStatus.ComponentStatusType;
import com.ixrezo.e3.es.payment.common.status.SystemStatusFacade;
import com.ixrezo.e3.es.payment.common.status.cache.ComponentStatusCache;
import com.ixrezo.e3.es.payment.common.status.cache.ComponentStatusUpdateTask;
import com.ixrezo.e3.es.payment.common.status.checkers.IChecker;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;

import org.apache.commons.io.IOUtils;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The status servlet in Jetty on 127.0.0.1: XML by default, JSON by Accept header or json
 * parameter, XML forced by text/xml or the xml parameter.
 */
public class SystemStatusFacadeServletTest {

    /**
     * Shared by all tests of the class; created in startJetty and stopped in stopJetty after the
     * last test.
     */
    private static Server s_server;
    /**
     * Full servlet URL including the port Jetty chose, so it is valid only after startJetty has
     * run.
     */
    private static String s_url;

    @BeforeClass
    public static void startJetty() throws Exception {
        ComponentStatusCache cache = new ComponentStatusCache();
        // The created task is not kept; the test relies on it having filled the cache with the
        // mail status by the time the first request arrives.
        new ComponentStatusUpdateTask(cache, Collections.<IChecker>singletonList(new IChecker() {
            @Override
            public ComponentStatus check() {
                return new ComponentStatus("mail", ComponentStatusType.RED, "smtp", null, "Endpoint checker", 3,
                        new Date(), "down", null);
            }
        }), 0);
        com.ixrezo.e3.es.payment.common.status.resolver.DefaultServiceStatusResolver resolver =
                new com.ixrezo.e3.es.payment.common.status.resolver.DefaultServiceStatusResolver();
        // Naming mail non-critical is what turns its RED status into a YELLOW service status in
        // the XML check.
        resolver.setNonCriticalComponentNames(new HashSet<String>(Collections.singleton("mail")));
        SystemStatusFacade facade = new SystemStatusFacade();
        facade.setName("status");
        facade.setComponentStatusCache(cache);
        facade.setServiceStatusResolver(resolver);
        SystemStatusFacadeServlet servlet = new SystemStatusFacadeServlet();
        servlet.setSystemStatusFacade(facade);

        s_server = new Server();
        ServerConnector connector = new ServerConnector(s_server);
        // The connector binds to loopback only; no port is set, so the port used is the one read
        // back after start.
        connector.setHost("127.0.0.1");
        s_server.addConnector(connector);
        ServletContextHandler context = new ServletContextHandler();
        context.addServlet(new ServletHolder(servlet), "/status");
        s_server.setHandler(context);
        s_server.start();
        // getLocalPort returns the real port only once the server has started, so the URL is built
        // last.
        s_url = "http://127.0.0.1:" + connector.getLocalPort() + "/status";
    }

    @AfterClass
    public static void stopJetty() throws Exception {
        s_server.stop();
    }

    private static String get(String query, String accept, String expectedContentType) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(s_url + query).openConnection();
        if (accept != null) {
            connection.setRequestProperty("Accept", accept);
        }
        assertEquals(200, connection.getResponseCode());
        // Spaces are removed and the value lower-cased so that, for example, "text/xml;
        // charset=UTF-8" compares equal to "text/xml;charset=utf-8".
        assertEquals(expectedContentType, connection.getContentType().replace(" ", "").toLowerCase());
        return IOUtils.toString(connection.getInputStream(), StandardCharsets.UTF_8);
    }

    /**
     * With neither an Accept header nor a parameter the servlet answers XML, and application/json
     * in Accept switches to JSON. The last three requests check only the content type. The json
     * parameter alone gives JSON. The xml parameter wins over both the json parameter and a JSON
     * Accept header. An Accept header that lists text/xml next to application/json also gives XML.
     */
    @Test
    public void xmlOrJsonByHeaderAndParameter() throws Exception {
        String xml = get("", null, "text/xml;charset=utf-8");
        assertTrue(xml, xml.startsWith("<serviceStatus>") && xml.contains("<serviceStatusType>YELLOW</serviceStatusType>"));
        String json = get("", "application/json", "application/json;charset=utf-8");
        assertTrue(json, json.startsWith("{\"serviceStatus\": {") && json.contains("\"name\": \"mail\""));
        get("?json", null, "application/json;charset=utf-8");
        get("?json&xml", "application/json", "text/xml;charset=utf-8");
        get("", "application/json, text/xml", "text/xml;charset=utf-8");
    }
}
