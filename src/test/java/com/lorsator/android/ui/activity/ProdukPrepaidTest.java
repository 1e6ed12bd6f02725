/*
 * Drives the Pulsa purchase flow end to end under Robolectric against Host's backend. A logged-in
 * launch goes through pick, which types the number, taps a product and waits for the prices. It
 * then goes through pay, which steps through Bayar, the confirmation and the alert, and through
 * enterPin, which waits for either the receipt or a wrong-PIN dialog. Each helper returns what the
 * next one takes, so a purchase chains them as enterPin(pay(pick(...))). Assertions check the
 * receipt's text, the agent's balance, transactions and log, and how the backend answers a
 * repeated refid.
 */
package com.lorsator.android.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorsator.android.Host;
import com.lorsator.android.Phone;
import com.lorsator.android.R;
import com.lorsator.android.application.MainApplication;
import com.lorsator.android.helper.HeadersUtil;
import com.lorsator.android.helper.api.RetrofitApiSingleton;
import com.lorsator.android.model.transaksi.TransaksiResponse;
import com.lorsator.android.model.transaksi.body.TransaksiBody;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Buying a prepaid product from the home menu: the number, its products, the sale price, the PIN, the receipt. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Phone.ShadowLocationServices.class)
public class ProdukPrepaidTest {
    /**
     * The app and backend for one test; buy may set this on a fresh instance instead.
     */
    private Host host;
    private String token;

    @Before
    public void setUp() throws Exception {
        host = new Host();
        Phone.setUp("", -6.2088, 106.8456);
        // AG001 starts with 150000, which is enough for one Telkomsel 10.000 at a cost of 10450.
        token = host.backend.addAgent("AG001", "Konter Maju", 150000);
        MainApplication.setAuth(token);
        MainApplication.putToCache("login", "1", true);
        // A lastPin stamped now lets launch go to the home menu instead of a PIN check.
        MainApplication.putToCache("lastPin", String.valueOf(System.currentTimeMillis()), true);
    }

    @After
    public void tearDown() {
        // Stopping the host after each test ends that test's app and backend.
        host.stop();
    }

    private static boolean shows(Activity activity, String text) {
        return Host.texts(activity.getWindow().getDecorView()).contains(text);
    }

    /** Home, the Pulsa group, a typed number and one of the products listed for it. */
    private Activity pick(String product) throws Exception {
        host.launch();
        Activity home = host.runUntil(a -> a instanceof MainActivity && shows(a, "Pulsa"), 10000, null);
        Host.tap(home.getWindow().getDecorView(), "Pulsa");
        Activity screen = host.runUntil(a -> a instanceof ProdukPrepaid, 10000, null);
        ((EditText) screen.findViewById(R.id.edt_nomor_hp)).setText("081234567890");
        // Selesai loads the products offered for the typed number; the test waits until the
        // requested one is listed before tapping it.
        screen.findViewById(R.id.btn_selesai).performClick();
        host.runUntil(a -> shows(a, product), 10000, null);
        Host.tap(screen.getWindow().getDecorView(), product);
        // its cost, the sale price and the profit filled in
        host.runUntil(a -> !shows(a, "Rp null") && ((EditText) a.findViewById(R.id.edt_harga_jual)).getText().length() > 0, 5000, null);
        // Returns the product screen with the sale-price field already filled, ready for pay.
        return screen;
    }

    /** Bayar, the confirmation and "YA": what comes next is the PIN prompt, or an alert. */
    private Dialog pay(Activity screen) throws Exception {
        // The screen's Bayar opens a confirmation dialog with its own Bayar button.
        screen.findViewById(R.id.btn_bayar).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btn_bayar).performClick();
        // Each step waits for a new dialog, so the next click never lands on the dialog just
        // handled.
        host.runUntil(a -> ShadowDialog.getLatestDialog() != confirm, 5000, null);
        Dialog sure = ShadowDialog.getLatestDialog();
        ((AlertDialog) sure).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // What shows after the alert is the PIN prompt on a normal purchase, or an alert when the
        // purchase is refused, as in the balance test.
        host.runUntil(a -> ShadowDialog.getLatestDialog() != sure && ShadowDialog.getLatestDialog().isShowing(), 5000, null);
        return ShadowDialog.getLatestDialog();
    }

    private Activity enterPin(Dialog pinDialog, String pin) throws Exception {
        ((EditText) pinDialog.findViewById(R.id.edt_pin)).setText(pin);
        pinDialog.findViewById(R.id.btn_selanjutnya).performClick();
        // Parsed as receipt OR (a new dialog AND it says PIN Anda salah!); runUntil returns the
        // current activity, which stays ProdukPrepaid when the PIN is wrong.
        return host.runUntil(a -> a instanceof PrepaidReceipt || ShadowDialog.getLatestDialog() != pinDialog
                && Host.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("PIN Anda salah!"), 10000, null);
    }

    /** A purchase of the product through to its receipt, for the tests of what follows it. */
    static Activity buy(Host host, String product) throws Exception {
        // A fresh instance only to reuse the helpers with the given host; setUp does not run on
        // it, so the caller must already have the agent and login state in place.
        ProdukPrepaidTest purchase = new ProdukPrepaidTest();
        purchase.host = host;
        return purchase.enterPin(purchase.pay(purchase.pick(product)), "123456");
    }

    @Test
    public void aPurchaseDeductsTheBalanceOpensTheReceiptAndIsInTheHistory() throws Exception {
        // 123456 is AG001's PIN, so this runs straight through to the receipt.
        Activity receipt = enterPin(pay(pick("Telkomsel 10.000")), "123456");

        assertTrue(receipt instanceof PrepaidReceipt);
        assertTrue(shows(receipt, "Produk : Telkomsel 10.000"));
        // The receipt's total is the sale price of 12.000, while the balance falls only by the
        // cost: 150000 - 10450 = 139550.
        assertTrue(shows(receipt, "Total  : Rp 12.000"));
        assertEquals(150000 - 10450, host.backend.agent("AG001").saldo, 0);
        Map<String, Object> trx = host.backend.agent("AG001").transactions.get(0);
        // The transaction's tujuan and the log's id are both the typed number.
        assertEquals("081234567890", trx.get("tujuan"));
        assertEquals("081234567890", host.backend.agent("AG001").log.get(0).get("id"));

        // closed, the app starts again at home; the history tab lists it and reopens its receipt from /struk
        receipt.findViewById(R.id.btn_close).performClick();
        Activity home = host.runUntil(a -> a instanceof MainActivity, 10000, null);
        ((ViewPager) home.findViewById(R.id.viewpager)).setCurrentItem(1);
        // Page 1 of the home pager is the history tab; its list loads asynchronously.
        host.runUntil(a -> shows(a, "Telkomsel 10.000"), 10000, null);
        Host.tap(home.getWindow().getDecorView(), "Telkomsel 10.000");
        Activity again = host.runUntil(a -> a instanceof PrepaidReceipt && shows(a, "Nomor  : 081234567890"), 10000, null);
        // The reopened receipt must carry the same Trx ID as the purchase's transaction.
        assertTrue(shows(again, "Trx ID : " + trx.get("trx_id")));
    }

    @Test
    public void aWrongPinAsksAgainAndBuysNothingAndAResentRefidBuysOnce() throws Exception {
        // 654321 is not AG001's PIN, so enterPin stops at the wrong-PIN dialog and the product
        // screen is still current.
        Activity screen = enterPin(pay(pick("Telkomsel 10.000")), "654321");

        assertTrue(screen instanceof ProdukPrepaid);
        // A wrong PIN must leave the balance at 150000.
        assertEquals(150000, host.backend.agent("AG001").saldo, 0);
        // The wrong-PIN dialog is answered again through its own PIN field, and that purchase goes
        // through.
        Activity receipt = enterPin(ShadowDialog.getLatestDialog(), "123456");
        assertTrue(receipt instanceof PrepaidReceipt);

        // the same purchase sent again, as a retry of the network would: its answer, nothing bought
        JsonObject bought = JsonParser.parseString(receipt.getIntent().getStringExtra("data")).getAsJsonObject();
        TransaksiBody body = new TransaksiBody();
        body.setPin("123456");
        body.setKodeGrupProduk("PULSA");
        body.setTipeProduk("Prepaid");
        body.setKodeProduk("S10");
        body.setTujuan("081234567890");
        // Reusing the receipt's refid makes this request a repeat of the purchase just made.
        body.setRefid(bought.get("refid").getAsString());
        // Calls the API directly with the app's URL prefix and headers and blocks on execute, so
        // the answer is there for the next line.
        TransaksiResponse again = RetrofitApiSingleton.getInstance().getApi().transaksi(MainApplication.getUrlPrefix(receipt) + "/transaksi",
                HeadersUtil.getInstance(receipt).getHeaders(), body).execute().body();
        // The backend returns the first purchase's Trx ID, and the balance and the single
        // transaction show nothing was bought twice.
        assertEquals(bought.get("Trx ID").getAsLong(), (long) again.getResult().getTrxID());
        assertEquals(150000 - 10450, host.backend.agent("AG001").saldo, 0);
        assertEquals(1, host.backend.agent("AG001").transactions.size());
    }

    @Test
    public void theSalePriceKeepsAProfitUpTo20000AndTheBalanceMustCoverTheCost() throws Exception {
        // A balance of 10000 is below the product's cost of 10450, so this purchase must be
        // refused.
        host.backend.agents.get(token).saldo = 10000;
        Activity screen = pick("Telkomsel 10.000");

        // the cost 10.450 rounded down to thousands, plus 2.000
        assertEquals("12.000", ((EditText) screen.findViewById(R.id.edt_harga_jual)).getText().toString());
        // The profit shown is the sale price less the cost: 12000 - 10450 = 1550.
        assertTrue(shows(screen, "Rp 1.550"));
        EditText hargaJual = screen.findViewById(R.id.edt_harga_jual);
        hargaJual.setText("10450");
        screen.findViewById(R.id.btn_bayar).performClick();
        // A price of 10450 equals the cost, a profit of zero, and Bayar rejects it with a toast
        // before any dialog opens.
        assertEquals("Harga Jual terlalu rendah.", ShadowToast.getTextOfLatestToast());
        hargaJual.setText("30451");
        screen.findViewById(R.id.btn_bayar).performClick();
        // At 30451 the profit would be 20001, one over the limit, so Bayar rejects it.
        assertEquals("Harga Jual terlalu tinggi.", ShadowToast.getTextOfLatestToast());

        hargaJual.setText("30450");
        // At 30450 the profit is exactly 20000, so the price check passes and pay runs through the
        // dialogs.
        Dialog alert = pay(screen);
        // The refusal comes as one more dialog after the one that pay returned.
        host.runUntil(a -> ShadowDialog.getLatestDialog() != alert, 3000, null);
        assertTrue(Host.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Saldo Tidak Cukup."));
        assertEquals(10000, host.backend.agent("AG001").saldo, 0);
        // The refusal leaves the balance at 10000 and records no transaction.
        assertTrue(host.backend.agent("AG001").transactions.isEmpty());
    }
}
