// Part of the stand-in backend (StandInBackend): the product catalogue, purchases and the agent's
// customer records. It serves /produk (a group's products for a number, the provider picked from the
// number's prefix, paged, with the agent's balance), /transaksi (buys a product: checks the PIN, the
// refid and the balance, deducts the price, records the transaction and the number's log entry,
// answers with the receipt and then pushes the result), /struk (receipts by transaction id), /log-pelanggan (the agent's customer
// log, paged), /pelanggan (saved customers: GET, Add, Edit, Delete) and /grup-produk (the catalogue's
// groups). Tokens and bills are sold by Bills.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Purchases {
    /** A product of the catalogue: its price is what the agent pays; provider null sells to any number. */
    public static class Product {
        public final String kode;
        public final String nama;
        public final String provider;
        public final double harga;
        public final double poin;

        public Product(String kode, String nama, String provider, double harga, double poin) {
            this.kode = kode;
            this.nama = nama;
            this.provider = provider;
            this.harga = harga;
            this.poin = poin;
        }

        Map<String, Object> row() {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("kode", kode);
            row.put("nama", nama);
            row.put("provider", provider);
            row.put("harga", harga);
            row.put("poin", poin);
            return row;
        }
    }

    /** The mobile providers by the first four digits of their numbers. */
    static final Map<String, String> PROVIDERS = new HashMap<>();

    static {
        String[][] prefixes = {{"TELKOMSEL", "0811 0812 0813 0821 0822 0823 0851 0852 0853"},
                {"INDOSAT", "0814 0815 0816 0855 0856 0857 0858"}, {"XL", "0817 0818 0819 0859 0877 0878"},
                {"TRI", "0895 0896 0897 0898 0899"}};
        for (String[] provider : prefixes) for (String prefix : provider[1].split(" ")) PROVIDERS.put(prefix, provider[0]);
    }

    /** A phone number's length: 10 to 13 digits; a Prepaid group sells to no other number. */
    static final String PHONE = "\\d{10,13}";

    static Map<String, Object> notAPhone(String tujuan) {
        return StandInBackend.error(130, "Nomor " + tujuan + " bukan nomor HP: nomor HP 10 sampai 13 angka.");
    }

    /**
     * The group code under which a group's numbers are logged and saved: "0" for the groups that take
     * a phone number (tipe Prepaid, as /menu's nohp flag says), so one number serves all of them.
     */
    static String numberKey(StandInBackend backend, String kodeGrupProduk) {
        StandInBackend.Group group = group(backend, kodeGrupProduk);
        return group != null && group.tipe.equals("Prepaid") ? "0" : kodeGrupProduk;
    }

    static StandInBackend.Group group(StandInBackend backend, String kode) {
        for (StandInBackend.Group group : backend.catalog) if (group.kode.equals(kode)) return group;
        return null;
    }

    private static String groupName(StandInBackend backend, String key) {
        StandInBackend.Group group = group(backend, key);
        return key.equals("0") ? "Nomor HP" : group != null ? group.nama : key;
    }

    static String string(JsonObject body, String key) {
        return body.has(key) && !body.get(key).isJsonNull() ? body.get(key).getAsString() : null;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    static String rupiah(double amount) {
        return "Rp " + String.format(Locale.US, "%,.0f", amount).replace(',', '.');
    }

    static void register(StandInBackend backend) {
        // the Pulsa group: each provider's denominations
        List<Product> pulsa = new CopyOnWriteArrayList<>();
        String[][] providers = {{"S", "Telkomsel", "TELKOMSEL"}, {"I", "Indosat", "INDOSAT"}, {"X", "XL", "XL"}, {"T", "Tri", "TRI"}};
        for (int i = 0; i < providers.length; i++) {
            for (int nominal : new int[]{5, 10, 25, 50, 100}) {
                pulsa.add(new Product(providers[i][0] + nominal, providers[i][1] + " " + nominal + ".000", providers[i][2],
                        nominal * 1000 + 450 + 75 * i, nominal / 25));
            }
        }
        backend.products.put("PULSA", pulsa);
        backend.routes.put("/produk", backend.signedIn(agent -> request -> produk(backend, agent, request)));
        backend.routes.put("/transaksi", backend.signedIn(agent -> request -> transaksi(backend, agent, request)));
        backend.routes.put("/struk", backend.signedIn(agent -> request -> struk(agent, request)));
        backend.routes.put("/log-pelanggan", backend.signedIn(agent -> request -> log(backend, agent, request)));
        backend.routes.put("/pelanggan", backend.signedIn(agent -> request -> pelanggan(backend, agent, request)));
        backend.routes.put("/grup-produk", backend.signedIn(agent -> request -> grupProduk(backend, request)));
    }

    /** The catalogue's groups (kode, nama, tipe), those of the query's tipe if it gives one. */
    private static Map<String, Object> grupProduk(StandInBackend backend, StandInBackend.Request request) {
        List<Map<String, Object>> produk = new ArrayList<>();
        for (StandInBackend.Group g : backend.catalog) {
            if (!request.query.containsKey("tipe") || request.query.get("tipe").equals(g.tipe)) produk.add(Map.of("kode", g.kode, "nama", g.nama, "tipe", g.tipe));
        }
        return StandInBackend.ok(Map.of("produk", produk));
    }

    /** The group's products that the number's provider sells and whose name holds the search, a page of them, with the agent's balance; a downline's prices hold its markup. */
    private static Map<String, Object> produk(StandInBackend backend, StandInBackend.Agent agent, StandInBackend.Request request) {
        StandInBackend.Group group = group(backend, string(request.body, "kode_grup_produk"));
        if (group == null) return StandInBackend.error(100, "Produk tidak tersedia.");
        String tujuan = String.valueOf(string(request.body, "tujuan"));
        if (group.tipe.equals("Prepaid") && !tujuan.matches(PHONE)) return notAPhone(tujuan);
        String search = string(request.body, "search") == null ? "" : string(request.body, "search").toLowerCase(Locale.ROOT);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Product product : forNumber(backend, group, tujuan)) {
            if (!product.nama.toLowerCase(Locale.ROOT).contains(search)) continue;
            Map<String, Object> row = product.row();
            row.put("harga", product.harga + agent.markup);
            rows.add(row);
        }
        if (rows.isEmpty()) return StandInBackend.error(130, "Nomor " + tujuan + " tidak dikenali untuk produk " + group.nama + ".");
        Map<String, Object> result = StandInBackend.page(request, "produk", "page", rows);
        result.put("saldo", agent.saldo);
        return StandInBackend.ok(result);
    }

    private static List<Product> forNumber(StandInBackend backend, StandInBackend.Group group, String tujuan) {
        String provider = tujuan.length() >= 4 ? PROVIDERS.get(tujuan.substring(0, 4)) : null;
        List<Product> products = new ArrayList<>();
        for (Product product : backend.products.getOrDefault(group.kode, List.of())) {
            if (product.provider == null || product.provider.equals(provider)) products.add(product);
        }
        return products;
    }

    /** A purchase, by tipe_produk; a refid already bought answers as it did then. */
    private static Map<String, Object> transaksi(StandInBackend backend, StandInBackend.Agent agent, StandInBackend.Request request) {
        synchronized (backend) {
            String refid = string(request.body, "refid");
            if (refid != null && agent.purchases.containsKey(refid)) return agent.purchases.get(refid);
            if (!agent.pin.equals(string(request.body, "pin"))) return StandInBackend.error(207, "PIN Anda salah!");
            StandInBackend.Group group = group(backend, string(request.body, "kode_grup_produk"));
            if (group == null || !group.tipe.equals(string(request.body, "tipe_produk"))) {
                return StandInBackend.error(100, "Produk tidak tersedia.");
            }
            Map<String, Object> answer;
            switch (group.tipe) {
                case "Prepaid":
                    answer = prepaid(backend, agent, group, request.body);
                    break;
                case "PLNPrepaid":
                case "Postpaid":
                    if (request.body.has("data")) {
                        // a collective's members (KolektifTab): inquired or paid as each one's state says
                        answer = backend.bills.collective(agent, group, request.body);
                        break;
                    }
                    // an inquiry buys nothing, so it is not kept by its refid
                    Map<String, Object> inquiry = backend.bills.inquiry(agent, group, request.body);
                    if (inquiry != null) return inquiry;
                    answer = backend.bills.pay(agent, group, request.body);
                    break;
                default:
                    return StandInBackend.error(100, "Produk tidak tersedia.");
            }
            // a pending answer (its refid outside the result) is not kept
            if (refid != null && "ok".equals(answer.get("status")) && !answer.containsKey("refid")) agent.purchases.put(refid, answer);
            return answer;
        }
    }

    private static Map<String, Object> prepaid(StandInBackend backend, StandInBackend.Agent agent, StandInBackend.Group group, JsonObject body) {
        String tujuan = String.valueOf(string(body, "tujuan"));
        if (!tujuan.matches(PHONE)) return notAPhone(tujuan);
        String kode = string(body, "kode_produk");
        Product product = null;
        for (Product p : forNumber(backend, group, tujuan)) if (p.kode.equals(kode)) product = p;
        if (product == null) return StandInBackend.error(130, "Produk " + kode + " tidak tersedia untuk nomor " + tujuan + ".");
        if (product.harga + agent.markup > agent.saldo) return StandInBackend.error(102, "Saldo Anda tidak mencukupi.");
        double hargaJual = body.has("harga_jual") ? body.get("harga_jual").getAsDouble() : product.harga;
        String sn = String.format(Locale.US, "%016d", Math.floorMod(backend.random.nextLong(), 10_000_000_000_000_000L));
        Map<String, Object> trx = record(backend, agent, group, product.kode, product.nama, tujuan, product.harga,
                List.of("Produk : " + product.nama, "Nomor  : " + tujuan, "SN     : " + sn), rupiah(hargaJual));
        agent.poin += product.poin;
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("Trx ID", trx.get("trx_id"));
        result.put("Kode Produk", product.kode);
        result.put("Harga Modal", product.harga + agent.markup);
        result.put("Poin", product.poin);
        result.put("Saldo", agent.saldo);
        result.put("saldo", agent.saldo);
        result.put("refid", string(body, "refid"));
        result.put("description", "Pembelian " + product.nama + " ke " + tujuan + " berhasil.");
        result.put("Struk", List.of(trx.get("struk")));
        return StandInBackend.ok(result);
    }

    /**
     * A done purchase: deducts harga and the agent's markup from the balance (with its mutation),
     * adds the transaction row that /semua-transaksi and /struk read (its receipt under "struk": the
     * lines given, then the total), writes the number's log entry and credits the agent's upline that
     * markup (Members); its result is pushed once the request is answered. Returns the row.
     */
    static Map<String, Object> record(StandInBackend backend, StandInBackend.Agent agent, StandInBackend.Group group, String kodeProduk,
                                      String namaProduk, String tujuan, double harga, List<String> lines, String total) {
        String now = now();
        harga += agent.markup;
        long trxId = backend.nextTrxId++;
        Map<String, Object> trx = new LinkedHashMap<>();
        trx.put("trx_id", trxId);
        trx.put("tanggal", now);
        trx.put("status", "Sukses");
        trx.put("tipe_produk", group.tipe);
        trx.put("grup_produk", group.nama);
        trx.put("kode_produk", kodeProduk);
        trx.put("nama_produk", namaProduk);
        trx.put("tujuan", tujuan);
        trx.put("harga", harga);
        trx.put("saldoawal", agent.saldo);
        agent.saldo -= harga;
        trx.put("saldoakhir", agent.saldo);
        List<Map<String, Object>> data = new ArrayList<>();
        data.add(Map.of("bold", 1, "large", 1, "text", agent.nama));
        data.add(Map.of("bold", 1, "large", 0, "text", "STRUK PEMBELIAN " + group.nama.toUpperCase(Locale.US)));
        data.add(Map.of("bold", 0, "large", 0, "text", "Tanggal: " + now));
        data.add(Map.of("bold", 0, "large", 0, "text", "Trx ID : " + trxId));
        for (String line : lines) data.add(Map.of("bold", 0, "large", 0, "text", line));
        data.add(Map.of("bold", 1, "large", 0, "text", "Total  : " + total));
        trx.put("struk", Map.of("data", data));
        agent.transactions.add(trx);
        StandInBackend.mutate(agent, -harga, "Pembelian " + namaProduk + " " + tujuan);
        backend.afterAnswer.add(() -> Push.transactionResult(agent, trx));
        Members.bonus(backend, agent, trxId, kodeProduk, tujuan);
        logEntry(backend, agent, group, kodeProduk, namaProduk, tujuan);
        return trx;
    }

    /** The number's log entry (one per number and group key, the newest last), written by a purchase or a bill's inquiry (Bills). */
    static void logEntry(StandInBackend backend, StandInBackend.Agent agent, StandInBackend.Group group, String kodeProduk, String namaProduk, String tujuan) {
        String key = numberKey(backend, group.kode);
        agent.log.removeIf(entry -> tujuan.equals(entry.get("id")) && key.equals(entry.get("kode_grup_produk")));
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("id", tujuan);
        entry.put("kode_grup_produk", key);
        entry.put("grup_produk", groupName(backend, key));
        entry.put("tipe_produk", group.tipe);
        entry.put("kode_produk", kodeProduk);
        entry.put("nama_produk", namaProduk);
        entry.put("tgl_data", now());
        agent.log.add(entry);
    }

    /** The receipts of the agent's transactions by id. */
    private static Map<String, Object> struk(StandInBackend.Agent agent, StandInBackend.Request request) {
        List<Object> struk = new ArrayList<>();
        if (request.body.has("kode_transaksi")) {
            for (JsonElement id : request.body.getAsJsonArray("kode_transaksi")) {
                Object found = null;
                for (Map<String, Object> trx : agent.transactions) if (id.getAsLong() == ((Number) trx.get("trx_id")).longValue()) found = trx.get("struk");
                if (found == null) return StandInBackend.error(100, "Transaksi " + id.getAsLong() + " tidak ditemukan.");
                struk.add(found);
            }
        }
        return StandInBackend.ok(Map.of("Struk", struk));
    }

    /** The saved customer of that number and group key, if any. */
    private static Map<String, Object> customer(StandInBackend.Agent agent, Object id, Object key) {
        for (Map<String, Object> c : agent.customers) if (c.get("id").equals(id) && c.get("kode_grup_produk").equals(key)) return c;
        return null;
    }

    /** Whether a record is in the body's groups (grup_produk, none: all), of its tipe_produk, and holds its search. */
    private static boolean matches(StandInBackend backend, Map<String, Object> record, JsonObject body, String nama) {
        List<String> groups = new ArrayList<>();
        if (body.has("grup_produk") && body.get("grup_produk").isJsonArray()) body.getAsJsonArray("grup_produk").forEach(e -> groups.add(numberKey(backend, e.getAsString())));
        String tipe = string(body, "tipe_produk");
        String search = string(body, "search");
        return (groups.isEmpty() || groups.contains((String) record.get("kode_grup_produk")))
                && (tipe == null || tipe.equals(record.get("tipe_produk")))
                && (search == null || (record.get("id") + " " + nama).toLowerCase().contains(search.toLowerCase()));
    }

    /** The log, newest first within each group, each number with its saved customer's name ("" if none) and its product's check code. */
    private static Map<String, Object> log(StandInBackend backend, StandInBackend.Agent agent, StandInBackend.Request request) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> entry : agent.log) {
            Map<String, Object> c = customer(agent, entry.get("id"), entry.get("kode_grup_produk"));
            Map<String, Object> row = new LinkedHashMap<>(entry);
            row.put("nama", c == null ? "" : c.get("nama"));
            row.put("kode_cek", Bills.kodeCek(backend, entry.get("kode_grup_produk"), entry.get("kode_produk")));
            if (matches(backend, row, request.body, (String) row.get("nama"))) rows.add(0, row);
        }
        rows.sort(Comparator.comparing(row -> (String) row.get("grup_produk")));
        return StandInBackend.ok(StandInBackend.page(request, "log", "page", rows));
    }

    /** tipe "GET": a page of the saved customers; "Add": saves each of data; "Edit": renames each; "Delete": drops each of data's numbers from the customers and the log. */
    private static Map<String, Object> pelanggan(StandInBackend backend, StandInBackend.Agent agent, StandInBackend.Request request) {
        String tipe = String.valueOf(string(request.body, "tipe"));
        List<JsonObject> data = new ArrayList<>();
        if (request.body.has("data")) request.body.getAsJsonArray("data").forEach(e -> data.add(e.getAsJsonObject()));
        Map<String, Object> result = new LinkedHashMap<>();
        switch (tipe) {
            case "GET":
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Map<String, Object> c : agent.customers) {
                    if (!matches(backend, c, request.body, (String) c.get("nama"))) continue;
                    // its product's check code, as the log gives it (a customer saved by its product's code)
                    Map<String, Object> row = new LinkedHashMap<>(c);
                    row.put("kode_cek", Bills.kodeCek(backend, c.get("kode_grup_produk"), c.get("kode_produk")));
                    rows.add(row);
                }
                if (request.body.has("page")) request.query.put("page", String.valueOf(Math.max(1, request.body.get("page").getAsInt())));
                result = StandInBackend.page(request, "pelanggan", "page", rows);
                result.put("saldo", agent.saldo);
                return StandInBackend.ok(result);
            case "Add":
                for (JsonObject d : data) {
                    String id = string(d, "id"), nama = string(d, "nama");
                    if (id == null || id.isBlank() || nama == null || nama.isBlank()) return StandInBackend.error(100, "ID dan nama pelanggan harus diisi.");
                    if (d.has("kolektif")) {
                        // into one of the agent's collectives, not the saved customers
                        Map<String, Object> refused = Bills.join(agent, d);
                        if (refused != null) return refused;
                        continue;
                    }
                    String key = numberKey(backend, string(d, "kode_grup_produk"));
                    StandInBackend.Group group = group(backend, string(d, "kode_grup_produk"));
                    agent.customers.remove(customer(agent, string(d, "id"), key));
                    Map<String, Object> c = new LinkedHashMap<>();
                    c.put("id", string(d, "id"));
                    c.put("nama", string(d, "nama"));
                    c.put("kode_grup_produk", key);
                    c.put("grup_produk", groupName(backend, key));
                    // the group's type, whatever the screen calls it
                    c.put("tipe_produk", group != null ? group.tipe : string(d, "tipe_produk"));
                    c.put("kode_produk", string(d, "kode_produk"));
                    agent.customers.add(c);
                }
                result.put("description", data.size() + " pelanggan tersimpan.");
                break;
            case "Edit":
                for (JsonObject d : data) {
                    Map<String, Object> c = customer(agent, string(d, "id"), numberKey(backend, string(d, "kode_grup_produk")));
                    if (c == null) return StandInBackend.error(100, "Pelanggan " + string(d, "id") + " tidak ditemukan.");
                    c.put("nama", string(d, "nama"));
                }
                result.put("description", data.size() + " pelanggan diubah.");
                break;
            case "Delete":
                int deleted = 0;
                for (JsonObject d : data) {
                    String key = numberKey(backend, string(d, "kode_grup_produk"));
                    String id = string(d, "id");
                    boolean logged = agent.log.removeIf(e -> e.get("id").equals(id) && e.get("kode_grup_produk").equals(key));
                    if (agent.customers.remove(customer(agent, id, key)) || logged) deleted++;
                }
                if (deleted == 0) return StandInBackend.error(100, "Data tidak ditemukan.");
                result.put("description", deleted + " data terhapus.");
                break;
            default:
                return StandInBackend.error(100, "Permintaan tidak dikenal.");
        }
        Map<String, Object> answer = StandInBackend.ok(result);
        answer.put("description", result.get("description"));
        return answer;
    }
}
