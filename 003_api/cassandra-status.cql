-- The keyspace and row that the status service's Cassandra check reads (CQL 2, one statement a line).
CREATE KEYSPACE status WITH strategy_class = 'SimpleStrategy' AND strategy_options:replication_factor = 1
USE status
CREATE COLUMNFAMILY health (KEY text PRIMARY KEY, state text)
INSERT INTO health (KEY, state) VALUES ('node', 'up')
