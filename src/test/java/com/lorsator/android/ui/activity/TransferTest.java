/*
 * Sends Rp 50.000 from AG001 (150,000) to AG002 (10,000) through home, Transfer, a confirmation
 * and a PIN dialog. It then checks the backend's balances, the receipt and the history. transfer()
 * launches the app and records the Transfer screen in transferScreen. send() fills that screen and
 * returns either PrepaidReceipt or the activity showing the wrong-PIN dialog. Tests that reuse
 * transferScreen must call transfer() first.
 */
package com.lorsator.android.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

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
import org.robolectric.shadows.ShadowDialog;

/** Transfer of balance to another agent, from the home screen to the receipt and the history. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Phone.ShadowLocationServices.class)
public class TransferTest {
    private Host host;
    /**
     * Set by transfer() and kept after the receipt opens, so a test can return to the same
     * Transfer screen.
     */
    private Activity transferScreen;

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

    private Activity transfer(String pin) throws Exception {
        host.launch();
        Activity home = host.runUntil(a -> a instanceof MainActivity
                && Host.texts(a.getWindow().getDecorView()).contains("150.000"), 10000, null);
        home.findViewById(R.id.btn_transfer).performClick();
        // Waiting for "Rp 150.000" means Transfer has loaded the balance before its fields are
        // filled.
        Activity transfer = transferScreen = host.runUntil(a -> a instanceof Transfer
                && Host.texts(a.getWindow().getDecorView()).contains("Rp 150.000"), 10000, null);
        return send(transfer, pin);
    }

    /** Sends Rp 50.000 to AG002 with this PIN: the receipt, or the screen asking for the PIN again. */
    private Activity send(Activity transfer, String pin) throws Exception {
        ((EditText) transfer.findViewById(R.id.edt_nomor_tujuan)).setText("AG002");
        ((EditText) transfer.findViewById(R.id.edt_currency)).setText("50000");
        transfer.findViewById(R.id.btn_selanjutnya).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        ((AlertDialog) confirm).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The PIN dialog follows the confirmation, so the latest dialog must change before it is
        // read.
        host.runUntil(a -> ShadowDialog.getLatestDialog() != confirm, 10000, null);
        Dialog pinDialog = ShadowDialog.getLatestDialog();
        ((EditText) pinDialog.findViewById(R.id.edt_pin)).setText(pin);
        pinDialog.findViewById(R.id.btn_selanjutnya).performClick();
        // Ends on the receipt, or on a newer dialog reading "PIN Anda salah!".
        return host.runUntil(a -> a instanceof PrepaidReceipt || ShadowDialog.getLatestDialog() != pinDialog
                && Host.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("PIN Anda salah!"), 10000, null);
    }

    @Test
    public void theBalanceMovesAndTheReceiptOpens() throws Exception {
        Activity receipt = transfer("123456");

        assertTrue(receipt instanceof PrepaidReceipt);
        // 150,000 - 50,000 leaves AG001 with 100,000, and 10,000 + 50,000 gives AG002 60,000.
        assertEquals(100000, host.backend.agent("AG001").saldo, 0);
        assertEquals(60000, host.backend.agent("AG002").saldo, 0);
        assertTrue(Host.texts(receipt.getWindow().getDecorView()).toString().contains("TRANSFER SALDO"));
    }

    @Test
    public void aSecondTransferOfTheSameAmountMovesTheBalanceAgain() throws Exception {
        // Closing the receipt goes back to Transfer; the wait checks that the same screen now
        // shows the lowered 100,000 balance.
        transfer("123456").finish();
        host.runUntil(a -> a == transferScreen && Host.texts(a.getWindow().getDecorView()).contains("Rp 100.000"), 10000, null);

        assertTrue(send(transferScreen, "123456") instanceof PrepaidReceipt);
        // A second 50,000 takes AG001 from 100,000 to 50,000 and AG002 from 60,000 to 110,000, so
        // the repeat counts as a new transfer.
        assertEquals(50000, host.backend.agent("AG001").saldo, 0);
        assertEquals(110000, host.backend.agent("AG002").saldo, 0);
    }

    @Test
    public void itsHistoryListsTheTransfer() throws Exception {
        transfer("123456");
        // The history button on the Transfer screen opens Mutasi.
        transferScreen.findViewById(R.id.btn_riwayat).performClick();

        Activity mutasi = host.runUntil(a -> a instanceof Mutasi
                && Host.texts(a.getWindow().getDecorView()).contains("Transfer saldo ke AG002"), 10000, null);
        // The history lists the transfer as an outgoing amount, with a minus sign.
        assertTrue(Host.texts(mutasi.getWindow().getDecorView()).contains("-Rp 50.000"));
    }

    @Test
    public void aWrongPinAsksForItAgainAndMovesNothing() throws Exception {
        Activity activity = transfer("654321");

        assertTrue(activity instanceof Transfer);
        assertTrue(Host.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("PIN Anda salah!"));
        // After the wrong PIN, AG001 still holds its starting 150,000.
        assertEquals(150000, host.backend.agent("AG001").saldo, 0);
    }
}
