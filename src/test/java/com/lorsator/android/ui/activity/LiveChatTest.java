package com.lorsator.android.ui.activity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.firebase.messaging.FirebaseMessaging;
import com.lorsator.android.Host;
import com.lorsator.android.Phone;
import com.lorsator.android.R;
import com.lorsator.android.application.MainApplication;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.Chat;

/** Chat with customer service: the agent's message is kept by the backend, the CS answer comes back. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Phone.ShadowLocationServices.class)
public class LiveChatTest {
    private Host host;

    @Before
    public void setUp() throws Exception {
        host = new Host();
        Phone.setUp("", -6.2088, 106.8456);
        MainApplication.setAuth(host.backend.addAgent("AG001", "Konter Maju", 150000));
        MainApplication.putToCache("login", "1", true);
        MainApplication.putToCache("lastPin", String.valueOf(System.currentTimeMillis()), true);
        // the push token, as the profile step leaves it to be sent
        MainApplication.putToCache("token", FirebaseMessaging.getInstance().getToken().getResult(), true);
        MainApplication.putToCache("update_firebase", "0", true);
    }

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void aSentMessageAndTheCsAnswerBothShow() throws Exception {
        host.launch();
        // The wait is on fcmToken, not just on MainActivity, so token registration has finished
        // before the chat opens.
        Activity home = host.runUntil(a -> a instanceof MainActivity && host.backend.agent("AG001").fcmToken != null, 10000, null);
        home.findViewById(R.id.btn_chat).performClick();
        Activity chat = host.runUntil(a -> a instanceof LiveChat, 10000, null);
        // The test relies on the input row's child order: the second child is the text field and
        // the first is the send button.
        ViewGroup input = chat.findViewById(R.id.input);
        ((EditText) input.getChildAt(1)).setText("Saldo saya belum masuk");
        input.getChildAt(0).performClick();
        // Seeing the sent text shows the message went through the backend and the list reloaded.
        host.runUntil(a -> Host.texts(a.getWindow().getDecorView()).contains("Saldo saya belum masuk"), 10000, null);

        Chat.answer(host.backend, "AG001", "Sudah kami cek, saldo sudah masuk.");

        host.runUntil(a -> Host.texts(a.getWindow().getDecorView()).contains("Sudah kami cek, saldo sudah masuk."), 10000, null);
        // Only the messages list is read, so the order of indexes reflects the list's own order.
        List<String> texts = Host.texts(chat.findViewById(R.id.messages_list));
        assertTrue(texts.indexOf("Saldo saya belum masuk") >= 0);
        // The answer's index must be larger than the message's, so messages appear in the order
        // they were sent.
        assertTrue(texts.indexOf("Sudah kami cek, saldo sudah masuk.") > texts.indexOf("Saldo saya belum masuk"));
    }
}
