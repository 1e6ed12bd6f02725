package com.lorsator.android.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.lorsator.android.Host;
import com.lorsator.android.Phone;
import com.lorsator.android.R;
import com.lorsator.android.application.MainApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Logging in: phone number, Google account, the OTP the backend sends by SMS, then the profile form. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Phone.ShadowLocationServices.class)
public class LoginTest {
    private Host host;

    @Before
    public void setUp() throws Exception {
        host = new Host();
        Phone.setUp("", -6.2088, 106.8456);
        host.backend.addAgent("AG001", "Konter Maju", 150000);
        host.backend.agent("AG001").noHp = "081234567890";
        host.backend.agent("AG001").namaPemilik = "Budi Santoso";
        host.backend.agent("AG001").alamat = "DKI Jakarta, Jakarta Pusat, Gambir, Gambir";
    }

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void theSmsOtpSignsTheAgentIn() throws Exception {
        host.launch();
        Activity login = host.runUntil(a -> a instanceof Login, 10000, null);
        ((EditText) login.findViewById(R.id.edt_no_hp)).setText("081234567890");
        login.findViewById(R.id.btn_login).performClick();
        host.runUntil(a -> a instanceof Verifikasi, 10000, null);

        Phone.receiveSms(host.backend.sms.get("081234567890"));
        Activity next = host.runUntil(a -> a instanceof InfoPersonal, 10000, null);

        assertTrue(next instanceof InfoPersonal);
        assertEquals("AG001", MainApplication.getFromCache("kodereseller"));
        assertEquals("agen.maju@example.com", MainApplication.getFromCache("email"));
    }
}
