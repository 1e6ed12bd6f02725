package com.lorsator.android.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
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
        MainApplication.putToCache("login", "1", true);
        MainApplication.putToCache("lastPin", String.valueOf(System.currentTimeMillis()), true);
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /** A purchase of Telkomsel 10.000, whose receipt opens. */
    private Activity receipt() throws Exception {
        return ProdukPrepaidTest.buy(host, "Telkomsel 10.000");
    }

    private static String text(byte[] bytes) {
        return new String(bytes, StandardCharsets.ISO_8859_1);
    }

    @Test
    public void aReceiptOpenedFromTheHistoryClosesBackToIt() throws Exception {
        receipt().findViewById(R.id.btn_close).performClick();
        Activity home = host.runUntil(a -> a instanceof MainActivity, 10000, null);
        ((ViewPager) home.findViewById(R.id.viewpager)).setCurrentItem(1);
        host.runUntil(a -> Host.texts(a.getWindow().getDecorView()).contains("Telkomsel 10.000"), 10000, null);
        Host.tap(home.getWindow().getDecorView(), "Telkomsel 10.000");
        Activity again = host.runUntil(a -> a instanceof PrepaidReceipt, 10000, null);

        again.findViewById(R.id.btn_close).performClick();
        assertEquals(home, host.runUntil(a -> a == home, 10000, null));
        assertEquals(1, ((ViewPager) home.findViewById(R.id.viewpager)).getCurrentItem());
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
        host.runUntil(a -> text(printer.printed()).contains("Total  : Rp 12.000"), 10000, null);
        assertTrue(text(printer.printed()).contains("Produk : Telkomsel 10.000"));
    }

    @Test
    public void withAutomaticPrintingTheReceiptPrintsItsLinesInOrderWithTheirCommands() throws Exception {
        Phone.setBluetooth(true);
        Phone.Printer printer = new Phone.Printer("RPP02N", PRINTER).bonded();
        Printooth.INSTANCE.setPrinter("RPP02N", PRINTER);
        MainApplication.putToCache("otomatis_print", "true");

        Activity receipt = receipt();
        host.runUntil(a -> text(printer.printed()).endsWith("\u001bd\u0004"), 10000, null);

        // left aligned; each line of the purchase's receipt in its print mode (ESC !: 0x08 bold, 0x30
        // double size), then plain again and the paper fed
        ByteArrayOutputStream expected = new ByteArrayOutputStream();
        expected.writeBytes(new byte[]{0x1b, 'a', 0});
        JsonObject bought = JsonParser.parseString(receipt.getIntent().getStringExtra("data")).getAsJsonObject();
        for (JsonElement line : bought.getAsJsonArray("Struk").get(0).getAsJsonObject().getAsJsonArray("data")) {
            JsonObject datum = line.getAsJsonObject();
            expected.writeBytes(new byte[]{0x1b, '!', (byte) (datum.get("bold").getAsInt() * 0x08 + datum.get("large").getAsInt() * 0x30)});
            expected.writeBytes((datum.get("text").getAsString() + "\n").getBytes(StandardCharsets.ISO_8859_1));
        }
        expected.writeBytes(new byte[]{0x1b, '!', 0, 0x1b, 'd', 4});
        assertArrayEquals(expected.toByteArray(), printer.printed());
        assertTrue(text(printer.printed()).contains("\u001b!8Konter Maju\n\u001b!\bSTRUK PEMBELIAN PULSA\n"));
        assertTrue(text(printer.printed()).contains("\u001b!\bTotal  : Rp 12.000\n"));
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
        host.runUntil(a -> a instanceof MainActivity, 10000, null);

        assertEquals(1, Phone.bluetoothPrompts);
        assertTrue(receipt.isFinishing());
        assertFalse(BluetoothAdapter.getDefaultAdapter().isEnabled());
        assertEquals(0, printer.printed().length);
    }
}
