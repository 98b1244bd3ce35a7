/*
 * Sends one CQL query to a Cassandra host over a framed binary Thrift connection and reports how
 * long the call took. The query is fixed by the constructor. Each sendCassandraRequest call opens
 * its own transport, sends the query as uncompressed UTF-8 bytes and closes the transport in a
 * finally block, so no connection outlives a call. The description is set separately and only read
 * back.
 */
package com.ixrezo.e3.es.payment.common.status.sender.cassandra;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;

import org.apache.cassandra.thrift.Cassandra;
import org.apache.cassandra.thrift.Compression;
import org.apache.cassandra.thrift.InvalidRequestException;
import org.apache.cassandra.thrift.SchemaDisagreementException;
import org.apache.cassandra.thrift.TimedOutException;
import org.apache.cassandra.thrift.UnavailableException;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.transport.TFramedTransport;
import org.apache.thrift.transport.TSocket;
import org.apache.thrift.transport.TTransport;

/**
 * This ICassandraRequestSender implementation can send CQL queries against cassandra. 
 *
 */
public class CqlCassandraRequestSender implements ICassandraRequestSender {

	private static final String UTF_8 = "UTF-8";
	/**
	 * Request description
	 */
	private String m_requestDescription;
		
	private final String m_query;
	
	/**
	 * Create a new CqlCassandraRequestSender for a given query.
	 * 
	 * @param query the query to be issued on target hosts
	 */
	public CqlCassandraRequestSender(String query) {
		m_query = query;
	}
	
	@Override
	public long sendCassandraRequest(String host, int port, int socketTimeout) throws UnsupportedEncodingException, InvalidRequestException, UnavailableException, TimedOutException, SchemaDisagreementException, TException {
		TTransport tr = new TFramedTransport(new TSocket(host, port, socketTimeout));
		TProtocol protocol = new TBinaryProtocol(tr);
		Cassandra.Client client = new Cassandra.Client(protocol);
		
		// The clock starts before the transport opens, so the measured time includes connecting as
		// well as running the query.
		long responseTime = System.currentTimeMillis();
		try {
			tr.open();
			// A null query fails here with a NullPointerException, after the transport is already
			// open; the finally block still closes it.
			ByteBuffer byteQuery = ByteBuffer.wrap(m_query.getBytes(UTF_8));
			// The query result is discarded; only success, failure and elapsed time matter to the
			// caller.
			client.execute_cql_query(byteQuery, Compression.NONE);			
		}
		finally {
			// Elapsed time is computed even on failure, but it is returned only when no exception
			// is thrown; otherwise the exception propagates and the time is lost.
			responseTime = System.currentTimeMillis() - responseTime;
			tr.close();
		}
		return responseTime;
	}
	
	@Override
	public String getRequestDescription() {
		return m_requestDescription;
	}

	/**
	 * @return the query
	 */
	public String getQuery() {
		return m_query;
	}
	
	public void setRequestDescription(String requestDescription) {
		this.m_requestDescription = requestDescription;
	}
}
