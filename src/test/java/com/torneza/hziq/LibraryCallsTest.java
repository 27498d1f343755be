/*
 * Exercises library-level code directly, without screens. It covers the app's Glide transcoders,
 * the InterfaceManager task kinds that sign in and call the server, an HTTP callback delivery, and
 * the idle-connection cleanup loop. A catch-all subscriber, registered in setUp and removed in
 * tearDown, collects every EventBus event in posting order, so tests read what the tasks report.
 * Tasks run synchronously through run() on the test thread. The exception is the cleanup task,
 * which gets its own thread because it blocks while waiting.
 */
package com.torneza.hziq;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.resource.SimpleResource;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.gif.ByteBufferGifDecoder;
import com.bumptech.glide.load.resource.gif.GifDrawableResource;
import com.elnorex.ad.net.CacheUtils;
import com.elnorex.ad.net.InterfaceManager.ActionTask;
import com.elnorex.ad.net.InterfaceManager.ArgsDispatchTask;
import com.elnorex.ad.net.InterfaceManager.DtoDispatchTask;
import com.elnorex.ad.net.InterfaceManager.IdleCleanupTask;
import com.elnorex.ad.net.common.dto.CutdownFeatureAmountDto;
import com.elnorex.ad.net.common.dto.LoginDto;
import com.elnorex.ad.net.common.dto.SendSmsCodeDto;
import com.elnorex.ad.net.common.vo.LoginVO;
import com.elnorex.ad.net.constants.FeatureEnum;
import com.elnorex.ad.net.event.AutoLoginEvent;
import com.elnorex.ad.net.event.CutdownFeatureEvent;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.Socket;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import app.transcode.BitmapBytesTranscoder;
import app.transcode.BitmapDrawableTranscoder;
import app.transcode.DrawableBytesTranscoder;
import app.transcode.GifDrawableBytesTranscoder;
import app.transcode.UnitTranscoder;
import httpcall.Callback;
import httpcall.HttpCall;
import retrofit2.Response;
import connectionpool.IdleConnectionPool;
import connectionpool.PooledConnection;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class LibraryCallsTest {
    /**
     * GIF data kept as Base64. The GIF tests expect exactly these bytes back.
     */
    private static final byte[] GIF = Base64.getDecoder().decode("R0lGODlhAQABAIAAAP///wAAACH5BAEAAAAALAAAAAABAAEAAAICRAEAOw==");
    private final Options options = new Options();
    /**
     * BitmapPoolAdapter keeps nothing and recycles any bitmap put into it, so a released
     * BitmapResource leaves its bitmap recycled.
     */
    private final BitmapPool pool = new BitmapPoolAdapter();
    private final List<Object> events = new ArrayList<>();
    private StubServer server;

    @Before
    public void setUp() {
        AppHost.reset();
        server = StubServer.start();
        server.reset();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(Object event) {
        events.add(event);
    }

    private static boolean isJpeg(byte[] bytes) {
        // JPEG data begins with the bytes FF D8; fewer than three bytes are rejected.
        return bytes.length > 2 && bytes[0] == (byte) 0xFF && bytes[1] == (byte) 0xD8;
    }

    @Test
    public void bitmapTranscodersMakeADrawableAndJpegBytes() {
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        Resource<Bitmap> res = BitmapResource.obtain(bitmap, pool);
        assertSame(res, new UnitTranscoder<Bitmap>().transcode(res, options));
        // The drawable must wrap the very same bitmap, not a copy.
        BitmapDrawable drawable = new BitmapDrawableTranscoder(RuntimeEnvironment.getApplication().getResources()).transcode(res, options).get();
        assertSame(bitmap, drawable.getBitmap());
        // Runs last, because releasing the resource into the pool recycles the bitmap, as the
        // final assertion checks.
        assertTrue(isJpeg(new BitmapBytesTranscoder().transcode(res, options).get()));
        assertTrue(bitmap.isRecycled());
    }

    @Test
    public void gifAndDrawableTranscodersGiveTheirBytes() {
        Context context = RuntimeEnvironment.getApplication();
        GifDrawableResource gif = new ByteBufferGifDecoder(context).decode(ByteBuffer.wrap(GIF), 1, 1, options);
        assertArrayEquals(GIF, new GifDrawableBytesTranscoder().transcode(gif, options).get());

        // Chooses by drawable type: a GIF drawable gives its bytes, a BitmapDrawable gives JPEG,
        // and anything else, such as a ColorDrawable, gives null instead of a resource.
        DrawableBytesTranscoder t = new DrawableBytesTranscoder(pool, new BitmapBytesTranscoder(), new GifDrawableBytesTranscoder());
        assertArrayEquals(GIF, t.transcode(new SimpleResource<Drawable>(gif.get()), options).get());
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        assertTrue(isJpeg(t.transcode(new SimpleResource<Drawable>(new BitmapDrawable(context.getResources(), bitmap)), options).get()));
        assertNull(t.transcode(new SimpleResource<Drawable>(new ColorDrawable(0xFFFF0000)), options));
    }

    /**
     * Success flags of AutoLoginEvents only, in posting order; other events are ignored.
     */
    private List<Boolean> logins() {
        List<Boolean> out = new ArrayList<>();
        for (Object e : events) {
            if (e instanceof AutoLoginEvent) {
                out.add(((AutoLoginEvent) e).isSuccess());
            }
        }
        return out;
    }

    @Test
    public void signInTaskKindsSignInAndRegister() {
        new IdleCleanupTask(new Gson().toJson(new LoginDto("u1", "p1")), 0).run();
        assertTrue(CacheUtils.isLogin());
        // Even with the login data replaced by an empty LoginVO, loginTask must leave the cache
        // signed in.
        CacheUtils.setLoginData(new LoginVO());
        ActionTask.loginTask.run();
        assertTrue(CacheUtils.isLogin());
        // The task with user, password and code must cache u2 as the user. Run again with the same
        // values, it gives the fourth AutoLoginEvent, which reports false after three true ones.
        new ArgsDispatchTask("u2", "p2", "1234", 0).run();
        assertEquals("u2", CacheUtils.getUserPassword().getUserName());
        new ArgsDispatchTask("u2", "p2", "1234", 0).run();
        assertEquals(Arrays.asList(true, true, true, false), logins());
    }

    @Test
    public void vipListFeatureUseAndSmsCodeTaskKinds() {
        new IdleCleanupTask(new Gson().toJson(new LoginDto("u1", "p1")), 0).run();
        server.grantFeature("u1", "TORNEZA", true, 2);
        // Cleared after sign-in so the list fetch's event sits at index 0.
        events.clear();
        ActionTask.getVipListTask.run();
        assertEquals(3, ((List<?>) events.get(0)).size());
        // Cutting 1 posts a successful CutdownFeatureEvent as the next event and leaves the cached
        // amount at 2 - 1 = 1.
        new DtoDispatchTask(new CutdownFeatureAmountDto().setAmount(1).setFeature("TORNEZA"), 0).run();
        assertTrue(((CutdownFeatureEvent) events.get(1)).isSucceed());
        assertEquals(1, CacheUtils.getUserFeature(FeatureEnum.TORNEZA).getAmount());
        new DtoDispatchTask(new SendSmsCodeDto("13800000000"), 1).run();
        // Only reaching the server is checked, through its record of requested paths.
        assertTrue(server.requestedPaths().contains("/api/sendSmsCode"));
    }

    @Test
    public void deliveryReportsTheResponseOrCanceled() {
        // The delegate's canceled flag decides which callback method the delivery calls.
        HttpCall.AsyncCall.Delivery delivery = new HttpCall.AsyncCall.Delivery();
        delivery.call = new HttpCall.AsyncCall();
        delivery.call.delegate = new HttpCall();
        Response<Object> response = Response.success(null);
        List<Object> got = new ArrayList<>();
        Callback callback = new Callback() {
            public void onResponse(HttpCall.AsyncCall call, Response<?> r) {
                got.add(r);
            }

            public void onFailure(HttpCall.AsyncCall call, Throwable t) {
                got.add(t.getMessage());
            }
        };
        new ArgsDispatchTask(delivery, callback, response, 1).run();
        delivery.call.delegate.canceled = true;
        new ArgsDispatchTask(delivery, callback, response, 1).run();
        // Not canceled, the response object goes to onResponse. Once canceled, the same task calls
        // onFailure with the message Canceled.
        assertEquals(Arrays.asList(response, "Canceled"), got);
    }

    private static PooledConnection connection(long idleAt, int allocations) {
        PooledConnection c = new PooledConnection();
        c.idleAtNanos = idleAt;
        c.allocations = allocations;
        // An unconnected socket lets eviction be seen through isClosed with no network.
        c.socket = new Socket();
        return c;
    }

    @Test
    public void cleanupEvictsWaitsAndStops() throws Exception {
        IdleConnectionPool pool = new IdleConnectionPool();
        pool.keepAliveDurationNs = 60_000_000_000L;
        pool.maxIdleConnections = 1;
        // Set as if the pool had started the task. The task clears it when it ends.
        pool.cleanupRunning = true;
        long now = System.nanoTime();
        // older has been idle 1 s longer, and busy holds one allocation. Two idle connections
        // exceed the limit of 1, so the first pass evicts the longest idle, older.
        PooledConnection older = connection(now - 1_000_000_000L, 0), idle = connection(now, 0), busy = connection(now, 1);
        pool.connections.addAll(Arrays.asList(older, idle, busy));
        // This local pool shadows the BitmapPool field.
        Thread cleanup = new Thread(new IdleCleanupTask(pool, 1));
        cleanup.start();
        long end = System.currentTimeMillis() + 5000;
        // Polls up to 5 s for the first pass to end in a timed wait.
        while (cleanup.getState() != Thread.State.TIMED_WAITING && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        // Holding the pool's monitor keeps cleanup still while state is checked and changed.
        // notifyAll wakes its wait on that monitor, and it resumes once the block exits.
        synchronized (pool) {
            assertEquals(Thread.State.TIMED_WAITING, cleanup.getState());
            assertEquals(Arrays.asList(idle, busy), new ArrayList<>(pool.connections));
            assertTrue(older.socket.isClosed());
            assertFalse(idle.socket.isClosed() || busy.socket.isClosed());
            busy.allocations = 0;
            // Both are now idle past keep-alive and busy is free, so the next pass evicts both and
            // finds the pool empty.
            idle.idleAtNanos = busy.idleAtNanos = now - pool.keepAliveDurationNs;
            pool.notifyAll();
        }
        // With the pool empty, the task must end by itself and clear cleanupRunning.
        cleanup.join(5000);
        assertFalse(cleanup.isAlive());
        assertTrue(pool.connections.isEmpty() && idle.socket.isClosed() && busy.socket.isClosed());
        assertFalse(pool.cleanupRunning);
    }
}
