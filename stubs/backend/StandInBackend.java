// Stand-in for the app's backend, which can't be had here: a small HTTP server on 127.0.0.1 with
// in-memory state. Every answer is computed from the request and that state, in the envelope the
// app reads: {"status", "error_code", "description", "result"}, always with HTTP 200.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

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

    private final HttpServer server;
    private final Map<String, Function<Request, Map<String, Object>>> routes = new HashMap<>();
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
    /** Every path asked for, in order. */
    public final List<String> requests = new CopyOnWriteArrayList<>();

    public StandInBackend(String serverName, String packageId) throws IOException {
        this.serverName = serverName;
        this.packageId = packageId;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        routes.put("/link.php", this::link);
        routes.put("/bantuan", this::bantuan);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /** This server's own address, e.g. "http://127.0.0.1:40123/". */
    public String getUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Registers this server itself as an API server. */
    public void addSelfAsPrefix() {
        prefixes.add(getUrl().substring(0, getUrl().length() - 1));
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

    static Map<String, Object> error(int code, String description) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("status", "error");
        answer.put("error_code", code);
        answer.put("description", description);
        return answer;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        requests.add(path);
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonObject body = text.isEmpty() ? new JsonObject() : gson.fromJson(text, JsonObject.class);
        Function<Request, Map<String, Object>> route = routes.get(path);
        Map<String, Object> answer = route == null ? error(404, "Tidak ditemukan: " + path)
                : route.apply(new Request(path, query, body, exchange.getRequestHeaders().getFirst("Authorization")));
        byte[] bytes = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
