/*
 * Checks a JDBC database by opening a connection and, when both a check query and an expected
 * value are set, comparing the first column of the first row with that value. The status starts as
 * RED for critical components or YELLOW otherwise, and becomes GREEN only after a plain connect or
 * a matching result. The reported time covers connecting and querying, and the finally block
 * closes every JDBC resource that was opened.
 */
package com.ixrezo.e3.es.payment.common.status.checkers.db;

import com.ixrezo.e3.es.payment.common.status.ComponentStatus;
import com.ixrezo.e3.es.payment.common.status.ComponentStatus.ComponentStatusType;
import com.ixrezo.e3.es.payment.common.status.checkers.AbstractChecker;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;
import java.util.Properties;

import org.apache.commons.lang.exception.ExceptionUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 *         Recommended driver for MSSQL is "net.sourceforge.jtds.jdbc.Driver", but for other DBs you can simply use this
 *         class as base implementation and add configuration for other driver as next:
 *         <bean id="orionDBChecker" parent="abstractChecker" 
 *         class="com.ixrezo.e3.es.payment.common.status.checkers.db.DataSourceChecker">
 *         <constructor-arg value="oracle.jdbc.OracleDriver" /> <!-- Specify driver for oracle DB if required -->
 *         </bean>
 */
public class DataSourceChecker extends AbstractChecker {
	private static final Log LOGGER = LogFactory.getLog(DataSourceChecker.class);
	
	private static final String CHECKER_TYPE = "DB Checker";
	/**
	 * Driver class loaded by the no-argument constructor.
	 */
	private static final String DRIVER_NAME = "net.sourceforge.jtds.jdbc.Driver"; 
	/**
	 * Seconds, as DriverManager.setLoginTimeout expects.
	 */
	private int m_loginTimeout = 30;
	/**
	 * Seconds, as Statement.setQueryTimeout expects.
	 */
	private int m_queryTimeout = 30;
	private String m_checkSql;
	private String m_expectedValue;

	private String m_displayUrl;

	/**
	 * 30 seconds timeout is used by default
	 */
    public DataSourceChecker() {
        this(DRIVER_NAME);
    }

    public DataSourceChecker(String driverName) {
        try {
            // Loading the class lets a JDBC driver register itself with DriverManager, which
            // getDriver in check relies on; a failure here is only logged, so it surfaces later as
            // an SQLException reported by check.
            Class.forName(driverName);
        } catch (Exception e) {
            LOGGER.error("Cannot load DB driver: " + driverName, e);
        }
    }

    @Override
	public ComponentStatus check() {
		Connection connection = null;
		PreparedStatement prstat = null;
		ResultSet resultSet = null;
		String exceptionMessage = null;
		String exceptionDetails = null;
		ComponentStatusType componentStatusType = isCritical() ? ComponentStatusType.RED : ComponentStatusType.YELLOW; // by default set NOT_OK
		long endpointCallTime = System.currentTimeMillis();
		try {
            // The DriverManager login timeout is a JVM-wide setting, so it also applies to other
            // DriverManager connections in the same process.
            DriverManager.setLoginTimeout(m_loginTimeout);
			// getDriver throws SQLException when no registered driver accepts the URL, and the
			// catch below turns that into the status message.
			Driver driver = DriverManager.getDriver(getUrl());
			Properties props = new Properties();
			// The properties are empty, so connection settings can come only from the URL.
			connection = driver.connect(getUrl(), props);

			if (m_checkSql != null && m_expectedValue != null) {
				prstat = connection.prepareStatement(m_checkSql);
				prstat.setQueryTimeout(m_queryTimeout);
				
				resultSet = prstat.executeQuery();
				// An empty result set leaves the not-OK status in place with no message or
				// details.
				if (resultSet.next()) {
					String result = resultSet.getString(1);
					// The comparison is exact and case-sensitive; a NULL column gives null and
					// never matches.
					if (m_expectedValue.equals(result)) {
						componentStatusType = ComponentStatusType.GREEN;
					} else {
						exceptionDetails = exceptionMessage = "DB checker error: SQL query has returned " + result + " instead of " + m_expectedValue;
					}
				}
			} else { // simply connect and disconnect
				componentStatusType = ComponentStatusType.GREEN;
			}
		} catch (SQLException e) {
			// Only SQLException is caught; any other exception leaves check after the finally
			// block has closed the resources.
			exceptionMessage = e.toString();
			exceptionDetails = ExceptionUtils.getFullStackTrace(e);
		} finally {
			// Measured before closing, so the time spent closing is not included.
			endpointCallTime = System.currentTimeMillis() - endpointCallTime;
			if (resultSet != null) {
				try {
					resultSet.close();
				} catch (SQLException e) {
					LOGGER.error("Cannot close ResultSet", e);
				}
			}
			if (prstat != null) {
				try {
					prstat.close();
				} catch (SQLException e) {
					LOGGER.error("Cannot close PreparedStatement", e);
				}
			}
			if (connection != null) {
				try {
					connection.close();
				} catch (SQLException e) {
					LOGGER.error("Cannot close DB connection",e);
				}
			}
		}
		return new ComponentStatus(getComponentName(),
				componentStatusType,
				(getDisplayUrl() != null ? getDisplayUrl() : getUrl()), 
						getAdditionalData(),
						CHECKER_TYPE,
						endpointCallTime,
						new Date(),
						exceptionMessage,
						exceptionDetails);
	}

	public int getLoginTimeout() {
		return m_loginTimeout;
	}

	public void setLoginTimeout(int loginTimeout) {
		this.m_loginTimeout = loginTimeout;
	}

	public int getQueryTimeout() {
		return m_queryTimeout;
	}

	public void setQueryTimeout(int queryTimeout) {
		this.m_queryTimeout = queryTimeout;
	}

	public String getCheckSql() {
		return m_checkSql;
	}

	public void setCheckSql(String checkSql) {
		this.m_checkSql = checkSql;
	}

	public String getExpectedValue() {
		return m_expectedValue;
	}

	public void setExpectedValue(String expectedValue) {
		this.m_expectedValue = expectedValue;
	}

	public String getDisplayUrl() {
		return m_displayUrl;
	}

	public void setDisplayUrl(String displayUrl) {
		this.m_displayUrl = displayUrl;
	}
}
