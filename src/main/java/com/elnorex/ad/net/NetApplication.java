/*
 * Saves the application context in a static field at start-up for static helpers such as
 * SharePreferenceUtils.
 */
package com.elnorex.ad.net;

import android.app.Application;
import android.content.Context;

/**
 * Application base of the network library; keeps the application context for the static helpers.
 */
public class NetApplication extends Application {
    /**
     * Null until onCreate runs, so anything reading it earlier gets null.
     */
    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }
}
