// Part of the stand-in backend: /profile read (GET, no body), the account tab's profile and the
// statistics of the agent's own transactions, counted and summed from its transaction records.
package backend;

import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.Map;

final class Account {
    private Account() {
    }

    static void register(StandInBackend backend) {
        backend.routes.put("/profile", backend.signedIn(agent -> request -> StandInBackend.ok(profile(agent))));
    }

    /** The profile, and the count and sum of the successful transactions of today, yesterday and this month. */
    private static Map<String, Object> profile(StandInBackend.Agent agent) {
        LocalDate today = LocalDate.now();
        String[] periods = {"hari_ini", "kemarin", "bulan_ini"};
        String[] prefixes = {today.toString(), today.minusDays(1).toString(), today.toString().substring(0, 7)};
        long[] jumlah = new long[3], total = new long[3];
        for (Map<String, Object> trx : agent.transactions) {
            if (!"Sukses".equals(trx.get("status"))) continue;
            for (int i = 0; i < periods.length; i++) {
                if (String.valueOf(trx.get("tanggal")).startsWith(prefixes[i])) {
                    jumlah[i]++;
                    total[i] += ((Number) trx.get("harga")).longValue();
                }
            }
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("kodereseller", agent.kode);
        result.put("nama", agent.nama);
        result.put("nama_pemilik", agent.namaPemilik);
        for (int i = 0; i < periods.length; i++) {
            result.put("jmlh_trx_" + periods[i], jumlah[i]);
            result.put("total_trx_" + periods[i], total[i]);
        }
        return result;
    }
}
