package com.ixrezo.e3.stubs.cassandra;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.cassandra.thrift.Cassandra;
import org.apache.cassandra.thrift.Column;
import org.apache.cassandra.thrift.CqlMetadata;
import org.apache.cassandra.thrift.CqlResult;
import org.apache.cassandra.thrift.CqlResultType;
import org.apache.cassandra.thrift.CqlRow;
import org.apache.cassandra.thrift.InvalidRequestException;
import org.apache.thrift.TException;

/**
 * Part of the Cassandra stand-in (see {@link CassandraStandIn}): one client connection, with its
 * current keyspace, running CQL 2 statements against the stand-in's store: USE ks; CREATE KEYSPACE
 * ks; CREATE COLUMNFAMILY|TABLE [ks.]cf; INSERT INTO [ks.]cf (KEY, col, ...) VALUES ('k', 'v',
 * ...); SELECT *|COUNT(*)|col, ... FROM [ks.]cf [WHERE KEY = 'k'] [LIMIT n].
 */
class CqlSession {

    private static final int FLAGS = Pattern.CASE_INSENSITIVE | Pattern.DOTALL;
    private static final Pattern USE = Pattern.compile("USE\\s+(\\w+)", FLAGS);
    private static final Pattern CREATE_KS = Pattern.compile("CREATE\\s+KEYSPACE\\s+(\\w+).*", FLAGS);
    private static final Pattern CREATE_CF = Pattern.compile("CREATE\\s+(?:COLUMNFAMILY|TABLE)\\s+(?:(\\w+)\\.)?(\\w+).*", FLAGS);
    private static final Pattern INSERT = Pattern.compile(
            "INSERT\\s+INTO\\s+(?:(\\w+)\\.)?(\\w+)\\s*\\(([^)]*)\\)\\s*VALUES\\s*\\(([^)]*)\\).*", FLAGS);
    private static final Pattern SELECT = Pattern.compile("SELECT\\s+(.+?)\\s+FROM\\s+(?:(\\w+)\\.)?(\\w+)"
            + "(?:\\s+WHERE\\s+KEY\\s*=\\s*('(?:[^']|'')*'|\\w+))?(?:\\s+LIMIT\\s+(\\d+))?", FLAGS);
    private static final String LIST_SEPARATOR = "\\s*,(?=(?:[^']*'[^']*')*[^']*$)\\s*";

    private final CassandraStandIn m_standIn;
    private String m_keyspace;

    CqlSession(CassandraStandIn standIn) {
        m_standIn = standIn;
    }

    /**
     * This session as the Thrift service: execute_cql_query runs the query, describe_cluster_name
     * gives the stand-in's cluster name, any other call fails.
     */
    Cassandra.Iface asIface() {
        return (Cassandra.Iface) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {Cassandra.Iface.class },
                new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                        if ("describe_cluster_name".equals(method.getName())) {
                            return m_standIn.m_clusterName;
                        }
                        if (!"execute_cql_query".equals(method.getName())) {
                            throw new TException(method.getName() + " is not served by the Cassandra stand-in");
                        }
                        ByteBuffer query = ((ByteBuffer) args[0]).duplicate();
                        byte[] bytes = new byte[query.remaining()];
                        query.get(bytes);
                        try {
                            return execute(new String(bytes, StandardCharsets.UTF_8));
                        } catch (RuntimeException e) {
                            throw new InvalidRequestException(String.valueOf(e.getMessage()));
                        }
                    }
                });
    }

    CqlResult execute(String statement) throws InvalidRequestException {
        String cql = statement.trim().replaceFirst(";\\s*$", "");
        Matcher m;
        synchronized (m_standIn) {
            Map<String, Map<String, Map<String, Map<String, String>>>> keyspaces = m_standIn.m_keyspaces;
            if ((m = USE.matcher(cql)).matches()) {
                keyspace(m.group(1));
                m_keyspace = m.group(1);
            } else if ((m = CREATE_KS.matcher(cql)).matches()) {
                if (keyspaces.containsKey(m.group(1))) {
                    throw new InvalidRequestException("Keyspace " + m.group(1) + " already exists");
                }
                keyspaces.put(m.group(1), new TreeMap<String, Map<String, Map<String, String>>>());
            } else if ((m = CREATE_CF.matcher(cql)).matches()) {
                Map<String, Map<String, Map<String, String>>> ks = keyspace(m.group(1) != null ? m.group(1) : m_keyspace);
                if (ks.containsKey(m.group(2))) {
                    throw new InvalidRequestException("Column family " + m.group(2) + " already exists");
                }
                ks.put(m.group(2), new TreeMap<String, Map<String, String>>());
            } else if ((m = INSERT.matcher(cql)).matches()) {
                String[] names = m.group(3).trim().split(LIST_SEPARATOR);
                String[] values = m.group(4).trim().split(LIST_SEPARATOR);
                if (names.length != values.length || names.length < 2) {
                    throw new InvalidRequestException("INSERT needs the KEY and at least one column, each with a value");
                }
                Map<String, Map<String, String>> cf = columnFamily(m.group(1), m.group(2));
                String key = unquote(values[0]);
                if (!cf.containsKey(key)) {
                    cf.put(key, new TreeMap<String, String>());
                }
                for (int i = 1; i < names.length; i++) {
                    cf.get(key).put(names[i], unquote(values[i]));
                }
            } else if ((m = SELECT.matcher(cql)).matches()) {
                return select(m);
            } else {
                throw new InvalidRequestException("line 1:0 statement not understood by the Cassandra stand-in: " + cql);
            }
        }
        return new CqlResult(CqlResultType.VOID);
    }

    private CqlResult select(Matcher m) throws InvalidRequestException {
        Map<String, Map<String, String>> cf = columnFamily(m.group(2), m.group(3));
        String selection = m.group(1).trim();
        int limit = m.group(5) != null ? Integer.parseInt(m.group(5)) : 10000;
        List<String> wanted = "*".equals(selection) || selection.matches("(?i)COUNT\\s*\\(\\s*\\*\\s*\\)") ? null
                : Arrays.asList(selection.split(LIST_SEPARATOR));
        Map<String, Map<String, String>> rows = cf;
        if (m.group(4) != null) {
            String key = unquote(m.group(4));
            rows = new TreeMap<String, Map<String, String>>();
            if (cf.containsKey(key)) {
                rows.put(key, cf.get(key));
            }
        }
        List<CqlRow> result = new ArrayList<CqlRow>();
        for (Map.Entry<String, Map<String, String>> row : rows.entrySet()) {
            if (result.size() == limit) {
                break;
            }
            List<Column> columns = new ArrayList<Column>();
            for (Map.Entry<String, String> column : row.getValue().entrySet()) {
                if (wanted == null || wanted.contains(column.getKey())) {
                    columns.add(new Column(bytes(column.getKey())).setValue(bytes(column.getValue())).setTimestamp(0));
                }
            }
            result.add(new CqlRow(bytes(row.getKey()), columns));
        }
        if (selection.toUpperCase().startsWith("COUNT")) {
            return new CqlResult(CqlResultType.INT).setNum(result.size());
        }
        return new CqlResult(CqlResultType.ROWS).setRows(result).setSchema(
                new CqlMetadata(new HashMap<ByteBuffer, String>(), new HashMap<ByteBuffer, String>(), "UTF8Type", "UTF8Type"));
    }

    private Map<String, Map<String, Map<String, String>>> keyspace(String name) throws InvalidRequestException {
        if (name == null) {
            throw new InvalidRequestException("no keyspace has been specified");
        }
        Map<String, Map<String, Map<String, String>>> ks = m_standIn.m_keyspaces.get(name);
        if (ks == null) {
            throw new InvalidRequestException("Keyspace " + name + " does not exist");
        }
        return ks;
    }

    private Map<String, Map<String, String>> columnFamily(String keyspace, String name) throws InvalidRequestException {
        Map<String, Map<String, String>> cf = keyspace(keyspace != null ? keyspace : m_keyspace).get(name);
        if (cf == null) {
            throw new InvalidRequestException("unconfigured columnfamily " + name);
        }
        return cf;
    }

    private static String unquote(String value) {
        return value.startsWith("'") && value.endsWith("'") && value.length() > 1
                ? value.substring(1, value.length() - 1).replace("''", "'") : value;
    }

    private static ByteBuffer bytes(String text) {
        return ByteBuffer.wrap(text.getBytes(StandardCharsets.UTF_8));
    }
}
