/*
 * Serializes one ServiceStatus with a single RED db component in three ways through
 * XStreamSerializer's static methods, and checks fragments of each text. toXML writes two-space
 * indented XML and shows the configuration map as property elements holding key and value. toJSON
 * writes camelCase JSON under a serviceStatus root. The third method keeps that root but writes
 * fields such as service_status_type and response_time in lower case with underscores. The
 * expected fragments include newlines and indentation, so they pin the pretty-printed layout as
 * well as the content.
 */
package com.ixrezo.e3.es.payment.common.status.api.util;

import static org.junit.Assert.assertTrue;

import com.ixrezo.e3.es.payment.common.status.ComponentStatus;
import com.ixrezo.e3.es.payment.common.status.ComponentStatus.ComponentStatusType;
import com.ixrezo.e3.es.payment.common.status.ServiceStatus;
import com.ixrezo.e3.es.payment.common.status.ServiceStatus.ServiceStatusType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;

import org.junit.Test;

/**
 * XML, JSON and lower-case underscore JSON of a ServiceStatus.
 */
public class XStreamSerializerTest {

    @Test
    public void serviceStatusAsXmlAndJson() {
        // The fixed values make the expected text predictable: a response time of 12, Date(0) and
        // the exception message "down".
        ServiceStatus status = new ServiceStatus("status", "1.0", "here", ServiceStatusType.YELLOW, new ArrayList<ComponentStatus>(Arrays.asList(
                new ComponentStatus("db", ComponentStatusType.RED, "h2", Collections.singletonMap("pool", "5"),
                        "DB Checker", 12, new Date(0), "down", null))));

        String xml = XStreamSerializer.toXML(status);
        assertTrue(xml, xml.startsWith("<serviceStatus>\n  <name>status</name>"));
        assertTrue(xml, xml.contains("<serviceStatusType>YELLOW</serviceStatusType>\n  <componentStatusList>\n    <componentStatus>"));
        assertTrue(xml, xml.contains("<componentConfiguration>\n        <property>\n          <key>pool</key>\n          <value>5</value>"));

        String json = XStreamSerializer.toJSON(status);
        assertTrue(json, json.startsWith("{\"serviceStatus\": {"));
        assertTrue(json, json.contains("\"componentStatusList\": [\n    {\n      \"name\": \"db\",\n      \"componentStatusType\": \"RED\""));
        assertTrue(json, json.contains("\"exceptionMessage\": \"down\""));

        String underscored = XStreamSerializer.toExpediaJSON(status);
        assertTrue(underscored, underscored.startsWith("{\"serviceStatus\": {"));
        assertTrue(underscored, underscored.contains("\"service_status_type\": \"YELLOW\""));
        // The response time is written as the bare number 12, followed directly by last_updated,
        // which also fixes the field order.
        assertTrue(underscored, underscored.contains("\"response_time\": 12,\n      \"last_updated\": "));
    }
}
