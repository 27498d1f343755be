/*
 * Runs the app from its launcher activity against the local server and records every screen. show
 * runs the app for 4 s of real time, writes target/start/screen-n.png and prints the front
 * activity with its texts. Screen 0 is recorded first, then one more per tap, on a fixed 360x640
 * dp xhdpi screen (720x1280 pixels).
 */
package com.torneza.hziq;

import android.content.Intent;

import com.torneza.hziq.ui.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import stubserver.StubServer;

/**
 * The start command (README), not a test: the app's server stand-in on 127.0.0.1, then the
 * launcher activity as on a fresh install. Each screen is printed and drawn once the app is idle;
 * -Dtaps="同意,..." taps those texts in turn, as the user would.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {
    @Test
    public void start() throws Exception {
        StubServer.start();
        AppHost.launch(SplashActivity.class, new Intent());
        show(0);
        String taps = System.getProperty("taps", "");
        int n = 0;
        // An unset property splits into one empty string, and empty entries between commas are
        // skipped the same way, so only screen 0 is made.
        for (String text : taps.split(",")) {
            if (!text.isEmpty()) {
                AppHost.tap(text);
                show(++n);
            }
        }
    }

    private static void show(int n) throws Exception {
        AppHost.run(4000);
        File png = new File("target/start/screen-" + n + ".png");
        AppHost.png(png);
        System.out.println("== " + AppHost.top().getClass().getSimpleName() + " shows: " + AppHost.texts());
        System.out.println("== picture: " + png.getAbsolutePath());
    }
}
