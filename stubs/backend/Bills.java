// Part of the stand-in backend (StandInBackend): electricity tokens and postpaid bills. It adds to
// the catalogue of Purchases the PLN token group's products, the postpaid groups' billers (PLN
// Pascabayar, and PDAM, whose regional companies are sub-products), the meters tokens are bought
// for and the customers' bills. /transaksi (Purchases) hands its PLNPrepaid and Postpaid requests
// here: an inquiry (kode_produk a check code) answers from the meter or the unpaid bills, a payment
// (kode_produk a product's code) buys the token or pays the bills through Purchases.record. It serves
// /kolektif (tipe GET: the agent's collectives of the given groups, paged), and puts a customer that
// /pelanggan "Add" gives with a kolektif into that collective.
package backend;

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
     * kode_produk (the check code of the customer's biller) and tipe_produk.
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
            String refid = String.valueOf(Purchases.string(body, "refid"));
            int left = pending.getOrDefault(refid, meter.slow);
            if (left > 0) {
                pending.put(refid, left - 1);
                Map<String, Object> answer = StandInBackend.ok(null);
                answer.put("description", "Permintaan ID Pelanggan " + tujuan + " sedang diproses.");
                answer.put("refid", refid);
                return answer;
            }
            result.put("Nama", meter.nama);
            result.put("Tarif/Daya", meter.tarif);
            result.put("Admin Bank", number(adminPln));
        } else {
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
            result.put("Harga Modal", tagihan + denda + admin - product.fee * unpaid.size());
        }
        result.put("Saldo", agent.saldo);
        result.put("refid", Purchases.string(body, "refid"));
        return StandInBackend.ok(result);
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

    /** A payment: the token bought for the meter (nominal plus admin), or every unpaid bill of the customer (their total). */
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
        if (total > agent.saldo) return StandInBackend.error(102, "Saldo Anda tidak mencukupi.");
        Map<String, Object> trx = Purchases.record(backend, agent, group, product.kode, product.nama, tujuan, total, lines, Purchases.rupiah(total));
        if (unpaid != null) for (Bill bill : unpaid) bill.trxId = (Long) trx.get("trx_id");
        agent.poin += product.poin;
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("Trx ID", trx.get("trx_id"));
        result.put("Kode Produk", product.kode);
        result.put("Harga Modal", unpaid == null ? product.harga : total - product.fee * unpaid.size());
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

    /** tipe "GET": a page of the agent's collectives of the body's groups (grup_produk, none: all); error 243 when there are none. */
    private Map<String, Object> kolektif(StandInBackend.Agent agent, StandInBackend.Request request) {
        if (!"GET".equals(Purchases.string(request.body, "tipe"))) return StandInBackend.error(100, "Permintaan tidak dikenal.");
        List<String> groups = new ArrayList<>();
        if (request.body.has("grup_produk")) request.body.getAsJsonArray("grup_produk").forEach(e -> groups.add(e.getAsString()));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Collective collective : agent.collectives) {
            StandInBackend.Group group = Purchases.group(backend, collective.kodeGrupProduk);
            if (!groups.isEmpty() && !groups.contains(collective.kodeGrupProduk)) continue;
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("nama", collective.nama);
            row.put("kode_grup_produk", collective.kodeGrupProduk);
            row.put("grup_produk", group != null ? group.nama : collective.kodeGrupProduk);
            row.put("jumlah_pelanggan", collective.pelanggan.size());
            row.put("sub_produk", group != null && group.subProduk);
            rows.add(row);
        }
        if (rows.isEmpty()) return StandInBackend.error(243, "Anda belum memiliki kolektif.");
        if (request.body.has("page")) request.query.put("page", String.valueOf(Math.max(1, request.body.get("page").getAsInt())));
        return StandInBackend.ok(StandInBackend.page(request, "kolektif", "page", rows));
    }
}
