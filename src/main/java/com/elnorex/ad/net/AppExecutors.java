/*
 * Runs blocking network work on one shared pool of three threads; more jobs wait in the pool's
 * queue until a thread is free.
 */
package com.elnorex.ad.net;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Background executor for blocking network calls.
 */
public class AppExecutors {
    /**
     * The pool is never shut down, so its threads stay for the life of the process.
     */
    private static final ExecutorService NETWORK_IO = Executors.newFixedThreadPool(3);

    public static void runNetworkIO(Runnable runnable) {
        NETWORK_IO.execute(runnable);
    }
}
