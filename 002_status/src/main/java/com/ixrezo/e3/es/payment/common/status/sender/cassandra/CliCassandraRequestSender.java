package com.ixrezo.e3.es.payment.common.status.sender.cassandra;

import org.apache.cassandra.cli.CliClient;
import org.apache.cassandra.cli.CliMain;
import org.apache.cassandra.cli.CliSessionState;
import org.apache.cassandra.thrift.Cassandra;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.transport.TFramedTransport;
import org.apache.thrift.transport.TSocket;
import org.apache.thrift.transport.TTransport;

/**
 * This ICassandraRequestSender implementation can send CLI queries against cassandra. 
 *
 */
public class CliCassandraRequestSender implements ICassandraRequestSender {

	/**
	 * Request description
	 */
	private String m_requestDescription;
	
	private final CliSessionState m_sessionState;
	private final String m_query;
	
	/**
	 * Create a new CliCassandraRequestSender for a given query.
	 * 
	 * @param query the query to be issued on target hosts
	 */
	public CliCassandraRequestSender(String query) {
		m_sessionState = new CliSessionState();
		m_query = query;
	}
	
	@Override
	public long sendCassandraRequest(String host, int port, final int socketTimeout) throws Exception {
		TTransport tr = new TFramedTransport(new TSocket(host, port, socketTimeout));
		TProtocol protocol = new TBinaryProtocol(tr, true, true);
		Cassandra.Client client = new Cassandra.Client(protocol);

		// The session state is reused across calls, so host and port are overwritten here before
		// each CliClient is built from it.
		m_sessionState.hostName = host;
		m_sessionState.thriftPort = port;
		CliClient cliClient = new CliClient(m_sessionState, client);
		
		// Timing starts before the transport opens, so the reported time includes connection setup
		// as well as the statement.
		long responseTime = System.currentTimeMillis();
		try {
			tr.open();
			// CliClient runs a statement only while CliMain holds a connection; CliMain's socket gets
			// this request's timeout, so a node that never answers cannot hold the check.
			if (!CliMain.isConnected()) {
				CliMain.sessionState.transportFactory = new TFramedTransport.Factory() {
					@Override
					public TTransport getTransport(TTransport socket) {
						((TSocket) socket).setTimeout(socketTimeout);
						return super.getTransport(socket);
					}
				};
				CliMain.connect(host, port);
			}
			cliClient.executeCLIStatement(m_query);			
		}
		finally {
			// This runs even when opening or executing throws, so the transport is always closed;
			// the exception then propagates and no time is returned.
			responseTime = System.currentTimeMillis() - responseTime;
			tr.close();
		}
		return responseTime;
	}
	
	@Override
	public String getRequestDescription() {
		return m_requestDescription;
	}

	public void setRequestDescription(String requestDescription) {
		this.m_requestDescription = requestDescription;
	}
}
