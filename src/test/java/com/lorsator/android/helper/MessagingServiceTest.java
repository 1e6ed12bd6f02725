/*
 * Runs the app against Host's backend and checks what the backend's pushes do. A received transfer
 * updates the shown balance, and a transaction push in the foreground shows a popup that leads to
 * the receipt. In the background, transactions and chat answers become notifications. Each test
 * first reaches home through the PIN screen, because only then has the app registered its push
 * token with the backend; the tests then trigger pushes by posting to the backend directly.
 */
package com.lorsator.android.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.widget.EditText;

import com.lorsator.android.Host;
import com.lorsator.android.Phone;
import com.lorsator.android.R;
import com.lorsator.android.application.MainApplication;
import com.lorsator.android.ui.activity.CekPin;
import com.lorsator.android.ui.activity.LiveChat;
import com.lorsator.android.ui.activity.MainActivity;
import com.lorsator.android.ui.activity.PrepaidReceipt;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import backend.Chat;

/** Push messages: the backend's pushes reach the app through its messaging service. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Phone.ShadowLocationServices.class)
public class MessagingServiceTest {
    private Host host;
    /**
     * The session token of AG002, the agent the app is logged in as.
     */
    private String token;

    @Before
    public void setUp() throws Exception {
        // A fresh host for each test; tearDown stops it.
        host = new Host();
        // An empty referrer and a fixed GPS fix, which the location shadow configured on this
        // class reads back.
        Phone.setUp("", -6.2088, 106.8456);
        // AG002 starts with a balance of 10000, which home shows as 10.000.
        token = host.backend.addAgent("AG002", "Konter Jaya", 10000);
        // The app starts already authorised and marked as logged in, so launching it leads to the
        // PIN screen.
        MainApplication.setAuth(token);
        MainApplication.putToCache("login", "1", true);
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /** A request to the backend with that session, as an app sends it; its HTTP status. */
    private int post(String path, String authorization, String body) throws Exception {
        // Sends the body raw, with the given token as Authorization. getResponseCode carries out
        // the request and returns the status.
        HttpURLConnection connection = (HttpURLConnection) new URL(host.backend.getUrl() + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Authorization", authorization);
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        return connection.getResponseCode();
    }

    /** Home, past the PIN gate, whose right PIN has the app register the phone's push token (/firebase). */
    private Activity home() throws Exception {
        host.launch();
        // Waits for the PIN screen.
        Activity cekPin = host.runUntil(a -> a instanceof CekPin, 10000, null);
        ((EditText) cekPin.findViewById(R.id.edt_pin)).setText("123456");
        cekPin.findViewById(R.id.btn_masuk).performClick();
        // Waits until home is shown, the backend holds a push token for AG002, and the starting
        // balance is on screen, so that pushes sent afterwards can reach the app.
        return host.runUntil(a -> a instanceof MainActivity && host.backend.agent("AG002").fcmToken != null
                && Host.texts(a.getWindow().getDecorView()).contains("10.000"), 10000, null);
    }

    @Test
    public void aReceivedTransferRefreshesTheBalance() throws Exception {
        home();
        // another agent's phone sends it the transfer
        String other = host.backend.addAgent("AG001", "Konter Maju", 150000);
        // AG001 sends 50000 of its 150000 to AG002 with its own token, so 10.000 plus 50.000
        // should then show as 60.000.
        assertEquals(200, post("transfer-saldo", other, "{\"tujuan\":\"AG002\",\"jumlah\":50000,\"pin\":\"123456\",\"refid\":\"77\"}"));

        Activity home = host.runUntil(a -> Host.texts(a.getWindow().getDecorView()).contains("60.000"), 10000, null);
        assertTrue(Host.texts(home.getWindow().getDecorView()).contains("60.000"));
    }

    @Test
    public void aTransactionSuccessPushShowsItsPopupAndOpensTheReceipt() throws Exception {
        home();
        // Remembers the latest dialog before the purchase, so the wait below notices only a dialog
        // shown after it.
        Dialog before = ShadowDialog.getLatestDialog();
        // a purchase of the agent's, as the app's product screens send it
        assertEquals(200, post("transaksi", token, "{\"tipe_produk\":\"Prepaid\",\"kode_grup_produk\":\"PULSA\",\"kode_produk\":\"S5\","
                + "\"tujuan\":\"081234567890\",\"pin\":\"123456\",\"refid\":\"9\"}"));

        host.runUntil(a -> ShadowDialog.getLatestDialog() != before, 10000, null);
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(Host.texts(popup.getWindow().getDecorView()).contains("Transaksi Telkomsel 5.000 ke 081234567890 sukses."));
        // The popup's open button leads to the receipt screen.
        popup.findViewById(R.id.btn_buka).performClick();

        Activity receipt = host.runUntil(a -> a instanceof PrepaidReceipt
                && Host.texts(a.getWindow().getDecorView()).toString().contains("Telkomsel 5.000"), 10000, null);
        // The receipt must show an SN line.
        assertTrue(Host.texts(receipt.getWindow().getDecorView()).toString().contains("SN"));
    }

    @Test
    public void inTheBackgroundATransactionIsNotifiedThoughItsIdPassesAnInt() throws Exception {
        home();
        // Puts the app in the background, so the push must arrive as a notification.
        host.pressHome();
        // Sets the next transaction id above Integer.MAX_VALUE (2147483647); the push must still
        // produce a notification.
        host.backend.nextTrxId = 3_000_000_000L;
        assertEquals(200, post("transaksi", token, "{\"tipe_produk\":\"Prepaid\",\"kode_grup_produk\":\"PULSA\",\"kode_produk\":\"S5\","
                + "\"tujuan\":\"081234567890\",\"pin\":\"123456\",\"refid\":\"9\"}"));

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        host.runUntil(a -> !shadowOf(manager).getAllNotifications().isEmpty(), 10000, null);
        // The text of the first notification is the transaction's success line.
        assertEquals("Transaksi Telkomsel 5.000 ke 081234567890 sukses.", shadowOf(shadowOf(manager).getAllNotifications().get(0)).getContentText());
    }

    @Test
    public void inTheBackgroundAChatAnswerIsNotifiedAndOpensTheChat() throws Exception {
        home();
        host.pressHome();
        // The backend answers AG002's chat, which pushes the message to the phone.
        Chat.answer(host.backend, "AG002", "Ada yang bisa kami bantu?");

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        host.runUntil(a -> !shadowOf(manager).getAllNotifications().isEmpty(), 10000, null);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Ada yang bisa kami bantu?", shadowOf(notification).getContentText());
        // Sending the notification's content intent must open the chat showing the answer.
        notification.contentIntent.send();

        Activity chat = host.runUntil(a -> a instanceof LiveChat
                && Host.texts(a.getWindow().getDecorView()).contains("Ada yang bisa kami bantu?"), 10000, null);
        assertTrue(chat instanceof LiveChat);
    }
}
