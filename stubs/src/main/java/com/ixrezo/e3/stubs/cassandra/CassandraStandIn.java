package com.ixrezo.e3.stubs.cassandra;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import org.apache.cassandra.thrift.Cassandra;
import org.apache.thrift.TProcessor;
import org.apache.thrift.TProcessorFactory;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.server.TThreadPoolServer;
import org.apache.thrift.transport.TFramedTransport;
import org.apache.thrift.transport.TServerSocket;
import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;

/**
 * Stand-in for a Cassandra 1.2 node, which cannot run here: a framed binary Thrift server on
 * 127.0.0.1 over a small in-memory store (keyspace, column family, row key, column, value; all
 * text). Each connection gets its own {@link CqlSession}, which answers execute_cql_query for a
 * CQL 2 subset and describe_cluster_name with the stand-in's cluster name; other Thrift calls are
 * refused.
 * <p>
 * main takes the port (argument 0, else system property cassandra.standin.port, else 9160) and an
 * optional file of CQL statements, one a line, run at start to fill the store.
 */
public class CassandraStandIn {

    /** keyspace -> column family -> row key -> column -> value. */
    final Map<String, Map<String, Map<String, Map<String, String>>>> m_keyspaces =
            new TreeMap<String, Map<String, Map<String, Map<String, String>>>>();

    /** The name that describe_cluster_name gives. */
    final String m_clusterName = "Cassandra stand-in";

    private TServerSocket m_socket;
    private TThreadPoolServer m_server;

    /**
     * Binds 127.0.0.1 on the given port (0 for a free one) and serves in a daemon thread.
     */
    public synchronized int start(int port) throws TTransportException {
        m_socket = new TServerSocket(new InetSocketAddress("127.0.0.1", port));
        TThreadPoolServer.Args args = new TThreadPoolServer.Args(m_socket)
                .processorFactory(new TProcessorFactory(null) {
                    @Override
                    public TProcessor getProcessor(TTransport transport) {
                        return new Cassandra.Processor<Cassandra.Iface>(new CqlSession(CassandraStandIn.this).asIface());
                    }
                })
                .transportFactory(new TFramedTransport.Factory())
                .protocolFactory(new TBinaryProtocol.Factory());
        args.stopTimeoutVal = 1;
        args.stopTimeoutUnit = TimeUnit.SECONDS;
        m_server = new TThreadPoolServer(args);
        Thread serving = new Thread("cassandra-stand-in") {
            @Override
            public void run() {
                m_server.serve();
            }
        };
        serving.setDaemon(true);
        serving.start();
        return getPort();
    }

    public int getPort() {
        return m_socket.getServerSocket().getLocalPort();
    }

    public synchronized void stop() {
        if (m_server != null) {
            m_server.stop();
            m_socket.close();
            m_server = null;
        }
    }

    public static void main(String[] args) throws Exception {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("cassandra.standin.port", "9160"));
        CassandraStandIn standIn = new CassandraStandIn();
        if (args.length > 1) {
            CqlSession session = new CqlSession(standIn);
            for (String line : Files.readAllLines(new File(args[1]).toPath(), StandardCharsets.UTF_8)) {
                if (line.trim().length() > 0 && !line.trim().startsWith("--")) {
                    session.execute(line);
                }
            }
        }
        System.out.println("Cassandra stand-in listening on 127.0.0.1:" + standIn.start(port));
        Thread.currentThread().join();
    }
}
