/*
 * Boots the status web application from src/main/webapp in an embedded Jetty on a loopback port
 * chosen at start. It checks the status path three ways: default XML, JSON by the json parameter,
 * and JSON by Accept header. It also reads the same status as JSON from the SystemStatus MXBean.
 * It counts the MBeans in the e3status-1 domain, expecting two while the application runs and none
 * once Jetty has stopped. The get helper issues a GET, requires HTTP 200 and returns the whole
 * body.
 */
package com.ixrezo.e3.es.payment.common.status.api.servlet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.lang.management.ManagementFactory;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.Scanner;

import javax.management.MBeanServer;
import javax.management.ObjectName;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.Test;

/**
 * Starts the status web application (web.xml, its listener, Foundation and the service's Spring
 * XML) in Jetty and reads the status path, whether or not the peers it checks are running.
 */
public class StatusWebApplicationTest {

	@Test
	public void statusPathAnswersUntilJettyStopsAndFoundationCloses() throws Exception {
		// Set before the web application starts, so the value is already in place when the
		// application's startup reads system properties.
		System.setProperty("BeanFactoryToUse", "Default");
		// Port 0 lets the operating system pick a free port, which is read back from the first
		// connector once the server runs.
		Server server = new Server(new InetSocketAddress("127.0.0.1", 0));
		WebAppContext webApp = new WebAppContext("src/main/webapp", "/");
		// The web application takes classes from the test class path before its own, so both share
		// one copy of the classes.
		webApp.setParentLoaderPriority(true);
		server.setHandler(webApp);
		server.start();
		MBeanServer mbeans = ManagementFactory.getPlatformMBeanServer();
		// The pattern matches every MBean in the e3status-1 domain; it is used to watch the
		// application's beans appear and disappear.
		ObjectName foundationBeans = new ObjectName("e3status-1:*");
		try {
			String status = "http://127.0.0.1:" + ((ServerConnector)server.getConnectors()[0]).getLocalPort() + "/status";
			String xml = get(status, null);
			// The exact prefix, including the newline and two-space indent, pins the serializer's
			// layout as well as the name and version.
			assertTrue(xml, xml.startsWith("<serviceStatus>\n  <name>e3status</name>\n  <version>1.0.0</version>"));
			assertTrue(xml, xml.contains("<name>database</name>"));
			assertTrue(get(status + "?json", null).startsWith("{\"serviceStatus\": {"));
			assertTrue(get(status, "application/json").startsWith("{\"serviceStatus\": {"));
			String json = (String)mbeans.invoke(new ObjectName("e3status-SystemStatus:root=status"),
					"retrieveStatusAsJSON", null, null);
			assertTrue(json, json.contains("\"service_status_type\": ") && json.contains("\"component_status_list\": ["));
			assertEquals(2, mbeans.queryNames(foundationBeans, null).size());
		} finally {
			// Stopping Jetty has to close the application; the assertion after the finally block
			// checks this by expecting its MBeans gone.
			server.stop();
		}
		// This runs only after a normal pass, so a failure inside the try block is reported
		// instead of this count.
		assertEquals(0, mbeans.queryNames(foundationBeans, null).size());
	}

	private static String get(String url, String accept) throws Exception {
		HttpURLConnection connection = (HttpURLConnection)new URL(url).openConnection();
		if (accept != null) {
			connection.setRequestProperty("Accept", accept);
		}
		// Reading the response code first makes any non-200 answer fail the test before the body
		// is read.
		assertEquals(200, connection.getResponseCode());
		InputStream in = connection.getInputStream();
		try {
			// The \A delimiter matches only at the start of input, so next() returns the whole
			// stream as one token.
			return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
		} finally {
			in.close();
		}
	}
}
