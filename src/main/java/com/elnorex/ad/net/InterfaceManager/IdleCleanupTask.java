/*
 * Runnable with two unrelated jobs chosen by kind: 0 runs the JSON login with its string argument,
 * and any other kind runs a cleanup loop over an idle connection pool. Each pass scans the pool
 * under its monitor and either evicts one connection or computes a wait. It then closes the
 * evicted socket or waits outside the scan. The loop repeats until the pool holds no connections.
 */
package com.elnorex.ad.net.InterfaceManager;

import connectionpool.IdleConnectionPool;
import connectionpool.PooledConnection;
import okhttp3.internal.Util;

public final class IdleCleanupTask implements Runnable {
    public final int kind;
    public final Object arg;

    public IdleCleanupTask(Object arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public void run() {
        long waitNanos;
        switch (this.kind) {
            case 0:
                LoginInterface.runLoginWithJson((String) this.arg);
                return;
            default:
                IdleConnectionPool pool = (IdleConnectionPool) this.arg;
                // Evicts the longest idle connection, or waits until the next one may expire
                while (true) {
                    long nanoTime = System.nanoTime();
                    PooledConnection longestIdleConnection;
                    boolean evict = false;
                    synchronized (pool) {
                        longestIdleConnection = null;
                        long longestIdleNs = Long.MIN_VALUE;
                        int idleCount = 0;
                        int inUseCount = 0;
                        for (PooledConnection connection : pool.connections) {
                            // Connections with live allocations count as in use and are never
                            // chosen for eviction.
                            if (pool.countAllocations(connection, nanoTime) > 0) {
                                inUseCount++;
                            } else {
                                idleCount++;
                                long idleNs = nanoTime - connection.idleAtNanos;
                                if (idleNs > longestIdleNs) {
                                    longestIdleConnection = connection;
                                    longestIdleNs = idleNs;
                                }
                            }
                        }
                        waitNanos = pool.keepAliveDurationNs;
                        // A connection is evicted when the longest idle time reaches the
                        // keep-alive or when more connections are idle than allowed. For example,
                        // a keep-alive of 300 s and a longest idle time of 120 s, with few idle
                        // connections, gives a wait of 180 s.
                        if (longestIdleNs < waitNanos && idleCount <= pool.maxIdleConnections) {
                            if (idleCount > 0) {
                                waitNanos -= longestIdleNs;
                            } else if (inUseCount == 0) {
                                // With no connections at all, the loop stops and clears
                                // cleanupRunning under the same lock it used for the scan.
                                pool.cleanupRunning = false;
                                waitNanos = -1;
                            }
                        } else {
                            pool.connections.remove(longestIdleConnection);
                            evict = true;
                        }
                    }
                    if (evict) {
                        // The socket is closed after leaving the synchronized block, and a
                        // waitNanos of 0 makes the loop rescan at once for further evictions.
                        Util.closeQuietly(longestIdleConnection.socket);
                        waitNanos = 0;
                    }
                    if (waitNanos == -1) {
                        return;
                    }
                    if (waitNanos > 0) {
                        // Object.wait takes milliseconds plus a nanosecond remainder, so 1,500,000
                        // ns becomes 1 ms and 500,000 ns. An interrupt only causes an early
                        // rescan.
                        long waitMillis = waitNanos / 1000000;
                        long remainingNanos = waitNanos - (1000000 * waitMillis);
                        synchronized (pool) {
                            try {
                                pool.wait(waitMillis, (int) remainingNanos);
                            } catch (InterruptedException ignored) {
                            }
                        }
                    }
                }
        }
    }
}
