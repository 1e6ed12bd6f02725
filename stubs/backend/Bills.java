// Part of the stand-in backend (StandInBackend): electricity tokens and postpaid bills. It adds to
// the catalogue of Purchases the PLN token group's products, the postpaid groups' billers (PLN
// Pascabayar, and PDAM, whose regional companies are sub-products), the meters tokens are bought
// for and the customers' bills. /transaksi (Purchases) hands its PLNPrepaid and Postpaid requests
// here: an inquiry (kode_produk a check code) answers from the meter or the unpaid bills, a payment
// (kode_produk a product's code) buys the token or pays the bills through Purchases.record; with
// data[] it checks or pays a collective's members. It serves /kolektif (tipe GET: the agent's
// collectives of the given groups, paged; Add: a new collective of a postpaid group; GETPELANGGAN: a
// collective's members of a status; GETPELANGGANLAMA: their payments of a month), and puts a customer
// that /pelanggan "Add" gives with a kolektif into that collective.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Bills {
    /**
     * A product sold after an inquiry by its check code (kode_cek): a PLN token, whose nominal is
     * the electricity bought, or a postpaid biller, whose fee is the agent's share of each bill.
     */
    public static class Checked extends Purchases.Product {
        public final String kodeCek;
        public final double nominal;
        public final double fee;
        /** For a postpaid biller: how many times it leaves an inquiry pending (answered "ok" with only its refid) before it answers. */
        public int slow;

        public Checked(String kode, String kodeCek, String nama, double nominal, double harga, double fee, double poin) {
            super(kode, nama, null, harga, poin);
            this.kodeCek = kodeCek;
            this.nominal = nominal;
            this.fee = fee;
        }

        @Override
        Map<String, Object> row() {
            Map<String, Object> row = super.row();
            row.put("kode_cek", kodeCek);
            row.put("nominal", nominal);
            row.put("fee", fee);
            return row;
        }
    }

    /** A PLN meter; slow: how many times its biller leaves an inquiry pending (answered "ok" with only its refid) before it answers. */
    public static class Meter {
        public final String id;
        public final String nama;
        public final String tarif;
        public int slow;

        public Meter(String id, String nama, String tarif) {
            this.id = id;
            this.nama = nama;
            this.tarif = tarif;
        }
    }

    /** A month's bill of a biller's (kodeCek) customer; trxId: the transaction that paid it, null while unpaid. */
    public static class Bill {
        public final String kodeCek;
        public final String id;
        public final String nama;
        public final String periode;
        public final double tagihan;
        public final double denda;
        public final double admin;
        public Long trxId;

        public Bill(String kodeCek, String id, String nama, String periode, double tagihan, double denda, double admin) {
            this.kodeCek = kodeCek;
            this.id = id;
            this.nama = nama;
            this.periode = periode;
            this.tagihan = tagihan;
            this.denda = denda;
            this.admin = admin;
        }
    }

    /**
     * A collective: a named set of the agent's customers of one postpaid group, each with id, nama,
     * kode_produk (the check code of the customer's biller) and tipe_produk; once checked or paid
     * also status ("Gagal" until its bills are found, "Sukses" then, "Lunas" once paid), keterangan
     * and tgl_status.
     */
    public static class Collective {
        public final String nama;
        public final String kodeGrupProduk;
        public final List<Map<String, Object>> pelanggan = new CopyOnWriteArrayList<>();

        public Collective(String nama, String kodeGrupProduk) {
            this.nama = nama;
            this.kodeGrupProduk = kodeGrupProduk;
        }
    }

    private final StandInBackend backend;
    /** The meters by id. */
    public final Map<String, Meter> meters = new ConcurrentHashMap<>();
    public final List<Bill> bills = new CopyOnWriteArrayList<>();
    /** The inquiries a slow biller has left pending, by refid: how many more times it will. */
    private final Map<String, Integer> pending = new ConcurrentHashMap<>();
    /** The bank's admin fee on a PLN token. */
    public double adminPln = 2500;

    Bills(StandInBackend backend) {
        this.backend = backend;
        List<Purchases.Product> tokens = new CopyOnWriteArrayList<>();
        for (int nominal : new int[]{20, 50, 100, 200, 500}) {
            tokens.add(new Checked("PLN" + nominal, "CEKPLN", "Token " + nominal + ".000", nominal * 1000, nominal * 1000 + 1000, 0, nominal / 50));
        }
        backend.products.put("PLN", tokens);
        backend.catalog.add(new StandInBackend.Group("PLNPASCA", "PLN Pascabayar", "Postpaid"));
        backend.products.put("PLNPASCA", new CopyOnWriteArrayList<>(List.of(new Checked("PLNPASCA", "CEKPLNPASCA", "PLN Pascabayar", 0, 0, 1000, 0))));
        Purchases.group(backend, "PDAM").subProduk = true;
        List<Purchases.Product> pdam = new CopyOnWriteArrayList<>();
        String[][] companies = {{"PDAMBDG", "PDAM Tirtawening Kota Bandung"}, {"PDAMSBY", "PDAM Surya Sembada Kota Surabaya"},
                {"PDAMJKT", "PAM Jaya Jakarta"}, {"PDAMSMG", "PDAM Tirta Moedal Kota Semarang"}, {"PDAMMLG", "Perumda Tugu Tirta Kota Malang"}};
        for (String[] company : companies) pdam.add(new Checked(company[0], "CEK" + company[0], company[1], 0, 0, 800, 0));
        backend.products.put("PDAM", pdam);

        meters.put("543210987654", new Meter("543210987654", "BUDI SANTOSO", "R1/1300VA"));
        meters.put("112233445566", new Meter("112233445566", "SITI AMINAH", "R1/900VA"));
        bills.add(new Bill("CEKPLNPASCA", "531234567890", "AHMAD FAUZI", "OKT 2026", 187500, 5000, 2500));
        bills.add(new Bill("CEKPLNPASCA", "531234567890", "AHMAD FAUZI", "NOV 2026", 201250, 0, 2500));
        bills.add(new Bill("CEKPLNPASCA", "539876543210", "DEWI LESTARI", "NOV 2026", 96300, 0, 2500));
        bills.add(new Bill("CEKPDAMBDG", "100200300", "RINA MARLINA", "NOV 2026", 85400, 0, 2000));
        bills.add(new Bill("CEKPDAMSBY", "200300400", "HENDRA WIJAYA", "NOV 2026", 64700, 3000, 2000));
        backend.routes.put("/kolektif", backend.signedIn(agent -> request -> kolektif(agent, request)));
    }

    /** The check code of a product of the group, if it has one. */
    static String kodeCek(StandInBackend backend, Object kodeGrupProduk, Object kodeProduk) {
        for (Purchases.Product p : backend.products.getOrDefault(String.valueOf(kodeGrupProduk), List.of())) {
            if (p instanceof Checked && p.kode.equals(kodeProduk)) return ((Checked) p).kodeCek;
        }
        return null;
    }

    /** The group's product of that code (its sale code, or with byCheckCode its check code). */
    private Checked product(StandInBackend.Group group, String kode, boolean byCheckCode) {
        for (Purchases.Product p : backend.products.getOrDefault(group.kode, List.of())) {
            if (p instanceof Checked && kode != null && kode.equals(byCheckCode ? ((Checked) p).kodeCek : p.kode)) return (Checked) p;
        }
        return null;
    }

    /** An inquiry, when kode_produk is one of the group's check codes (else null): the meter, or the customer's unpaid bills. */
    Map<String, Object> inquiry(StandInBackend.Agent agent, StandInBackend.Group group, JsonObject body) {
        String kodeCek = Purchases.string(body, "kode_produk");
        Checked product = product(group, kodeCek, true);
        if (product == null || product(group, kodeCek, false) != null) return null;
        String tujuan = String.valueOf(Purchases.string(body, "tujuan"));
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("ID Pelanggan", tujuan);
        if (group.tipe.equals("PLNPrepaid")) {
            Meter meter = meters.get(tujuan);
            if (meter == null) return unknown(tujuan, "PLN");
            Map<String, Object> waiting = pending(body, meter.slow, "ID Pelanggan " + tujuan, false);
            if (waiting != null) return waiting;
            result.put("Nama", meter.nama);
            result.put("Tarif/Daya", meter.tarif);
            result.put("Admin Bank", number(adminPln));
        } else {
            Map<String, Object> waiting = pending(body, product.slow, "ID Pelanggan " + tujuan, true);
            if (waiting != null) return waiting;
            List<Bill> unpaid = unpaid(product, tujuan);
            if (unpaid == null) return unknown(tujuan, product.nama);
            if (unpaid.isEmpty()) return paid(tujuan, product.nama);
            double tagihan = 0, denda = 0, admin = 0;
            List<String> periode = new ArrayList<>();
            for (Bill bill : unpaid) {
                tagihan += bill.tagihan;
                denda += bill.denda;
                admin += bill.admin;
                periode.add(bill.periode);
            }
            List<Map<String, Object>> info = new ArrayList<>();
            info.add(Map.of("key", "ID Pelanggan", "value", tujuan));
            info.add(Map.of("key", "Nama", "value", unpaid.get(0).nama));
            info.add(Map.of("key", "Produk", "value", product.nama));
            info.add(Map.of("key", "Periode", "value", String.join(", ", periode)));
            info.add(Map.of("key", "Tagihan", "value", number(tagihan)));
            info.add(Map.of("key", "Denda", "value", Purchases.rupiah(denda)));
            result.put("Info", info);
            result.put("Nama", unpaid.get(0).nama);
            result.put("Admin Bank", number(admin));
            result.put("Total Bayar", number(tagihan + denda + admin));
            result.put("Harga Modal", tagihan + denda + admin - product.fee * unpaid.size() + agent.markup);
            // logged, so the customer inquired can be saved from the log before it pays
            Purchases.logEntry(backend, agent, group, product.kode, product.nama, tujuan);
        }
        result.put("Saldo", agent.saldo);
        result.put("refid", Purchases.string(body, "refid"));
        return StandInBackend.ok(result);
    }

    /**
     * While a slow biller still works on the body's refid ("ok" with the refid outside the result;
     * slow times per refid); null once it answers. A bill's also carries its message as
     * result.description, which the bill screens show; a meter's has no result, which the token
     * screen would take for its answer.
     */
    private Map<String, Object> pending(JsonObject body, int slow, String what, boolean bill) {
        String refid = String.valueOf(Purchases.string(body, "refid"));
        int left = pending.getOrDefault(refid, slow);
        if (left <= 0) return null;
        pending.put(refid, left - 1);
        String description = "Permintaan " + what + " sedang diproses.";
        Map<String, Object> answer = StandInBackend.ok(bill ? Map.of("description", description) : null);
        answer.put("description", description);
        answer.put("refid", refid);
        return answer;
    }

    /** An amount as the app parses it from a string: digits only. */
    private static String number(double amount) {
        return String.format(Locale.US, "%.0f", amount);
    }

    /** The customer's unpaid bills of that biller; null when the biller has no bill of that customer. */
    private List<Bill> unpaid(Checked biller, String id) {
        List<Bill> unpaid = null;
        for (Bill bill : bills) {
            if (!bill.kodeCek.equals(biller.kodeCek) || !bill.id.equals(id)) continue;
            if (unpaid == null) unpaid = new ArrayList<>();
            if (bill.trxId == null) unpaid.add(bill);
        }
        return unpaid;
    }

    // codes 120 and 125 are among those after which the app refreshes its customer log
    private static Map<String, Object> unknown(String id, String produk) {
        return StandInBackend.error(120, "ID Pelanggan " + id + " tidak terdaftar di " + produk + ".");
    }

    private static Map<String, Object> paid(String id, String produk) {
        return StandInBackend.error(125, "Tagihan " + produk + " ID Pelanggan " + id + " sudah lunas.");
    }

    /** A payment: the token bought for the meter (nominal plus admin), or every unpaid bill of the customer (their total); the agent's cost is deducted. */
    Map<String, Object> pay(StandInBackend.Agent agent, StandInBackend.Group group, JsonObject body) {
        String tujuan = String.valueOf(Purchases.string(body, "tujuan"));
        Checked product = product(group, Purchases.string(body, "kode_produk"), false);
        if (product == null) return StandInBackend.error(100, "Produk tidak tersedia.");
        List<String> lines = new ArrayList<>(List.of("Produk : " + product.nama, "ID Pel : " + tujuan));
        double total;
        List<Bill> unpaid = null;
        if (group.tipe.equals("PLNPrepaid")) {
            Meter meter = meters.get(tujuan);
            if (meter == null) return unknown(tujuan, "PLN");
            total = product.nominal + adminPln;
            StringBuilder token = new StringBuilder();
            for (int i = 0; i < 5; i++) token.append(i > 0 ? "-" : "").append(String.format(Locale.US, "%04d", backend.random.nextInt(10000)));
            lines.addAll(List.of("Nama   : " + meter.nama, "Tarif  : " + meter.tarif, "Nominal: " + Purchases.rupiah(product.nominal),
                    "Admin  : " + Purchases.rupiah(adminPln), "Token  : " + token));
        } else {
            unpaid = unpaid(product, tujuan);
            if (unpaid == null) return unknown(tujuan, product.nama);
            if (unpaid.isEmpty()) return paid(tujuan, product.nama);
            total = 0;
            lines.add("Nama   : " + unpaid.get(0).nama);
            for (Bill bill : unpaid) {
                total += bill.tagihan + bill.denda + bill.admin;
                lines.addAll(List.of("Periode: " + bill.periode, "Tagihan: " + Purchases.rupiah(bill.tagihan),
                        "Denda  : " + Purchases.rupiah(bill.denda), "Admin  : " + Purchases.rupiah(bill.admin)));
            }
        }
        // the agent pays its cost (Harga Modal, with a downline's markup); the customer pays the total on the receipt
        double modal = unpaid == null ? product.harga : total - product.fee * unpaid.size();
        if (modal + agent.markup > agent.saldo) return StandInBackend.error(102, "Saldo Anda tidak mencukupi.");
        Map<String, Object> trx = Purchases.record(backend, agent, group, product.kode, product.nama, tujuan, modal, lines, Purchases.rupiah(total));
        if (unpaid != null) for (Bill bill : unpaid) bill.trxId = (Long) trx.get("trx_id");
        agent.poin += product.poin;
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("Trx ID", trx.get("trx_id"));
        result.put("Kode Produk", product.kode);
        result.put("Harga Modal", modal + agent.markup);
        result.put("Poin", product.poin);
        result.put("Saldo", agent.saldo);
        result.put("saldo", agent.saldo);
        result.put("refid", Purchases.string(body, "refid"));
        result.put("description", "Pembayaran " + product.nama + " ID Pelanggan " + tujuan + " berhasil.");
        result.put("Struk", List.of(trx.get("struk")));
        return StandInBackend.ok(result);
    }

    /** Puts the customer of a /pelanggan "Add" datum into its kolektif; an error when the agent has no such collective. */
    static Map<String, Object> join(StandInBackend.Agent agent, JsonObject datum) {
        String nama = Purchases.string(datum, "kolektif");
        String kodeGrupProduk = Purchases.string(datum, "kode_grup_produk");
        for (Collective collective : agent.collectives) {
            if (!collective.nama.equals(nama) || !collective.kodeGrupProduk.equals(kodeGrupProduk)) continue;
            String id = Purchases.string(datum, "id");
            collective.pelanggan.removeIf(p -> p.get("id").equals(id));
            Map<String, Object> p = new LinkedHashMap<>();
            p.put("id", id);
            p.put("nama", Purchases.string(datum, "nama"));
            p.put("kode_produk", Purchases.string(datum, "kode_produk"));
            p.put("tipe_produk", Purchases.string(datum, "tipe_produk"));
            collective.pelanggan.add(p);
            return null;
        }
        return StandInBackend.error(100, "Kolektif " + nama + " tidak ditemukan.");
    }

    /** A /kolektif request by its tipe; GET: a page of the agent's collectives of the body's groups (grup_produk, none: all) whose name holds the search; error 243 when there are none. */
    private Map<String, Object> kolektif(StandInBackend.Agent agent, StandInBackend.Request request) {
        String tipe = String.valueOf(Purchases.string(request.body, "tipe"));
        String nama = Purchases.string(request.body, "nama");
        String kode = Purchases.string(request.body, "kode_grup_produk");
        if (request.body.has("page")) request.query.put("page", String.valueOf(Math.max(1, request.body.get("page").getAsInt())));
        switch (tipe) {
            case "GET":
                break;
            case "Add":
                StandInBackend.Group postpaid = Purchases.group(backend, kode);
                if (nama == null || nama.isBlank() || postpaid == null || !postpaid.tipe.equals("Postpaid")) {
                    return StandInBackend.error(100, "Isi nama kolektif dan pilih produk pascabayar.");
                }
                if (collective(agent, nama, kode) != null) return StandInBackend.error(100, "Kolektif " + nama + " sudah ada.");
                agent.collectives.add(new Collective(nama.trim(), kode));
                Map<String, Object> added = StandInBackend.ok(null);
                added.put("description", "Kolektif " + nama.trim() + " tersimpan.");
                return added;
            case "GETPELANGGAN":
            case "GETPELANGGANLAMA":
                Collective collective = collective(agent, nama, kode);
                if (collective == null) return StandInBackend.error(100, "Kolektif " + nama + " tidak ditemukan.");
                return members(agent, request, collective, tipe.equals("GETPELANGGANLAMA"));
            default:
                return StandInBackend.error(100, "Permintaan tidak dikenal.");
        }
        List<String> groups = new ArrayList<>();
        if (request.body.has("grup_produk")) request.body.getAsJsonArray("grup_produk").forEach(e -> groups.add(e.getAsString()));
        String search = String.valueOf(Purchases.string(request.body, "search") == null ? "" : Purchases.string(request.body, "search")).toLowerCase(Locale.ROOT);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Collective collective : agent.collectives) {
            StandInBackend.Group group = Purchases.group(backend, collective.kodeGrupProduk);
            if (!groups.isEmpty() && !groups.contains(collective.kodeGrupProduk)) continue;
            if (!collective.nama.toLowerCase(Locale.ROOT).contains(search)) continue;
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("nama", collective.nama);
            row.put("kode_grup_produk", collective.kodeGrupProduk);
            row.put("grup_produk", group != null ? group.nama : collective.kodeGrupProduk);
            row.put("jumlah_pelanggan", collective.pelanggan.size());
            row.put("sub_produk", group != null && group.subProduk);
            rows.add(row);
        }
        if (rows.isEmpty()) return StandInBackend.error(243, "Anda belum memiliki kolektif.");
        return StandInBackend.ok(StandInBackend.page(request, "kolektif", "page", rows));
    }

    private static Collective collective(StandInBackend.Agent agent, String nama, String kodeGrupProduk) {
        for (Collective c : agent.collectives) if (c.nama.equalsIgnoreCase(String.valueOf(nama).trim()) && c.kodeGrupProduk.equals(kodeGrupProduk)) return c;
        return null;
    }

    /**
     * A page of the collective's members: of the body's status (GETPELANGGAN; a Sukses one with its
     * unpaid bills' months, total and the agent's cost), or, by month (lama, bulan "MM/yyyy"), one
     * row for each payment of a member's bills made in that month; error 242 when there are none.
     */
    private Map<String, Object> members(StandInBackend.Agent agent, StandInBackend.Request request, Collective collective, boolean lama) {
        String status = Purchases.string(request.body, "status") == null ? "Gagal" : Purchases.string(request.body, "status");
        String bulan = String.valueOf(Purchases.string(request.body, "bulan"));
        String month = bulan.length() == 7 ? bulan.substring(3) + "-" + bulan.substring(0, 2) : bulan;
        StandInBackend.Group group = Purchases.group(backend, collective.kodeGrupProduk);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> p : collective.pelanggan) {
            Checked biller = product(group, (String) p.get("kode_produk"), true);
            Map<String, Object> row = new LinkedHashMap<>(p);
            row.put("kode_cek", p.get("kode_produk"));
            row.put("kode_grup_produk", collective.kodeGrupProduk);
            row.put("grup_produk", group.nama);
            row.put("nama_produk", biller == null ? "" : biller.nama);
            row.putIfAbsent("status", "Gagal");
            row.putIfAbsent("keterangan", "Belum dicek");
            List<Bill> unpaid = biller == null ? null : unpaid(biller, (String) p.get("id"));
            if (lama) {
                Map<Long, List<Bill>> payments = new LinkedHashMap<>();
                for (Bill bill : bills) {
                    if (biller != null && bill.kodeCek.equals(biller.kodeCek) && bill.id.equals(p.get("id")) && bill.trxId != null) {
                        payments.computeIfAbsent(bill.trxId, k -> new ArrayList<>()).add(bill);
                    }
                }
                for (Map.Entry<Long, List<Bill>> payment : payments.entrySet()) {
                    String tanggal = "";
                    for (Map<String, Object> trx : agent.transactions) if (payment.getKey().equals(trx.get("trx_id"))) tanggal = (String) trx.get("tanggal");
                    if (!tanggal.startsWith(month)) continue;
                    Map<String, Object> paid = new LinkedHashMap<>(row);
                    paid.putAll(amounts(payment.getValue(), biller));
                    paid.put("status", "Lunas");
                    paid.put("trx_id", payment.getKey());
                    paid.put("tgl_status", tanggal);
                    rows.add(paid);
                }
            } else if (status.equals(row.get("status")) && !(status.equals("Sukses") && (unpaid == null || unpaid.isEmpty()))) {
                if (status.equals("Sukses")) row.putAll(amounts(unpaid, biller));
                rows.add(row);
            }
        }
        if (rows.isEmpty()) {
            Map<String, Object> none = StandInBackend.error(242, "Tidak ada data pelanggan kolektif " + collective.nama + ".");
            none.put("saldo", agent.saldo);
            return none;
        }
        Map<String, Object> result = StandInBackend.page(request, "pelanggan", "page", rows);
        result.put("saldo", agent.saldo);
        return StandInBackend.ok(result);
    }

    /** The bills' months, their total (tagihan, with penalties and admin fees) and what the agent pays for them (modal). */
    private static Map<String, Object> amounts(List<Bill> bills, Checked biller) {
        double total = 0;
        List<String> periode = new ArrayList<>();
        for (Bill bill : bills) {
            total += bill.tagihan + bill.denda + bill.admin;
            periode.add(bill.periode);
        }
        return Map.of("bulan", String.join(", ", periode), "tagihan", total, "modal", total - biller.fee * bills.size());
    }

    /**
     * A collective's members (data: {kode: the biller's check code, id}) as each one's state says:
     * one not checked yet, or whose check failed, is inquired (its unpaid bills make it Sukses, else
     * it stays Gagal with the reason; a slow biller leaves the request pending first); a Sukses one is paid (its bills in one transaction, as pay
     * does), which makes it Lunas. Error 100 when no member matches; a payment refused for every
     * member answers its refusal.
     */
    Map<String, Object> collective(StandInBackend.Agent agent, StandInBackend.Group group, JsonObject body) {
        double saldo = agent.saldo;
        int members = 0, found = 0, paid = 0;
        Map<String, Object> refused = null;
        for (JsonElement element : body.getAsJsonArray("data")) {
            String kode = Purchases.string(element.getAsJsonObject(), "kode");
            String id = Purchases.string(element.getAsJsonObject(), "id");
            List<Map<String, Object>> matching = new ArrayList<>();
            for (Collective c : agent.collectives) {
                if (!c.kodeGrupProduk.equals(group.kode)) continue;
                for (Map<String, Object> p : c.pelanggan) if (p.get("id").equals(id) && kode != null && kode.equals(p.get("kode_produk"))) matching.add(p);
            }
            Checked biller = product(group, kode, true);
            if (matching.isEmpty() || biller == null) continue;
            members++;
            String status = "Gagal", keterangan;
            if ("Sukses".equals(matching.get(0).get("status"))) {
                JsonObject payment = new JsonObject();
                payment.addProperty("tujuan", id);
                payment.addProperty("kode_produk", biller.kode);
                Map<String, Object> answer = pay(agent, group, payment);
                boolean ok = "ok".equals(answer.get("status"));
                if (ok) paid++;
                else refused = answer;
                status = ok ? "Lunas" : "Sukses";
                keterangan = String.valueOf(ok ? ((Map<?, ?>) answer.get("result")).get("description") : answer.get("description"));
            } else {
                Map<String, Object> waiting = pending(body, biller.slow, "tagihan kolektif", true);
                if (waiting != null) return waiting;
                List<Bill> unpaid = unpaid(biller, id);
                if (unpaid != null && !unpaid.isEmpty()) {
                    found++;
                    status = "Sukses";
                }
                keterangan = String.valueOf(unpaid == null ? unknown(id, biller.nama).get("description")
                        : unpaid.isEmpty() ? paid(id, biller.nama).get("description") : "Tagihan ditemukan");
            }
            for (Map<String, Object> p : matching) {
                p.put("status", status);
                p.put("keterangan", keterangan);
                p.put("tgl_status", Purchases.now());
            }
        }
        if (members == 0) return StandInBackend.error(100, "Pelanggan kolektif tidak ditemukan.");
        if (paid == 0 && refused != null) return refused;
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("description", paid > 0 ? "Pembayaran " + paid + " tagihan berhasil, total " + Purchases.rupiah(saldo - agent.saldo) + "."
                : found + " dari " + members + " pelanggan memiliki tagihan.");
        result.put("Saldo", agent.saldo);
        return StandInBackend.ok(result);
    }
}
