// Stand-in for OkHttp's RealConnectionPool as copied into IdleCleanupTask: a plain holder of the pool state.
package connectionpool;

import java.util.ArrayDeque;
import java.util.Deque;

public class IdleConnectionPool {
    public final Deque<PooledConnection> connections = new ArrayDeque<>();
    public long keepAliveDurationNs;
    public int maxIdleConnections;
    public boolean cleanupRunning;

    /** Calls still using the connection. */
    public int countAllocations(PooledConnection connection, long now) {
        // Ignores now; OkHttp's pool also prunes leaked calls here.
        return connection.allocations;
    }
}
