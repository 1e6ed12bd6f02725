/*
 * Walks MainActivity's in-app update flow against the fake update manager kept in
 * Phone.appUpdates. The test marks a newer version as available and launches, then waits for the
 * update confirmation dialog. It then plays the user accepting, the download starting and the
 * download completing, in that order. After that it expects the install screen to appear.
 */
package com.lorsator.android.ui.activity;

import static org.junit.Assert.assertTrue;

import com.lorsator.android.BuildConfig;
import com.lorsator.android.Host;
import com.lorsator.android.Phone;
import com.lorsator.android.application.MainApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** MainActivity's in-app update through the Play Store. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {Phone.ShadowLocationServices.class, Phone.ShadowAppUpdateManagerFactory.class})
public class InAppUpdateTest {
    private Host host;

    @Before
    public void setUp() throws Exception {
        host = new Host();
        Phone.setUp("", -6.2088, 106.8456);
        MainApplication.setAuth(host.backend.addAgent("AG001", "Konter Maju", 150000));
        MainApplication.putToCache("login", "1", true);
        MainApplication.putToCache("lastPin", String.valueOf(System.currentTimeMillis()), true);
    }

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void aNewerVersionIsDownloadedAndInstalledOnceTheUserAccepts() throws Exception {
        // VERSION_CODE + 1 is the smallest version code that counts as newer than the running
        // build.
        Phone.appUpdates.setUpdateAvailable(BuildConfig.VERSION_CODE + 1);

        host.launch();
        host.runUntil(a -> a instanceof MainActivity && Phone.appUpdates.isConfirmationDialogVisible(), 10000, null);
        assertTrue(Phone.appUpdates.isConfirmationDialogVisible());
        // Accept, start and complete are played in the flow's order, and the install screen is
        // awaited only after completion.
        Phone.appUpdates.userAcceptsUpdate();
        Phone.appUpdates.downloadStarts();
        Phone.appUpdates.downloadCompletes();

        host.runUntil(a -> Phone.appUpdates.isInstallSplashScreenVisible(), 5000, null);
        assertTrue(Phone.appUpdates.isInstallSplashScreenVisible());
    }
}
