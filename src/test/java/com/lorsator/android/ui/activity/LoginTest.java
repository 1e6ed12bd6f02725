package com.lorsator.android.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import com.lorsator.android.Host;
import com.lorsator.android.Phone;
import com.lorsator.android.R;
import com.lorsator.android.application.MainApplication;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Logging in: phone number, Google account, the OTP the backend sends by SMS or the agent asks for, then the PIN. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {Phone.ShadowLocationServices.class, Phone.ShadowPlayServices.class})
public class LoginTest {
    private Host host;

    @Before
    public void setUp() throws Exception {
        host = new Host();
        Phone.setUp("", -6.2088, 106.8456);
        // No auth, "login" or "lastPin" is cached here, so every launch starts at Login.
        host.backend.addAgent("AG001", "Konter Maju", 150000);
        host.backend.agent("AG001").noHp = "081234567890";
        host.backend.agent("AG001").namaPemilik = "Budi Santoso";
        host.backend.agent("AG001").alamat = "DKI Jakarta, Jakarta Pusat, Gambir, Gambir";
    }

    @After
    public void tearDown() {
        host.stop();
    }

    // Returns the Login activity, so callers can read its field error when the number is refused.
    private Activity login(String noHp) throws Exception {
        host.launch();
        Activity login = host.runUntil(a -> a instanceof Login, 10000, null);
        ((EditText) login.findViewById(R.id.edt_no_hp)).setText(noHp);
        login.findViewById(R.id.btn_login).performClick();
        return login;
    }

    /** Home registers the phone's push token with the backend, and the agent stays signed in: a new start reaches `next`. */
    private void signedInAndRegistered(Class<? extends Activity> next) throws Exception {
        String token = FirebaseMessaging.getInstance().getToken().getResult();
        // The wait is on the backend's stored token, not on a screen, because registration happens
        // after home opens.
        host.runUntil(a -> token.equals(host.backend.agent("AG001").fcmToken), 10000, null);
        assertTrue(host.current instanceof MainActivity);
        assertEquals(token, host.backend.agent("AG001").fcmToken);
        // The second launch reuses the cached state. next shows whether the sign-in persisted:
        // MainActivity after a fresh PIN, CekPin after a reset.
        host.launch();
        assertTrue(next.isInstance(host.runUntil(a -> a instanceof MainActivity || a instanceof CekPin || a instanceof Login, 10000, null)));
    }

    @Test
    public void theSmsOtpSignsTheAgentInAndItsPinOpensHome() throws Exception {
        login("081234567890");
        host.runUntil(a -> a instanceof Verifikasi, 10000, null);

        // The backend's last SMS to this number is delivered to the phone, and verification goes
        // on to CekPin without any typing.
        Phone.receiveSms(host.backend.sms.get("081234567890"));
        // the profile it caches is the server's, so the agent only gives its PIN
        Activity cekPin = host.runUntil(a -> a instanceof CekPin, 10000, null);
        assertTrue(cekPin instanceof CekPin);
        assertEquals("AG001", MainApplication.getFromCache("kodereseller"));
        assertEquals("agen.maju@example.com", MainApplication.getFromCache("email"));

        ((EditText) cekPin.findViewById(R.id.edt_pin)).setText("123456");
        cekPin.findViewById(R.id.btn_masuk).performClick();
        // the PIN is fresh: the next start opens home
        signedInAndRegistered(MainActivity.class);
    }

    @Test
    public void aPinResetFromThePinGateKeepsTheAgentSignedIn() throws Exception {
        login("081234567890");
        host.runUntil(a -> a instanceof Verifikasi, 10000, null);
        Phone.receiveSms(host.backend.sms.get("081234567890"));
        // btn_lupa_pin on CekPin leads to ResetPin. The new PIN is then confirmed by another SMS
        // OTP.
        host.runUntil(a -> a instanceof CekPin, 10000, null).findViewById(R.id.btn_lupa_pin).performClick();
        Activity resetPin = host.runUntil(a -> a instanceof ResetPin, 10000, null);
        ((EditText) resetPin.findViewById(R.id.edt_pin)).setText("654321");
        resetPin.findViewById(R.id.btn_selanjutnya).performClick();
        host.runUntil(a -> a instanceof VerifikasiResetPin, 10000, null);
        // This SMS is the reset's OTP. It is sent to the same number and consumed the same way as
        // the login OTP.
        Phone.receiveSms(host.backend.sms.get("081234567890"));

        // the next start asks for the new PIN
        signedInAndRegistered(CekPin.class);
    }

    @Test
    public void aManualOtpIsAskedForBySmsAndTypedIn() throws Exception {
        // With otpManual set, the backend sends no SMS until the agent taps btn_sms, as the
        // assertNull below checks.
        host.backend.agent("AG001").otpManual = true;
        login("081234567890");
        host.runUntil(a -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_sms) != null, 10000, null);
        assertNull(host.backend.sms.get("081234567890"));

        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sms).performClick();
        Activity verifikasi = host.runUntil(a -> a instanceof Verifikasi, 10000, null);
        // The first run of six digits in the SMS is taken as the code and typed into otp_view.
        Matcher otp = Pattern.compile("\\d{6}").matcher(host.backend.sms.get("081234567890"));
        assertTrue(otp.find());
        ((EditText) verifikasi.findViewById(R.id.otp_view)).setText(otp.group());
        verifikasi.findViewById(R.id.btn_verifikasi).performClick();

        assertTrue(host.runUntil(a -> a instanceof CekPin, 10000, null) instanceof CekPin);
    }

    @Test
    public void aNumberThatIsNotAMobileNumberIsRefusedBeforeSignInStarts() throws Exception {
        // The 07 prefix is refused. Further down, an 08 number of only nine digits is refused too,
        // and neither starts an activity.
        Activity login = login("071234567890");
        assertEquals("Nomor HP tidak valid", ((TextInputLayout) login.findViewById(R.id.il_no_hp)).getError());
        // A null next activity shows the refusal happened on Login itself, before any OTP screen
        // was started.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        ((EditText) login.findViewById(R.id.edt_no_hp)).setText("081234567");
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("Nomor HP tidak valid", ((TextInputLayout) login.findViewById(R.id.il_no_hp)).getError());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }
}
