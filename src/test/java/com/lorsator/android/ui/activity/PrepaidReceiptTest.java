package com.lorsator.android.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.DialogInterface;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.lorsator.android.Host;
import com.lorsator.android.Phone;
import com.lorsator.android.R;
import com.lorsator.android.application.MainApplication;
import com.lorsator.android.libs.printooth.Printooth;
import com.lorsator.android.libs.printooth.ui.ScanningActivity;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Printing a receipt on a Bluetooth printer: choosing the printer, what it is sent, Bluetooth off. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Phone.ShadowLocationServices.class)
public class PrepaidReceiptTest {
    private static final String PRINTER = "66:12:0A:3C:5E:01";
    private Host host;

    @Before
    public void setUp() throws Exception {
        host = new Host();
        Phone.setUp("", -6.2088, 106.8456);
        MainApplication.setAuth(host.backend.addAgent("AG001", "Konter Maju", 150000));
        host.backend.addAgent("AG002", "Konter Jaya", 10000);
        MainApplication.putToCache("login", "1", true);
        MainApplication.putToCache("lastPin", String.valueOf(System.currentTimeMillis()), true);
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /** A transfer of 50.000 to AG002, whose receipt opens. */
    private Activity receipt() throws Exception {
        host.launch();
        Activity home = host.runUntil(a -> a instanceof MainActivity
                && Host.texts(a.getWindow().getDecorView()).contains("150.000"), 10000, null);
        home.findViewById(R.id.btn_transfer).performClick();
        Activity transfer = host.runUntil(a -> a instanceof Transfer
                && Host.texts(a.getWindow().getDecorView()).contains("Rp 150.000"), 10000, null);
        ((EditText) transfer.findViewById(R.id.edt_nomor_tujuan)).setText("AG002");
        ((EditText) transfer.findViewById(R.id.edt_currency)).setText("50000");
        transfer.findViewById(R.id.btn_selanjutnya).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        ((AlertDialog) confirm).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        host.runUntil(a -> ShadowDialog.getLatestDialog() != confirm, 10000, null);
        Dialog pinDialog = ShadowDialog.getLatestDialog();
        ((EditText) pinDialog.findViewById(R.id.edt_pin)).setText("123456");
        pinDialog.findViewById(R.id.btn_selanjutnya).performClick();
        return host.runUntil(a -> a instanceof PrepaidReceipt, 10000, null);
    }

    private static String text(byte[] bytes) {
        return new String(bytes, StandardCharsets.ISO_8859_1);
    }

    @Test
    public void pairingADiscoveredPrinterMakesItThePairedOneAndReturnsToTheReceipt() throws Exception {
        Phone.setBluetooth(true);
        Phone.Printer printer = new Phone.Printer("RPP02N", PRINTER);
        Activity receipt = receipt();

        receipt.findViewById(R.id.btn_print).performClick();
        Activity scanning = host.runUntil(a -> a instanceof ScanningActivity && BluetoothAdapter.getDefaultAdapter().isDiscovering(), 10000, null);
        printer.found();
        host.runUntil(a -> Host.texts(a.getWindow().getDecorView()).contains("RPP02N"), 10000, null);
        Host.tap(scanning.getWindow().getDecorView(), "RPP02N");
        printer.paired();
        host.runUntil(a -> Printooth.hasPairedPrinter(), 10000, null);
        assertEquals(PRINTER, Printooth.INSTANCE.getPairedPrinter().getAddress());

        scanning.onBackPressed();
        assertEquals(receipt, host.runUntil(a -> a == receipt, 10000, null));
        assertEquals("Printer Ready", ShadowToast.getTextOfLatestToast());
        receipt.findViewById(R.id.btn_print).performClick();
        host.runUntil(a -> text(printer.printed()).contains("Jumlah : 50.000"), 10000, null);
        assertTrue(text(printer.printed()).contains("TRANSFER SALDO"));
    }

    @Test
    public void withAutomaticPrintingTheReceiptPrintsItsLinesInOrderWithTheirCommands() throws Exception {
        Phone.setBluetooth(true);
        Phone.Printer printer = new Phone.Printer("RPP02N", PRINTER).bonded();
        Printooth.INSTANCE.setPrinter("RPP02N", PRINTER);
        MainApplication.putToCache("otomatis_print", "true");

        receipt();
        host.runUntil(a -> text(printer.printed()).endsWith("\u001bd\u0004"), 10000, null);

        ByteArrayOutputStream expected = new ByteArrayOutputStream();
        // left aligned; each line in its print mode: 0x08 bold, 0x30 double size
        expected.writeBytes(new byte[]{0x1b, 'a', 0});
        expected.writeBytes(new byte[]{0x1b, '!', 0x38});
        expected.writeBytes("TRANSFER SALDO\n".getBytes(StandardCharsets.ISO_8859_1));
        expected.writeBytes(new byte[]{0x1b, '!', 0});
        expected.writeBytes("Dari   : AG001 Konter Maju\n".getBytes(StandardCharsets.ISO_8859_1));
        expected.writeBytes(new byte[]{0x1b, '!', 0});
        expected.writeBytes("Ke     : AG002 Konter Jaya\n".getBytes(StandardCharsets.ISO_8859_1));
        expected.writeBytes(new byte[]{0x1b, '!', 0x08});
        expected.writeBytes("Jumlah : 50.000\n".getBytes(StandardCharsets.ISO_8859_1));
        expected.writeBytes(new byte[]{0x1b, '!', 0, 0x1b, 'd', 4});
        assertArrayEquals(expected.toByteArray(), printer.printed());
    }

    @Test
    public void removingThePrinterFromThePhoneForgetsIt() throws Exception {
        Phone.setBluetooth(true);
        Phone.Printer printer = new Phone.Printer("RPP02N", PRINTER).bonded();
        Printooth.INSTANCE.setPrinter("RPP02N", PRINTER);
        Activity receipt = receipt();

        receipt.findViewById(R.id.btn_pengaturan).performClick();
        host.runUntil(a -> ShadowDialog.getLatestDialog() != null
                && Host.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("RPP02N"), 10000, null);
        Host.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Pilih");
        host.runUntil(a -> a instanceof ScanningActivity && Host.texts(a.getWindow().getDecorView()).contains("RPP02N"), 10000, null);
        printer.unpaired();
        host.runUntil(a -> !Printooth.hasPairedPrinter(), 10000, null);

        assertFalse(Printooth.hasPairedPrinter());
    }

    @Test
    public void withBluetoothOffTheUserIsAskedToEnableIt() throws Exception {
        Phone.setBluetooth(false);
        Phone.allowBluetooth = false;
        Phone.Printer printer = new Phone.Printer("RPP02N", PRINTER).bonded();
        Printooth.INSTANCE.setPrinter("RPP02N", PRINTER);
        Activity receipt = receipt();

        receipt.findViewById(R.id.btn_print).performClick();
        host.runUntil(a -> receipt.isFinishing(), 10000, null);

        assertTrue(Phone.bluetoothPrompts > 0);
        assertTrue(receipt.isFinishing());
        assertFalse(BluetoothAdapter.getDefaultAdapter().isEnabled());
        assertEquals(0, printer.printed().length);
    }
}
