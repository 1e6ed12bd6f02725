/*
 * Tests the price list screen. Setting the backend's menu label to "Harga" makes home's
 * btn_transfer open HargaProduk. openPriceList launches the app, taps that button and waits until
 * the list shows a given row. assertShows then compares the screen's texts with the backend's
 * "PULSA" catalogue for one provider. A second test has the backend answer the first price request
 * as busy and checks that the screen asks again.
 */
package com.lorsator.android.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.lorsator.android.Host;
import com.lorsator.android.Phone;
import com.lorsator.android.R;
import com.lorsator.android.application.MainApplication;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import backend.Purchases;

/** The price list, which the home screen's fourth button opens when the backend's menu label is not "transfer". */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Phone.ShadowLocationServices.class, qualifiers = "w360dp-h760dp")
public class HargaProdukTest {
    private Host host;

    @Before
    public void setUp() throws Exception {
        host = new Host();
        Phone.setUp("", -6.2088, 106.8456);
        MainApplication.setAuth(host.backend.addAgent("AG001", "Konter Maju", 150000));
        MainApplication.putToCache("login", "1", true);
        MainApplication.putToCache("lastPin", String.valueOf(System.currentTimeMillis()), true);
        // Any label other than "transfer" sends the fourth button to HargaProduk. The home wait in
        // openPriceList keys on this label being shown.
        host.backend.menuLabel = "Harga";
    }

    @After
    public void tearDown() {
        host.stop();
    }

    private Activity openPriceList(String shown) throws Exception {
        host.launch();
        // Waiting for the label ensures the menu has loaded before btn_transfer is clicked.
        Activity home = host.runUntil(a -> a instanceof MainActivity && MemberTest.texts(a).contains("Harga"), 10000, null);
        home.findViewById(R.id.btn_transfer).performClick();
        return host.runUntil(a -> a instanceof HargaProduk && MemberTest.texts(a).contains(shown), 10000, null);
    }

    @Test
    public void eachProvidersPricesAreTheCatalogues() throws Exception {
        Activity prices = openPriceList("Telkomsel 5.000");
        assertShows(prices, "TELKOMSEL");

        Host.tap(prices.getWindow().getDecorView(), "TELKOMSEL");
        host.runUntil(a -> MemberTest.dialogTexts().contains("XL"), 5000, null);
        // Choosing XL in the provider dialog replaces the TELKOMSEL rows with XL rows.
        Host.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "XL");
        // the new rows, once the old ones have gone
        prices = host.runUntil(a -> MemberTest.texts(a).contains("XL 5.000") && !MemberTest.texts(a).contains("Telkomsel 5.000"), 10000, null);
        assertShows(prices, "XL");
    }

    /** The screen shows the provider's first catalogue products, each with its code, name and price. */
    private void assertShows(Activity prices, String provider) {
        List<String> texts = MemberTest.texts(prices);
        assertTrue(texts.contains(provider));
        // Counts the chosen provider's products in catalogue order; only the first three must be
        // on screen.
        int shown = 0;
        for (Purchases.Product product : host.backend.products.get("PULSA")) {
            if (!product.provider.equals(provider)) {
                // Another provider's product must not appear by name. For example, with XL chosen,
                // no Telkomsel product name is listed.
                assertFalse(texts.contains(product.nama));
            } else if (shown++ < 3) {
                // The price is formatted with MainApplication's format behind "Rp ", as the row
                // shows it. texts.toString() serves as the failure message.
                assertTrue(texts.toString(), texts.containsAll(List.of(product.kode, product.nama,
                        "Rp " + MainApplication.getFormat().format(product.harga))));
            }
        }
    }

    @Test
    public void aPriceListBeingUpdatedIsAskedForAgain() throws Exception {
        // One busy answer: the first /harga request is refused, and the screen's retry gives the
        // two requests counted below.
        host.backend.priceListBusy = 1;
        Activity prices = openPriceList("Telkomsel 5.000");

        assertTrue(prices instanceof HargaProduk);
        assertEquals(2, host.backend.count("/harga"));
    }
}
