/*
 * Drives the postpaid screens end to end under Robolectric against the backend that Host holds.
 * Each test launches the app already logged in, opens a product group from the home menu, and
 * works the views and dialogs by tapping text and clicking ids. The helpers run in a fixed order:
 * screen waits until the group's activity has its products, inquire types the customer id and taps
 * Selesai, and enterPin answers whichever PIN prompt comes up next. The app answers
 * asynchronously, so after each action the tests wait on host.runUntil with a condition. Only then
 * do they assert on visible text, toasts, and the backend's agents, bills, collectives and request
 * counts.
 */
package com.lorsator.android.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.lorsator.android.Host;
import com.lorsator.android.Phone;
import com.lorsator.android.R;
import com.lorsator.android.application.MainApplication;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Bills;
import backend.StandInBackend;

/** Paying a postpaid bill from the home menu: the customer id, its bill, the payment, the receipt; sub-products; collectives. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Phone.ShadowLocationServices.class)
public class ProdukPostpaidTest {
    /**
     * The app and backend for one test, built in setUp and stopped in tearDown.
     */
    private Host host;
    /**
     * Session token of agent AG001, installed as the app's auth before launch.
     */
    private String token;

    @Before
    public void setUp() throws Exception {
        host = new Host();
        Phone.setUp("", -6.2088, 106.8456);
        // AG001 starts with a balance of 500000, which the payment test subtracts from.
        token = host.backend.addAgent("AG001", "Konter Maju", 500000);
        // Auth, the login flag and a lastPin stamped now let launch reach the home menu;
        // SignupTest's last test sets no lastPin and lands on CekPin instead.
        MainApplication.setAuth(token);
        MainApplication.putToCache("login", "1", true);
        MainApplication.putToCache("lastPin", String.valueOf(System.currentTimeMillis()), true);
    }

    @After
    public void tearDown() {
        // Stopping the host after every test keeps one test's app and backend from carrying into
        // the next.
        host.stop();
    }

    /**
     * True when Host.texts finds the text anywhere in the activity's window view tree.
     */
    private static boolean shows(Activity activity, String text) {
        return Host.texts(activity.getWindow().getDecorView()).contains(text);
    }

    /**
     * Returns false, rather than throwing, when no dialog has been shown yet or the latest one is
     * no longer showing.
     */
    private static boolean dialogShows(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && Host.texts(dialog.getWindow().getDecorView()).contains(text);
    }

    /** Home and a group's screen, its products loaded. */
    private Activity screen(String group, Class<? extends Activity> type) throws Exception {
        host.launch();
        Activity home = host.runUntil(a -> a instanceof MainActivity && shows(a, group), 10000, null);
        Host.tap(home.getWindow().getDecorView(), group);
        // A click listener on Selesai marks the screen as loaded; type is ProdukPostpaid for PLN
        // Pascabayar and ProdukPostpaidSub for PDAM in these tests.
        return host.runUntil(a -> type.isInstance(a) && a.findViewById(R.id.btn_selesai).hasOnClickListeners(), 10000, null);
    }

    /** The PIN prompt, once it is up, answered. */
    private void enterPin() throws Exception {
        // The prompt appears only after earlier work finishes, so this waits for a showing dialog
        // that holds the PIN field before typing into it.
        host.runUntil(a -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.edt_pin) != null, 5000, null);
        Dialog pinDialog = ShadowDialog.getLatestDialog();
        ((EditText) pinDialog.findViewById(R.id.edt_pin)).setText("123456");
        // 123456 is the PIN the backend holds for AG001, as SignupTest's wrong-OTP test confirms.
        pinDialog.findViewById(R.id.btn_selanjutnya).performClick();
    }

    private void inquire(Activity screen, String id) throws Exception {
        ((EditText) screen.findViewById(R.id.edt_id_pelanggan)).setText(id);
        // Selesai sends the inquiry only after the PIN prompt is answered, so inquire always ends
        // in enterPin.
        screen.findViewById(R.id.btn_selesai).performClick();
        enterPin();
    }

    @Test
    public void aBillInquiredFromTheHomeMenuIsPaidToItsReceiptAndThenReportedPaid() throws Exception {
        Activity screen = screen("PLN Pascabayar", ProdukPostpaid.class);
        inquire(screen, "531234567890");
        // The customer's name appearing shows that the inquiry's answer has been drawn on the
        // screen.
        host.runUntil(a -> shows(a, "AHMAD FAUZI"), 10000, null);
        // two months unpaid: their amounts, the penalty, two admin fees; the agent's share is 2 x 1.000
        assertTrue(shows(screen, "OKT 2026, NOV 2026"));
        assertTrue(shows(screen, "Rp 398.750"));
        assertTrue(shows(screen, "Rp 2.000"));
        // logged by the inquiry, unpaid yet
        assertEquals("531234567890", host.backend.agent("AG001").log.get(0).get("id"));

        // Payment takes four steps in this order: Bayar on the screen, Bayar in its confirmation
        // dialog, the alert's positive button, then the PIN.
        screen.findViewById(R.id.btn_bayar).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_bayar).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        enterPin();
        Activity receipt = host.runUntil(a -> a instanceof PrepaidReceipt, 10000, null);
        assertTrue(receipt instanceof PrepaidReceipt);
        // With a total of 398.750 and a share of 2.000, the balance falls by 396.750, from 500000
        // to 103250.
        assertTrue(shows(receipt, "Total  : Rp 398.750"));
        // the agent pays the total less its share
        assertEquals(500000 - 396750, host.backend.agent("AG001").saldo, 0);
        // The bill for this customer must carry the trx_id of the agent's first transaction, which
        // ties the bill to this payment.
        long trxId = (Long) host.backend.agent("AG001").transactions.get(0).get("trx_id");
        for (Bills.Bill bill : host.backend.bills.bills) if (bill.id.equals("531234567890")) assertEquals(trxId, (long) bill.trxId);

        // closed, the app starts again at home; the paid customer's log entry inquires again
        receipt.findViewById(R.id.btn_close).performClick();
        Activity home = host.runUntil(a -> a instanceof MainActivity && shows(a, "PLN Pascabayar"), 10000, null);
        Host.tap(home.getWindow().getDecorView(), "PLN Pascabayar");
        // a != screen requires a new ProdukPostpaid instance, because closing the receipt
        // restarted from home; that screen's log must list the customer id.
        Activity again = host.runUntil(a -> a instanceof ProdukPostpaid && a != screen && shows(a, "531234567890"), 10000, null);
        Host.tap(again.findViewById(R.id.recycler_log_transaksi), "531234567890");
        // Tapping the log entry opens a menu whose Transaksi button inquires again, once more
        // behind the PIN.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_transaksi).performClick();
        enterPin();
        host.runUntil(a -> dialogShows("Tagihan PLN Pascabayar ID Pelanggan 531234567890 sudah lunas."), 10000, null);
        assertTrue(dialogShows("Tagihan PLN Pascabayar ID Pelanggan 531234567890 sudah lunas."));
        // The balance is still 103250, so the second inquiry on a paid bill charged nothing.
        assertEquals(500000 - 396750, host.backend.agent("AG001").saldo, 0);
    }

    @Test
    public void aBillerStillPendingAfterTheLastRetryShowsItsMessage() throws Exception {
        // the biller leaves each inquiry pending seven times: the first and the app's six retries, each after the PIN
        ((Bills.Checked) host.backend.products.get("PLNPASCA").get(0)).slow = 7;
        Activity screen = screen("PLN Pascabayar", ProdukPostpaid.class);
        inquire(screen, "531234567890");
        // Six more PIN entries, one for each retry, on top of the one inquire already answered.
        for (int i = 0; i < 6; i++) enterPin();

        // Once the retries run out, the pending message arrives as a toast rather than as a bill.
        host.runUntil(a -> "Permintaan ID Pelanggan 531234567890 sedang diproses.".equals(ShadowToast.getTextOfLatestToast()), 10000, null);
        assertEquals("Permintaan ID Pelanggan 531234567890 sedang diproses.", ShadowToast.getTextOfLatestToast());
        // Seven /transaksi requests, the first plus six retries, use up all seven pending answers.
        assertEquals(7, host.backend.count("/transaksi"));
    }

    @Test
    public void aSubProductIsChosenBeforeItsInquiry() throws Exception {
        // PDAM opens the sub-product screen, where a product must be chosen before any inquiry.
        Activity screen = screen("PDAM", ProdukPostpaidSub.class);
        ((EditText) screen.findViewById(R.id.edt_id_pelanggan)).setText("200300400");
        screen.findViewById(R.id.btn_selesai).performClick();
        // With no product chosen, Selesai stops at a toast and sends no /transaksi request at all.
        assertEquals("Maaf, Anda belum memilih produk.", ShadowToast.getTextOfLatestToast());
        assertEquals(0, host.backend.count("/transaksi"));

        // the popup lists the sub-products; a search narrows them
        screen.findViewById(R.id.btn_produk).performClick();
        // The popup's first /produk load lists both regions before any search.
        host.runUntil(a -> dialogShows("PDAM Surya Sembada Kota Surabaya"), 5000, null);
        assertTrue(dialogShows("PAM Jaya Jakarta"));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.edt_search)).setText("surabaya");
        // the search goes out 3 s after the typing
        host.runUntil(a -> host.backend.count("/produk") == 2 && dialogShows("PDAM Surya Sembada Kota Surabaya")
                && !dialogShows("PAM Jaya Jakarta"), 10000, null);
        assertTrue(dialogShows("PDAM Surya Sembada Kota Surabaya"));
        assertFalse(dialogShows("PAM Jaya Jakarta"));
        Host.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "PDAM Surya Sembada Kota Surabaya");
        // The chosen sub-product's name appearing on the screen marks it as selected.
        host.runUntil(a -> shows(a, "PDAM Surya Sembada Kota Surabaya"), 3000, null);
        inquire(screen, "200300400");
        host.runUntil(a -> shows(a, "HENDRA WIJAYA"), 10000, null);
        assertTrue(shows(screen, "HENDRA WIJAYA"));
        // The Surabaya customer's bill of Rp 69.700 comes back only because the sub-product was
        // chosen first.
        assertTrue(shows(screen, "Rp 69.700"));
    }

    /** From a screen's customer log: the entry's menu, Simpan ke Kolektif, the collective picked, the name, Simpan. */
    private void saveIntoCollective(Activity screen, String id, String nama, Bills.Collective kolektif) throws Exception {
        // The log loads asynchronously, so this waits until the id is shown before tapping it.
        host.runUntil(a -> shows(a, id), 5000, null);
        Host.tap(screen.findViewById(R.id.recycler_log_transaksi), id);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_simpan_ke_kolektif).performClick();
        // The save dialog with its Kolektif button replaces the entry menu.
        host.runUntil(a -> ShadowDialog.getLatestDialog().findViewById(R.id.btn_kolektif) != null, 5000, null);
        Dialog save = ShadowDialog.getLatestDialog();
        save.findViewById(R.id.btn_kolektif).performClick();
        host.runUntil(a -> dialogShows(kolektif.nama), 3000, null);
        Host.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), kolektif.nama);
        // Waits for the collective picker to close: either the save dialog is again the latest, or
        // the latest is no longer showing.
        host.runUntil(a -> ShadowDialog.getLatestDialog() == save || !ShadowDialog.getLatestDialog().isShowing(), 3000, null);
        ((EditText) save.findViewById(R.id.edt_nama_pelanggan)).setText(nama);
        save.findViewById(R.id.btn_simpan).performClick();
        // The save is asynchronous; the first entry in the collective's pelanggan list is the sign
        // that it reached the backend.
        host.runUntil(a -> !kolektif.pelanggan.isEmpty(), 5000, null);
    }

    @Test
    public void aLoggedCustomerIsSavedIntoACollectiveFromEitherScreen() throws Exception {
        // The session's agent in the backend, edited directly so the app finds these collectives
        // and log entries without any request.
        StandInBackend.Agent agent = host.backend.agents.get(token);
        Bills.Collective kantor = new Bills.Collective("KANTOR", "PLNPASCA");
        Bills.Collective ruko = new Bills.Collective("RUKO", "PDAM");
        // Each collective belongs to one product group code: KANTOR to PLNPASCA and RUKO to PDAM.
        agent.collectives.addAll(List.of(kantor, ruko));
        // A preset log entry for each screen, so neither needs an inquiry before the save.
        agent.log.add(new HashMap<>(Map.of("id", "539876543210", "kode_grup_produk", "PLNPASCA", "grup_produk", "PLN Pascabayar",
                "tipe_produk", "Postpaid", "kode_produk", "PLNPASCA", "nama_produk", "PLN Pascabayar", "tgl_data", "2026-12-01 08:00:00")));
        agent.log.add(new HashMap<>(Map.of("id", "100200300", "kode_grup_produk", "PDAM", "grup_produk", "PDAM",
                "tipe_produk", "Postpaid", "kode_produk", "PDAMBDG", "nama_produk", "PDAM Tirtawening Kota Bandung", "tgl_data", "2026-12-01 08:00:00")));

        Activity screen = screen("PLN Pascabayar", ProdukPostpaid.class);
        saveIntoCollective(screen, "539876543210", "DEWI", kantor);
        // The saved kode_produk is the log entry's code with CEK in front: PLNPASCA becomes
        // CEKPLNPASCA.
        assertEquals(Map.of("id", "539876543210", "nama", "DEWI", "kode_produk", "CEKPLNPASCA", "tipe_produk", "Postpaid"),
                kantor.pelanggan.get(0));

        // Going back from the PLN screen returns to the home menu, from which PDAM is opened.
        screen.onBackPressed();
        Activity home = host.runUntil(a -> a instanceof MainActivity, 5000, null);
        Host.tap(home.getWindow().getDecorView(), "PDAM");
        Activity sub = host.runUntil(a -> a instanceof ProdukPostpaidSub, 5000, null);
        saveIntoCollective(sub, "100200300", "RINA", ruko);
        // The same rule holds on the sub-product screen, where the product code is PDAMBDG and the
        // saved code is CEKPDAMBDG.
        assertEquals(Map.of("id", "100200300", "nama", "RINA", "kode_produk", "CEKPDAMBDG", "tipe_produk", "Postpaid"),
                ruko.pelanggan.get(0));
    }
}
