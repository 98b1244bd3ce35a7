/*
 * Probes Cassandra hosts by running every configured request sender against every host in turn,
 * timing each call, and folds the outcomes into one ComponentStatus. A call that throws, or that
 * runs past the query timeout, marks the cluster unstable and adds a per-node entry to the details
 * list. The reported response time is the slowest single call, and formDetailsMessage joins the
 * entries. Hosts, port and sender list must be set before check runs.
 */
package com.ixrezo.e3.es.payment.common.status.checkers.db;

import com.ixrezo.e3.es.payment.common.status.ComponentStatus;
import com.ixrezo.e3.es.payment.common.status.ComponentStatus.ComponentStatusType;
import com.ixrezo.e3.es.payment.common.status.checkers.AbstractChecker;
import com.ixrezo.e3.es.payment.common.status.sender.cassandra.ICassandraRequestSender;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.exception.ExceptionUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class CassandraChecker extends AbstractChecker {
    private static final Log LOGGER = LogFactory.getLog(CassandraChecker.class);

    private static final String CHECKER_TYPE = "Cassandra checker";
    private static final String EXCEPTION_MESSAGE = "Cluster is unstable";
    private static final String EXCEPTION_DETAILS_NODE_ERROR = "Node %s: %s\n%s";
    private static final String EXCEPTION_DETAILS_NODE_TIMEOUT = "Node %s: Timeout validation error. "
            + "Execution takes %s ms but should be %s ms\nRequest description: %s";

    private String[] m_hosts;
    private int m_port;
    private List<ICassandraRequestSender> m_requestSenderList;
    /**
     * Limit in milliseconds for one sender call; a call that runs longer is reported as a timeout
     * even when it succeeds.
     */
    private int m_queryTimeout = 30000;
    private int m_socketTimeout = 30000;

    @Override
    public ComponentStatus check() {
        ComponentStatusType componentStatusType = ComponentStatusType.GREEN;
        String exceptionMessage = null;
        List<String> exceptionDetailsList = new ArrayList<String>();
        List<Long> responseTimes = new ArrayList<Long>();
        // Calls run one after another, so the whole check lasts about the sum of all calls; 2
        // hosts and 3 senders mean 6 sequential calls.
        for (String host : m_hosts) {
            for (ICassandraRequestSender requestSender : m_requestSenderList) {
                long start = System.currentTimeMillis();
                try {
                    requestSender.sendCassandraRequest(host, m_port, m_socketTimeout);
                } catch (Exception e) {
                    // A failure sets RED only for critical components and YELLOW otherwise, so a
                    // non-critical cluster never reaches RED.
                    componentStatusType = isCritical() ? ComponentStatusType.RED : ComponentStatusType.YELLOW;
                    exceptionMessage = EXCEPTION_MESSAGE;
                    exceptionDetailsList.add(
                            String.format(EXCEPTION_DETAILS_NODE_ERROR, host, e.getMessage(), ExceptionUtils.getStackTrace(e))
                    );
                    LOGGER.error(exceptionMessage, e);
                } finally {
                    // This runs for failed calls too, so a call that both throws and exceeds the
                    // limit adds two detail entries.
                    long endpointCallTime = System.currentTimeMillis() - start;

                    responseTimes.add(endpointCallTime);

                    if (endpointCallTime > m_queryTimeout) {
                        // A timeout lowers GREEN to YELLOW but keeps an existing RED.
                        componentStatusType = (componentStatusType == ComponentStatus.ComponentStatusType.RED)
                                ? componentStatusType : ComponentStatusType.YELLOW;
                        exceptionMessage = EXCEPTION_MESSAGE;
                        String exceptionDetails = String.format(EXCEPTION_DETAILS_NODE_TIMEOUT,
                                host, endpointCallTime, m_queryTimeout, requestSender.getRequestDescription());
                        exceptionDetailsList.add(exceptionDetails);
                        LOGGER.warn(exceptionDetails);
                    }
                }
            }
        }
        // Collections.max needs at least one timing, so at least one host and one sender are
        // required; timings of 40, 900 and 15 ms report 900.
        return new ComponentStatus(getComponentName(),
                componentStatusType,
                Arrays.asList(m_hosts).toString(),
                getAdditionalData(),
                CHECKER_TYPE,
                Collections.max(responseTimes),
                new Date(),
                exceptionMessage,
                formDetailsMessage(exceptionDetailsList));
    }

    /**
     * Returns null for a null or empty list, otherwise joins the entries with a blank line between
     * them, so ["a", "b"] gives "a\n\nb".
     */
    protected String formDetailsMessage(List<String> exceptionDetailsList) {
        String detailsMessage = null;
        if (exceptionDetailsList != null && !exceptionDetailsList.isEmpty()) {
            StringBuilder details = new StringBuilder();
            for (int i = 0; i < exceptionDetailsList.size(); i++) {
                if (i > 0) {
                    details.append("\n\n");
                }
                details.append(exceptionDetailsList.get(i));
            }
            detailsMessage = details.toString();
        }
        return detailsMessage;
    }

    public void setHosts(String[] hosts) {
        // A null array fails here with a NullPointerException before the field is changed.
        m_hosts = Arrays.copyOf(hosts, hosts.length); // make a defensive copy to prevent unexpected modifications
    }

    public void setRequestSenderList(List<ICassandraRequestSender> requestSenderList) {
        m_requestSenderList = requestSenderList;
    }

    public void setQueryTimeout(int queryTimeout) {
        m_queryTimeout = queryTimeout;
    }

    public void setPort(int port) {
        m_port = port;
    }

    public void setSocketTimeout(int socketTimeout) {
        m_socketTimeout = socketTimeout;
    }
}
