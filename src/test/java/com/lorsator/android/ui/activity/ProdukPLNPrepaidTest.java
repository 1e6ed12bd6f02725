/*
 * Runs a PLN token purchase end to end against Host's fake backend: a meter id is inquired, a
 * nominal chosen, payment confirmed and the PIN given, ending on a receipt. Every inquiry and
 * every payment waits on the PIN dialog, which enterPin answers once it is up. Inquiries reach the
 * backend as /transaksi requests, which several tests count to prove how often the screen asked.
 * Other tests cover an empty meter id, an unknown meter, a balance that falls short after the
 * inquiry, an inquiry the biller leaves pending, and the log, contact, saved customer and scanner
 * as sources of the meter id.
 */
package com.lorsator.android.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.lorsator.android.Host;
import com.lorsator.android.Phone;
import com.lorsator.android.R;
import com.lorsator.android.application.MainApplication;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Buying a PLN token from the home menu: the meter id, its inquiry, the nominal, the PIN, the receipt with the token. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Phone.ShadowLocationServices.class)
public class ProdukPLNPrepaidTest {
    private Host host;
    /**
     * The agent's auth token, also the key used to change that agent's balance, customers and log
     * in host.backend.agents.
     */
    private String token;

    @Before
    public void setUp() throws Exception {
        host = new Host();
        Phone.setUp("", -6.2088, 106.8456);
        token = host.backend.addAgent("AG001", "Konter Maju", 150000);
        MainApplication.setAuth(token);
        MainApplication.putToCache("login", "1", true);
        // Marks the session as logged in with a PIN just given, so launch is expected to reach
        // MainActivity, which screen() waits for.
        MainApplication.putToCache("lastPin", String.valueOf(System.currentTimeMillis()), true);
    }

    @After
    public void tearDown() {
        host.stop();
    }

    private static boolean shows(Activity activity, String text) {
        return Host.texts(activity.getWindow().getDecorView()).contains(text);
    }

    /**
     * Without a dialog created yet this gives false instead of failing; isShowing keeps a
     * dismissed latest dialog, with an old message, from satisfying a wait.
     */
    private static boolean dialogShows(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && Host.texts(dialog.getWindow().getDecorView()).contains(text);
    }

    /** Home, the Token PLN group, its tokens loaded. */
    private Activity screen() throws Exception {
        host.launch();
        // Waiting for the Token PLN tile, not just for MainActivity, keeps the tap from running
        // before the menu is built.
        Activity home = host.runUntil(a -> a instanceof MainActivity && shows(a, "Token PLN"), 10000, null);
        Host.tap(home.getWindow().getDecorView(), "Token PLN");
        // Token 20.000 being listed means the group's products have loaded, which the nominal step
        // relies on.
        return host.runUntil(a -> a instanceof ProdukPLNPrepaid && shows(a, "Token 20.000"), 10000, null);
    }

    /** The PIN prompt, once it is up, answered. */
    private void enterPin() throws Exception {
        // Waits for a showing dialog that holds edt_pin, since when this is called the latest
        // dialog may still be the confirmation or another popup.
        host.runUntil(a -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.edt_pin) != null, 5000, null);
        Dialog pinDialog = ShadowDialog.getLatestDialog();
        ((EditText) pinDialog.findViewById(R.id.edt_pin)).setText("123456");
        pinDialog.findViewById(R.id.btn_selanjutnya).performClick();
    }

    /** The meter typed, Selesai and the PIN: the inquiry. */
    private void inquire(Activity screen, String meter) throws Exception {
        ((EditText) screen.findViewById(R.id.edt_id_pelanggan)).setText(meter);
        // Selesai only starts the inquiry once the PIN is given, which is why enterPin follows
        // directly.
        screen.findViewById(R.id.btn_selesai).performClick();
        enterPin();
    }

    @Test
    public void aTokenBoughtFromTheHomeMenuIsOnTheReceiptAndCostsTheAgentItsPrice() throws Exception {
        Activity screen = screen();
        inquire(screen, "543210987654");
        // BUDI SANTOSO is the name the backend returns for this meter, and R1/1300VA its tariff
        // and power.
        host.runUntil(a -> shows(a, "BUDI SANTOSO"), 10000, null);
        assertTrue(shows(screen, "R1/1300VA"));

        // the nominal picked: the admin fee and the total the customer pays
        screen.findViewById(R.id.btn_header).performClick();
        // The nominal list sits behind btn_header; the tap picks the 20.000 token.
        Host.tap(screen.findViewById(R.id.recycler_produk_prepaid), "Token 20.000");
        // 22.500 is the 20.000 token plus the 2.500 admin fee checked on the next line.
        host.runUntil(a -> shows(a, "Rp 22.500"), 3000, null);
        assertTrue(shows(screen, "Rp 2.500"));

        screen.findViewById(R.id.btn_bayar).performClick();
        // Payment passes two confirmations before the PIN: the screen's own dialog, then an
        // AlertDialog whose positive button goes on.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btn_bayar).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        enterPin();
        Activity receipt = host.runUntil(a -> a instanceof PrepaidReceipt, 10000, null);

        assertTrue(receipt instanceof PrepaidReceipt);
        assertTrue(shows(receipt, "Nama   : BUDI SANTOSO"));
        // The token must be five groups of four digits joined by dashes, such as
        // 1234-5678-9012-3456-7890.
        assertTrue(Host.texts(receipt.getWindow().getDecorView()).stream().anyMatch(t -> t.matches("Token  : \\d{4}(-\\d{4}){4}")));
        assertTrue(shows(receipt, "Total  : Rp 22.500"));
        // the agent pays the token's price (21.000), the customer the total: 1.500 earned
        assertEquals(150000 - 21000, host.backend.agent("AG001").saldo, 0);
        // The only transaction, stored with the meter as tujuan and PLN20 as the code of the
        // 20.000 token.
        Map<String, Object> trx = host.backend.agent("AG001").transactions.get(0);
        assertEquals("543210987654", trx.get("tujuan"));
        assertEquals("PLN20", trx.get("kode_produk"));
    }

    @Test
    public void theBalanceMustCoverTheTokensPrice() throws Exception {
        Activity screen = screen();
        inquire(screen, "543210987654");
        host.runUntil(a -> shows(a, "BUDI SANTOSO"), 10000, null);
        screen.findViewById(R.id.btn_header).performClick();
        Host.tap(screen.findViewById(R.id.recycler_produk_prepaid), "Token 20.000");
        // spent since the inquiry, whose balance the screen checks: less than the token's price (21.000)
        host.backend.agents.get(token).saldo = 20000;
        screen.findViewById(R.id.btn_bayar).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_bayar).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        enterPin();

        // The refusal comes in a dialog only after the PIN, so the client let the payment through
        // and the backend refused it.
        host.runUntil(a -> dialogShows("Saldo Anda tidak mencukupi."), 10000, null);
        assertTrue(dialogShows("Saldo Anda tidak mencukupi."));
        // Still 20000 with no transaction recorded, so nothing was charged.
        assertEquals(20000, host.backend.agent("AG001").saldo, 0);
        assertTrue(host.backend.agent("AG001").transactions.isEmpty());
    }

    @Test
    public void selesaiOnAFreshScreenAsksForTheMeterId() throws Exception {
        Activity screen = screen();
        screen.findViewById(R.id.btn_selesai).performClick();
        assertEquals("Maaf, ID Pelanggan tidak boleh kosong!", ShadowToast.getTextOfLatestToast());
        // No request at all: an empty id is refused on the device before any PIN or inquiry.
        assertEquals(0, host.backend.count("/transaksi"));
    }

    @Test
    public void anUnknownMeterIsRefusedWithTheServersMessage() throws Exception {
        Activity screen = screen();
        inquire(screen, "999988887777");

        // The server's own message, naming the meter, is what the dialog shows.
        host.runUntil(a -> dialogShows("ID Pelanggan 999988887777 tidak terdaftar di PLN."), 10000, null);
        assertTrue(dialogShows("ID Pelanggan 999988887777 tidak terdaftar di PLN."));
        assertTrue(host.backend.agent("AG001").transactions.isEmpty());
    }

    @Test
    public void aPendingInquiryIsAskedAgainUnderItsRefidEvery2sAtMostSixTimes() throws Exception {
        // the biller leaves each inquiry pending seven times
        host.backend.bills.meters.get("543210987654").slow = 7;
        Activity screen = screen();
        inquire(screen, "543210987654");

        // Seven pending answers outlast the screen's retries: the first inquiry plus six repeats 2
        // s apart take about 12 s, hence the 20000 ms wait, and then the screen gives up with this
        // toast.
        host.runUntil(a -> "Permintaan ID Pelanggan 543210987654 sedang diproses.".equals(ShadowToast.getTextOfLatestToast()), 20000, null);
        assertEquals("Permintaan ID Pelanggan 543210987654 sedang diproses.", ShadowToast.getTextOfLatestToast());
        // 7 is the first request plus six repeats, which matches the seven pending answers, so the
        // next request is the first one the biller answers.
        assertEquals(7, host.backend.count("/transaksi"));

        // asked again under the same refid, the biller has answered it by now
        screen.findViewById(R.id.btn_selesai).performClick();
        enterPin();
        host.runUntil(a -> shows(a, "BUDI SANTOSO"), 10000, null);
        assertTrue(shows(screen, "BUDI SANTOSO"));
        // The eighth request, under the same refid, is answered with the customer's name.
        assertEquals(8, host.backend.count("/transaksi"));
    }

    @Test
    public void eachSourceOfTheMeterIdInquiresIt() throws Exception {
        Phone.contacts.clear();
        // The contact holds the meter with dashes; it is inquired as 543210987654, which returns
        // BUDI SANTOSO.
        Phone.contacts.add(new String[]{"Pak Budi", "5432-1098-7654"});
        // SITI is only the saved label; the inquiry for this meter returns SITI AMINAH.
        host.backend.agents.get(token).customers.add(new HashMap<>(Map.of("id", "112233445566", "nama", "SITI",
                "kode_grup_produk", "PLN", "grup_produk", "Token PLN", "tipe_produk", "PLNPrepaid")));
        // A logged purchase on the same meter as the saved customer, so both the log and the
        // picker lead to SITI AMINAH.
        host.backend.agents.get(token).log.add(new HashMap<>(Map.of("id", "112233445566", "kode_grup_produk", "PLN",
                "grup_produk", "Token PLN", "tipe_produk", "PLNPrepaid", "kode_produk", "PLN50", "nama_produk", "Token 50.000",
                "tgl_data", "2026-12-01 08:00:00")));
        Activity screen = screen();
        // The logged meter being shown means the log has loaded and can be tapped.
        host.runUntil(a -> shows(a, "112233445566"), 5000, null);

        // the log
        Host.tap(screen.findViewById(R.id.recycler_log_transaksi), "112233445566");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_transaksi).performClick();
        enterPin();
        host.runUntil(a -> shows(a, "SITI AMINAH"), 5000, null);
        assertTrue(shows(screen, "SITI AMINAH"));

        // the contact
        screen.onBackPressed();
        // The contact comes back with no tap in between, so the PIN prompt follows straight away.
        screen.findViewById(R.id.btn_contact).performClick();
        enterPin();
        host.runUntil(a -> shows(a, "BUDI SANTOSO"), 5000, null);
        assertTrue(shows(screen, "BUDI SANTOSO"));

        // the saved customer
        screen.onBackPressed();
        screen.findViewById(R.id.btn_pelanggan).performClick();
        // The picker lists customers by saved name, SITI, not by the inquired one.
        host.runUntil(a -> dialogShows("SITI"), 5000, null);
        Host.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "SITI");
        enterPin();
        host.runUntil(a -> shows(a, "SITI AMINAH"), 5000, null);
        assertTrue(shows(screen, "SITI AMINAH"));

        // the scanner, at the end of the emptied field
        screen.onBackPressed();
        screen.onBackPressed();
        EditText field = screen.findViewById(R.id.edt_id_pelanggan);
        // Index 2 of getCompoundDrawables is the right-hand drawable; the scanner icon is on the
        // emptied field only once this is set, so the touch waits for it.
        host.runUntil(a -> field.getCompoundDrawables()[2] != null, 2000, null);
        // An x of getRight() lies at or past the field's right edge in its own coordinates, so the
        // touch lands on the icon.
        field.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, field.getRight(), 10, 0));
        Activity scanner = host.runUntil(a -> a instanceof ScanBarcode, 5000, null);
        ((EditText) scanner.findViewById(R.id.edt_kode)).setText("543210987654");
        scanner.findViewById(R.id.btn_ok).performClick();
        // Back on the PLN screen, the scanned id goes on to the PIN and the inquiry with no
        // further tap.
        host.runUntil(a -> a == screen, 5000, null);
        enterPin();
        host.runUntil(a -> shows(a, "BUDI SANTOSO"), 5000, null);
        assertTrue(shows(screen, "BUDI SANTOSO"));
        // Four requests: one inquiry each for the log, the contact, the saved customer and the
        // scanner.
        assertEquals(4, host.backend.count("/transaksi"));
    }
}
