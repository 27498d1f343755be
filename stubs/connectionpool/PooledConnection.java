// Stand-in for OkHttp's RealConnection as copied into IdleCleanupTask: a plain holder.
package connectionpool;

import java.net.Socket;

public class PooledConnection {
    public long idleAtNanos;
    public Socket socket;
    public int allocations;
}
