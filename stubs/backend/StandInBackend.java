// Stand-in for the app's backend, which can't be had here: a small HTTP server (OkHttp's
// MockWebServer) on 127.0.0.1 with in-memory state. Every answer is computed from the request and
// that state, in the envelope the app reads: {"status", "error_code", "description", "result"},
// with HTTP 200 (a route may answer outside it: raw).
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public class StandInBackend {
    /** One request as the handlers see it. */
    public static class Request {
        public final String path;
        public final Map<String, String> query;
        public final JsonObject body;
        public final String authorization;

        Request(String path, Map<String, String> query, JsonObject body, String authorization) {
            this.path = path;
            this.query = query;
            this.body = body;
            this.authorization = authorization;
        }
    }

    private final MockWebServer server = new MockWebServer();
    final Map<String, Function<Request, Map<String, Object>>> routes = new HashMap<>();
    private final Gson gson = new Gson();

    /** The server name the app asks link.php for, and the package its store link names. */
    public final String serverName;
    public String packageId;
    /** The API servers link.php hands out; empty until one is registered. */
    public final List<String> prefixes = new CopyOnWriteArrayList<>();
    /** Customer-service contacts (/bantuan) and the ids link.php hands out. */
    public String whatsAppCs = "6281234500001";
    public String telegramCs = "lorsator_cs";
    public String telponCs = "02150000001";
    public String idWaCenter = "6281234500002";
    public String idLiveChat = "1000001";
    public String idInstagram = "lorsator.id";
    public String idYoutube = "lorsatorid";
    /** An agent's account, found by the token the app sends as Authorization. */
    public static class Agent {
        public final String kode;
        /** The agent's own number, given in the order agents are opened: its VA numbers and payment codes hold it (TopUps). */
        int nomor;
        public String nama;
        public double saldo;
        public double komisi;
        public double poin;
        public String pin = "123456";
        public String noHp;
        public String namaPemilik;
        public String alamat;
        /** The OTP of the agent's latest login, until it is used. */
        String otp;
        public String fcmToken;
        /** The agent's product transactions, newest last: trx_id, tanggal, status, ... as the app reads them. */
        public final List<Map<String, Object>> transactions = new CopyOnWriteArrayList<>();
        /** The agent's balance mutations, oldest first: tanggal, waktu, keterangan, jumlah, saldo. */
        public final List<Map<String, Object>> mutations = new CopyOnWriteArrayList<>();
        /** The agent's notifications: kode, tipe ("transaksi"/"mutasi"), jenis, pesan, read, timestamp (s). */
        public final List<Map<String, Object>> notifications = new CopyOnWriteArrayList<>();
        /** The refids of transfers already done, so a repeated request moves nothing twice. */
        final Map<String, Map<String, Object>> transfers = new HashMap<>();
        /** The agent's top-up tickets, oldest first, as /tiket lists them (TopUps). */
        public final List<Map<String, Object>> tickets = new CopyOnWriteArrayList<>();
        /** The agent's chat, oldest first: kode (per tipe), tipe ("inbox" the agent's, "outbox" the answers), pesan, timestamp (s). */
        public final List<Map<String, Object>> chats = new CopyOnWriteArrayList<>();
        /** The pushes sent to the agent's device, oldest first. */
        public final List<Push> pushes = new CopyOnWriteArrayList<>();
        /** The code of the agent this one signed up under; its email; whether its OTPs wait until asked for (manual). */
        public String upline;
        public String email;
        public boolean otpManual;
        /** The OTP of the agent's latest PIN setting, until it is used. */
        String pinOtp;
        /** Saved customers (Purchases): id, nama, kode_grup_produk ("0" for phone numbers), grup_produk, tipe_produk, kode_produk. */
        public final List<Map<String, Object>> customers = new CopyOnWriteArrayList<>();
        /** The customer log, one entry per number and group key, newest last: id, kode_grup_produk, grup_produk, tipe_produk, kode_produk, nama_produk, tgl_data. */
        public final List<Map<String, Object>> log = new CopyOnWriteArrayList<>();
        /** The answers of the purchases done, by refid, so a resent request buys once. */
        final Map<String, Map<String, Object>> purchases = new HashMap<>();
        /** The markup the agent's upline set on its purchases, and when it was opened (Members). */
        public double markup;
        public String tglDaftar = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US).format(new java.util.Date());
        /** The agent's referral codes and the markup each gives the agents that join with it (Members). */
        public final Map<String, Double> referrers = new java.util.LinkedHashMap<>();
        /** The bonuses its downlines' purchases earned the agent, oldest first (Members). */
        public final List<Map<String, Object>> bonuses = new CopyOnWriteArrayList<>();
        /** The agent's collectives of postpaid customers (Bills). */
        public final List<Bills.Collective> collectives = new CopyOnWriteArrayList<>();

        Agent(String kode, String nama, double saldo) {
            this.kode = kode;
            this.nama = nama;
            this.saldo = saldo;
        }
    }

    /** A product group of the catalog the home menu lists. */
    public static class Group {
        public final String kode;
        public final String nama;
        public final String tipe;
        /** Whether its products are chosen among sub-products (ProdukPostpaidSub), as /menu's sub_produk says. */
        public boolean subProduk;

        public Group(String kode, String nama, String tipe) {
            this.kode = kode;
            this.nama = nama;
            this.tipe = tipe;
        }
    }

    public final Map<String, Agent> agents = new ConcurrentHashMap<>();
    public final List<Group> catalog = new CopyOnWriteArrayList<>(List.of(new Group("PULSA", "Pulsa", "Prepaid"),
            new Group("PLN", "Token PLN", "PLNPrepaid"), new Group("PDAM", "PDAM", "Postpaid")));
    /** News items: tipe ("berita", "promo", "tips"), date "yyyy-MM-dd HH:mm:ss" and text. */
    public final List<String[]> news = new CopyOnWriteArrayList<>();
    /** The last SMS sent to each phone number. */
    public final Map<String, String> sms = new ConcurrentHashMap<>();
    final java.util.Random random = new java.security.SecureRandom();
    /** Every path asked for, in order. */
    public final List<String> requests = new CopyOnWriteArrayList<>();
    /** Top-up tickets and the bank's payments (TopUps). */
    public final TopUps topUps;
    /** The home banners /menu carries as NewBanner: image, title, html or url, height. */
    public final List<Map<String, Object>> banners = new CopyOnWriteArrayList<>();
    /** The agent a sign-up without a referral code (autoRef) is placed under; none: such a sign-up is refused. */
    public String autoRefUpline;
    /** The last WhatsApp message sent to each phone number. */
    public final Map<String, String> whatsApp = new ConcurrentHashMap<>();
    /** The products of each group of the catalog, by the group's kode (Purchases). */
    public final Map<String, List<Purchases.Product>> products = new ConcurrentHashMap<>();
    /** The id of the next transaction (Purchases.record). */
    public long nextTrxId = 1001;
    /** The label /menu gives the home screen's fourth button: "transfer" opens Transfer, another the price list. */
    public String menuLabel = "transfer";
    /** How many more /harga requests are answered 233 (the price list is being updated, try again). */
    public int priceListBusy;
    /** PLN meters, postpaid bills and their products (Bills). */
    public final Bills bills;
    /** What the server does once the request being handled is answered: a purchase's push (handle). */
    final List<Runnable> afterAnswer = new ArrayList<>();

    public StandInBackend(String serverName, String packageId) throws IOException {
        this.serverName = serverName;
        this.packageId = packageId;
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getRequestUrl().encodedPath();
                return path.startsWith("/banner/") || path.startsWith("/icon/") ? bannerImage(path) : handle(request);
            }
        });
        routes.put("/link.php", this::link);
        routes.put("/bantuan", this::bantuan);
        routes.put("/login", this::login);
        routes.put("/otp-login", signedIn(this::otpLogin));
        routes.put("/cek-pin", signedIn(agent -> request -> request.body.get("pin").getAsString().equals(agent.pin)
                ? ok(null) : error(207, "PIN Anda salah!")));
        routes.put("/saldo", signedIn(this::saldo));
        routes.put("/menu", signedIn(this::menu));
        routes.put("/berita", signedIn(this::berita));
        routes.put("/notif", signedIn(this::notif));
        routes.put("/firebase", signedIn(this::firebase));
        routes.put("/transfer-saldo", signedIn(this::transfer));
        routes.put("/semua-transaksi", signedIn(this::semuaTransaksi));
        routes.put("/mutasi", signedIn(this::mutasi));
        routes.put("/transaksi-pending", signedIn(this::transaksiPending));
        topUps = new TopUps(this);
        Chat.register(this);
        Signup.register(this);
        Purchases.register(this);
        Members.register(this);
        bills = new Bills(this);
        Recap.register(this);
    }

    public void start() throws IOException {
        server.start(InetAddress.getByName("127.0.0.1"), 0);
    }

    public void stop() {
        try {
            server.shutdown();
        } catch (IOException e) {
            // MockWebServer gives up after 5 s when a request the app sent as the test ended still
            // keeps one of its queues busy; its sockets are closed by then, so the server is down
        }
    }

    /** This server's own address, e.g. "http://127.0.0.1:40123/". */
    public String getUrl() {
        return "http://127.0.0.1:" + server.getPort() + "/";
    }

    /** Registers this server itself as an API server. */
    public void addSelfAsPrefix() {
        prefixes.add(getUrl().substring(0, getUrl().length() - 1));
    }

    /** Opens an account and returns the token its app signs its requests with. */
    public String addAgent(String kode, String nama, double saldo) {
        String token = "token-" + kode + "-" + agents.size();
        Agent agent = new Agent(kode, nama, saldo);
        // the agents opened before it, each once whatever its sessions' tokens
        agent.nomor = (int) agents.values().stream().distinct().count() + 1;
        agents.put(token, agent);
        return token;
    }

    /**
     * A phone number's login: the agent it belongs to gets a new session token and an OTP that
     * begins with the two digits the app chose, sent by SMS unless the agent's OTPs are manual. An
     * unknown number signs up (Signup.open).
     */
    private Map<String, Object> login(Request request) {
        String noHp = request.body.get("nohp").getAsString();
        Agent agent = null;
        for (Agent a : agents.values()) if (noHp.equals(a.noHp)) agent = a;
        if (agent == null) {
            Map<String, Object> refused = Signup.open(this, request);
            return refused != null ? refused : login(request);
        }
        agent.otp = request.body.get("otp").getAsString() + String.format("%04d", random.nextInt(10000));
        if (!agent.otpManual) sms.put(noHp, otpMessage(agent.otp));
        String token = "token-" + agent.kode + "-" + agents.size();
        agents.put(token, agent);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("Authorization", token);
        result.put("referrer", agent.upline != null ? agent.upline : "");
        result.put("otp", agent.otpManual ? "manual" : "sms");
        return ok(result);
    }

    static String otpMessage(String otp) {
        return "<#> Kode OTP Anda: " + otp + ". Jangan berikan kode ini kepada siapa pun.";
    }

    private Function<Request, Map<String, Object>> otpLogin(Agent agent) {
        return request -> {
            if (agent.otp == null || !agent.otp.equals(request.body.get("otp").getAsString())) return error(103, "Kode OTP salah.");
            agent.otp = null;
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("kodereseller", agent.kode);
            result.put("nama", agent.nama);
            // an owner name not given yet is "" (the app keeps the Google account's name then)
            result.put("nama_pemilik", agent.namaPemilik != null ? agent.namaPemilik : "");
            result.put("alamat", agent.alamat);
            return ok(result);
        };
    }

    /** A route for signed-in agents only: an unknown token gets error 401. */
    Function<Request, Map<String, Object>> signedIn(Function<Agent, Function<Request, Map<String, Object>>> route) {
        return request -> {
            Agent agent = request.authorization == null ? null : agents.get(request.authorization);
            return agent == null ? error(401, "Sesi Anda telah berakhir, silakan masuk kembali.") : route.apply(agent).apply(request);
        };
    }

    private Function<Request, Map<String, Object>> saldo(Agent agent) {
        return request -> {
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("saldo", agent.saldo);
            result.put("komisi", agent.komisi);
            result.put("poin", agent.poin);
            result.put("notifikasi", 0);
            return ok(result);
        };
    }

    private Function<Request, Map<String, Object>> menu(Agent agent) {
        return request -> {
            List<Map<String, Object>> produk = new ArrayList<>();
            for (Group group : catalog) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("kode", group.kode);
                item.put("nama", group.nama);
                item.put("tipe", group.tipe);
                item.put("nohp", group.tipe.equals("Prepaid"));
                item.put("sub_produk", group.subProduk);
                item.put("urlIcon", getUrl() + "icon/" + group.kode + ".png");
                produk.add(item);
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("kodereseller", agent.kode);
            result.put("nama", agent.nama);
            result.put("saldo", agent.saldo);
            result.put("komisi", agent.komisi);
            result.put("Menu", menuLabel);
            result.put("Menu1", Map.of("judul", "Produk Digital", "produk", produk));
            result.put("Menu2", Map.of("judul", "Lainnya"));
            result.put("NewBanner", banners);
            return ok(result);
        };
    }

    private Function<Request, Map<String, Object>> berita(Agent agent) {
        return request -> {
            String tipe = request.body.has("tipe") ? request.body.get("tipe").getAsString() : null;
            List<Map<String, Object>> items = new ArrayList<>();
            for (String[] item : news) {
                if (tipe == null || tipe.equals(item[0])) items.add(Map.of("tipe", item[0], "tanggal", item[1], "berita", item[2]));
            }
            return ok(Map.of("berita", items));
        };
    }

    private Function<Request, Map<String, Object>> firebase(Agent agent) {
        return request -> {
            agent.fcmToken = request.body.get("token").getAsString();
            return ok(Map.of("description", "Token tersimpan."));
        };
    }

    public Agent agent(String kode) {
        for (Agent agent : agents.values()) if (agent.kode.equalsIgnoreCase(kode)) return agent;
        return null;
    }

    private Function<Request, Map<String, Object>> transfer(Agent from) {
        return request -> {
            synchronized (this) {
                String refid = request.body.get("refid").getAsString();
                if (from.transfers.containsKey(refid)) return ok(from.transfers.get(refid));
                if (!from.pin.equals(request.body.get("pin").getAsString())) return error(207, "PIN Anda salah!");
                Agent to = agent(request.body.get("tujuan").getAsString());
                double jumlah = request.body.get("jumlah").getAsDouble();
                if (to == null || to == from) return error(101, "Kode agen tujuan tidak ditemukan.");
                if (jumlah <= 0 || jumlah > from.saldo) return error(102, "Saldo Anda tidak mencukupi.");
                Map<String, Object> result = new LinkedHashMap<>();
                result.put("saldolama", from.saldo);
                result.put("saldolamatujuan", to.saldo);
                from.saldo -= jumlah;
                to.saldo += jumlah;
                result.put("jumlah", jumlah);
                result.put("tujuan", to.kode);
                result.put("koderesellertujuan", to.kode);
                result.put("namaresellertujuan", to.nama);
                result.put("saldo", from.saldo);
                result.put("saldotujuan", to.saldo);
                result.put("struk", Map.of("data", List.of(
                        Map.of("bold", 1, "large", 1, "text", "TRANSFER SALDO"),
                        Map.of("bold", 0, "large", 0, "text", "Dari   : " + from.kode + " " + from.nama),
                        Map.of("bold", 0, "large", 0, "text", "Ke     : " + to.kode + " " + to.nama),
                        Map.of("bold", 1, "large", 0, "text", "Jumlah : " + String.format(java.util.Locale.US, "%,.0f", jumlah).replace(',', '.')))));
                from.transfers.put(refid, result);
                mutate(from, -jumlah, "Transfer saldo ke " + to.kode);
                mutate(to, jumlah, "Transfer saldo dari " + from.kode);
                Map<String, Object> notification = new LinkedHashMap<>();
                notification.put("kode", (long) to.notifications.size() + 1);
                notification.put("tipe", "mutasi");
                notification.put("jenis", "Transfer");
                notification.put("pesan", "Anda menerima transfer saldo Rp " + String.format(java.util.Locale.US, "%,.0f", jumlah).replace(',', '.') + " dari " + from.kode + ".");
                notification.put("read", false);
                notification.put("timestamp", System.currentTimeMillis() / 1000);
                notification.put("jumlah", jumlah);
                to.notifications.add(notification);
                Push.transferReceived(to, from, jumlah);
                return ok(result);
            }
        };
    }

    /** GET: the agent's notifications, newest first; POST {kode, tipe}: marks that one read. */
    private Function<Request, Map<String, Object>> notif(Agent agent) {
        return request -> {
            List<Map<String, Object>> messages = new ArrayList<>();
            for (Map<String, Object> n : agent.notifications) {
                if (request.body.has("kode") && request.body.get("kode").getAsLong() == ((Number) n.get("kode")).longValue()
                        && request.body.get("tipe").getAsString().equals(n.get("tipe"))) n.put("read", true);
                messages.add(0, n);
            }
            return ok(Map.of("messages", messages));
        };
    }

    static void mutate(Agent agent, double jumlah, String keterangan) {
        String now = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US).format(new java.util.Date());
        Map<String, Object> mutation = new LinkedHashMap<>();
        mutation.put("tanggal", now.substring(0, 10));
        mutation.put("waktu", now.substring(11));
        mutation.put("keterangan", keterangan);
        mutation.put("jumlah", jumlah);
        mutation.put("saldo", agent.saldo);
        agent.mutations.add(mutation);
    }

    /** The mutations in the body's date range (yyyy-MM-dd) whose text holds the search, newest first. */
    private Function<Request, Map<String, Object>> mutasi(Agent agent) {
        return request -> {
            String from = request.body.has("tanggalawal") ? request.body.get("tanggalawal").getAsString() : "";
            String to = request.body.has("tanggalakhir") ? request.body.get("tanggalakhir").getAsString() : "~";
            String search = request.body.has("search") ? request.body.get("search").getAsString().toLowerCase() : "";
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> m : agent.mutations) {
                String tanggal = (String) m.get("tanggal");
                if (tanggal.compareTo(from) >= 0 && tanggal.compareTo(to) <= 0
                        && ((String) m.get("keterangan")).toLowerCase().contains(search)) rows.add(0, m);
            }
            return ok(page(request, "mutasi", "page", rows));
        };
    }

    private static final int PAGE_SIZE = 20;

    /** One page (1-based) of the list, with the paging fields the app reads. */
    static Map<String, Object> page(Request request, String listKey, String pageKey, List<Map<String, Object>> rows) {
        int page = request.query.containsKey("page") ? Integer.parseInt(request.query.get("page")) : 1;
        int totalPage = Math.max(1, (rows.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put(listKey, rows.subList(Math.min(rows.size(), (page - 1) * PAGE_SIZE), Math.min(rows.size(), page * PAGE_SIZE)));
        result.put(pageKey, page);
        result.put("totalPage", totalPage);
        result.put("totalData", rows.size());
        return result;
    }

    private Function<Request, Map<String, Object>> semuaTransaksi(Agent agent) {
        return request -> {
            String from = request.body.has("tanggalawal") ? request.body.get("tanggalawal").getAsString() : "";
            String to = request.body.has("tanggalakhir") ? request.body.get("tanggalakhir").getAsString() + "~" : "~";
            List<String> status = new ArrayList<>();
            if (request.body.has("status")) request.body.getAsJsonArray("status").forEach(e -> status.add(e.getAsString()));
            String search = request.body.has("search") ? request.body.get("search").getAsString().toLowerCase() : "";
            List<Map<String, Object>> rows = new ArrayList<>();
            Map<String, double[]> totals = new HashMap<>();
            for (Map<String, Object> trx : agent.transactions) {
                String tanggal = (String) trx.get("tanggal");
                if (tanggal.compareTo(from) < 0 || tanggal.compareTo(to) > 0) continue;
                if (!String.valueOf(trx.get("tujuan")).toLowerCase().contains(search)) continue;
                double[] total = totals.computeIfAbsent((String) trx.get("status"), k -> new double[2]);
                total[0]++;
                total[1] += ((Number) trx.get("harga")).doubleValue();
                if (status.isEmpty() || status.contains((String) trx.get("status"))) rows.add(0, trx);
            }
            Map<String, Object> result = page(request, "Transaksi", "Page", rows);
            for (String s : List.of("Sukses", "Pending", "Gagal")) {
                double[] total = totals.getOrDefault(s, new double[2]);
                result.put(s, (int) total[0]);
                result.put("total" + s, total[1]);
            }
            return ok(result);
        };
    }

    private Function<Request, Map<String, Object>> transaksiPending(Agent agent) {
        return request -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> trx : agent.transactions) if ("Pending".equals(trx.get("status"))) rows.add(trx);
            return ok(page(request, "transaksi", "page", rows));
        };
    }

    public int count(String path) {
        int n = 0;
        for (String p : requests) if (p.equals(path)) n++;
        return n;
    }

    private Map<String, Object> link(Request request) {
        if (!serverName.equals(request.query.get("server"))) {
            return error(404, "Server tidak dikenal.");
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("urlprefix", new ArrayList<>(prefixes));
        result.put("urlplaystore", "https://play.google.com/store/apps/details?id=" + packageId);
        result.put("idlivechat", idLiveChat);
        result.put("idwacenter", idWaCenter);
        result.put("idinstagram", idInstagram);
        result.put("idyoutube", idYoutube);
        return ok(result);
    }

    private Map<String, Object> bantuan(Request request) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("WhatsApp_CS", whatsAppCs);
        result.put("Telegram_CS", telegramCs);
        result.put("Telpon_CS", telponCs);
        return ok(result);
    }

    static Map<String, Object> ok(Object result) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("status", "ok");
        answer.put("error_code", 0);
        answer.put("description", "Berhasil.");
        answer.put("result", result);
        return answer;
    }

    /**
     * An answer outside the envelope: this HTTP status and body (a String as it is, and as the status
     * line's reason, which the app shows; bytes as a PDF; else JSON).
     */
    static Map<String, Object> raw(int httpStatus, Object body) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put(RAW_STATUS, httpStatus);
        answer.put(RAW_BODY, body);
        return answer;
    }

    private static final String RAW_STATUS = " http", RAW_BODY = " body";

    /** An error; its description also as result.description, which some screens read (a wrong PIN's, 207). */
    static Map<String, Object> error(int code, String description) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("status", "error");
        answer.put("error_code", code);
        answer.put("description", description);
        answer.put("result", Map.of("description", description));
        return answer;
    }

    /**
     * A banner's image (/banner/NAME.png) or a product group's icon (/icon/KODE.png, square): a plain
     * one-colour PNG, its colour taken from its name.
     */
    private MockResponse bannerImage(String path) {
        requests.add(path);
        int width = path.startsWith("/icon/") ? 96 : 320, height = path.startsWith("/icon/") ? 96 : 120;
        int[] pixels = new int[width * height];
        java.util.Arrays.fill(pixels, path.hashCode() & 0x7f7f7f);
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(width, height, java.awt.image.BufferedImage.TYPE_INT_RGB);
        image.setRGB(0, 0, width, height, pixels, 0, width);
        Buffer png = new Buffer();
        try {
            javax.imageio.ImageIO.write(image, "png", png.outputStream());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return new MockResponse().setHeader("Content-Type", "image/png").setBody(png);
    }

    /** One request at a time, as a single-threaded server answers them. */
    private synchronized MockResponse handle(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String path = url.encodedPath();
        requests.add(path);
        Map<String, String> query = new HashMap<>();
        for (String name : url.queryParameterNames()) query.put(name, url.queryParameter(name));
        String text = request.getBody().readUtf8();
        JsonObject body = text.isEmpty() ? new JsonObject() : gson.fromJson(text, JsonObject.class);
        Function<Request, Map<String, Object>> route = routes.get(path);
        Map<String, Object> answer = route == null ? error(404, "Tidak ditemukan: " + path)
                : route.apply(new Request(path, query, body, request.getHeader("Authorization")));
        Object reply = answer.containsKey(RAW_STATUS) ? answer.get(RAW_BODY) : answer;
        byte[] bytes = reply instanceof byte[] ? (byte[]) reply : (reply instanceof String ? (String) reply : gson.toJson(reply)).getBytes(StandardCharsets.UTF_8);
        int status = answer.containsKey(RAW_STATUS) ? (int) answer.get(RAW_STATUS) : 200;
        MockResponse response = new MockResponse().setBody(new Buffer().write(bytes))
                .setHeader("Content-Type", reply instanceof byte[] ? "application/pdf" : (reply instanceof String ? "text/plain" : "application/json") + "; charset=utf-8");
        if (reply instanceof String) response.setStatus("HTTP/1.1 " + status + " " + reply);
        else response.setResponseCode(status);
        // its pushes go out a moment after the answer, as the server's push job sends them
        List<Runnable> pushes = new ArrayList<>(afterAnswer);
        afterAnswer.clear();
        if (!pushes.isEmpty()) CompletableFuture.delayedExecutor(300, TimeUnit.MILLISECONDS).execute(() -> pushes.forEach(Runnable::run));
        return response;
    }
}
