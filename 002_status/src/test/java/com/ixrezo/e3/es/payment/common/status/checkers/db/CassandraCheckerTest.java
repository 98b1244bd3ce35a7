package com.ixrezo.e3.es.payment.common.status.checkers.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ixrezo.e3.es.payment.common.status.ComponentStatus;
import com.ixrezo.e3.es.payment.common.status.ComponentStatus.ComponentStatusType;
import com.ixrezo.e3.es.payment.common.status.sender.cassandra.CliCassandraRequestSender;
import com.ixrezo.e3.es.payment.common.status.sender.cassandra.CqlCassandraRequestSender;
import com.ixrezo.e3.es.payment.common.status.sender.cassandra.ICassandraRequestSender;
import com.ixrezo.e3.stubs.cassandra.CassandraStandIn;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * CassandraChecker with both request senders against the Cassandra stand-in on 127.0.0.1.
 */
public class CassandraCheckerTest {

    private CassandraStandIn m_standIn;
    private int m_port;

    @Before
    public void startStandIn() throws Exception {
        m_standIn = new CassandraStandIn();
        m_port = m_standIn.start(0);
        // The seeding statements must run in this order: the keyspace first, then the column
        // family inside it, then the row the green query reads.
        for (String cql : new String[] {"CREATE KEYSPACE status", "CREATE COLUMNFAMILY status.health",
            "INSERT INTO status.health (KEY, state) VALUES ('node', 'up')" }) {
            new CqlCassandraRequestSender(cql).sendCassandraRequest("127.0.0.1", m_port, 2000);
        }
    }

    @After
    public void stopStandIn() {
        m_standIn.stop();
    }

    private CassandraChecker checker(String cql, String... hosts) {
        CassandraChecker checker = new CassandraChecker();
        checker.setComponentName("cassandra");
        checker.setHosts(hosts);
        checker.setPort(m_port);
        checker.setSocketTimeout(2000);
        // Both senders go into the list, so every host is checked once by CQL with the given query
        // and once by CLI with a fixed command.
        checker.setRequestSenderList(Arrays.<ICassandraRequestSender>asList(new CqlCassandraRequestSender(cql),
                new CliCassandraRequestSender("show cluster name;")));
        return checker;
    }

    @Test
    public void bothSendersGreen() {
        ComponentStatus status = checker("SELECT state FROM status.health WHERE KEY = 'node'", "127.0.0.1").check();
        assertEquals(status.getExceptionDetails(), ComponentStatusType.GREEN, status.getComponentStatusType());
        assertNull(status.getExceptionMessage());
        // The location is the hosts array rendered in brackets, here holding just the one host.
        assertEquals("[127.0.0.1]", status.getLocation());
    }

    @Test
    public void failingNodesGiveOneDetailEach() {
        CassandraChecker checker = checker("SELECT * FROM status.missing", "127.0.0.1", "127.0.0.2");
        ComponentStatus status = checker.check();
        assertEquals(ComponentStatusType.RED, status.getComponentStatusType());
        assertEquals("Cluster is unstable", status.getExceptionMessage());
        // Details are split on two or more newlines followed by "Node ", so a detail that contains
        // a single blank line still counts as one entry.
        String[] details = status.getExceptionDetails().split("\n\n+(?=Node )");
        assertEquals(3, details.length);
        assertTrue(details[0], details[0].startsWith("Node 127.0.0.1: ") && details[0].contains("unconfigured columnfamily missing"));
        assertTrue(details[1].startsWith("Node 127.0.0.2: ") && details[2].startsWith("Node 127.0.0.2: "));

        m_standIn.stop();
        checker = checker("SELECT * FROM status.health", "127.0.0.1");
        checker.setCritical(false);
        status = checker.check();
        assertEquals(ComponentStatusType.YELLOW, status.getComponentStatusType());
        assertEquals(2, status.getExceptionDetails().split("\n\n+(?=Node )").length);
        assertFalse(status.getExceptionDetails().contains("Timeout validation error"));
    }

    /**
     * A ServerSocket with a backlog of 5 is never accepted from, so the CLI sender connects but
     * never gets a reply and has to rely on its socket timeout.
     */
    @Test
    public void cliCheckOfSilentPeerIsRed() throws Exception {
        // The kernel completes the connections into the backlog; nothing is ever read or answered.
        ServerSocket silent = new ServerSocket(0, 5, InetAddress.getByName("127.0.0.1"));
        try {
            // The null CQL query is never used, because the sender list is replaced below with the
            // CLI sender alone.
            CassandraChecker checker = checker(null, "127.0.0.1");
            checker.setPort(silent.getLocalPort());
            // 500 ms bounds how long the unanswered read blocks before the checker reports RED.
            checker.setSocketTimeout(500);
            checker.setRequestSenderList(Collections.<ICassandraRequestSender>singletonList(
                    new CliCassandraRequestSender("show cluster name;")));
            assertEquals(ComponentStatusType.RED, checker.check().getComponentStatusType());
        } finally {
            silent.close();
        }
    }
}
