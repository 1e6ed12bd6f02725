// Part of the stand-in backend: the push messages it would send through Firebase Cloud Messaging,
// recorded per agent against the device token the agent's app registered with /firebase (none
// without one). The push service is not rebuilt: the tests and the launcher (src/test's Host)
// deliver each recorded push to the app's messaging service as that service would.
package backend;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Push {
    /** The device token the push goes to. */
    public final String token;
    /** The data message, as the app's messaging service reads it. */
    public final Map<String, String> data;

    private Push(String token, Map<String, String> data) {
        this.token = token;
        this.data = data;
    }

    static void record(StandInBackend.Agent agent, Map<String, String> data) {
        if (agent.fcmToken != null) agent.pushes.add(new Push(agent.fcmToken, data));
    }

    /** A received transfer: the receiver's balance push. */
    static void transferReceived(StandInBackend.Agent to, StandInBackend.Agent from, double jumlah) {
        saldo(to, "Transfer", jumlah,
                "Anda menerima transfer saldo Rp " + String.format(java.util.Locale.US, "%,.0f", jumlah).replace(',', '.') + " dari " + from.kode + ".");
    }

    /** Money credited to the agent (a received transfer, a paid top-up ticket: TopUps.pay): its balance push. */
    static void saldo(StandInBackend.Agent agent, String jenis, double jumlah, String message) {
        record(agent, Map.of("notif", "saldo", "title", "Saldo masuk", "jenis", jenis, "message", message,
                "jumlah", String.valueOf(jumlah), "timestamp", String.valueOf(System.currentTimeMillis() / 1000)));
    }

    /**
     * A transaction's result, Sukses or Gagal, for /transaksi to call once it is known: trx is its
     * record as /semua-transaksi lists it (trx_id, tanggal "yyyy-MM-dd HH:mm:ss", status, tujuan,
     * nama_produk).
     */
    public static void transactionResult(StandInBackend.Agent agent, Map<String, Object> trx) {
        String status = String.valueOf(trx.get("status"));
        Map<String, String> data = new LinkedHashMap<>();
        data.put("notif", "trx");
        data.put("trx", status.toLowerCase());
        data.put("id_trx", String.valueOf(trx.get("trx_id")));
        data.put("title", "Transaksi " + status);
        data.put("message", "Transaksi " + trx.get("nama_produk") + " ke " + trx.get("tujuan") + " " + status.toLowerCase() + ".");
        data.put("jenis", status);
        data.put("tujuan", String.valueOf(trx.get("tujuan")));
        data.put("waktu", String.valueOf(java.time.LocalDateTime.parse(String.valueOf(trx.get("tanggal")).replace(' ', 'T'))
                .atZone(java.time.ZoneId.systemDefault()).toEpochSecond()));
        record(agent, data);
    }
}
