/*
 * Tests the downline area reached from home's member button, and holds static helpers that other
 * screen tests reuse. texts and dialogTexts read a window's visible strings, and downline adds an
 * agent under an upline directly in the backend. openMember launches the app and waits for Member,
 * and field finds the first edit box in a view tree. setUp signs in AG001 with 150,000 and keeps
 * its backend record as upline, so tests can check its balance, commission and referrers after
 * acting through the UI. The tests cover adding a downline and its refusals, editing markup,
 * nested downlines, referral links and the bonus credited by a downline's purchase.
 */
package com.lorsator.android.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.lorsator.android.BuildConfig;
import com.lorsator.android.Host;
import com.lorsator.android.Phone;
import com.lorsator.android.R;
import com.lorsator.android.application.MainApplication;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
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

import backend.StandInBackend;

/** The downline area from the home screen's member button: downlines, their markup, referral links, bonuses. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Phone.ShadowLocationServices.class)
public class MemberTest {
    private Host host;
    /**
     * The backend's own record for the signed-in agent, not a copy. Assertions on it therefore see
     * the changes the backend made during the test.
     */
    private StandInBackend.Agent upline;

    @Before
    public void setUp() throws Exception {
        host = new Host();
        Phone.setUp("", -6.2088, 106.8456);
        MainApplication.setAuth(host.backend.addAgent("AG001", "Konter Maju", 150000));
        // addAgent returns a token, so the record is fetched again by its code.
        upline = host.backend.agent("AG001");
        MainApplication.putToCache("login", "1", true);
        MainApplication.putToCache("lastPin", String.valueOf(System.currentTimeMillis()), true);
    }

    @After
    public void tearDown() {
        host.stop();
    }

    static List<String> texts(Activity activity) {
        return Host.texts(activity.getWindow().getDecorView());
    }

    /**
     * Reads the most recently shown dialog, so it must be called after the dialog of interest has
     * appeared.
     */
    static List<String> dialogTexts() {
        return Host.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    /** A downline the backend already holds under the upline. */
    static StandInBackend.Agent downline(StandInBackend backend, StandInBackend.Agent upline, String kode, String nama, double markup) {
        // addAgent returns the token that keys backend.agents. Every downline starts with 20,000,
        // and tglDaftar gives it a registration time.
        StandInBackend.Agent agent = backend.agents.get(backend.addAgent(kode, nama, 20000));
        // Setting upline to the upline's kode is what makes this agent a downline in the backend.
        agent.upline = upline.kode;
        agent.markup = markup;
        agent.tglDaftar = "2024-01-02 10:00:00";
        return agent;
    }

    /** Home, then the member button: Member with its first tab once `shown` is on screen. */
    static Activity openMember(Host host, String shown) throws Exception {
        host.launch();
        // The wait on the balance text ensures home has loaded before the member button is
        // clicked.
        Activity home = host.runUntil(a -> a instanceof MainActivity && texts(a).contains("150.000"), 10000, null);
        home.findViewById(R.id.btn_member).performClick();
        return host.runUntil(a -> a instanceof Member && texts(a).contains(shown), 10000, null);
    }

    /** Fills the add-downline popup and taps its button; returns the popup. */
    private Dialog addDownline(Activity member, String nama, String saldo) {
        // The address, phone and a markup of 500 are fixed. Only nama and saldo vary, so tests can
        // reach the empty-name and short-balance cases.
        member.findViewById(R.id.btn_tambah_downlink).performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        ((EditText) popup.findViewById(R.id.edt_nama)).setText(nama);
        ((EditText) popup.findViewById(R.id.edt_alamat)).setText("JL. MAWAR 1");
        ((EditText) popup.findViewById(R.id.edt_no_hp)).setText("081299990001");
        ((EditText) popup.findViewById(R.id.edt_markup)).setText("500");
        ((EditText) popup.findViewById(R.id.edt_saldo)).setText(saldo);
        popup.findViewById(R.id.btn_tambah).performClick();
        return popup;
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp") // a phone's screen, tall enough for the second row
    public void anAddedDownlineIsListedWithTheBalanceMovedFromTheUpline() throws Exception {
        downline(host.backend, upline, "AG002", "KONTER JAYA", 0);
        // The commission is set before Member opens, so its first tab shows it as "12.500".
        upline.komisi = 12500;
        Activity member = openMember(host, "KONTER JAYA");
        member = host.runUntil(a -> texts(a).contains("12.500"), 10000, null); // the commission

        Dialog popup = addDownline(member, "toko baru", "50000");
        // The name typed in lower case is listed in upper case.
        member = host.runUntil(a -> texts(a).contains("TOKO BARU"), 10000, null);

        StandInBackend.Agent added = host.backend.agent("AG003");
        // The starting 50,000 moves from the upline: 150,000 - 50,000 = 100,000. The new agent
        // gets code AG003, after the existing AG002.
        assertEquals(100000, upline.saldo, 0);
        assertEquals(50000, added.saldo, 0);
        assertEquals(500, added.markup, 0);
        assertEquals("AG001", added.upline);
        assertTrue(dialogTexts().contains("Downline TOKO BARU terdaftar dengan kode AG003."));
        assertTrue(texts(member).containsAll(List.of("AG003", "Rp 50.000", "Rp 500")));
        // On success the popup closes and a confirmation alert names the new code.
        assertFalse(popup.isShowing());
    }

    @Test
    public void aStartingBalanceTheUplineLacksIsRefused() throws Exception {
        Activity member = openMember(host, "Data Member");
        // A starting balance of 200,000 is more than the upline's 150,000, so the backend refuses
        // it.
        addDownline(member, "TOKO BARU", "200000");
        host.runUntil(a -> ShadowDialog.getLatestDialog() instanceof AlertDialog, 10000, null);

        assertTrue(dialogTexts().contains("Saldo Anda tidak mencukupi untuk saldo awal Rp 200.000."));
        assertNull(host.backend.agent("AG002"));
        // The refusal leaves no AG002 and the upline's balance unchanged.
        assertEquals(150000, upline.saldo, 0);
    }

    @Test
    public void anEmptyNameIsRefusedWithTheFieldsError() throws Exception {
        Activity member = openMember(host, "Data Member");
        Dialog popup = addDownline(member, "", "10000");
        // A predicate that is never true simply runs the app for 500 ms, giving any request time
        // to be sent.
        host.runUntil(a -> false, 500, null);

        assertEquals("Nama tidak boleh kosong", ((TextInputLayout) popup.findViewById(R.id.il_nama)).getError().toString());
        assertTrue(popup.isShowing());
        // No /daftar-downline request was made: the empty name is caught in the popup, which stays
        // open.
        assertEquals(0, host.backend.count("/daftar-downline"));
    }

    /** The first text field under the view. */
    static EditText field(View view) {
        // Searches depth-first in child order and returns the first EditText found, or null when
        // the tree has none.
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = field(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void aDownlinesMarkupChanges() throws Exception {
        downline(host.backend, upline, "AG002", "KONTER JAYA", 250);
        Activity member = openMember(host, "KONTER JAYA");
        Host.tap(member.getWindow().getDecorView(), "KONTER JAYA");
        // Tapping the row opens a detail dialog. Its btn_edit opens an AlertDialog that holds the
        // markup field.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_edit).performClick();
        AlertDialog edit = (AlertDialog) ShadowDialog.getLatestDialog();
        // The field starts at the current markup of 250.
        assertEquals("250", field(edit.getWindow().getDecorView()).getText().toString());
        field(edit.getWindow().getDecorView()).setText("1500");
        edit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A markup of 1500 is listed as "Rp 1.500".
        member = host.runUntil(a -> texts(a).contains("Rp 1.500"), 10000, null);

        assertEquals(1500, host.backend.agent("AG002").markup, 0);
        assertTrue(texts(member).contains("Rp 1.500"));
    }

    @Test
    public void aDownlineWithDownlinesOpensThemWithoutTheirMarkup() throws Exception {
        StandInBackend.Agent jaya = downline(host.backend, upline, "AG002", "KONTER JAYA", 250);
        downline(host.backend, jaya, "AG003", "KONTER SUBUR", 100);
        Activity member = openMember(host, "KONTER JAYA");
        // Only direct downlines are listed here. AG003's upline is AG002, not AG001.
        assertFalse(texts(member).contains("KONTER SUBUR"));
        Host.tap(member.getWindow().getDecorView(), "KONTER JAYA");
        Host.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Lihat Downline");

        Activity detail = host.runUntil(a -> a instanceof DetailDownline && texts(a).contains("KONTER SUBUR"), 10000, null);
        assertTrue(texts(detail).containsAll(List.of("Downline KONTER JAYA", "AG003")));
        Host.tap(detail.getWindow().getDecorView(), "KONTER SUBUR"); // the server changes a direct downline's markup only
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.btn_edit).getVisibility());
    }

    @Test
    public void referralLinksShowTheirMarkupWhichChangesAndShareAsLinkOrQr() throws Exception {
        Activity member = openMember(host, "Data Member");
        ((TabLayout) member.findViewById(R.id.tabs)).getTabAt(1).select();
        // The Play Store link carries the agent's code as referrer. The same string must be shown
        // on screen and shared.
        String link = "https://play.google.com/store/apps/details?id=" + BuildConfig.APPLICATION_ID + "&referrer=AG001";
        member = host.runUntil(a -> texts(a).contains(link), 10000, null);
        // The agent's own code is a referral code with a markup of 0 until it is changed.
        assertTrue(texts(member).contains("AG001 (Markup Rp 0)"));

        Host.tap(member.getWindow().getDecorView(), "Ubah");
        AlertDialog edit = (AlertDialog) ShadowDialog.getLatestDialog();
        field(edit.getWindow().getDecorView()).setText("2000");
        edit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        member = host.runUntil(a -> texts(a).contains("AG001 (Markup Rp 2.000)"), 10000, null);
        // The new markup is stored in the upline's referrers map under the code.
        assertEquals(2000, upline.referrers.get("AG001"), 0);

        Host.tap(member.getWindow().getDecorView(), "Bagikan");
        // Takes the chooser that Bagikan started. The link travels as EXTRA_TEXT of the intent the
        // chooser wraps.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(link, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        Host.tap(member.getWindow().getDecorView(), "QR");
        Dialog qr = ShadowDialog.getLatestDialog();
        assertTrue(dialogTexts().contains("AG001"));
        // A drawable on img_qr_code shows that a QR image was generated for the code.
        assertTrue(((ImageView) qr.findViewById(R.id.img_qr_code)).getDrawable() != null);
    }

    @Test
    public void aReferralCodeIsAddedWithItsMarkupUnlessItIsTaken() throws Exception {
        Activity member = openMember(host, "Data Member");
        ((TabLayout) member.findViewById(R.id.tabs)).getTabAt(1).select();
        member = host.runUntil(a -> texts(a).contains("AG001 (Markup Rp 0)"), 10000, null);
        member.findViewById(R.id.btn_tambah).performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        ((EditText) popup.findViewById(R.id.edt_kode_referral)).setText("AG001");
        // AG001 is already a referral code, so the backend refuses it with an alert. The popup
        // stays open and is reused for the second try.
        popup.findViewById(R.id.btn_tambah).performClick();
        host.runUntil(a -> ShadowDialog.getLatestDialog() instanceof AlertDialog, 10000, null);
        assertTrue(dialogTexts().contains("Kode referral AG001 sudah dipakai."));

        ((EditText) popup.findViewById(R.id.edt_kode_referral)).setText("PROMO1");
        ((EditText) popup.findViewById(R.id.edt_markup)).setText("1500");
        // PROMO1 is free, so it is added with a markup of 1,500, listed as "Rp 1.500", and the
        // popup closes.
        popup.findViewById(R.id.btn_tambah).performClick();
        member = host.runUntil(a -> texts(a).contains("PROMO1 (Markup Rp 1.500)"), 10000, null);
        assertEquals(1500, upline.referrers.get("PROMO1"), 0);
        assertFalse(popup.isShowing());
    }

    @Test
    public void aDownlinesPurchaseCreditsTheUplineABonusThatIsListed() throws Exception {
        StandInBackend.Agent jaya = downline(host.backend, upline, "AG002", "KONTER JAYA", 500);
        String token = null;
        // Finds the downline's auth token by identity, because backend.agents is keyed by token.
        for (Map.Entry<String, StandInBackend.Agent> e : host.backend.agents.entrySet()) if (e.getValue() == jaya) token = e.getKey();
        // the downline's phone buys a product
        HttpResponse<String> bought = HttpClient.newHttpClient().send(HttpRequest
                .newBuilder(URI.create(host.backend.getUrl() + "transaksi")).header("Authorization", token)
                .POST(HttpRequest.BodyPublishers.ofString("{\"pin\":\"123456\",\"kode_grup_produk\":\"PULSA\","
                        + "\"tipe_produk\":\"Prepaid\",\"kode_produk\":\"S5\",\"tujuan\":\"081234567890\",\"refid\":\"77\"}")).build(),
                HttpResponse.BodyHandlers.ofString());
        // The upline's commission equals the downline's markup: 500 for this single purchase.
        assertTrue(bought.body(), bought.body().contains("\"status\":\"ok\""));
        assertEquals(500, upline.komisi, 0);

        // Waiting for "Rp 500" on the first tab ensures the new commission has loaded.
        Activity member = openMember(host, "Rp 500");
        ((TabLayout) member.findViewById(R.id.tabs)).getTabAt(2).select();
        member = host.runUntil(a -> texts(a).contains("081234567890"), 10000, null);
        assertTrue(texts(member).toString(), texts(member).containsAll(List.of("AG002 - KONTER JAYA", "S5", "1 transaksi")));
    }
}
