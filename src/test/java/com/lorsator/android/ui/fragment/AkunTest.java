/*
 * Opens the account tab, page 4 of home's ViewPager, and exercises its rows. These cover the
 * agent's transaction statistics, logging out, printer settings, help contacts, and editing the
 * profile down to the address screen. tapRow finds rows by their text. Transactions are added
 * straight to the backend's agent before launch, so the statistics load with them. The alamat
 * helper caches a profile first and waits until the kept address's regions have loaded, so the
 * address tests start from a complete kept address.
 */
package com.lorsator.android.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Checkable;
import android.widget.EditText;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import com.lorsator.android.Host;
import com.lorsator.android.Phone;
import com.lorsator.android.R;
import com.lorsator.android.application.MainApplication;
import com.lorsator.android.ui.activity.Alamat;
import com.lorsator.android.ui.activity.Bantuan;
import com.lorsator.android.ui.activity.InfoPersonal;
import com.lorsator.android.ui.activity.Login;
import com.lorsator.android.ui.activity.MainActivity;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The account tab: the agent's statistics from the backend, editing the profile, help and logging out. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Phone.ShadowLocationServices.class)
public class AkunTest {
    private Host host;
    /**
     * The token from addAgent, used both to log in and to reach this agent's transactions in the
     * backend.
     */
    private String token;

    @Before
    public void setUp() throws Exception {
        host = new Host();
        Phone.setUp("", -6.2088, 106.8456);
        token = host.backend.addAgent("AG001", "Konter Maju", 150000);
        MainApplication.setAuth(token);
        MainApplication.putToCache("login", "1", true);
        MainApplication.putToCache("lastPin", String.valueOf(System.currentTimeMillis()), true);
    }

    @After
    public void tearDown() {
        host.stop();
    }

    private Activity akun() throws Exception {
        host.launch();
        Activity home = host.runUntil(a -> a instanceof MainActivity, 10000, null);
        ((ViewPager) home.findViewById(R.id.viewpager)).setCurrentItem(4);
        // "Keluar" is the log-out row's text, so its presence shows the account tab has been
        // drawn.
        return host.runUntil(a -> Host.texts(a.getWindow().getDecorView()).contains("Keluar"), 10000, null);
    }

    /** Taps the account tab's row that shows this text. */
    private static void tapRow(Activity activity, String text) {
        ViewGroup rows = activity.findViewById(R.id.recycler_akun);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            // Every row containing the text is clicked, not only the first.
            if (Host.texts(row).contains(text)) row.performClick();
        }
    }

    private void transaction(LocalDate date, String status, long harga) {
        // trx_id counts up from 1 by the list size before adding, e.g. the third transaction added
        // gets 3.
        host.backend.agents.get(token).transactions.add(Map.of("trx_id", 1L + host.backend.agents.get(token).transactions.size(),
                "tanggal", date + " 09:30:00", "status", status, "harga", harga, "tujuan", "081234567890"));
    }

    @Test
    public void itShowsTheStatisticsOfTheAgentsTransactions() throws Exception {
        LocalDate today = LocalDate.now();
        transaction(today, "Sukses", 10000);
        transaction(today, "Sukses", 15000);
        // A failed transaction; the assertions show it counted in neither the counts nor the sums.
        transaction(today, "Gagal", 50000);
        transaction(today.minusDays(1), "Sukses", 20000);
        // Two months back falls outside today, yesterday and this month.
        transaction(today.minusMonths(2), "Sukses", 5000);

        Activity home = akun();
        host.runUntil(a -> Host.texts(a.getWindow().getDecorView()).contains("Rp 25.000"), 10000, null);

        List<String> texts = Host.texts(home.findViewById(R.id.recycler_akun));
        // Each count label is followed by its sum in the texts, so the sum is read at index + 1:
        // today's two successes give 10,000 + 15,000 = 25,000.
        assertEquals("Rp 25.000", texts.get(texts.indexOf("Hari Ini: 2") + 1));
        assertEquals("Rp 20.000", texts.get(texts.indexOf("Kemarin: 1") + 1));
        // this month: today's, and yesterday's unless today is the 1st
        String bulanIni = today.getDayOfMonth() > 1 ? "Bulan Ini: 3" : "Bulan Ini: 2";
        assertEquals(today.getDayOfMonth() > 1 ? "Rp 45.000" : "Rp 25.000", texts.get(texts.indexOf(bulanIni) + 1));
    }

    @Test
    public void logOutClearsTheSessionAndReturnsToLogin() throws Exception {
        Activity home = akun();
        tapRow(home, "Keluar");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        Activity login = host.runUntil(a -> a instanceof Login, 10000, null);
        assertTrue(login instanceof Login);
        // Logging out clears both the auth token and the cached login flag.
        assertNull(MainApplication.getAuth());
        assertNull(MainApplication.getFromCache("login"));
    }

    @Test
    public void thePrinterSettingsKeepAutomaticPrinting() throws Exception {
        Activity home = akun();
        tapRow(home, "Pengaturan Printer");
        host.runUntil(a -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 5000, null);

        ((Checkable) ShadowDialog.getLatestDialog().findViewById(R.id.sw_print_otomatis)).setChecked(true);
        // Checking the switch writes "true" to otomatis_print right away, with no save step.
        assertEquals("true", MainApplication.getFromCache("otomatis_print"));
    }

    @Test
    public void helpListsTheCsContactsAndOpensWhatsApp() throws Exception {
        Activity home = akun();
        tapRow(home, "Bantuan");
        Activity bantuan = host.runUntil(a -> a instanceof Bantuan, 10000, null);
        assertTrue(Host.texts(bantuan.getWindow().getDecorView()).containsAll(List.of("6281234500001", "lorsator_cs", "02150000001")));

        ViewGroup rows = bantuan.findViewById(R.id.recycler_menu);
        rows.getChildAt(0).performClick();
        // Clicking the first contact starts an ACTION_VIEW intent to the wa.me link for that
        // number.
        Intent whatsApp = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, whatsApp.getAction());
        assertEquals("https://wa.me/6281234500001", whatsApp.getDataString());
    }

    /** Ubah Profil's address screen, with the profile as the sign-up left it on the phone, its regions loaded. */
    private Activity alamat(String namaKonter) throws Exception {
        MainApplication.putToCache("namapemilik", "Budi Santoso", true);
        MainApplication.putToCache("nama_konter", "Konter Maju", true);
        MainApplication.putToCache("email", "agen.maju@example.com", true);
        // The kept address names province, city, district and kelurahan, comma-separated; four
        // /wilayah requests are awaited below.
        MainApplication.putToCache("alamat", "DKI Jakarta, Jakarta Pusat, Gambir, Kebon Kelapa", true);
        tapRow(akun(), "Ubah Profil");

        Activity info = host.runUntil(a -> a instanceof InfoPersonal, 10000, null);
        ((EditText) info.findViewById(R.id.edt_nama_konter)).setText(namaKonter);
        info.findViewById(R.id.btn_selanjutnya).performClick();
        Activity alamat = host.runUntil(a -> a instanceof Alamat, 10000, null);
        // the kept address's regions loaded down to its kelurahan: the spinner below them gone
        ViewGroup regions = (ViewGroup) alamat.findViewById(R.id.btn_kelurahan).getParent();
        // Four region requests plus the last item of the region row being hidden mark that the
        // kept address has been fully loaded.
        host.runUntil(a -> host.backend.count("/wilayah") == 4 && regions.getChildAt(regions.getChildCount() - 1).getVisibility() == View.GONE, 10000, null);
        return alamat;
    }

    @Test
    public void editingTheProfileStoresItAndComesBackToThisTab() throws Exception {
        // Saving with the kept address unchanged stores the new shop name together with that
        // address.
        alamat("Konter Maju Jaya").findViewById(R.id.btn_selesai).performClick();

        // MainActivity is reopened with the "akun" extra, and the assertion below shows it lands
        // on tab 4.
        Activity home = host.runUntil(a -> a instanceof MainActivity && a.getIntent().getBooleanExtra("akun", false), 10000, null);
        assertEquals(4, ((ViewPager) home.findViewById(R.id.viewpager)).getCurrentItem());
        assertEquals("Konter Maju Jaya", host.backend.agent("AG001").nama);
        assertEquals("DKI Jakarta, Jakarta Pusat, Gambir, Kebon Kelapa", host.backend.agent("AG001").alamat);
    }

    @Test
    public void aProvincePickedAloneIsNotSavedOverTheKeptAddress() throws Exception {
        Activity alamat = alamat("Konter Maju");
        alamat.findViewById(R.id.btn_provinsi).performClick();
        host.runUntil(a -> Host.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Jawa Barat"), 5000, null);
        Host.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Jawa Barat");
        // A fifth /wilayah request follows picking Jawa Barat; saving then leaves the lower levels
        // empty.
        host.runUntil(a -> host.backend.count("/wilayah") == 5, 5000, null);
        alamat.findViewById(R.id.btn_selesai).performClick();

        host.runUntil(a -> Host.texts(a.getWindow().getDecorView()).contains("Maaf, Anda belum melengkapi lokasi Anda"), 5000, null);
        assertTrue(host.current instanceof Alamat);
        // The incomplete pick keeps the cached address and sends no address to the backend.
        assertEquals("DKI Jakarta, Jakarta Pusat, Gambir, Kebon Kelapa", MainApplication.getFromCache("alamat"));
        assertNull(host.backend.agent("AG001").alamat);
    }
}
