/*
 * Runs the whole app once and prints what it saw. A Host starts the backend and the activities,
 * and Phone is set up with a referrer and a location before launch. runUntil gets a predicate that
 * never holds, so it runs the full time and collects a description of every screen reached. It
 * then prints the requests the backend served and the screens, in order.
 */
package com.lorsator.android;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: runs the app from its LAUNCHER activity against the stand-in backend, with the phone
 * played by Phone, and prints each screen it reaches. Not part of the test run:
 * `mvn -q test -Dtest=AppLauncher` (README); -Dlogcat=true also prints the app's log.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {Phone.ShadowLocationServices.class, Phone.ShadowAppUpdateManagerFactory.class, Phone.ShadowBackCamera.class,
        Phone.ShadowPlayServices.class})
public class AppLauncher {
    @Test
    public void launch() throws Exception {
        if (Boolean.getBoolean("logcat")) ShadowLog.stream = System.out;
        Host host = new Host();
        Phone.setUp(System.getProperty("referrer", ""), -6.2088, 106.8456);
        List<String> screens = new ArrayList<>();
        screens.add(Host.describe(host.launch()));
        // Long.getLong reads the seconds property with a default of 15, so -Dseconds=30 gives a
        // 30000 ms run.
        host.runUntil(activity -> false, Long.getLong("seconds", 15) * 1000, screens);
        System.out.println("Backend " + host.backend.getUrl() + " served " + host.backend.requests);
        for (String screen : screens) System.out.println("Screen " + screen);
        // Stops the backend that the Host constructor started.
        host.stop();
    }
}
