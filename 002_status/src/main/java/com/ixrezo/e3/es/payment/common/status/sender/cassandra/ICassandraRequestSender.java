package com.ixrezo.e3.es.payment.common.status.sender.cassandra;

/**
 * Represents implementations which can send cassandra queries to a host. Those implementations should
 * have the required dependencies injected so that the {@link #sendCassandraRequest(String, int, int)} invocation
 * can be performed transparently.
 * 
 */
public interface ICassandraRequestSender {
	
	/**
	 * Sends a request to specified host
	 * 
	 * @param host
	 *            host name or host ip
	 * @param port
	 * 			  host port
	 * @param socketTimeout
	 * 			  Set the underlying socket timeout in milliseconds
	 * @return the response time in milliseconds
	 */
	long sendCassandraRequest(String host, int port, int socketTimeout) throws Exception;
	
	/**
	 * Return a description of the current request
	 * 
	 * @return a simple description as a {@link String}
	 */
	String getRequestDescription();
}
