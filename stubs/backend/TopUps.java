// Part of the stand-in backend: top-up tickets. /tiket lists the payment methods (GET tipe=metode),
// makes a ticket (POST jumlah, pin, jenis = the method's key) and lists the agent's tickets (GET
// status); pay() is the bank's report of money received, which closes a ticket and credits the
// balance.
package backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

public final class TopUps {
    /** A payment method; a virtual-account group carries its banks in item. */
    public static class Method {
        public final String key;
        public final String tipe;
        public final String judul;
        public final String namaMerchant;
        public final String catatan;
        /** The first digits of the method's VA numbers or payment codes. */
        final String prefix;
        final double biaya;
        public final List<Method> item = new ArrayList<>();

        public Method(String key, String tipe, String judul, String namaMerchant, String catatan, String prefix, double biaya) {
            this.key = key;
            this.tipe = tipe;
            this.judul = judul;
            this.namaMerchant = namaMerchant;
            this.catatan = catatan;
            this.prefix = prefix;
            this.biaya = biaya;
        }
    }

    private final StandInBackend backend;
    public final List<Method> methods = new CopyOnWriteArrayList<>();
    /** The accounts an agent may transfer to: bank, rekening, pemilik, status ("open" takes transfers). */
    public final List<Map<String, Object>> rekening = new CopyOnWriteArrayList<>(List.of(
            Map.of("bank", "BCA", "rekening", "0123456789", "pemilik", "PT Lorsator", "status", "open"),
            Map.of("bank", "Mandiri", "rekening", "1230004567890", "pemilik", "PT Lorsator", "status", "open")));

    TopUps(StandInBackend backend) {
        this.backend = backend;
        Method va = new Method("va", "Virtual Account", "Virtual Account", null, "Biaya admin Rp 4.000, saldo masuk otomatis.", null, 0);
        va.item.add(new Method("va_bca", "Virtual Account", "BCA Virtual Account", "BCA", null, "39010", 4000));
        va.item.add(new Method("va_bni", "Virtual Account", "BNI Virtual Account", "BNI", null, "98810", 4000));
        methods.add(va);
        methods.add(new Method("transfer", "Transfer Bank", "Transfer Bank", null, "Transfer dengan kode unik, dicek otomatis.", null, 0));
        methods.add(new Method("alfamart", "Merchant", "Alfamart", "Alfamart", "Biaya admin Rp 2.500, bayar di kasir.", "LRS", 2500));
        backend.routes.put("/tiket", backend.signedIn(this::tiket));
    }

    private Function<StandInBackend.Request, Map<String, Object>> tiket(StandInBackend.Agent agent) {
        return request -> {
            if ("metode".equals(request.query.get("tipe"))) {
                List<Map<String, Object>> list = new ArrayList<>();
                for (Method method : methods) list.add(describe(method));
                return StandInBackend.ok(Map.of("metode", list));
            }
            if (request.query.containsKey("status")) return list(agent, request.query.get("status"));
            return create(agent, request);
        };
    }

    private static Map<String, Object> describe(Method method) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("key", method.key);
        map.put("tipe", method.tipe);
        map.put("judul", method.judul);
        map.put("nama_merchant", method.namaMerchant);
        map.put("catatan", method.catatan);
        if (!method.item.isEmpty()) {
            List<Map<String, Object>> item = new ArrayList<>();
            for (Method m : method.item) item.add(describe(m));
            map.put("item", item);
        }
        return map;
    }

    private Map<String, Object> list(StandInBackend.Agent agent, String status) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> ticket : agent.tickets) {
            if (status.equalsIgnoreCase("all") || status.equalsIgnoreCase((String) ticket.get("status"))) rows.add(0, ticket);
        }
        if (rows.isEmpty()) return StandInBackend.error(234, "Belum ada tiket isi saldo.");
        return StandInBackend.ok(Map.of("datatiket", rows, "rekening", rekening));
    }

    /** A new ticket for the amount and the method (key) of the body, once the PIN is right. */
    private Map<String, Object> create(StandInBackend.Agent agent, StandInBackend.Request request) {
        synchronized (backend) {
            if (!agent.pin.equals(request.body.get("pin").getAsString())) return StandInBackend.error(207, "PIN Anda salah!");
            Method method = null;
            String key = request.body.has("jenis") ? request.body.get("jenis").getAsString() : "";
            for (Method m : methods) {
                if (m.key.equals(key) && m.item.isEmpty()) method = m;
                for (Method sub : m.item) if (sub.key.equals(key)) method = sub;
            }
            if (method == null) return StandInBackend.error(101, "Metode pembayaran tidak dikenal.");
            double jumlah = request.body.get("jumlah").getAsDouble();
            if (jumlah <= 0) return StandInBackend.error(102, "Nominal isi saldo tidak valid.");

            Map<String, Object> ticket = new LinkedHashMap<>();
            ticket.put("tanggal", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new java.util.Date()));
            ticket.put("status", "Open");
            ticket.put("judul", method.judul);
            ticket.put("tipe", method.tipe);
            ticket.put("jenis", method.key);
            ticket.put("nama_merchant", method.namaMerchant);
            Map<String, Object> result = new LinkedHashMap<>();
            List<Map<String, Object>> steps = new ArrayList<>();
            if (method.tipe.equals("Transfer Bank")) {
                // a unique code makes the amount tell this ticket apart from every other open transfer
                double total;
                do total = jumlah + 1 + backend.random.nextInt(999); while (find(null, total) != null);
                ticket.put("jumlah", total);
                ticket.put("total", total);
                steps.add(step(1, "Transfer tepat Rp " + rupiah(total) + " (dengan kode unik) ke salah satu rekening di atas."));
                steps.add(step(2, "Saldo bertambah otomatis setelah transfer diterima."));
                ticket.put("Instruksi", steps);
                result.put("rekening", rekening);
                result.put("description", "Transfer sejumlah Rp " + rupiah(total) + " agar saldo bertambah otomatis.");
            } else {
                // the code is the method's prefix, the agent's number and the ticket's number
                String kode = method.prefix + String.format("%06d", agent.nomor)
                        + String.format("%04d", agent.tickets.size() + 1);
                ticket.put("jumlah", jumlah);
                ticket.put("total", jumlah + method.biaya);
                ticket.put("kodebayar", kode);
                List<Map<String, Object>> rincian = List.of(Map.of("key", "Isi saldo", "value", jumlah),
                        Map.of("key", "Biaya admin", "value", method.biaya), Map.of("key", "Total bayar", "value", jumlah + method.biaya));
                ticket.put("Rincian", rincian);
                String total = rupiah(jumlah + method.biaya);
                if (method.tipe.equals("Virtual Account")) {
                    steps.add(Map.of("judul", "ATM " + method.namaMerchant, "isi", List.of(
                            step(1, "Masukkan kartu ATM dan PIN Anda."),
                            step(2, "Pilih Transfer, lalu Virtual Account."),
                            step(3, "Masukkan nomor " + kode + "."),
                            step(4, "Pastikan jumlahnya Rp " + total + ", lalu konfirmasi."))));
                    steps.add(Map.of("judul", "Mobile Banking", "isi", List.of(
                            step(1, "Buka aplikasi mobile banking " + method.namaMerchant + "."),
                            step(2, "Pilih Virtual Account, masukkan nomor " + kode + "."),
                            step(3, "Pastikan jumlahnya Rp " + total + ", lalu konfirmasi dengan PIN."))));
                } else {
                    steps.add(step(1, "Datang ke kasir " + method.namaMerchant + " terdekat."));
                    steps.add(step(2, "Sebutkan kode bayar " + kode + "."));
                    steps.add(step(3, "Bayar Rp " + total + "; saldo bertambah otomatis."));
                }
                ticket.put("Instruksi", steps);
                result.put("kodebayar", kode);
                result.put("Rincian", rincian);
                result.put("description", "Bayar Rp " + total + " dengan kode " + kode + ".");
            }
            result.put("jumlah", ticket.get("jumlah"));
            result.put("Instruksi", steps);
            agent.tickets.add(ticket);
            return StandInBackend.ok(result);
        }
    }

    private static Map<String, Object> step(int nomor, String text) {
        return Map.of("nomor", String.valueOf(nomor), "text", text);
    }

    private static String rupiah(double amount) {
        return String.format(Locale.US, "%,.0f", amount).replace(',', '.');
    }

    /** The open ticket that a payment of amount to the code (null: a bank transfer) pays, and its agent. */
    private Object[] find(String kodebayar, double amount) {
        Set<StandInBackend.Agent> agents = Collections.newSetFromMap(new IdentityHashMap<>());
        agents.addAll(backend.agents.values());
        for (StandInBackend.Agent agent : agents) {
            for (Map<String, Object> ticket : agent.tickets) {
                if ("Open".equals(ticket.get("status")) && ((Number) ticket.get("total")).doubleValue() == amount
                        && (kodebayar == null ? ticket.get("kodebayar") == null : kodebayar.equals(ticket.get("kodebayar")))) {
                    return new Object[]{agent, ticket};
                }
            }
        }
        return null;
    }

    /**
     * The bank's report of money received, as the bank would send it: amount paid to a VA number or
     * a merchant's payment code, or transferred into one of the accounts (reference = its number).
     * The open ticket it pays is marked paid and its amount credited, with a mutation, a
     * notification and its push; false when no open ticket matches.
     */
    public boolean pay(String reference, double amount) {
        synchronized (backend) {
            boolean transfer = false;
            for (Map<String, Object> account : rekening) transfer |= account.get("rekening").equals(reference);
            Object[] found = find(transfer ? null : reference, amount);
            if (found == null) return false;
            StandInBackend.Agent agent = (StandInBackend.Agent) found[0];
            @SuppressWarnings("unchecked")
            Map<String, Object> ticket = (Map<String, Object>) found[1];
            double jumlah = ((Number) ticket.get("jumlah")).doubleValue();
            ticket.put("status", "Sukses");
            agent.saldo += jumlah;
            StandInBackend.mutate(agent, jumlah, "Isi saldo via " + ticket.get("judul"));
            Map<String, Object> notification = new LinkedHashMap<>();
            notification.put("kode", (long) agent.notifications.size() + 1);
            notification.put("tipe", "mutasi");
            notification.put("jenis", "Isi saldo");
            notification.put("pesan", "Isi saldo Rp " + rupiah(jumlah) + " via " + ticket.get("judul") + " berhasil.");
            notification.put("read", false);
            notification.put("timestamp", System.currentTimeMillis() / 1000);
            notification.put("jumlah", jumlah);
            agent.notifications.add(notification);
            Push.saldo(agent, "Isi saldo", jumlah, (String) notification.get("pesan"));
            return true;
        }
    }
}
