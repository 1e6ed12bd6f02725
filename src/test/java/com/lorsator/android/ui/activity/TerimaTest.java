/*
 * Opens Terima from home, switches to its Scan QR tab and opens ScanBarcode. It then feeds the
 * scanner either Terima's own QR bitmap or a typed code and checks the destination field that
 * Transfer is given. scanner() sets the terima field that the first test reads, so it must run
 * first. setUp caches the login flag and a fresh lastPin, so launch goes straight to MainActivity,
 * and also caches the agent code and shop name.
 */
package com.lorsator.android.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.android.material.tabs.TabLayout;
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

/** The agent's own QR code (Terima), scanned, gives the transfer its destination. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {Phone.ShadowLocationServices.class, Phone.ShadowBackCamera.class})
public class TerimaTest {
    private Host host;
    // Kept from scanner() so a test can still read the QR image Terima drew after the scanner has
    // opened over it.
    private Activity terima;

    @Before
    public void setUp() throws Exception {
        host = new Host();
        Phone.setUp("", -6.2088, 106.8456);
        MainApplication.setAuth(host.backend.addAgent("AG001", "Konter Maju", 150000));
        MainApplication.putToCache("kodereseller", "AG001", true);
        MainApplication.putToCache("nama_konter", "Konter Maju", true);
        MainApplication.putToCache("login", "1", true);
        MainApplication.putToCache("lastPin", String.valueOf(System.currentTimeMillis()), true);
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /** Home, Terima, its Scan QR tab and the scanner it opens. */
    private Activity scanner() throws Exception {
        host.launch();
        Activity home = host.runUntil(a -> a instanceof MainActivity, 10000, null);
        home.findViewById(R.id.btn_terima).performClick();
        terima = host.runUntil(a -> a instanceof Terima, 10000, null);
        ((TabLayout) terima.findViewById(R.id.tabs)).getTabAt(1).select();
        // Tab index 1 is the Scan QR tab, whose button opens the scanner.
        terima.findViewById(R.id.btn_scan).performClick();
        return host.runUntil(a -> a instanceof ScanBarcode, 10000, null);
    }

    @Test
    public void theScannedQrCodeOpensTransferToTheAgentsOwnCode() throws Exception {
        Activity scanner = scanner();
        // The bitmap Terima shows is the image the camera is pointed at, so the scanned payload is
        // exactly what Terima encoded.
        Bitmap qrCode = ((BitmapDrawable) ((ImageView) terima.findViewById(R.id.img_qr)).getDrawable()).getBitmap();
        Phone.pointCameraAt(scanner, qrCode);

        Activity transfer = host.runUntil(a -> a instanceof Transfer, 10000, null);
        EditText tujuan = transfer.findViewById(R.id.edt_nomor_tujuan);
        assertEquals("AG001", tujuan.getText().toString());

        // the same payload, as Transfer reads a scan's result (its request 200)
        tujuan.setText("");
        ((Transfer) transfer).onActivityResult(200, Activity.RESULT_OK,
                new Intent().putExtra("result", shadowOf(scanner).getResultIntent().getStringExtra("data")));
        // The field was cleared just before the scanner's "data" payload was handed to
        // onActivityResult under "result". This wait therefore only passes once that call has
        // filled it again.
        host.runUntil(a -> tujuan.length() > 0, 5000, null);
        assertEquals("AG001", tujuan.getText().toString());
    }

    @Test
    public void aTypedAgentCodeOpensTransferToIt() throws Exception {
        Activity scanner = scanner();
        ((EditText) scanner.findViewById(R.id.edt_kode)).setText("PYK03");
        // A code typed into the scanner's own field stands in place of a scan and reaches Transfer
        // the same way.
        scanner.findViewById(R.id.btn_ok).performClick();

        Activity transfer = host.runUntil(a -> a instanceof Transfer, 10000, null);
        assertEquals("PYK03", ((EditText) transfer.findViewById(R.id.edt_nomor_tujuan)).getText().toString());
    }
}
