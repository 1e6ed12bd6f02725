// Part of the stand-in backend (StandInBackend): signing up and the profile. It opens the account of
// an unknown phone number under the agent whose referral code the login brings (Signup.open), and
// serves the region tree the address picker walks (/wilayah), the profile (/profile), the setting of
// a PIN by OTP (/reset-pin, /otp-pin) and the OTP an agent with manual OTPs asks for by SMS or
// WhatsApp (/request-otp-login, /request-otp-pin).
package backend;

import static backend.StandInBackend.error;
import static backend.StandInBackend.ok;

import backend.StandInBackend.Agent;
import backend.StandInBackend.Request;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class Signup {
    /** The regions, each under the one whose code begins its own: provinces 2 digits, then 4, 6 and 10. */
    private static final String[][] REGIONS = {
            {"31", "DKI Jakarta"}, {"3171", "Jakarta Pusat"}, {"317101", "Gambir"},
            {"3171011001", "Gambir"}, {"3171011002", "Kebon Kelapa"}, {"3171011003", "Petojo Utara"},
            {"317102", "Sawah Besar"}, {"3171021001", "Pasar Baru"}, {"3171021002", "Karang Anyar"},
            {"3174", "Jakarta Selatan"}, {"317401", "Tebet"}, {"3174011001", "Tebet Barat"}, {"3174011002", "Tebet Timur"},
            {"32", "Jawa Barat"}, {"3273", "Kota Bandung"}, {"327301", "Sukasari"}, {"3273011001", "Gegerkalong"},
            {"3273011002", "Isola"}, {"327302", "Coblong"}, {"3273021001", "Dago"},
            {"3201", "Bogor"}, {"320101", "Cibinong"}, {"3201011001", "Pakansari"}};
    private static final int[] LEVELS = {0, 2, 4, 6, 10};

    private Signup() {
    }

    static void register(StandInBackend backend) {
        backend.routes.put("/wilayah", request -> StandInBackend.raw(200, regions(request.query.get("kode"))));
        backend.routes.put("/profile", backend.signedIn(agent -> request -> request.body.has("nama") ? update(agent, request) : read(backend, agent)));
        backend.routes.put("/reset-pin", backend.signedIn(agent -> request -> resetPin(backend, agent, request)));
        backend.routes.put("/otp-pin", backend.signedIn(agent -> request -> otpPin(agent, request)));
        backend.routes.put("/request-otp-login", backend.signedIn(agent -> request -> send(backend, agent, agent.otp, request)));
        backend.routes.put("/request-otp-pin", backend.signedIn(agent -> request -> send(backend, agent, agent.pinOtp, request)));
    }

    /**
     * Opens an account for the unknown phone number of a /login, under the agent whose code or
     * referral code (Members) its referrer names, or under autoRefUpline when it asks for one
     * (auto_ref). With neither, the number gets HTTP 202, which the app answers with its referral
     * popup. Returns the refusal, or null once the account is open: a new code, the markup its
     * referral code gives (Members), an empty profile and no PIN.
     */
    static Map<String, Object> open(StandInBackend backend, Request request) {
        String noHp = request.body.get("nohp").getAsString();
        String referrer = request.body.has("referrer") ? request.body.get("referrer").getAsString().trim() : "";
        boolean autoRef = request.body.has("auto_ref") && request.body.get("auto_ref").getAsBoolean();
        // the popup shows the status line's reason, which a raw text answer sets (StandInBackend.raw)
        if (referrer.isEmpty() && !autoRef) return StandInBackend.raw(202, "Nomor " + noHp + " belum terdaftar.");
        Agent upline = Members.owner(backend, referrer.isEmpty() ? backend.autoRefUpline : referrer);
        if (upline == null && referrer.isEmpty()) return error(100, "Pendaftaran tanpa kode referral belum dibuka.");
        // an unknown code opens the app's referral popup again (HTTP 203), for the code to be corrected
        if (upline == null) return StandInBackend.raw(203, "Kode referral " + referrer + " tidak terdaftar.");
        synchronized (backend) {
            int n = 1;
            while (backend.agent(String.format("AG%03d", n)) != null) n++;
            backend.addAgent(String.format("AG%03d", n), null, 0);
            Agent agent = backend.agent(String.format("AG%03d", n));
            agent.noHp = noHp;
            agent.upline = upline.kode;
            agent.markup = upline.referrers.entrySet().stream().filter(code -> code.getKey().equalsIgnoreCase(referrer))
                    .mapToDouble(Map.Entry::getValue).findFirst().orElse(0.0);
            agent.pin = null;
        }
        return null;
    }

    /** The regions right under the parent's code; the provinces when there is none. */
    private static List<Map<String, String>> regions(String parent) {
        String prefix = parent == null ? "" : parent;
        int next = -1;
        for (int i = 0; i + 1 < LEVELS.length; i++) if (LEVELS[i] == prefix.length()) next = LEVELS[i + 1];
        List<Map<String, String>> rows = new ArrayList<>();
        for (String[] region : REGIONS) {
            if (region[0].length() == next && region[0].startsWith(prefix)) rows.add(Map.of("kode", region[0], "nama", region[1]));
        }
        return rows;
    }

    /** POST: the counter's and the owner's name, the address ("Prov, Kab, Kec, Kel") and the email. */
    private static Map<String, Object> update(Agent agent, Request request) {
        agent.nama = request.body.get("nama").getAsString();
        agent.namaPemilik = request.body.get("nama_pemilik").getAsString();
        agent.alamat = request.body.get("alamat").getAsString();
        agent.email = request.body.has("email") ? request.body.get("email").getAsString() : agent.email;
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("kodereseller", agent.kode);
        result.put("nama", agent.nama);
        result.put("namapemilik", agent.namaPemilik);
        result.put("saldo", (long) agent.saldo);
        result.put("komisi", (long) agent.komisi);
        return ok(result);
    }

    /** GET: the profile with the agent's and its downlines' successful transactions of today, yesterday and this month. */
    private static Map<String, Object> read(StandInBackend backend, Agent agent) {
        Set<Agent> downlines = new HashSet<>();
        for (Agent a : backend.agents.values()) if (agent.kode.equals(a.upline)) downlines.add(a);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        Calendar day = Calendar.getInstance();
        String today = format.format(day.getTime());
        day.add(Calendar.DATE, -1);
        String[] periods = {today, format.format(day.getTime()), today.substring(0, 7)};
        String[] names = {"hari_ini", "kemarin", "bulan_ini"};
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("kodereseller", agent.kode);
        result.put("nama", agent.nama);
        result.put("nama_pemilik", agent.namaPemilik);
        result.put("jmlh_downline", downlines.size());
        for (int i = 0; i < periods.length; i++) {
            long[] own = sukses(List.of(agent), periods[i]);
            result.put("jmlh_trx_" + names[i], own[0]);
            result.put("total_trx_" + names[i], own[1]);
            result.put("jmlh_trx_downline_" + names[i], sukses(downlines, periods[i])[0]);
        }
        return ok(result);
    }

    /** The count and the summed price of the agents' successful transactions dated in the period. */
    private static long[] sukses(Collection<Agent> agents, String period) {
        long[] total = new long[2];
        for (Agent agent : agents) {
            for (Map<String, Object> trx : agent.transactions) {
                if ("Sukses".equals(trx.get("status")) && String.valueOf(trx.get("tanggal")).startsWith(period)) {
                    total[0]++;
                    total[1] += ((Number) trx.get("harga")).longValue();
                }
            }
        }
        return total;
    }

    /**
     * A new PIN's OTP, which begins with the two digits the app chose and is sent by SMS unless the
     * agent's OTPs are manual. The profile comes first: without it the app is sent back to it (100).
     */
    private static Map<String, Object> resetPin(StandInBackend backend, Agent agent, Request request) {
        if (agent.nama == null || agent.alamat == null) return error(100, "Silakan lengkapi profil Anda terlebih dahulu.");
        agent.pinOtp = request.body.get("otp").getAsString() + String.format("%04d", backend.random.nextInt(10000));
        if (!agent.otpManual) backend.sms.put(agent.noHp, StandInBackend.otpMessage(agent.pinOtp));
        return ok(Map.of("otp", agent.otpManual ? "manual" : "sms"));
    }

    /** The OTP of the latest /reset-pin sets the PIN the body gives. */
    private static Map<String, Object> otpPin(Agent agent, Request request) {
        if (agent.pinOtp == null || !agent.pinOtp.equals(request.body.get("otp").getAsString())) return error(103, "Kode OTP salah.");
        agent.pinOtp = null;
        agent.pin = request.body.get("pin").getAsString();
        return ok(Map.of("description", "PIN Anda berhasil disimpan."));
    }

    /** Sends the pending OTP by the channel the body names (tipe "sms" or "wa"). */
    private static Map<String, Object> send(StandInBackend backend, Agent agent, String otp, Request request) {
        if (otp == null) return error(100, "Tidak ada kode OTP yang menunggu, silakan ulangi.");
        boolean wa = "wa".equals(request.body.get("tipe").getAsString());
        (wa ? backend.whatsApp : backend.sms).put(agent.noHp, StandInBackend.otpMessage(otp));
        Map<String, Object> answer = ok(null);
        answer.put("description", wa ? "Kode OTP telah dikirim ke WhatsApp Anda." : "Kode OTP telah dikirim lewat SMS.");
        return answer;
    }
}
