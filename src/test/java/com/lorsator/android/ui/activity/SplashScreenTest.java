/*
 * Drives the app from its splash screen through Host and checks where it routes. It goes to Login
 * when not logged in, to MainActivity when the cached PIN time is recent, and to CekPin when that
 * time is older. It shows a blocking update dialog when the backend's package id differs, and asks
 * for the prefix list again when it comes back empty. Each test gets a new Host in setUp that
 * tearDown stops. State for the app goes through MainApplication's cache, so cache writes must
 * come before host.launch().
 */
package com.lorsator.android.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import com.lorsator.android.Host;
import com.lorsator.android.Phone;
import com.lorsator.android.R;
import com.lorsator.android.application.MainApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The start: SplashScreen against the stand-in backend, then the screen it routes to. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Phone.ShadowLocationServices.class)
public class SplashScreenTest {
    private Host host;

    @Before
    public void setUp() throws Exception {
        host = new Host();
        // Sets the phone's location; the latitude here is the value the first test expects cached
        // under "latitude".
        Phone.setUp("", -6.2088, 106.8456);
    }

    @After
    public void tearDown() {
        host.stop();
    }

    private Activity run() throws Exception {
        host.launch();
        // Returns the first current activity that is no longer the splash screen, waiting at most
        // the 10000 limit.
        return host.runUntil(activity -> !(activity instanceof SplashScreen), 10000, null);
    }

    @Test
    public void notLoggedInGoesToLoginWithThePrefixesCached() throws Exception {
        Activity next = run();

        assertTrue(next instanceof Login);
        // The cached prefixes form a JSON array holding the backend's first prefix, e.g. ["p"] for
        // a single prefix p.
        assertEquals("[\"" + host.backend.prefixes.get(0) + "\"]", MainApplication.getFromCache("urlprefix"));
        assertEquals(host.backend.whatsAppCs, MainApplication.getFromCache("wa_cs"));
        assertEquals(-6.2088, Double.parseDouble(MainApplication.getFromCache("latitude")), 1e-9);
    }

    @Test
    public void loggedInWithAFreshPinGoesToMainActivity() throws Exception {
        MainApplication.putToCache("login", "1", true);
        // A lastPin equal to the current time counts as fresh, so routing skips the PIN prompt.
        MainApplication.putToCache("lastPin", String.valueOf(System.currentTimeMillis()), true);

        assertTrue(run() instanceof MainActivity);
    }

    @Test
    public void loggedInWithAnOldPinAsksForItBeforeHome() throws Exception {
        MainApplication.setAuth(host.backend.addAgent("AG001", "Konter Maju", 150000));
        MainApplication.putToCache("login", "1", true);
        // 31 * 60 * 1000 = 1,860,000 ms before now, a PIN time this test expects to be too old, so
        // the app routes to CekPin instead of home.
        MainApplication.putToCache("lastPin", String.valueOf(System.currentTimeMillis() - 31 * 60 * 1000), true);
        Activity cekPin = run();
        assertTrue(cekPin instanceof CekPin);

        ((EditText) cekPin.findViewById(R.id.edt_pin)).setText("111111");
        cekPin.findViewById(R.id.btn_masuk).performClick();
        // Waits both for exactly one /cek-pin request and for the error text, so the check below
        // sees the screen after the backend has answered.
        host.runUntil(a -> host.backend.count("/cek-pin") == 1 && Host.texts(a.getWindow().getDecorView()).contains("PIN Anda salah!"), 10000, null);
        assertTrue(host.current instanceof CekPin);

        ((EditText) cekPin.findViewById(R.id.edt_pin)).setText("123456");
        cekPin.findViewById(R.id.btn_masuk).performClick();
        assertTrue(host.runUntil(a -> a instanceof MainActivity, 10000, null) instanceof MainActivity);
        // Only the accepted PIN ends up as MainApplication's PIN.
        assertEquals("123456", MainApplication.getPin());
    }

    @Test
    public void anotherPackageInTheStoreLinkBlocksWithTheUpdateDialog() throws Exception {
        host.backend.packageId = "com.lorsator.other";

        host.launch();
        // Stops at whichever comes first, a dialog or leaving the splash; the activity still being
        // SplashScreen below shows the dialog holds routing back.
        Activity activity = host.runUntil(a -> ShadowDialog.getLatestDialog() != null || !(a instanceof SplashScreen), 10000, null);

        assertTrue(activity instanceof SplashScreen);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(Host.texts(dialog.getWindow().getDecorView()).contains("Download"));
    }

    @Test
    public void anEmptyPrefixListIsAskedForAgain() throws Exception {
        host.backend.prefixes.clear();
        host.launch();
        // At least two /link.php requests show the empty list made the app ask again; only then is
        // a prefix added, so a later retry can succeed and reach Login.
        host.runUntil(activity -> host.backend.count("/link.php") >= 2, 10000, null);
        host.backend.addSelfAsPrefix();

        assertTrue(host.runUntil(activity -> activity instanceof Login, 10000, null) instanceof Login);
    }
}
