/*
 * Drives the app under Robolectric the way the Android system would. A static stack of activity
 * controllers, whose last entry is the screen in front, grows through launch and through intents
 * the app starts, and shrinks as activities finish. Tests interleave their own actions with
 * runUntil or run, which repeat step. Each step advances the main looper, launches at most one
 * started activity, destroys finishing ones and resumes the one uncovered. The stack outlives a
 * test, so reset has to run before each one.
 */
package com.torneza.hziq;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.elnorex.ad.net.CacheUtils;
import com.elnorex.ad.net.InterfaceManager.LoginInterface;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The host's part under Robolectric: starts the activities the app asks for, closes the ones it
 * finishes, runs the main looper while background work lands, and reads or taps what the windows show.
 */
public final class AppHost {
    /**
     * Controllers in launch order, with the last one in front. Only launch, step and reset change
     * it.
     */
    private static final List<ActivityController<?>> stack = new ArrayList<>();

    private AppHost() {
    }

    /** Closes what an earlier test left open, so its screens stop listening to the event bus. */
    public static void reset() {
        // Each controller is driven to destroyed whatever its state. A failure on one does not
        // stop the rest, and the list is cleared afterwards either way.
        for (ActivityController<?> c : stack) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already closed with its test's application
            }
        }
        stack.clear();
    }

    public static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent);
        // The covered activity is paused and stopped, as Android does when another comes in front.
        // One already finishing is left alone, because step destroys it on its next pass.
        if (!stack.isEmpty() && !top().isFinishing()) {
            stack.get(stack.size() - 1).pause().stop();
        }
        // Added before setup, so top() already returns the new activity while setup creates,
        // starts and resumes it. Anything it starts meanwhile is picked up by a later step.
        stack.add(c);
        c.setup();
        return c.get();
    }

    public static Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Runs the app until the condition holds, or for at most maxMs of real time. */
    public static boolean runUntil(BooleanSupplier done, long maxMs) {
        long end = System.currentTimeMillis() + maxMs;
        while (true) {
            // One step always runs before the first check, even with maxMs 0. The condition is
            // tested before the deadline, so a condition that turns true on the last step still
            // returns true.
            step();
            if (done.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
        }
    }

    /** Runs the app for a while of real time (the looper's clock moves 5x faster). */
    public static void run(long ms) {
        // The condition never holds, so this always uses the full time, and the false result is
        // dropped.
        runUntil(() -> false, ms);
    }

    @SuppressWarnings("unchecked")
    private static void step() {
        // Each pass moves the looper 50 ms and sleeps 10 ms of real time. For example, run(300)
        // makes at most about 30 passes, which covers up to 1500 ms of posted delays.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        // Pops one intent per step, so intents started together are launched on successive steps.
        // An intent with no component is consumed and ignored.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next != null && next.getComponent() != null) {
            try {
                // Launched with the app's own intent, so getIntent() in the new activity sees its
                // extras.
                launch((Class<Activity>) Class.forName(next.getComponent().getClassName()), next);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        // Walks from the top down so that remove(i) never shifts an index still to be visited.
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<?> c = stack.get(i);
            if (c.get().isFinishing()) {
                // Taken before removal. Only when the front activity goes is the one below
                // restarted and resumed; a finishing one underneath leaves the front untouched.
                boolean wasTop = i == stack.size() - 1;
                c.pause().stop().destroy();
                stack.remove(i);
                if (wasTop && !stack.isEmpty()) {
                    stack.get(stack.size() - 1).restart().resume();
                }
            }
        }
        // The real pause lets background threads, such as calls to the local server, make progress
        // between looper passes.
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Signs the user in through the app's LoginInterface against the server stand-in (the account is made on first use). */
    public static void signIn(String user) {
        // Logging out first keeps isLogin false until this login lands, so the wait cannot pass on
        // an earlier session.
        CacheUtils.logout();
        LoginInterface.login(user, "pw");
        if (!runUntil(CacheUtils::isLogin, 10000)) {
            throw new AssertionError("sign-in failed: " + user);
        }
    }

    /** The root views of every window shown now, bottom first. */
    public static List<View> windows() {
        List<View> out = new ArrayList<>();
        for (View v : WindowManagerGlobal.getInstance().getWindowViews()) {
            // Windows that are attached but not shown contribute nothing.
            if (v.isShown()) {
                out.add(v);
            }
        }
        return out;
    }

    /**
     * Windows bottom first and each window depth-first, so within a screen a view earlier in the
     * layout tree comes first. Tests compare these indexes to check order.
     */
    public static List<String> texts() {
        List<String> out = new ArrayList<>();
        for (View w : windows()) {
            collect(w, out, null);
        }
        return out;
    }

    /** The shown view whose text is exactly this, topmost window first; null if none. */
    public static View find(String text) {
        List<View> ws = windows();
        // Topmost window first, so a dialog's button wins over an activity view with the same
        // text. Empty text never matches, because collect skips empty text views.
        for (int i = ws.size() - 1; i >= 0; i--) {
            List<View> found = new ArrayList<>();
            collect(ws.get(i), null, found);
            for (View v : found) {
                if (text.contentEquals(((TextView) v).getText())) {
                    return v;
                }
            }
        }
        return null;
    }

    /** Taps the view showing this text (or its nearest clickable parent) and runs the app a little. */
    public static void tap(String text) {
        View v = find(text);
        if (v == null) {
            throw new AssertionError("no view shows \"" + text + "\"; shown: " + texts());
        }
        // A root's parent is not a View, so the climb stops there. With no clickable ancestor, the
        // root gets the click.
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        // Up to about 1500 ms of looper time, so the click's effects and any started activities
        // settle before the caller checks.
        run(300);
    }

    private static void collect(View v, List<String> texts, List<View> views) {
        // A hidden view hides its whole subtree, so its children are never visited.
        if (!v.isShown()) {
            return;
        }
        // Either list may be null: texts() gathers strings, and find() gathers the TextViews
        // themselves.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            if (texts != null) {
                texts.add(((TextView) v).getText().toString());
            }
            if (views != null) {
                views.add(v);
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), texts, views);
            }
        }
    }

    /** Draws every shown window into one PNG: the largest (the activity) first, the smaller ones centred on it. */
    public static void png(File file) throws Exception {
        List<View> ws = windows();
        // Largest area first, so the activity window sets the picture size and smaller windows are
        // drawn over it. With no shown window, ws.get(0) throws.
        ws.sort((a, b) -> b.getWidth() * b.getHeight() - a.getWidth() * a.getHeight());
        View base = ws.get(0);
        Bitmap bitmap = Bitmap.createBitmap(base.getWidth(), base.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        for (View w : ws) {
            canvas.save();
            // Centres each window on the base; the base itself gets offset 0. For example, a
            // 600x400 dialog on a 720x1280 base lands at (60, 440).
            canvas.translate((base.getWidth() - w.getWidth()) / 2f, (base.getHeight() - w.getHeight()) / 2f);
            w.draw(canvas);
            canvas.restore();
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream os = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
    }
}
