package com.lorsator.android.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.viewpager.widget.ViewPager;

import com.lorsator.android.Host;
import com.lorsator.android.Phone;
import com.lorsator.android.R;
import com.lorsator.android.application.MainApplication;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The home screen of a signed-in agent: balance and menu, the news tab and the notifications. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Phone.ShadowLocationServices.class)
public class MainActivityTest {
    private Host host;
    private String token;

    @Before
    public void setUp() throws Exception {
        host = new Host();
        Phone.setUp("", -6.2088, 106.8456);
    }

    @After
    public void tearDown() {
        host.stop();
    }

    private void signIn() {
        // addAgent returns the auth token, which is also the key of this agent in backend.agents.
        token = host.backend.addAgent("AG001", "Konter Maju", 150000);
        MainApplication.setAuth(token);
        MainApplication.putToCache("login", "1", true);
        MainApplication.putToCache("lastPin", String.valueOf(System.currentTimeMillis()), true);
    }

    @Test
    public void homeShowsTheBalanceAndTheMenu() throws Exception {
        signIn();

        host.launch();
        // A balance of 150000 is shown as "150.000", with a dot grouping the thousands.
        Activity home = host.runUntil(a -> a instanceof MainActivity
                && Host.texts(a.getWindow().getDecorView()).containsAll(List.of("150.000", "Produk Digital")), 10000, null);

        assertTrue(Host.texts(home.getWindow().getDecorView()).contains("150.000"));
        assertTrue(Host.texts(home.getWindow().getDecorView()).contains("Produk Digital"));
    }

    @Test
    public void theNewsTabShowsEachTipesItems() throws Exception {
        signIn();
        // Each news entry holds tipe, timestamp and title. There is one "berita" item and one
        // "promo" item.
        host.backend.news.add(new String[]{"berita", "2026-12-01 08:00:00", "Harga pulsa turun"});
        host.backend.news.add(new String[]{"promo", "2026-12-02 08:00:00", "Bonus poin akhir tahun"});

        host.launch();
        Activity home = host.runUntil(a -> a instanceof MainActivity, 10000, null);
        ((ViewPager) home.findViewById(R.id.viewpager)).setCurrentItem(3);
        host.runUntil(a -> Host.texts(a.getWindow().getDecorView()).containsAll(
                List.of("Harga pulsa turun", "Bonus poin akhir tahun")), 10000, null);

        // each page (berita, promo, tips) lists only the items of its own tipe
        List<String> texts = Host.texts(home.getWindow().getDecorView());
        // Counting across the whole window catches an item that is wrongly repeated on another
        // tipe's page.
        assertEquals(1, Collections.frequency(texts, "Harga pulsa turun"));
        assertEquals(1, Collections.frequency(texts, "Bonus poin akhir tahun"));
    }

    @Test
    public void theBellOpensTheNotifications() throws Exception {
        signIn();
        // A mutable copy of the map, because Map.of returns an immutable map.
        Map<String, Object> notification = new HashMap<>(Map.of("kode", 7L, "tipe", "mutasi", "jenis", "Transfer",
                "pesan", "Anda menerima transfer saldo Rp 50.000 dari AG002.", "read", false, "timestamp", 1765000000L));
        // Looked up by token, because backend.agents is keyed by the auth token that addAgent
        // returned.
        host.backend.agents.get(token).notifications.add(notification);

        host.launch();
        Activity home = host.runUntil(a -> a instanceof MainActivity, 10000, null);
        home.findViewById(R.id.btn_notif).performClick();

        Activity list = host.runUntil(a -> a instanceof Notifikasi && Host.texts(a.getWindow().getDecorView())
                .contains("Anda menerima transfer saldo Rp 50.000 dari AG002."), 10000, null);
        assertTrue(list instanceof Notifikasi);
    }
}
