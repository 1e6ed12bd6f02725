/*
 * Adds one banner to the backend, waits for home to draw it in its slider, and clicks it. It then
 * checks that WebViewActivity shows the banner's title and loads its html. setUp caches the login
 * flag and a fresh lastPin, so launch goes straight to MainActivity.
 */
package com.lorsator.android.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.viewpager.widget.ViewPager;

import com.lorsator.android.Host;
import com.lorsator.android.Phone;
import com.lorsator.android.R;
import com.lorsator.android.application.MainApplication;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A home banner opens its page in the web view. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Phone.ShadowLocationServices.class)
public class WebViewActivityTest {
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
    public void aBannerOpensItsPage() throws Exception {
        // The image URL sits under the backend's own URL, so its request path can be waited for
        // below.
        host.backend.banners.add(Map.of("image", host.backend.getUrl() + "banner/promo.png", "title", "Promo Akhir Tahun",
                "html", "<h1>Bonus poin dua kali lipat</h1>", "height", 120));

        host.launch();
        // Waits until the slider's first child is a ViewPager with at least one page and the image
        // has been requested, so there is a page to click.
        Activity home = host.runUntil(a -> a instanceof MainActivity
                && ((ViewGroup) a.findViewById(R.id.banner_slider1)).getChildAt(0) instanceof ViewPager
                && ((ViewPager) ((ViewGroup) a.findViewById(R.id.banner_slider1)).getChildAt(0)).getChildCount() > 0
                && host.backend.requests.contains("/banner/promo.png"), 10000, null);
        ((ViewGroup) ((ViewGroup) home.findViewById(R.id.banner_slider1)).getChildAt(0)).getChildAt(0).performClick();

        // Clicking the first page opens WebViewActivity for that banner.
        Activity web = host.runUntil(a -> a instanceof WebViewActivity, 10000, null);
        assertTrue(Host.texts(web.getWindow().getDecorView()).contains("Promo Akhir Tahun"));
        // The html is loaded as data with a base URL, and compared exactly as the banner gave it.
        assertEquals("<h1>Bonus poin dua kali lipat</h1>",
                shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data);
    }
}
