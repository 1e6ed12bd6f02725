package com.lorsator.android.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.lorsator.android.Host;
import com.lorsator.android.Phone;
import com.lorsator.android.application.MainApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The home screen of a signed-in agent: balance and menu from the backend. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Phone.ShadowLocationServices.class)
public class MainActivityTest {
    private Host host;

    @Before
    public void setUp() throws Exception {
        host = new Host();
        Phone.setUp("", -6.2088, 106.8456);
    }

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void homeShowsTheBalanceAndTheMenu() throws Exception {
        MainApplication.setAuth(host.backend.addAgent("AG001", "Konter Maju", 150000));
        MainApplication.putToCache("login", "1", true);
        MainApplication.putToCache("lastPin", String.valueOf(System.currentTimeMillis()), true);

        host.launch();
        Activity home = host.runUntil(a -> a instanceof MainActivity
                && Host.texts(a.getWindow().getDecorView()).contains("150.000"), 10000, null);

        assertTrue(Host.texts(home.getWindow().getDecorView()).contains("150.000"));
        assertTrue(Host.texts(home.getWindow().getDecorView()).contains("Produk Digital"));
    }
}
