/*
 * Covers topping up from home through TopUp: picking a preset amount and a method, confirming,
 * entering the PIN, and landing on that method's detail screen. Each test checks both the shown
 * texts and the ticket the backend recorded. The static helpers openTopUp, choose and
 * confirmWithPin are called in that order, and each waits for the screen the next one needs. They
 * take the Host as a parameter instead of using the field. The last two tests pin down when the
 * top-up button is enabled: only with a method and a nonzero amount.
 */
package com.lorsator.android.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.lorsator.android.Host;
import com.lorsator.android.Phone;
import com.lorsator.android.R;
import com.lorsator.android.application.MainApplication;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Topping up the balance from the home screen: a virtual account, a bank transfer, a merchant. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Phone.ShadowLocationServices.class)
public class TopUpTest {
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

    /**
     * Lists the texts under the activity's window root; the waits and assertions match against
     * this list.
     */
    static List<String> texts(Activity activity) {
        return Host.texts(activity.getWindow().getDecorView());
    }

    /** Home, then the top-up button: TopUp with its payment methods. */
    static Activity openTopUp(Host host) throws Exception {
        host.launch();
        // Waiting for "150.000" makes sure the balance set in setUp has loaded before the button
        // is tapped.
        Activity home = host.runUntil(a -> a instanceof MainActivity && texts(a).contains("150.000"), 10000, null);
        home.findViewById(R.id.btn_topup).performClick();
        // Waits until the payment methods are drawn, since choose taps them by their label.
        return host.runUntil(a -> a instanceof TopUp && texts(a).contains("Transfer Bank"), 10000, null);
    }

    /** Confirms the amount and answers the PIN prompt; returns what comes of it. */
    static Activity confirmWithPin(Host host, String pin, Class<? extends Activity> next) throws Exception {
        Dialog confirm = ShadowDialog.getLatestDialog();
        ((AlertDialog) confirm).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The PIN dialog is the next dialog after the confirmation, so this waits for the latest
        // dialog to change before reading it.
        host.runUntil(a -> ShadowDialog.getLatestDialog() != confirm, 10000, null);
        Dialog pinDialog = ShadowDialog.getLatestDialog();
        ((EditText) pinDialog.findViewById(R.id.edt_pin)).setText(pin);
        pinDialog.findViewById(R.id.btn_selanjutnya).performClick();
        // Ends either on the expected activity or on a newer visible dialog that is not a progress
        // dialog, such as the wrong-PIN message. Callers tell the two apart by the returned
        // activity's type.
        return host.runUntil(a -> next.isInstance(a) || ShadowDialog.getLatestDialog() != pinDialog
                && ShadowDialog.getLatestDialog().isShowing() && !(ShadowDialog.getLatestDialog() instanceof ProgressDialog), 10000, null);
    }

    /** Takes a preset amount and a method on TopUp and asks to top up. */
    static void choose(Host host, Activity topUp, String amount, String method) throws Exception {
        // Host.tap selects by visible text, so amount and method are labels such as "Seratus ribu
        // rupiah".
        Host.tap(topUp.getWindow().getDecorView(), amount);
        Host.tap(topUp.getWindow().getDecorView(), method);
        // The button is clicked only once it has become enabled after both taps.
        host.runUntil(a -> topUp.findViewById(R.id.btn_isi_saldo).isEnabled(), 1000, null);
        topUp.findViewById(R.id.btn_isi_saldo).performClick();
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp") // a phone's screen, tall enough for the instructions below the details
    public void aVirtualAccountShowsItsNumberAndInstructions() throws Exception {
        Activity topUp = openTopUp(host);
        choose(host, topUp, "Seratus ribu rupiah", "Virtual Account");
        Activity chooser = host.runUntil(a -> a instanceof VirtualAccountChooserActivity
                && texts(a).contains("BCA Virtual Account"), 10000, null);
        Host.tap(chooser.getWindow().getDecorView(), "BCA Virtual Account");
        Activity va = confirmWithPin(host, "123456", VirtualAccountActivity.class);
        // Waits for the instruction text rather than the activity alone, since the instructions
        // show up after the details load.
        va = host.runUntil(a -> texts(a).contains("Masukkan kartu ATM dan PIN Anda."), 10000, null);

        // the number is the bank's prefix, the agent's number and the ticket's
        assertTrue(texts(va).toString(), texts(va).containsAll(List.of("39010000001" + "0001", "BCA Virtual Account",
                "ATM BCA", "Mobile Banking", "Masukkan nomor 390100000010001.")));
        // A total of Rp 104.000 on a 100,000 ticket means 4,000 is added on top of the chosen
        // amount.
        assertTrue(texts(va).contains("Total bayar Rp 104.000"));
        Map<String, Object> ticket = host.backend.agent("AG001").tickets.get(0);
        // The ticket is stored open, with the chosen amount as a double.
        assertEquals("Open", ticket.get("status"));
        assertEquals(100000.0, ticket.get("jumlah"));
    }

    @Test
    public void aBankTransferGivesAUniqueAmountAndTheAccounts() throws Exception {
        Activity topUp = openTopUp(host);
        choose(host, topUp, "Lima puluh ribu rupiah", "Transfer Bank");
        Activity detail = confirmWithPin(host, "123456", DetailTiket.class);
        detail = host.runUntil(a -> texts(a).contains("0123456789"), 10000, null);

        double jumlah = (Double) host.backend.agent("AG001").tickets.get(0).get("jumlah");
        // The unique amount lies strictly between 50,000 and 51,000, so it differs from the chosen
        // amount by less than 1,000.
        assertTrue(jumlah > 50000 && jumlah < 51000);
        // The screen shows that same amount after "Rp ", formatted by MainApplication's formatter.
        assertTrue(texts(detail).contains("Rp " + MainApplication.getFormat().format(jumlah)));
        assertTrue(texts(detail).containsAll(List.of("Bank BCA", "Bank Mandiri", "Transfer Bank")));
    }

    @Test
    public void aMerchantGivesAPaymentCode() throws Exception {
        Activity topUp = openTopUp(host);
        choose(host, topUp, "Lima puluh ribu rupiah", "Alfamart");
        Activity detail = confirmWithPin(host, "123456", DetailAlfamartTiketActivity.class);
        detail = host.runUntil(a -> texts(a).contains("LRS0000010001"), 10000, null);

        // 50,000 plus the 2,500 admin fee gives the 52,500 total.
        assertTrue(texts(detail).toString(), texts(detail).containsAll(List.of("Sebutkan kode bayar LRS0000010001.",
                "Biaya admin Rp 2.500", "Total bayar Rp 52.500")));
    }

    @Test
    public void theAmountAndTheMethodAreCheckedAndAWrongPinAsksAgain() throws Exception {
        Activity topUp = openTopUp(host);
        Host.tap(topUp.getWindow().getDecorView(), "Seratus ribu rupiah");
        // With an amount but no method chosen, the button stays disabled.
        assertFalse(isSaldoEnabled(topUp, false)); // no method yet
        Host.tap(topUp.getWindow().getDecorView(), "Transfer Bank");
        assertTrue(isSaldoEnabled(topUp, true));
        ((EditText) topUp.findViewById(R.id.edt_amount)).setText("0");
        // Typing 0 disables the button again even though a method is chosen.
        assertFalse(isSaldoEnabled(topUp, false));

        ((EditText) topUp.findViewById(R.id.edt_amount)).setText("75000");
        // Any nonzero typed amount, here 75000, re-enables it.
        assertTrue(isSaldoEnabled(topUp, true));
        topUp.findViewById(R.id.btn_isi_saldo).performClick();
        // The confirmation dialog shows the typed 75000 formatted as Rp 75.000.
        assertTrue(Host.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).toString().contains("Rp 75.000"));
        // A wrong PIN never reaches DetailTiket, so the helper returns on the error dialog
        // instead.
        Activity activity = confirmWithPin(host, "654321", DetailTiket.class);

        // The wrong PIN leaves the user on TopUp with the error shown, and no ticket is created.
        assertTrue(activity instanceof TopUp);
        assertTrue(Host.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("PIN Anda salah!"));
        assertTrue(host.backend.agent("AG001").tickets.isEmpty());
    }

    @Test
    public void aMethodTappedWithAZeroAmountDoesNotGoOn() throws Exception {
        Activity topUp = openTopUp(host);
        Host.tap(topUp.getWindow().getDecorView(), "Transfer Bank"); // nothing typed: the field's 0
        assertFalse(isSaldoEnabled(topUp, true));
        ((EditText) topUp.findViewById(R.id.edt_amount)).setText("0");
        // Switching to another method while the amount is still 0 keeps the button disabled.
        Host.tap(topUp.getWindow().getDecorView(), "Alfamart");
        assertFalse(isSaldoEnabled(topUp, true));
    }

    /** Whether the top-up button is enabled once the screen has had time to become `expected`. */
    private boolean isSaldoEnabled(Activity topUp, boolean expected) throws Exception {
        // Waiting on the expected state lets a pending update settle before the button is read.
        host.runUntil(a -> topUp.findViewById(R.id.btn_isi_saldo).isEnabled() == expected, 1000, null);
        return topUp.findViewById(R.id.btn_isi_saldo).isEnabled();
    }
}
