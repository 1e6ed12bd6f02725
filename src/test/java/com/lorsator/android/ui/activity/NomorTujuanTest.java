/*
 * Drives the app under Robolectric against the fake backend held by Host. It checks that every way
 * of filling the destination number on the prepaid screen ends with that number in the field and
 * its provider's products listed. Every test starts from the same agent: logged in, with a 150000
 * balance and one logged Telkomsel purchase. That logged number being on screen is how
 * productScreen knows the log has loaded. Helpers look for exact texts in the view tree and wait
 * on conditions through host.runUntil, so each step waits for its result before the next one acts
 * on it.
 */
package com.lorsator.android.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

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

/** The number a prepaid product is bought for: where it comes from, the customer log's popup, SemuaProduk. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Phone.ShadowLocationServices.class)
public class NomorTujuanTest {
    /**
     * Created fresh in setUp and stopped in tearDown, so each test gets its own backend and run
     * loop.
     */
    private Host host;
    /**
     * The agent's auth token, also the key into host.backend.agents for adding to or reading that
     * agent's log and customers.
     */
    private String token;

    @Before
    public void setUp() throws Exception {
        host = new Host();
        Phone.setUp("", -6.2088, 106.8456);
        token = host.backend.addAgent("AG001", "Konter Maju", 150000);
        MainApplication.setAuth(token);
        // Marks the session as logged in and the last PIN as given just now, so launch is expected
        // to reach MainActivity, which every test waits for.
        MainApplication.putToCache("login", "1", true);
        MainApplication.putToCache("lastPin", String.valueOf(System.currentTimeMillis()), true);
        // a number bought for before, as the backend logs a purchase
        host.backend.agents.get(token).log.add(new HashMap<>(Map.of("id", "081298765432", "kode_grup_produk", "0",
                "grup_produk", "Nomor HP", "tipe_produk", "Prepaid", "kode_produk", "S10", "nama_produk", "Telkomsel 10.000",
                "tgl_data", "2026-12-01 08:00:00")));
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /**
     * Compares whole texts, so "Pulsa" matches only a view whose text is exactly that, not a
     * longer label containing it.
     */
    private static boolean shows(Activity activity, String text) {
        return Host.texts(activity.getWindow().getDecorView()).contains(text);
    }

    private Activity productScreen() throws Exception {
        host.launch();
        // Waiting for the Pulsa tile, not just for MainActivity, keeps the tap from running before
        // the menu is built.
        Activity home = host.runUntil(a -> a instanceof MainActivity && shows(a, "Pulsa"), 10000, null);
        Host.tap(home.getWindow().getDecorView(), "Pulsa");
        // The logged number being shown means the log has loaded, so later steps can tap it.
        return host.runUntil(a -> a instanceof ProdukPrepaid && shows(a, "081298765432"), 10000, null);
    }

    /** The products listed for the number now in the field, which must be this one. */
    private void assertProductsFor(Activity screen, String number, String product) throws Exception {
        EditText field = screen.findViewById(R.id.edt_nomor_hp);
        // Both conditions are waited on together because the field and the product list update at
        // different moments.
        host.runUntil(a -> shows(screen, product) && field.getText().toString().equals(number), 10000, null);
        assertEquals(number, field.getText().toString());
        assertTrue(shows(screen, product));
    }

    /**
     * Depth-first search for the first RecyclerView that already has child views; an empty one is
     * skipped, so a non-null result also means items are bound and getChildAt(0) has something to
     * click.
     */
    private static RecyclerView list(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getChildCount() > 0) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void eachSourceOfTheNumberListsItsProvidersProducts() throws Exception {
        // The agent's own number, which btn_own_phone puts in the field.
        MainApplication.putToCache("no_hp", "085712345678", true);
        Phone.contacts.clear();
        // The only contact; it arrives in the field as 089612345678, with the +62 prefix turned
        // into 0 and the spaces and dashes dropped.
        Phone.contacts.add(new String[]{"Budi", "+62 896-1234-5678"});
        // A saved Prepaid customer for the picker opened by btn_pelanggan.
        host.backend.agents.get(token).customers.add(new HashMap<>(Map.of("id", "081712345678", "nama", "SITI",
                "kode_grup_produk", "0", "grup_produk", "Nomor HP", "tipe_produk", "Prepaid")));
        Activity screen = productScreen();

        // the scanner's icon at the end of the empty field; the code typed there comes back
        EditText field = screen.findViewById(R.id.edt_nomor_hp);
        // An x of getRight() lies at or past the field's right edge in its own coordinates, so the
        // touch lands on the end icon rather than on the text.
        field.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, field.getRight(), 10, 0));
        Activity scanner = host.runUntil(a -> a instanceof ScanBarcode, 5000, null);
        ((EditText) scanner.findViewById(R.id.edt_kode)).setText("085512345678");
        scanner.findViewById(R.id.btn_ok).performClick();
        host.runUntil(a -> a == screen, 5000, null);
        // Indosat for 0855 here, as for 0857 further down; the log's 0812 is Telkomsel, 0896 is
        // Tri and 0817 is XL.
        assertProductsFor(screen, "085512345678", "Indosat 5.000");

        // back clears the number and shows the log again
        screen.onBackPressed();
        host.runUntil(a -> shows(screen, "081298765432"), 5000, null);
        Host.tap(screen.findViewById(R.id.recycler_log_transaksi), "081298765432");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_transaksi).performClick();
        assertProductsFor(screen, "081298765432", "Telkomsel 5.000");

        screen.findViewById(R.id.btn_own_phone).performClick();
        assertProductsFor(screen, "085712345678", "Indosat 5.000");

        screen.findViewById(R.id.btn_contact).performClick();
        assertProductsFor(screen, "089612345678", "Tri 5.000");

        screen.findViewById(R.id.btn_pelanggan).performClick();
        // the picker opens once the saved customers are in
        host.runUntil(a -> Host.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("SITI"), 5000, null);
        Host.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "SITI");
        assertProductsFor(screen, "081712345678", "XL 5.000");
    }

    @Test
    public void theLogPopupSavesTheNumberAsACustomerAndDeletesItsEntry() throws Exception {
        Activity screen = productScreen();

        Host.tap(screen.findViewById(R.id.recycler_log_transaksi), "081298765432");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_simpan).performClick();
        Dialog save = ShadowDialog.getLatestDialog();
        // The predicate never holds, so this only runs the loop for its 100 ms, letting the save
        // popup show before its field is filled.
        host.runUntil(a -> false, 100, null); // the popup on screen, before the name is typed
        ((EditText) save.findViewById(R.id.edt_nama_pelanggan)).setText("budi");
        save.findViewById(R.id.btn_simpan).performClick();
        // the log shows the number under its customer's name
        host.runUntil(a -> shows(screen, "BUDI"), 5000, null);
        List<Map<String, Object>> customers = host.backend.agents.get(token).customers;
        // Index 0 because the agent had no saved customers before this; the typed "budi" is stored
        // upper-cased.
        assertEquals("081298765432", customers.get(0).get("id"));
        assertEquals("BUDI", customers.get(0).get("nama"));

        Host.tap(screen.findViewById(R.id.recycler_log_transaksi), "081298765432");
        // btn_hapus only asks first; the positive button on the following AlertDialog removes the
        // entry.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_hapus).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        host.runUntil(a -> !shows(screen, "081298765432"), 5000, null);
        assertFalse(shows(screen, "081298765432"));
        // Empty because setUp logged exactly one entry.
        assertTrue(host.backend.agents.get(token).log.isEmpty());
    }

    @Test
    public void aLoggedNumbersSemuaProdukOpensAGroupsScreenForIt() throws Exception {
        host.launch();
        Activity home = host.runUntil(a -> a instanceof MainActivity, 10000, null);
        // the customers tab opens on its log
        ((ViewPager) home.findViewById(R.id.viewpager)).setCurrentItem(2);
        host.runUntil(a -> shows(a, "081298765432"), 10000, null);
        Host.tap(home.getWindow().getDecorView(), "081298765432");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_transaksi).performClick();
        // Waiting for a list with bound items means the groups have loaded before the first one is
        // clicked.
        Activity semuaProduk = host.runUntil(a -> a instanceof SemuaProduk && list(a.getWindow().getDecorView()) != null, 10000, null);

        list(semuaProduk.getWindow().getDecorView()).getChildAt(0).performClick();
        Activity screen = host.runUntil(a -> a instanceof ProdukPrepaid, 10000, null);
        assertProductsFor(screen, "081298765432", "Telkomsel 5.000");
        // Opened for a logged number, the field is disabled, so the number can't be changed.
        assertFalse(screen.findViewById(R.id.edt_nomor_hp).isEnabled());
    }
}
