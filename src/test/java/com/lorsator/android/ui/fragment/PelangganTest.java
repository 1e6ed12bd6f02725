/*
 * Robolectric tests that drive the app's Pelanggan tab: its transaction log, its saved customers
 * with their search and group filter, and its collectives with checking, paying, recapping and
 * printing their bills. Each test seeds the signed-in agent's records on the backend held by host,
 * launches the app, reaches a page through pelangganTab or kantorOpenedWithThePin, then works
 * views and dialogs. It asserts both on the texts the screens show and on what the app wrote back
 * into the agent's records. Nearly every step waits through host.runUntil, which polls a predicate
 * until it holds or its millisecond limit runs out. The later helper advances the app's clock by a
 * second on each poll, so that delayed list reloads fire within a test.
 */
package com.lorsator.android.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lorsator.android.Host;
import com.lorsator.android.Phone;
import com.lorsator.android.R;
import com.lorsator.android.application.MainApplication;
import com.lorsator.android.helper.HeadersUtil;
import com.lorsator.android.helper.api.RetrofitApiSingleton;
import com.lorsator.android.model.transaksi.body.Datum;
import com.lorsator.android.model.transaksi.body.TransaksiBody;
import com.lorsator.android.ui.activity.CekPin;
import com.lorsator.android.ui.activity.MainActivity;
import com.lorsator.android.ui.activity.PrepaidReceipt;
import com.lorsator.android.ui.activity.RekapTagihan;
import com.lorsator.android.ui.activity.TambahKolektif;
import com.lorsator.android.ui.activity.TambahPelanggan;
import com.lorsator.android.ui.activity.TransaksiKolektif;

import java.io.InputStream;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import backend.Bills;
import backend.StandInBackend;

/** The Pelanggan tab: the customer log, the saved customers and their filter, the collectives and their bills. */
@RunWith(RobolectricTestRunner.class)
// a tall phone, so that a collective's page shows all its rows
@Config(shadows = Phone.ShadowLocationServices.class, qualifiers = "h1200dp")
public class PelangganTest {
    /**
     * Built anew in setUp and stopped in tearDown, so no backend or app state carries from one
     * test to the next.
     */
    private Host host;
    /**
     * The backend's record for the signed-in agent: tests fill its log, customers and collectives
     * before launching, then read back what the app changed.
     */
    private StandInBackend.Agent agent;

    @Before
    public void setUp() throws Exception {
        host = new Host();
        Phone.setUp("", -6.2088, 106.8456);
        // The returned token both finds the agent's record and signs the app in; 500000 is the
        // starting saldo that the payment test subtracts from.
        String token = host.backend.addAgent("AG001", "Konter Maju", 500000);
        agent = host.backend.agents.get(token);
        MainApplication.setAuth(token);
        // A cached login plus a fresh lastPin lets a launch reach MainActivity directly;
        // kantorOpenedWithThePin removes lastPin to get the CekPin screen instead.
        MainApplication.putToCache("login", "1", true);
        MainApplication.putToCache("lastPin", String.valueOf(System.currentTimeMillis()), true);
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /**
     * A null view gives false rather than throwing, so a predicate can poll a page that has not
     * been made yet; texts must match whole, not as substrings.
     */
    private static boolean shows(View view, String text) {
        return view != null && Host.texts(view).contains(text);
    }

    private static boolean dialogShows(String text) {
        // Only the latest dialog is checked, and only while it is showing, so a dismissed one no
        // longer counts.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && shows(dialog.getWindow().getDecorView(), text);
    }

    private void customer(String id, String nama, String kodeGrupProduk, String grupProduk, String tipe) {
        // Map.of is immutable, so it is copied into a HashMap; the app's edits, such as a rename
        // writing "nama" or a check writing "status", need a mutable map.
        agent.customers.add(new HashMap<>(Map.of("id", id, "nama", nama, "kode_grup_produk", kodeGrupProduk, "grup_produk", grupProduk,
                "tipe_produk", tipe, "kode_produk", "")));
    }

    /** Home, its Pelanggan tab on this page (0 the log, 1 the customers, 2 the collectives). */
    private Activity pelangganTab(int page) throws Exception {
        // Waits up to 10 s for MainActivity, then selects index 2 of the home pager, which holds
        // the Pelanggan tab, before turning to its inner page.
        host.launch();
        Activity home = host.runUntil(a -> a instanceof MainActivity, 10000, null);
        ((ViewPager) home.findViewById(R.id.viewpager)).setCurrentItem(2);
        show(home, page);
        return home;
    }

    private static Fragment pelanggan(Activity home) {
        // An AssertionError names the missing tab at once, instead of a NullPointerException
        // further on.
        for (Fragment tab : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) if (tab instanceof Pelanggan) return tab;
        throw new AssertionError("no Pelanggan tab");
    }

    private void show(Activity home, int page) throws Exception {
        // The inner pager lives in the tab's view, so the wait for that view must come first or
        // findViewById would run on null.
        host.runUntil(a -> pelanggan(home).getView() != null, 5000, null);
        ((ViewPager) pelanggan(home).getView().findViewById(R.id.viewpager)).setCurrentItem(page);
    }

    /** The view of the Pelanggan tab's page of that class; null before it is made. */
    private static View page(Activity home, Class<? extends Fragment> type) {
        // Only child fragments whose view exists count, so a page that has not been made yet gives
        // null, which shows treats as false.
        for (Fragment page : pelanggan(home).getChildFragmentManager().getFragments()) if (type.isInstance(page) && page.getView() != null) return page.getView();
        return null;
    }

    private static void search(View page, String query) {
        EditText search = page.findViewById(R.id.edt_search);
        search.setText(query);
        // Firing IME_ACTION_SEARCH runs the query the way the keyboard's search key would; setting
        // the text alone does not send it.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** Picks the item of the list dialog in front. */
    private void pick(String item) throws Exception {
        // Waits for the dialog to show the item, so the list has been filled before it is scanned.
        host.runUntil(a -> dialogShows(item), 5000, null);
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < list.getCount(); i++) {
            // Every position is scanned, so an item that appears twice would be clicked once for
            // each match.
            if (item.equals(list.getItemAtPosition(i))) list.performItemClick(list.getChildAt(i), i, i);
        }
    }

    private void logged(String id, String kodeGrupProduk, String grupProduk, String tipe, String kodeProduk) {
        // Each entry gets a fixed tgl_data and its group name as nama_produk, so only the id and
        // product fields differ between entries.
        agent.log.add(new HashMap<>(Map.of("id", id, "kode_grup_produk", kodeGrupProduk, "grup_produk", grupProduk,
                "tipe_produk", tipe, "kode_produk", kodeProduk, "nama_produk", grupProduk, "tgl_data", "2026-12-01 08:00:00")));
    }

    @Test
    public void aLoggedNumberFoundBySearchIsSavedAsACustomerThenDeletedFromTheLog() throws Exception {
        logged("081298765432", "0", "Nomor HP", "Prepaid", "S10");
        logged("539876543210", "PLNPASCA", "PLN Pascabayar", "Postpaid", "PLNPASCA");
        Activity home = pelangganTab(0);
        // Waiting for the postpaid number first shows the log has loaded; otherwise the later
        // check that it is gone would hold at once.
        host.runUntil(a -> shows(page(home, LogTransaksi.class), "539876543210"), 5000, null);
        // "0812" prefixes only the phone number, so the search should leave the PLN id out.
        search(page(home, LogTransaksi.class), "0812");
        host.runUntil(a -> !shows(page(home, LogTransaksi.class), "539876543210") && shows(page(home, LogTransaksi.class), "081298765432"), 5000, null);
        assertTrue(shows(page(home, LogTransaksi.class), "081298765432"));

        // Tapping the row opens its menu dialog, whose Simpan opens the save popup captured next.
        Host.tap(page(home, LogTransaksi.class).findViewById(R.id.recycler_log_pelanggan), "081298765432");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_simpan).performClick();
        Dialog save = ShadowDialog.getLatestDialog();
        host.runUntil(a -> false, 100, null); // the popup bound, before the name is typed
        ((EditText) save.findViewById(R.id.edt_nama_pelanggan)).setText("BUDI");
        save.findViewById(R.id.btn_simpan).performClick();
        // the customers' page reloads with it
        host.runUntil(a -> shows(page(home, DataPelanggan.class), "BUDI"), 5000, null);
        // The customers' list started empty, so the one the app saved is at index 0.
        assertEquals("081298765432", agent.customers.get(0).get("id"));

        Host.tap(page(home, LogTransaksi.class).findViewById(R.id.recycler_log_pelanggan), "081298765432");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_hapus).performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The entry is gone from both the backend's log and the page, leaving only the PLN entry.
        host.runUntil(a -> agent.log.size() == 1 && !shows(page(home, LogTransaksi.class), "081298765432"), 5000, null);
        assertEquals("539876543210", agent.log.get(0).get("id"));
        assertFalse(shows(page(home, LogTransaksi.class), "081298765432"));
    }

    /** Saves a PLN Pascabayar customer on TambahPelanggan, opened from the saved customers' Tambah; the screen. */
    private Activity tambah(Activity home, String id, String nama) throws Exception {
        // Each call opens a new TambahPelanggan, and that screen is returned so a caller can tell
        // a later one apart from it.
        page(home, DataPelanggan.class).findViewById(R.id.btn_tambah).performClick();
        Activity tambah = host.runUntil(a -> a instanceof TambahPelanggan, 5000, null);
        // A predicate that never holds makes runUntil a plain wait of its limit, here one second
        // for the product groups to arrive.
        host.runUntil(a -> false, 1000, null); // the groups loaded
        tambah.findViewById(R.id.btn_produk).performClick();
        pick("PLN Pascabayar");
        ((EditText) tambah.findViewById(R.id.edt_id_pelanggan)).setText(id);
        ((EditText) tambah.findViewById(R.id.edt_nama_pelanggan)).setText(nama);
        tambah.findViewById(R.id.btn_simpan).performClick();
        // Saving closes the screen; the wait ends only once home is in front again and the
        // customers' list shows the new name.
        host.runUntil(a -> a instanceof MainActivity && shows(page(home, DataPelanggan.class), nama), 5000, null);
        return tambah;
    }

    @Test
    public void aCustomerSavedOnTambahPelangganIsFoundBySearchAndRenamedThere() throws Exception {
        customer("081298765432", "BUDI", "0", "Nomor HP", "Prepaid");
        Activity home = pelangganTab(1);
        host.runUntil(a -> shows(page(home, DataPelanggan.class), "BUDI"), 5000, null);

        Activity tambah = tambah(home, "539876543210", "DEWI LESTARI");

        // A lower-case query must still find "DEWI LESTARI", so the search ignores case.
        search(page(home, DataPelanggan.class), "dewi");
        host.runUntil(a -> !shows(page(home, DataPelanggan.class), "BUDI") && shows(page(home, DataPelanggan.class), "DEWI LESTARI"), 5000, null);
        assertTrue(shows(page(home, DataPelanggan.class), "DEWI LESTARI"));
        assertFalse(shows(page(home, DataPelanggan.class), "BUDI"));
        // BUDI was seeded first, so the customer saved on the screen sits at index 1 and takes
        // Postpaid from the group picked there.
        assertEquals("Postpaid", agent.customers.get(1).get("tipe_produk"));

        // renamed from its row's Ubah: the same customer on TambahPelanggan
        row(page(home, DataPelanggan.class), "DEWI LESTARI").performLongClick();
        // The long click shows the selection bar with Ubah; any activity's decor view may be the
        // one polled, while the tap itself goes to home.
        host.runUntil(a -> shows(a.getWindow().getDecorView(), "Ubah"), 3000, null);
        Host.tap(home.getWindow().getDecorView(), "Ubah");
        // The a != tambah check keeps the earlier, already finished screen from matching.
        Activity ubah = host.runUntil(a -> a instanceof TambahPelanggan && a != tambah, 5000, null);
        // In edit mode the id cannot be changed; only the name can.
        assertFalse(ubah.findViewById(R.id.edt_id_pelanggan).isEnabled());
        ((EditText) ubah.findViewById(R.id.edt_nama_pelanggan)).setText("DEWI L");
        ubah.findViewById(R.id.btn_simpan).performClick();
        host.runUntil(a -> a instanceof MainActivity && shows(page(home, DataPelanggan.class), "DEWI L"), 5000, null);
        assertEquals("DEWI L", agent.customers.get(1).get("nama"));
        // The count stays at 2, so the rename changed the record in place instead of adding a
        // second one.
        assertEquals(2, agent.customers.size());
    }

    /** The open row menu's Simpan ke Kolektif, with that collective picked; the popup, to be saved. */
    private Dialog keKolektif(String kolektif) throws Exception {
        // Works on whatever dialog is latest, so the caller must have opened the row's menu just
        // before.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_simpan_ke_kolektif).performClick();
        // The popup comes up only after the collectives load, so its btn_kolektif is polled for.
        host.runUntil(a -> ShadowDialog.getLatestDialog().findViewById(R.id.btn_kolektif) != null, 5000, null);
        // The popup is kept now, because the chooser opened next becomes the latest dialog.
        Dialog save = ShadowDialog.getLatestDialog();
        save.findViewById(R.id.btn_kolektif).performClick();
        host.runUntil(a -> dialogShows(kolektif), 3000, null);
        Host.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), kolektif);
        host.runUntil(a -> false, 1200, null); // the chooser closes a second after the pick
        return save;
    }

    @Test
    public void aCustomerAddedOnTambahPelangganGoesIntoACollectiveWithItsBillersCheckCode() throws Exception {
        // KANTOR holds PLN Pascabayar, the group the customer is saved with, so it is offered in
        // the chooser.
        Bills.Collective kantor = new Bills.Collective("KANTOR", "PLNPASCA");
        agent.collectives.add(kantor);
        Activity home = pelangganTab(1);
        host.runUntil(a -> page(home, DataPelanggan.class) != null, 5000, null);
        tambah(home, "539876543210", "DEWI");

        // its menu's Simpan ke Kolektif, KANTOR picked
        Host.tap(page(home, DataPelanggan.class).findViewById(R.id.recycler_pelanggan), "DEWI");
        Dialog save = keKolektif("KANTOR");
        save.findViewById(R.id.btn_simpan).performClick();
        // Waits on the backend record itself: the app's save is confirmed by the member appearing
        // there.
        host.runUntil(a -> !kantor.pelanggan.isEmpty(), 5000, null);
        // the code its check asks the biller by
        assertEquals("CEKPLNPASCA", kantor.pelanggan.get(0).get("kode_produk"));
    }

    @Test
    public void aCollectiveOnTheFirstOfSeveralPagesCanBeChosen() throws Exception {
        Bills.Collective kantor = new Bills.Collective("KANTOR", "PLNPASCA");
        agent.collectives.add(kantor);
        // a second page of the agent's collectives
        for (int i = 1; i <= 20; i++) agent.collectives.add(new Bills.Collective("CABANG " + i, "PLNPASCA"));
        Activity home = pelangganTab(1);
        host.runUntil(a -> page(home, DataPelanggan.class) != null, 5000, null);
        tambah(home, "539876543210", "DEWI");

        Host.tap(page(home, DataPelanggan.class).findViewById(R.id.recycler_pelanggan), "DEWI");
        keKolektif("KANTOR").findViewById(R.id.btn_simpan).performClick();
        host.runUntil(a -> !kantor.pelanggan.isEmpty(), 5000, null);
        // The member added is the customer saved on TambahPelanggan just before.
        assertEquals("539876543210", kantor.pelanggan.get(0).get("id"));
    }

    @Test
    public void deletingSelectedCustomersRemovesThem() throws Exception {
        customer("081298765432", "BUDI", "0", "Nomor HP", "Prepaid");
        customer("085611112222", "SARI", "0", "Nomor HP", "Prepaid");
        customer("539876543210", "DEWI", "PLNPASCA", "PLN Pascabayar", "Postpaid");
        Activity home = pelangganTab(1);
        host.runUntil(a -> shows(page(home, DataPelanggan.class), "DEWI"), 5000, null);

        View list = page(home, DataPelanggan.class).findViewById(R.id.recycler_pelanggan);
        // The long click starts selection with BUDI; after that a plain tap on SARI adds her
        // instead of opening a menu.
        row(list, "BUDI").performLongClick();
        Host.tap(list, "SARI");
        // The bar showing "2" confirms both rows are selected before Hapus is pressed.
        host.runUntil(a -> shows(a.getWindow().getDecorView(), "2"), 3000, null);
        Host.tap(home.getWindow().getDecorView(), "Hapus");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        host.runUntil(a -> !shows(page(home, DataPelanggan.class), "BUDI") && shows(page(home, DataPelanggan.class), "DEWI"), 5000, null);

        assertFalse(shows(page(home, DataPelanggan.class), "SARI"));
        assertTrue(shows(page(home, DataPelanggan.class), "DEWI"));
        // Only DEWI is left on the backend, so both selected customers were deleted.
        assertEquals(1, agent.customers.size());

        // the list's requests are list requests again: a customer saved anew is searched, not deleted again
        customer("081298765432", "BUDI", "0", "Nomor HP", "Prepaid");
        // BUDI is re-added on the backend; a search has to list it, and the count of 2 afterwards
        // shows no delete request went out again.
        search(page(home, DataPelanggan.class), "budi");
        host.runUntil(a -> shows(page(home, DataPelanggan.class), "BUDI"), 5000, null);
        assertTrue(shows(page(home, DataPelanggan.class), "BUDI"));
        assertEquals(2, agent.customers.size());
    }

    /** The view showing this text. */
    private static TextView text(View view, String text) {
        // Depth-first: the first TextView whose whole text equals the given one wins; a CheckBox
        // is a TextView too, so filter options are found this way.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = text(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The row (a long-clickable view) that shows this text. */
    private static View row(View view, String text) {
        // Climbs from the text's view to the first long-clickable ancestor; a text that is not
        // shown leaves row null and the loop throws there.
        View row = text(view, text);
        while (!row.isLongClickable()) row = (View) row.getParent();
        return row;
    }

    @Test
    public void theGroupFilterNarrowsTheListAndIsRemembered() throws Exception {
        customer("081298765432", "BUDI", "0", "Nomor HP", "Prepaid");
        customer("539876543210", "DEWI", "PLNPASCA", "PLN Pascabayar", "Postpaid");
        Activity home = pelangganTab(1);
        host.runUntil(a -> shows(page(home, DataPelanggan.class), "DEWI"), 5000, null);

        page(home, DataPelanggan.class).findViewById(R.id.btn_filter).performClick();
        // Waiting for the "Pulsa" option shows the filter's groups have loaded.
        host.runUntil(a -> dialogShows("Pulsa"), 5000, null);
        Dialog filter = ShadowDialog.getLatestDialog();
        // text finds the option's CheckBox, and clicking it checks that group.
        text(filter.getWindow().getDecorView(), "Pulsa").performClick();
        filter.findViewById(R.id.btn_terapkan).performClick();
        // the phone numbers, which every prepaid group shares
        host.runUntil(a -> !shows(page(home, DataPelanggan.class), "DEWI") && shows(page(home, DataPelanggan.class), "BUDI"), 5000, null);
        assertTrue(shows(page(home, DataPelanggan.class), "BUDI"));

        page(home, DataPelanggan.class).findViewById(R.id.btn_filter).performClick();
        // The wait requires a dialog other than the first filter, so the checks below read the
        // reopened one.
        host.runUntil(a -> ShadowDialog.getLatestDialog() != filter && dialogShows("Pulsa"), 5000, null);
        assertTrue(((CheckBox) text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Pulsa")).isChecked());
        // Pulsa stays checked and PDAM stays unchecked, so the filter kept the earlier choice.
        assertFalse(((CheckBox) text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "PDAM")).isChecked());
    }

    @Test
    public void aCollectiveAddedTakesALoggedCustomerOntoItsGagalPage() throws Exception {
        logged("539876543210", "PLNPASCA", "PLN Pascabayar", "Postpaid", "PLNPASCA");
        Activity home = pelangganTab(2);
        // The collectives' page is only used once its Tambah Kolektif entry shows.
        host.runUntil(a -> shows(page(home, Kolektif.class), "Tambah Kolektif"), 5000, null);
        Host.tap(page(home, Kolektif.class), "Tambah Kolektif");
        Activity tambah = host.runUntil(a -> a instanceof TambahKolektif, 5000, null);
        host.runUntil(a -> false, 1000, null); // the groups loaded
        tambah.findViewById(R.id.btn_produk).performClick();
        pick("PLN Pascabayar");
        ((EditText) tambah.findViewById(R.id.edt_nama_kolektif)).setText("KANTOR");
        tambah.findViewById(R.id.btn_simpan).performClick();
        // Returning to home with KANTOR listed means the collectives' page reloaded after the
        // save.
        host.runUntil(a -> a instanceof MainActivity && shows(page(home, Kolektif.class), "KANTOR"), 5000, null);
        assertTrue(shows(page(home, Kolektif.class), "KANTOR"));

        // the log's entry, saved into it
        show(home, 0);
        host.runUntil(a -> shows(page(home, LogTransaksi.class), "539876543210"), 5000, null);
        Host.tap(page(home, LogTransaksi.class), "539876543210");
        Dialog save = keKolektif("KANTOR");
        ((EditText) save.findViewById(R.id.edt_nama_pelanggan)).setText("DEWI");
        save.findViewById(R.id.btn_simpan).performClick();
        host.runUntil(a -> !agent.collectives.get(0).pelanggan.isEmpty(), 5000, null);

        show(home, 2);
        host.runUntil(a -> shows(page(home, Kolektif.class), "KANTOR"), 5000, null);
        Host.tap(page(home, Kolektif.class), "KANTOR");
        // Waits until the collective's screen lists the member's id, so it has loaded its members.
        Activity kolektif = host.runUntil(a -> a instanceof TransaksiKolektif && shows(a.getWindow().getDecorView(), "539876543210"), 10000, null);
        assertTrue(shows(kolektif.getWindow().getDecorView(), "DEWI"));
        // The log entry carried PLNPASCA, yet the member is stored with the code used to check the
        // bill.
        assertEquals("CEKPLNPASCA", agent.collectives.get(0).pelanggan.get(0).get("kode_produk"));
    }

    /** The page of the collective's screen for that status. */
    private static View status(Activity kolektif, String status) {
        for (Fragment tab : ((FragmentActivity) kolektif).getSupportFragmentManager().getFragments()) {
            // A tab matches by the "status" argument it was created with, and only once its view
            // exists.
            if (tab instanceof KolektifTab && status.equals(tab.getArguments().getString("status")) && tab.getView() != null) return tab.getView();
        }
        // Before the tab is made, the whole screen is returned, so callers still have a view to
        // poll.
        return kolektif.getWindow().getDecorView();
    }

    /** The page of that status, selected, once it lists these customers. */
    private View open(Activity kolektif, int tab, String status, List<String> names) throws Exception {
        ((TabLayout) kolektif.findViewById(R.id.tabs)).getTabAt(tab).select();
        // Polls until that page lists exactly these names in this order, since a freshly selected
        // tab may still be loading.
        host.runUntil(a -> names(status(kolektif, status)).equals(names), 5000, null);
        return status(kolektif, status);
    }

    /** Lets the app's clock run fast (the list reloads 30 s after a check or a payment) until this holds. */
    private void later(Predicate<Activity> until) throws Exception {
        host.runUntil(a -> {
            // Each poll moves the app's clock on a second, so delays of tens of seconds pass well
            // within the 5000 ms polling limit.
            ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
            return until.test(a);
        }, 5000, null);
    }

    /** The agent's collective KANTOR: two customers with bills (AHMAD two months, DEWI one) and one unknown to the biller. */
    private Bills.Collective kantor() {
        Bills.Collective kantor = new Bills.Collective("KANTOR", "PLNPASCA");
        // Pairs of id and name; all three are Postpaid members with the PLN check code.
        for (String[] member : new String[][]{{"531234567890", "AHMAD"}, {"539876543210", "DEWI"}, {"530000000001", "JOKO"}}) {
            kantor.pelanggan.add(new HashMap<>(Map.of("id", member[0], "nama", member[1], "kode_produk", "CEKPLNPASCA", "tipe_produk", "Postpaid")));
        }
        // Added to the agent's collectives, so it appears on the collectives' page at launch.
        agent.collectives.add(kantor);
        return kantor;
    }

    /** The app opened with the agent's PIN, then KANTOR's screen once its Gagal page lists JOKO. */
    private Activity kantorOpenedWithThePin() throws Exception {
        // the PIN the agent opens the app with is the one a check sends
        MainApplication.removeFromCache("lastPin");
        host.launch();
        Activity cekPin = host.runUntil(a -> a instanceof CekPin, 10000, null);
        ((EditText) cekPin.findViewById(R.id.edt_pin)).setText("123456");
        cekPin.findViewById(R.id.btn_masuk).performClick();
        Activity home = host.runUntil(a -> a instanceof MainActivity, 10000, null);
        ((ViewPager) home.findViewById(R.id.viewpager)).setCurrentItem(2);
        show(home, 2);
        host.runUntil(a -> shows(page(home, Kolektif.class), "KANTOR"), 5000, null);
        Host.tap(page(home, Kolektif.class), "KANTOR");
        // Waiting for JOKO on the Gagal page shows the members have loaded before any check is
        // started.
        return host.runUntil(a -> a instanceof TransaksiKolektif && shows(status(a, "Gagal"), "JOKO"), 10000, null);
    }

    /** Cek Tagihan on the Gagal page, confirmed. */
    private static void check(Activity kolektif) {
        // Every member starts on Gagal, so that page holds the Cek Tagihan button; the
        // confirmation is a platform AlertDialog.
        Host.tap(status(kolektif, "Gagal"), "Cek Tagihan");
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Whether a loading dialog shows. */
    private static boolean loading() {
        // All shown dialogs are searched, not only the latest, since another dialog can open above
        // a ProgressDialog that is still up.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) if (dialog instanceof ProgressDialog && dialog.isShowing()) return true;
        return false;
    }

    @Test
    public void checkingThenPayingACollectivesBillsMovesThemFromGagalToSuksesToLunasAndDeductsTheCostOnce() throws Exception {
        Bills.Collective kantor = kantor();
        // the biller answers a check only when asked again
        ((Bills.Checked) host.backend.products.get("PLNPASCA").get(0)).slow = 1;
        Activity kolektif = kantorOpenedWithThePin();

        check(kolektif);
        // pending: the app asks for the PIN again and sends the check again with the same refid
        later(a -> ShadowDialog.getLatestDialog().findViewById(R.id.edt_pin) != null);
        // DEWI is index 1; no status yet means the first check gave no answer for her.
        assertFalse(kantor.pelanggan.get(1).containsKey("status"));
        enterPin();
        // The repeated check with the PIN is the one the biller answers, so DEWI turns Sukses on
        // the backend.
        host.runUntil(a -> "Sukses".equals(kantor.pelanggan.get(1).get("status")), 5000, null);
        later(a -> names(status(kolektif, "Gagal")).equals(List.of("JOKO")));
        assertEquals(List.of("JOKO"), names(status(kolektif, "Gagal")));
        // JOKO, who is unknown to the biller, stays on Gagal with the reason shown on his row.
        assertTrue(shows(status(kolektif, "Gagal"), "Id Pelanggan 530000000001 Tidak Terdaftar Di Pln Pascabayar."));
        // each answer's loading dialog is gone once its reload is done
        later(a -> !loading());
        assertFalse(loading());

        View sukses = open(kolektif, 1, "Sukses", List.of("AHMAD", "DEWI"));
        assertEquals(List.of("AHMAD", "DEWI"), names(sukses));
        // each one's months and amount, and their total
        assertTrue(shows(sukses, "Rp 398.750"));
        // The total is 398.750 for AHMAD plus 98.800 for DEWI, which gives 497.550.
        assertTrue(shows(sukses, "Rp 497.550"));
        Host.tap(sukses, "Bayar Tagihan");
        // The payment dialog's Bayar leads to a confirmation, and then a PIN dialog before
        // anything is sent.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_bayar).performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        host.runUntil(a -> ShadowDialog.getLatestDialog().findViewById(R.id.edt_pin) != null, 5000, null);
        enterPin();
        // One transaction per member paid: AHMAD and DEWI.
        host.runUntil(a -> agent.transactions.size() == 2, 5000, null);
        // The Sukses list empties only after its delayed reload, hence the fast clock.
        later(a -> names(status(kolektif, "Sukses")).isEmpty());
        // 398.750 (two months of AHMAD's) and 98.800 (DEWI's) less the agent's share of each bill, once
        assertEquals(500000 - 396750 - 97800, agent.saldo, 0);
        // Still two transactions after the reloads, so the payment was not sent a second time.
        assertEquals(2, agent.transactions.size());

        View lunas = open(kolektif, 2, "Lunas", List.of("AHMAD", "DEWI"));
        assertEquals(List.of("AHMAD", "DEWI"), names(lunas));
        Host.tap(lunas, "Cetak Struk");
        // The receipt screen opens once it shows DEWI's total; AHMAD's total must show there as
        // well.
        Activity receipt = host.runUntil(a -> a instanceof PrepaidReceipt && shows(a.getWindow().getDecorView(), "Total  : Rp 98.800"), 10000, null);
        assertTrue(shows(receipt.getWindow().getDecorView(), "Total  : Rp 398.750"));
    }

    @Test
    public void aCheckTheBillerLeavesPendingAsksForThePinAgainAfterSixChecksOfTheSession() throws Exception {
        Bills.Collective kantor = kantor();
        // Only JOKO stays, so every check has a single member to send.
        kantor.pelanggan.removeIf(p -> !"JOKO".equals(p.get("nama")));
        Activity kolektif = kantorOpenedWithThePin();
        // six checks the biller answers at once, each list reloaded 30 s after
        for (int i = 1; i <= 6; i++) {
            // The number of /kolektif requests so far, so the wait below needs one more: the
            // reload that follows the check.
            int reloads = host.backend.count("/kolektif");
            check(kolektif);
            // Both the reload and the loading dialog's closing are awaited, so the next check
            // starts from a settled screen.
            later(a -> host.backend.count("/kolektif") > reloads && !loading());
        }

        // then one it leaves pending: the PIN is asked again, as on a first check
        ((Bills.Checked) host.backend.products.get("PLNPASCA").get(0)).slow = 1;
        check(kolektif);
        later(a -> ShadowDialog.getLatestDialog().findViewById(R.id.edt_pin) != null);
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.edt_pin) != null);
    }

    @Test
    public void leavingACollectiveRightAfterACheckStopsItsReload() throws Exception {
        Bills.Collective kantor = kantor();
        kantor.pelanggan.removeIf(p -> !"JOKO".equals(p.get("nama")));
        Activity kolektif = kantorOpenedWithThePin();
        check(kolektif);
        // The Loading dialog shows that the check is in flight when the screen is left.
        host.runUntil(a -> dialogShows("Loading"), 5000, null);
        kolektif.onBackPressed();
        host.runUntil(a -> a instanceof MainActivity, 5000, null);
        // The reload count taken once home is back; any later request would come from the screen
        // just left.
        int reloads = host.backend.count("/kolektif");

        // past the 30 s after which the screen would have reloaded its list
        long end = SystemClock.uptimeMillis() + 60000;
        // Stops either when the mark is passed or when a reload arrives, whichever comes first;
        // the assertion below tells which one it was.
        later(a -> SystemClock.uptimeMillis() > end || host.backend.count("/kolektif") > reloads);
        assertEquals(reloads, host.backend.count("/kolektif"));
    }

    private static void enterPin() {
        // Works on the latest dialog, so the PIN dialog must be in front when this is called.
        Dialog pin = ShadowDialog.getLatestDialog();
        ((EditText) pin.findViewById(R.id.edt_pin)).setText("123456");
        // The PIN dialog's button is btn_selanjutnya, unlike CekPin's btn_masuk.
        pin.findViewById(R.id.btn_selanjutnya).performClick();
    }

    /** The customers' names a collective's page lists. */
    private static List<String> names(View page) {
        List<String> names = new java.util.ArrayList<>();
        // Only runs of capital letters count, so "AHMAD" is kept while ids such as "531234567890",
        // amounts and mixed-case labels are dropped; a name with a space would be dropped too.
        for (String text : Host.texts(page.findViewById(R.id.recycler_customer))) if (text.matches("[A-Z]+")) names.add(text);
        return names;
    }

    @Test
    public void theSharedRecapPdfHoldsTheRowsToPay() throws Exception {
        kantor();
        // as the sign-in cached them
        MainApplication.putToCache("kodereseller", "AG001");
        MainApplication.putToCache("no_hp", "081234567890");
        Activity home = pelangganTab(2);
        // the members checked, as the Gagal page sends them
        TransaksiBody body = new TransaksiBody();
        body.setPin("123456");
        body.setKodeGrupProduk("PLNPASCA");
        body.setTipeProduk("Postpaid");
        // Two of the three members, with the check code; JOKO is left out.
        body.setData(List.of(new Datum("CEKPLNPASCA", "531234567890"), new Datum("CEKPLNPASCA", "539876543210")));
        body.setRefid("1");
        // execute() sends the check synchronously before KANTOR is opened, so AHMAD and DEWI
        // already stand on Sukses when the screen loads.
        RetrofitApiSingleton.getInstance().getApi().transaksi(MainApplication.getUrlPrefix() + "/transaksi", HeadersUtil.getInstance(home).getHeaders(), body).execute();
        host.runUntil(a -> shows(page(home, Kolektif.class), "KANTOR"), 5000, null);
        Host.tap(page(home, Kolektif.class), "KANTOR");
        Activity kolektif = host.runUntil(a -> a instanceof TransaksiKolektif, 10000, null);
        // the recap of the bills found, which the collector shows the customers before paying them
        Host.tap(open(kolektif, 1, "Sukses", List.of("AHMAD", "DEWI")), "Rekap");
        Activity rekap = host.runUntil(a -> a instanceof RekapTagihan, 5000, null);
        Host.tap(rekap.getWindow().getDecorView(), "Bagikan");
        // host.elsewhere fills with intents that leave the app; the first one is the share.
        host.runUntil(a -> !host.elsewhere.isEmpty(), 10000, null);

        // shared through the app's FileProvider: the PDF the report server made of the rows
        Intent share = host.elsewhere.get(0).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", share.getType());
        String text;
        // The PDF is read back through the app's content resolver from the shared URI, then loaded
        // from its bytes.
        try (InputStream in = rekap.getContentResolver().openInputStream(share.getParcelableExtra(Intent.EXTRA_STREAM));
             PDDocument pdf = Loader.loadPDF(in.readAllBytes())) {
            text = new PDFTextStripper().getText(pdf);
        }
        assertTrue(text, text.contains("Kolektif : KANTOR"));
        assertTrue(text, text.contains("Kolektor : AG001-081234567890"));
        assertTrue(text, text.contains("1. 531234567890  AHMAD"));
        // AHMAD's two months share a single row with their combined 398.750.
        assertTrue(text, text.contains("OKT 2026, NOV 2026  Rp 398.750"));
        assertTrue(text, text.contains("2. 539876543210  DEWI"));
        assertTrue(text, text.contains("GRAND TOTAL Rp 497.550"));
        // JOKO was never checked, so he has no bill to pay and is absent from the recap.
        assertFalse(text, text.contains("JOKO"));
    }
}
