/*
 * Drives the app's shared Retrofit client against a local MockWebServer to check how it reacts to
 * failing responses. Each test queues canned status codes and seeds the cached prefix list under
 * "urlprefix", and sometimes the parked list under "urlprefix_badgateway". It then makes one call
 * through get() and reads the request count, the cache or the local broadcasts. The server is
 * started before every test and shut down after it, so queued responses and request counts never
 * carry over from one test to the next.
 */
package com.lorsator.android.helper.api;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.lorsator.android.application.MainApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The client's interceptor against a local server: retries, prefix rotation, error broadcast. */
@RunWith(RobolectricTestRunner.class)
public class RetrofitApiSingletonTest {
    private final MockWebServer server = new MockWebServer();
    private String prefix;

    @Before
    public void setUp() throws Exception {
        server.start();
        // The server's root URL without its trailing slash, so prefix + "/bantuan" has a single
        // slash. This is also the exact string the cache assertions compare against.
        prefix = server.url("/").toString().replaceAll("/$", "");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private void get() throws Exception {
        // A synchronous call on the test thread, so every retry has finished before the assertions
        // run. The response itself is ignored.
        RetrofitApiSingleton.getInstance().getApi().getBantuan(prefix + "/bantuan").execute();
    }

    @Test
    public void badGatewayIsRetriedThreeTimesThenItsPrefixIsParked() throws Exception {
        // Four 502s: the first try plus three retries, which matches the request count asserted
        // below.
        for (int i = 0; i < 4; i++) server.enqueue(new MockResponse().setResponseCode(502));
        MainApplication.putToCache("urlprefix", new Gson().toJson(Arrays.asList(prefix, "http://backup.example")), true);

        get();

        // After the fourth failure the failing prefix leaves the active list and is parked,
        // leaving the backup as the only active prefix.
        assertEquals(4, server.getRequestCount());
        assertEquals("[\"http://backup.example\"]", MainApplication.getFromCache("urlprefix"));
        assertEquals(new Gson().toJson(List.of(prefix)), MainApplication.getFromCache("urlprefix_badgateway"));
    }

    @Test
    public void lastPrefixFailingRestoresTheParkedOnes() throws Exception {
        // Here the only active prefix fails, so the parked backup becomes the active list again
        // and the parked list is emptied to "[]".
        for (int i = 0; i < 4; i++) server.enqueue(new MockResponse().setResponseCode(500));
        MainApplication.putToCache("urlprefix", new Gson().toJson(List.of(prefix)), true);
        MainApplication.putToCache("urlprefix_badgateway", new Gson().toJson(List.of("http://backup.example")), true);

        get();

        assertEquals("[\"http://backup.example\"]", MainApplication.getFromCache("urlprefix"));
        assertEquals("[]", MainApplication.getFromCache("urlprefix_badgateway"));
    }

    @Test
    public void otherCodesAreBroadcastOnce() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(406));
        List<Integer> codes = new ArrayList<>();
        Context context = MainApplication.getContext();
        LocalBroadcastManager.getInstance(context).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                codes.add(intent.getIntExtra("code", 0));
            }
        }, new IntentFilter("mpn_network_error"));

        get();
        // The broadcast is delivered through the main looper, so the looper must be drained before
        // the collected codes are read.
        shadowOf(Looper.getMainLooper()).idle();

        // A 406 is not retried: one request is made and one broadcast carries the code in its
        // "code" extra.
        assertEquals(1, server.getRequestCount());
        assertEquals(List.of(406), codes);
    }
}
