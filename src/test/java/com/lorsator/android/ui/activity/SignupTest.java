/*
 * Drives sign-up and PIN reset under Robolectric against Host's backend, with shadows for location
 * and Play Services. A test logs in an unknown number, answers the not-registered popup with a
 * referral code, reads the OTP the backend put in its sms map and hands it to Phone.receiveSms. It
 * then fills the profile, picks the four address levels in order and sets a PIN by a second OTP.
 * The helpers showing, says, pick and row wait for and search dialogs and picker rows, because
 * every step arrives asynchronously. Assertions read the backend's agents: upline, name, owner,
 * address, email, PIN and markup.
 */
package com.lorsator.android.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsator.android.Host;
import com.lorsator.android.Phone;
import com.lorsator.android.R;
import com.lorsator.android.application.MainApplication;

import java.util.function.Predicate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import backend.StandInBackend;

/** A new agent signs up with a referral code, gives its profile and address, then sets its PIN by OTP. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {Phone.ShadowLocationServices.class, Phone.ShadowPlayServices.class})
public class SignupTest {
    // The app and backend for one test, built in setUp and stopped in tearDown.
    private Host host;
    // AG001's token, used only by the wrong-OTP test; the others start logged out, at Login.
    private String token;

    @Before
    public void setUp() throws Exception {
        host = new Host();
        Phone.setUp("", -6.2088, 106.8456);
        // AG001 is the only agent at the start, with its own number, owner and address, so the new
        // agent's values can be told apart from AG001's.
        token = host.backend.addAgent("AG001", "Konter Maju", 150000);
        host.backend.agent("AG001").noHp = "081234567890";
        host.backend.agent("AG001").namaPemilik = "Budi Santoso";
        host.backend.agent("AG001").alamat = "DKI Jakarta, Jakarta Pusat, Gambir, Gambir";
    }

    @After
    public void tearDown() {
        // Stopping the host after each test ends that test's app and backend.
        host.stop();
    }

    /** Logs an unknown number in and answers the "not registered" popup, which says so, with the referral code. */
    private void signUp(String noHp, String referrer) throws Exception {
        // No auth is set here, so launch opens Login.
        host.launch();
        Activity login = host.runUntil(a -> a instanceof Login, 10000, null);
        ((EditText) login.findViewById(R.id.edt_no_hp)).setText(noHp);
        login.findViewById(R.id.btn_login).performClick();
        // Waits for the popup that has the referral field and names this number as not registered.
        Dialog popup = showing(d -> d.findViewById(R.id.edt_kode_referrer) != null && says(d, "Nomor " + noHp + " belum terdaftar."));
        assertTrue(says(popup, "Nomor " + noHp + " belum terdaftar."));
        ((EditText) popup.findViewById(R.id.edt_kode_referrer)).setText(referrer);
        // Daftar submits the referral code; what follows depends on whether the code is an
        // agent's.
        popup.findViewById(R.id.btn_daftar).performClick();
    }

    /** The dialog in front once it is one that `what` holds for. */
    private Dialog showing(Predicate<Dialog> what) throws Exception {
        // Waits for a showing dialog that meets the condition, then returns that latest dialog.
        host.runUntil(a -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && what.test(ShadowDialog.getLatestDialog()), 10000, null);
        return ShadowDialog.getLatestDialog();
    }

    private static boolean says(Dialog dialog, String text) {
        // True when Host.texts finds the text in the dialog's view tree.
        return Host.texts(dialog.getWindow().getDecorView()).contains(text);
    }

    /** Opens one level's picker once the backend's list is there and picks the region. */
    private void pick(Activity alamat, int button, String nama) throws Exception {
        // A click listener on the level's button marks that level's list as loaded, which for
        // lower levels follows the pick above them.
        host.runUntil(a -> alamat.findViewById(button).hasOnClickListeners(), 10000, null);
        alamat.findViewById(button).performClick();
        Dialog popup = showing(d -> d.findViewById(R.id.recycler_produk) != null);
        RecyclerView list = popup.findViewById(R.id.recycler_produk);
        // The picker's rows fill in asynchronously, so this waits for a row with the name.
        host.runUntil(a -> row(list, nama) != null, 5000, null);
        row(list, nama).performClick();
        // Waits for the picker to close before the next level's button is used.
        host.runUntil(a -> !popup.isShowing(), 5000, null);
    }

    private static View row(RecyclerView list, String nama) {
        // Only the rows currently attached as children are searched, and the first one whose texts
        // contain the name wins.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Host.texts(list.getChildAt(i)).contains(nama)) return list.getChildAt(i);
        }
        // Null when no attached row has the name, which the waiting condition in pick relies on.
        return null;
    }

    @Test
    public void aNewNumberSignsUpGivesItsProfileAndSetsItsPin() throws Exception {
        signUp("081299990001", "AG001");
        host.runUntil(a -> a instanceof Verifikasi, 10000, null);
        // The backend keeps the last SMS for each number, and receiving it on the phone completes
        // the OTP step.
        Phone.receiveSms(host.backend.sms.get("081299990001"));

        Activity info = host.runUntil(a -> a instanceof InfoPersonal, 10000, null);
        // the Google account's name is offered as the owner's
        assertEquals("Agen Maju", ((EditText) info.findViewById(R.id.edt_nama_lengkap)).getText().toString());
        ((EditText) info.findViewById(R.id.edt_nama_konter)).setText("Konter Baru");
        // Only the counter name is typed; the owner's name keeps the offered value.
        info.findViewById(R.id.btn_selanjutnya).performClick();

        Activity alamat = host.runUntil(a -> a instanceof Alamat, 10000, null);
        // The four levels in order, from province down to kelurahan.
        pick(alamat, R.id.btn_provinsi, "DKI Jakarta");
        pick(alamat, R.id.btn_kabupaten, "Jakarta Pusat");
        pick(alamat, R.id.btn_kecamatan, "Gambir");
        pick(alamat, R.id.btn_kelurahan, "Kebon Kelapa");
        alamat.findViewById(R.id.btn_selesai).performClick();

        Activity resetPin = host.runUntil(a -> a instanceof ResetPin, 10000, null);
        ((EditText) resetPin.findViewById(R.id.edt_pin)).setText("246810");
        resetPin.findViewById(R.id.btn_selanjutnya).performClick();
        // Setting the PIN asks for a second OTP, sent to the same new number.
        host.runUntil(a -> a instanceof VerifikasiResetPin, 10000, null);
        Phone.receiveSms(host.backend.sms.get("081299990001"));

        assertTrue(host.runUntil(a -> a instanceof MainActivity, 10000, null) instanceof MainActivity);
        // The new agent is found by the kodereseller that the app cached after sign-up.
        StandInBackend.Agent agent = host.backend.agent(MainApplication.getFromCache("kodereseller"));
        assertEquals("AG001", agent.upline);
        assertEquals("Konter Baru", agent.nama);
        assertEquals("Agen Maju", agent.namaPemilik);
        // The address is the four picked names joined with commas.
        assertEquals("DKI Jakarta, Jakarta Pusat, Gambir, Kebon Kelapa", agent.alamat);
        // The email comes from the Google account given by the Play Services shadow, not from
        // anything typed.
        assertEquals("agen.maju@example.com", agent.email);
        assertEquals("246810", agent.pin);
    }

    @Test
    public void aReferralCodeThatIsNoAgentsIsAskedForAgain() throws Exception {
        signUp("081299990001", "XY999");
        // A code that belongs to no agent brings the popup back with the referral field and this
        // message.
        Dialog popup = showing(d -> d.findViewById(R.id.edt_kode_referrer) != null && says(d, "Kode referral XY999 tidak terdaftar."));
        assertTrue(says(popup, "Kode referral XY999 tidak terdaftar."));
        // The app stays on Login.
        assertTrue(host.current instanceof Login);
        // Every agent still has AG001's number, so no agent was created for the new number.
        for (StandInBackend.Agent agent : host.backend.agents.values()) assertEquals("081234567890", agent.noHp);

        ((EditText) popup.findViewById(R.id.edt_kode_referrer)).setText("AG001");
        popup.findViewById(R.id.btn_daftar).performClick();
        host.runUntil(a -> a instanceof Verifikasi, 10000, null);
        // The corrected code signs up a new agent, AG002, with AG001 as upline.
        assertEquals("AG001", host.backend.agent("AG002").upline);
    }

    @Test
    public void anInstallReferrerInLowerCaseGetsItsCodesMarkup() throws Exception {
        // Replaces setUp's call with the install referrer ag001 in lower case.
        Phone.setUp("ag001", -6.2088, 106.8456);
        // AG001's referrers map gives a markup of 25.0 for the code AG001.
        host.backend.agent("AG001").referrers.put("AG001", 25.0);
        host.launch();
        Activity login = host.runUntil(a -> a instanceof Login, 10000, null);
        ((EditText) login.findViewById(R.id.edt_no_hp)).setText("081299990001");
        login.findViewById(R.id.btn_login).performClick();
        // No referral popup is answered here: the install referrer stands in for it and login goes
        // straight to Verifikasi.
        host.runUntil(a -> a instanceof Verifikasi, 10000, null);
        // AG002 gets the 25.0 markup, so the lower-case ag001 matched the upper-case code.
        assertEquals(25.0, host.backend.agent("AG002").markup, 0);
    }

    @Test
    public void aWrongOtpLeavesThePinAsItWas() throws Exception {
        MainApplication.setAuth(token);
        // Logged in, but no lastPin is stored, so launch opens CekPin.
        MainApplication.putToCache("login", "1", true);
        host.launch();
        Activity cekPin = host.runUntil(a -> a instanceof CekPin, 10000, null);
        cekPin.findViewById(R.id.btn_lupa_pin).performClick();
        Activity resetPin = host.runUntil(a -> a instanceof ResetPin, 10000, null);
        ((EditText) resetPin.findViewById(R.id.edt_pin)).setText("111111");
        resetPin.findViewById(R.id.btn_selanjutnya).performClick();
        // The reset sends an OTP to AG001's own number.
        Activity verifikasi = host.runUntil(a -> a instanceof VerifikasiResetPin, 10000, null);

        // Keeps only the SMS's digits; the typed code keeps the first five and swaps the sixth for
        // a different digit, 9 to 0 and anything else to 9, so 483726 becomes 483729.
        String otp = host.backend.sms.get("081234567890").replaceAll("\\D", "");
        ((EditText) verifikasi.findViewById(R.id.otp_view)).setText(otp.substring(0, 5) + (otp.charAt(5) == '9' ? '0' : '9'));

        // The wrong code brings up a dialog saying Kode OTP salah.
        assertTrue(says(showing(d -> says(d, "Kode OTP salah.")), "Kode OTP salah."));
        // The backend still holds the old PIN, 123456, and the app has cached no PIN.
        assertEquals("123456", host.backend.agent("AG001").pin);
        assertNull(MainApplication.getPin());
    }
}
