// Part of the stand-in backend (StandInBackend): downlines, referral links and bonuses. It serves
// /downline (a page of the downlines of the agent or of one below it, searched by code or name),
// /daftar-downline (opens an agent under the upline with a markup and moves the starting balance from
// the upline), /ubah-markup (a direct downline's markup), /referrer (tipe "Get": the agent's referral
// codes with their markup; "Add": a new code with its markup; "Edit": one code's markup) and /bonus (the bonuses of a date range, paged,
// with their totals); bonus() is what a downline's purchase credits its upline. The price list:
// /provider (the providers of the catalogue's products, a group's own name for those sold to any
// number) and /harga (a page of one provider's products with their prices).
package backend;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class Members {
    private Members() {
    }

    static void register(StandInBackend backend) {
        backend.routes.put("/downline", backend.signedIn(agent -> request -> downline(backend, agent, request)));
        backend.routes.put("/daftar-downline", backend.signedIn(agent -> request -> daftar(backend, agent, request)));
        backend.routes.put("/ubah-markup", backend.signedIn(agent -> request -> ubahMarkup(backend, agent, request)));
        backend.routes.put("/referrer", backend.signedIn(agent -> request -> referrer(backend, agent, request)));
        backend.routes.put("/bonus", backend.signedIn(agent -> request -> bonus(agent, request)));
        backend.routes.put("/provider", backend.signedIn(agent -> request -> provider(backend)));
        backend.routes.put("/harga", backend.signedIn(agent -> request -> harga(backend, request)));
    }

    private static String string(JsonObject body, String key) {
        return body.has(key) && !body.get(key).isJsonNull() ? body.get(key).getAsString().trim() : "";
    }

    private static double number(JsonObject body, String key) {
        return body.has(key) && !body.get(key).isJsonNull() ? body.get(key).getAsDouble() : 0;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    static String rupiah(double amount) {
        return "Rp " + String.format(Locale.US, "%,.0f", amount).replace(',', '.');
    }

    /** The downlines of kode_upline (none: the agent's own), those whose code or name holds the search. */
    private static Map<String, Object> downline(StandInBackend backend, StandInBackend.Agent agent, StandInBackend.Request request) {
        StandInBackend.Agent upline = agent;
        if (!string(request.body, "kode_upline").isEmpty()) {
            upline = null;
            for (StandInBackend.Agent d : all(backend, agent)) if (d.kode.equalsIgnoreCase(string(request.body, "kode_upline"))) upline = d;
            if (upline == null) return StandInBackend.error(101, "Downline " + string(request.body, "kode_upline") + " tidak ditemukan.");
        }
        String search = string(request.body, "search").toLowerCase(Locale.ROOT);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (StandInBackend.Agent d : downlines(backend, upline)) {
            if (!(d.kode + " " + d.nama).toLowerCase(Locale.ROOT).contains(search)) continue;
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("kode", d.kode);
            row.put("nama", d.nama);
            row.put("saldo", d.saldo);
            row.put("markup", d.markup);
            row.put("jumlah_downline", downlines(backend, d).size());
            row.put("tgl_daftar", d.tglDaftar);
            Map<String, Object> last = d.mutations.isEmpty() ? null : d.mutations.get(d.mutations.size() - 1);
            row.put("tgl_aktivitas", last == null ? d.tglDaftar : last.get("tanggal") + " " + last.get("waktu"));
            rows.add(row);
        }
        return StandInBackend.ok(StandInBackend.page(request, "downline", "page", rows));
    }

    /** The agents opened under the upline, in the order they were opened (their codes are given in turn). */
    static List<StandInBackend.Agent> downlines(StandInBackend backend, StandInBackend.Agent upline) {
        Set<StandInBackend.Agent> downlines = Collections.newSetFromMap(new IdentityHashMap<>());
        for (StandInBackend.Agent a : backend.agents.values()) if (upline.kode.equals(a.upline)) downlines.add(a);
        List<StandInBackend.Agent> list = new ArrayList<>(downlines);
        list.sort(Comparator.comparing(a -> a.kode));
        return list;
    }

    /** The agent and every agent below it. */
    private static List<StandInBackend.Agent> all(StandInBackend backend, StandInBackend.Agent agent) {
        List<StandInBackend.Agent> all = new ArrayList<>(List.of(agent));
        for (int i = 0; i < all.size(); i++) all.addAll(downlines(backend, all.get(i)));
        return all;
    }

    /** Opens a new agent under the upline with the body's markup, its balance moved from the upline's. */
    private static Map<String, Object> daftar(StandInBackend backend, StandInBackend.Agent upline, StandInBackend.Request request) {
        synchronized (backend) {
            String nama = string(request.body, "nama_downline");
            String noHp = string(request.body, "nohp_downline");
            double saldo = number(request.body, "saldo_downline");
            double markup = number(request.body, "markup_downline");
            if (nama.isEmpty() || noHp.isEmpty()) return StandInBackend.error(100, "Nama dan nomor HP downline harus diisi.");
            if (saldo < 0 || markup < 0) return StandInBackend.error(103, "Saldo dan markup tidak boleh negatif.");
            if (saldo > upline.saldo) return StandInBackend.error(102, "Saldo Anda tidak mencukupi untuk saldo awal " + rupiah(saldo) + ".");
            for (StandInBackend.Agent a : backend.agents.values()) {
                if (noHp.equals(a.noHp)) return StandInBackend.error(104, "Nomor " + noHp + " sudah terdaftar.");
            }
            int n = 1;
            while (backend.agent(String.format(Locale.US, "AG%03d", n)) != null) n++;
            String kode = String.format(Locale.US, "AG%03d", n);
            StandInBackend.Agent downline = backend.agents.get(backend.addAgent(kode, nama, 0));
            downline.noHp = noHp;
            downline.alamat = string(request.body, "alamat_downline");
            downline.upline = upline.kode;
            downline.markup = markup;
            if (saldo > 0) {
                upline.saldo -= saldo;
                downline.saldo += saldo;
                StandInBackend.mutate(upline, -saldo, "Saldo awal downline " + kode);
                StandInBackend.mutate(downline, saldo, "Saldo awal dari " + upline.kode);
            }
            return StandInBackend.ok(Map.of("description", "Downline " + nama + " terdaftar dengan kode " + kode + "."));
        }
    }

    private static Map<String, Object> ubahMarkup(StandInBackend backend, StandInBackend.Agent agent, StandInBackend.Request request) {
        StandInBackend.Agent downline = backend.agent(string(request.body, "kode_downline"));
        if (downline == null || !agent.kode.equals(downline.upline)) {
            return StandInBackend.error(101, "Downline " + string(request.body, "kode_downline") + " tidak ditemukan.");
        }
        double markup = number(request.body, "markup");
        if (markup < 0) return StandInBackend.error(103, "Markup tidak boleh negatif.");
        downline.markup = markup;
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("kode_downline", downline.kode);
        result.put("markup", (long) markup);
        result.put("description", "Markup " + downline.kode + " menjadi " + rupiah(markup) + ".");
        return StandInBackend.ok(result);
    }

    /** The agent whose code or referral code kode is, ignoring case; null when none is. */
    static StandInBackend.Agent owner(StandInBackend backend, String kode) {
        for (StandInBackend.Agent a : backend.agents.values()) {
            if (a.kode.equalsIgnoreCase(kode) || a.referrers.keySet().stream().anyMatch(k -> k.equalsIgnoreCase(kode))) return a;
        }
        return null;
    }

    /**
     * tipe "Get": the referral codes (the agent's own code, markup 0, until it has others); "Add": a
     * new code, which no agent's code or referral code is, with its markup; "Edit": sets one code's markup.
     */
    private static Map<String, Object> referrer(StandInBackend backend, StandInBackend.Agent agent, StandInBackend.Request request) {
        synchronized (agent.referrers) {
            if (agent.referrers.isEmpty()) agent.referrers.put(agent.kode, 0.0);
            String kode = string(request.body, "kodereferrer");
            switch (string(request.body, "tipe")) {
                case "Get":
                    break;
                case "Add":
                    if (kode.isEmpty()) return StandInBackend.error(100, "Kode referral harus diisi.");
                    if (owner(backend, kode) != null) return StandInBackend.error(104, "Kode referral " + kode + " sudah dipakai.");
                    if (number(request.body, "markup") < 0) return StandInBackend.error(103, "Markup tidak boleh negatif.");
                    agent.referrers.put(kode, number(request.body, "markup"));
                    break;
                case "Edit":
                    if (!agent.referrers.containsKey(kode)) return StandInBackend.error(101, "Kode referral " + kode + " tidak ditemukan.");
                    if (number(request.body, "markup") < 0) return StandInBackend.error(103, "Markup tidak boleh negatif.");
                    agent.referrers.put(kode, number(request.body, "markup"));
                    break;
                default:
                    return StandInBackend.error(100, "Permintaan tidak dikenal.");
            }
            List<Map<String, Object>> codes = new ArrayList<>();
            agent.referrers.forEach((k, markup) -> codes.add(Map.of("kode", k, "markup", markup.longValue())));
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("komisi", agent.komisi);
            result.put("saldo", agent.saldo);
            result.put("referrer", codes);
            return StandInBackend.ok(result);
        }
    }

    /** The bonuses whose date is in the body's range (yyyy-MM-dd), newest first, with the range's totals. */
    private static Map<String, Object> bonus(StandInBackend.Agent agent, StandInBackend.Request request) {
        String from = string(request.body, "tanggalawal");
        String to = string(request.body, "tanggalakhir") + "~";
        List<Map<String, Object>> rows = new ArrayList<>();
        double total = 0;
        for (Map<String, Object> bonus : agent.bonuses) {
            String waktu = (String) bonus.get("waktu");
            if (waktu.compareTo(from) < 0 || waktu.compareTo(to) > 0) continue;
            rows.add(0, bonus);
            total += ((Number) bonus.get("jumlah")).doubleValue();
        }
        Map<String, Object> result = StandInBackend.page(request, "bonus", "page", rows);
        result.put("totalBonus", total);
        result.put("totalTransaksi", rows.size());
        return StandInBackend.ok(result);
    }

    /**
     * A purchase by the buyer: its upline, if it has one, earns the buyer's markup as commission,
     * recorded as a bonus with the transaction, the product and the number.
     */
    public static void bonus(StandInBackend backend, StandInBackend.Agent buyer, Object trxId, String kodeProduk, String tujuan) {
        StandInBackend.Agent upline = buyer.upline == null ? null : backend.agent(buyer.upline);
        if (upline == null) return;
        synchronized (upline.bonuses) {
            upline.komisi += buyer.markup;
            Map<String, Object> bonus = new LinkedHashMap<>();
            bonus.put("trx_id", String.valueOf(trxId));
            bonus.put("downline", buyer.kode + " - " + buyer.nama);
            bonus.put("kode_produk", kodeProduk);
            bonus.put("tujuan", tujuan);
            bonus.put("waktu", now());
            bonus.put("jumlah", buyer.markup);
            upline.bonuses.add(bonus);
        }
    }

    /** The catalogue's products that have a price by provider: a product's own, or its group's code when it sells to any number. */
    private static Map<String, List<Purchases.Product>> byProvider(StandInBackend backend) {
        Map<String, List<Purchases.Product>> providers = new LinkedHashMap<>();
        for (StandInBackend.Group group : backend.catalog) {
            for (Purchases.Product product : backend.products.getOrDefault(group.kode, List.of())) {
                if (product.harga > 0) providers.computeIfAbsent(product.provider != null ? product.provider : group.kode, k -> new ArrayList<>()).add(product);
            }
        }
        return providers;
    }

    private static Map<String, Object> provider(StandInBackend backend) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (String kode : byProvider(backend).keySet()) {
            StandInBackend.Group group = Purchases.group(backend, kode);
            rows.add(Map.of("kode", kode, "nama", group != null ? group.nama : kode));
        }
        return StandInBackend.ok(Map.of("produk", rows));
    }

    private static Map<String, Object> harga(StandInBackend backend, StandInBackend.Request request) {
        synchronized (backend) {
            if (backend.priceListBusy > 0) {
                backend.priceListBusy--;
                return StandInBackend.error(233, "Daftar harga sedang diperbarui, coba lagi.");
            }
        }
        List<Purchases.Product> products = byProvider(backend).get(string(request.body, "kode_provider"));
        if (products == null) return StandInBackend.error(101, "Provider " + string(request.body, "kode_provider") + " tidak ditemukan.");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Purchases.Product product : products) {
            rows.add(Map.of("kode", product.kode, "nama", product.nama, "harga", product.harga, "poin", product.poin));
        }
        return StandInBackend.ok(StandInBackend.page(request, "produk", "page", rows));
    }
}
