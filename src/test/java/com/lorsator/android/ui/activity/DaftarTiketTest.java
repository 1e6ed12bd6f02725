package com.lorsator.android.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.lorsator.android.Host;
import com.lorsator.android.Phone;
import com.lorsator.android.R;
import com.lorsator.android.application.MainApplication;

import backend.StandInBackend;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The agent's top-up tickets (TopUp's history): reopening an open one, and one the bank has paid. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Phone.ShadowLocationServices.class)
public class DaftarTiketTest {
    private Host host;

    @Before
    public void setUp() throws Exception {
        host = new Host();
        Phone.setUp("", -6.2088, 106.8456);
        MainApplication.setAuth(host.backend.addAgent("AG001", "Konter Maju", 150000));
        // With "login" set and "lastPin" at the current time, the agent counts as signed in with a
        // fresh PIN.
        MainApplication.putToCache("login", "1", true);
        MainApplication.putToCache("lastPin", String.valueOf(System.currentTimeMillis()), true);
    }

    @After
    public void tearDown() {
        host.stop();
    }

    private static List<String> texts(Activity activity) {
        return TopUpTest.texts(activity);
    }

    @Test
    public void anOpenTicketReopensAndShowsPaidOnceTheBankCreditsIt() throws Exception {
        Activity topUp = TopUpTest.openTopUp(host);
        TopUpTest.choose(host, topUp, "Lima puluh ribu rupiah", "Alfamart");
        // Confirming with the PIN opens the Alfamart ticket detail and leaves the ticket open in
        // the backend.
        TopUpTest.confirmWithPin(host, "123456", DetailAlfamartTiketActivity.class);

        topUp.findViewById(R.id.btn_riwayat).performClick();
        // Waiting for "Open" ensures the list has loaded the new ticket from the backend before
        // its texts are checked.
        Activity list = host.runUntil(a -> a instanceof DaftarTiket && texts(a).contains("Open"), 10000, null);
        assertTrue(texts(list).containsAll(List.of("Alfamart", "Rp 50.000")));
        Host.tap(list.getWindow().getDecorView(), "Alfamart");
        // a != list makes sure a new detail screen matched, not the list that was tapped.
        Activity detail = host.runUntil(a -> a instanceof DetailAlfamartTiketActivity && a != list
                && texts(a).contains("Sebutkan kode bayar LRS0000010001."), 10000, null);
        // The total of 52,500 is the 50,000 top-up plus 2,500. The pay call below must send this
        // same total.
        assertTrue(texts(detail).containsAll(List.of("LRS0000010001", "Total bayar Rp 52.500")));

        // the customer pays at the till; the bank reports it
        assertTrue(host.backend.topUps.pay("LRS0000010001", 52500));
        // A fresh DaftarTiket is opened, and a != list waits for that new list, which must show
        // the ticket as "Sukses".
        topUp.findViewById(R.id.btn_riwayat).performClick();
        host.runUntil(a -> a instanceof DaftarTiket && a != list && texts(a).contains("Sukses"), 10000, null);

        StandInBackend.Agent agent = host.backend.agent("AG001");
        // 150,000 + 50,000 = 200,000: the balance grows by the top-up amount, not by the 52,500
        // paid at the till.
        assertEquals(200000, agent.saldo, 0);
        assertEquals(50000.0, agent.mutations.get(0).get("jumlah"));
        assertEquals("Isi saldo Rp 50.000 via Alfamart berhasil.", agent.notifications.get(0).get("pesan"));
        // paid once only
        assertTrue(!host.backend.topUps.pay("LRS0000010001", 52500));
    }

    @Test
    public void noTicketsShowTheEmptyState() throws Exception {
        Activity topUp = TopUpTest.openTopUp(host);
        topUp.findViewById(R.id.btn_riwayat).performClick();

        Activity list = host.runUntil(a -> a instanceof DaftarTiket && texts(a).contains("Belum ada tiket isi saldo."), 10000, null);
        assertTrue(texts(list).contains("Belum ada tiket isi saldo."));
    }
}
