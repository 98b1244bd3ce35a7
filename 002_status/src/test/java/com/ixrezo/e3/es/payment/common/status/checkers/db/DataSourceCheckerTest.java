/*
 * A DataSourceChecker is given the H2 driver class and a URL, then runs its check SQL and compares
 * the first value returned with the expected value. A match is GREEN, a mismatch is RED with a
 * message naming both values, and a failed connection gives the colour set by setCritical.
 */
package com.ixrezo.e3.es.payment.common.status.checkers.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ixrezo.e3.es.payment.common.status.ComponentStatus;
import com.ixrezo.e3.es.payment.common.status.ComponentStatus.ComponentStatusType;

import java.net.ServerSocket;
import java.sql.Connection;
import java.sql.DriverManager;

import org.junit.Test;

/**
 * DataSourceChecker against an H2 database reached by URL.
 */
public class DataSourceCheckerTest {

    @Test
    public void checkSqlWithExpectedValue() throws Exception {
        // DB_CLOSE_DELAY=-1 keeps the named in-memory database alive after connections close, so
        // the checker's own connection sees the table created here.
        String url = "jdbc:h2:mem:status;DB_CLOSE_DELAY=-1";
        Connection connection = DriverManager.getConnection(url);
        connection.createStatement().execute("create table health (state varchar(10)); insert into health values ('up')");
        DataSourceChecker checker = new DataSourceChecker("org.h2.Driver");
        checker.setComponentName("db");
        checker.setUrl(url);
        checker.setDisplayUrl("h2 status");
        checker.setCheckSql("select state from health");
        checker.setExpectedValue("up");
        ComponentStatus status = checker.check();
        assertEquals(ComponentStatusType.GREEN, status.getComponentStatusType());
        assertEquals("h2 status", status.getLocation());
        assertNull(status.getExceptionMessage());

        // Only the expected value changes, so the RED result and its message come from the
        // returned "up" not matching "down".
        checker.setExpectedValue("down");
        status = checker.check();
        assertEquals(ComponentStatusType.RED, status.getComponentStatusType());
        assertEquals("DB checker error: SQL query has returned up instead of down", status.getExceptionMessage());
        connection.close();
    }

    @Test
    public void failedConnectionGivesTheFailureStatus() throws Exception {
        // The socket is bound to get a free port and then closed, so nothing listens there and the
        // TCP connection is refused.
        ServerSocket socket = new ServerSocket(0);
        int closedPort = socket.getLocalPort();
        socket.close();
        DataSourceChecker checker = new DataSourceChecker("org.h2.Driver");
        checker.setCritical(false);
        checker.setUrl("jdbc:h2:tcp://127.0.0.1:" + closedPort + "/mem:none");
        ComponentStatus status = checker.check();
        assertEquals(ComponentStatusType.YELLOW, status.getComponentStatusType());
        assertTrue(status.getExceptionMessage(), status.getExceptionMessage().startsWith("org.h2.jdbc.JdbcSQLNonTransientConnectionException"));
        // No display URL is set, so the location falls back to the plain URL.
        assertEquals(checker.getUrl(), status.getLocation());
    }
}
