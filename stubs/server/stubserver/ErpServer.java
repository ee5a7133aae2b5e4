/*
 * Stand-in for the servers the app talks to: the ERP (UserAuth/Erp/PartWarehouse... APIs, envelope
 * Status/Message/Content), the supplier mall (status/success/msg/data) and tenlanes
 * (ResultCode/ResultMsg/ResultContent). A plain JDK HTTP server with Gson. It keeps its records in
 * memory (Store), seeded from stubs/server/seed.json, and answers each endpoint from the request and
 * the store. An endpoint it does not know answers an error envelope that the app shows.
 *
 * By hand: java -cp <classes>:<gson.jar> stubserver.ErpServer [port] [seed.json]
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class ErpServer {

    /** One endpoint: computes the whole reply (envelope included) from the request and the store. */
    public interface Handler {
        JsonElement handle(Req req);
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    public final Store store;
    private final Map<String, Handler> routes = new HashMap<>();
    private HttpServer http;
    /** How many requests are being answered now (a host waits for them on a slow machine). */
    public final AtomicInteger busy = new AtomicInteger();

    public ErpServer(Store store) {
        this.store = store;
        LoginEndpoints.register(this);
        MainEndpoints.register(this);
        AccountEndpoints.register(this);
        WarehouseFlowEndpoints.register(this);
        WarehouseStockEndpoints.register(this);
        SalesEndpoints.register(this);
        ReviewFinanceEndpoints.register(this);
        MallEndpoints.register(this);
        ReportEndpoints.register(this);
        DeviceEndpoints.register(this);
        PackingEndpoints.register(this);
        ShelvingEndpoints.register(this);
        PartStockEndpoints.register(this);
        TransferEndpoints.register(this);
    }

    /** Registers a handler under the last path segment of its endpoint (matched without case). */
    public void route(String lastSegment, Handler handler) {
        if (routes.putIfAbsent(lastSegment.toLowerCase(Locale.ROOT), handler) != null) {
            throw new IllegalStateException("endpoint registered twice: " + lastSegment);
        }
    }

    public static ErpServer start(int port, File seed) throws IOException {
        ErpServer server = new ErpServer(Store.load(seed));
        server.listen(port);
        return server;
    }

    void listen(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.start();
        store.baseUrl = baseUrl();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        busy.incrementAndGet();
        try {
            answer(exchange);
        } finally {
            busy.decrementAndGet();
        }
    }

    private void answer(HttpExchange exchange) throws IOException {
        JsonElement reply;
        try {
            Req req = read(exchange);
            Handler handler = routes.get(req.endpoint);
            reply = handler == null ? Envelopes.erpFail("服务器未实现接口: " + req.path) : handler.handle(req);
        } catch (RuntimeException e) {
            reply = Envelopes.erpFail("服务器错误: " + e);
        }
        boolean page = reply instanceof Page;
        byte[] bytes = (page ? ((Page) reply).html : GSON.toJson(reply)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", (page ? "text/html" : "application/json") + "; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Req read(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
                }
            }
        }
        String text = readAll(exchange.getRequestBody());
        JsonElement body = text.isEmpty() ? JsonNull.INSTANCE : JsonParser.parseString(text);
        // Bodies wrapped as {"Head":{...},"Body":...} are unwrapped; others are taken as they are.
        if (body.isJsonObject() && body.getAsJsonObject().has("Head") && body.getAsJsonObject().has("Body")) {
            body = body.getAsJsonObject().get("Body");
        }
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7) : null;
        String segment = path.substring(path.lastIndexOf('/') + 1).toLowerCase(Locale.ROOT);
        return new Req(store, path, segment, query, body, token, store.userByToken(token));
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toString(StandardCharsets.UTF_8);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8780;
        File seed = new File(args.length > 1 ? args[1] : "stubs/server/seed.json");
        ErpServer server = start(port, seed);
        System.out.println("stand-in server at " + server.baseUrl());
    }

    /** What a handler sees of one request. */
    public static class Req {
        public final Store store;
        public final String path;
        public final String endpoint;
        public final Map<String, String> query;
        public final JsonElement body;
        /** The bearer token the request carries, or null. */
        public final String token;
        /** The logged-in user the bearer token names, or null. */
        public final JsonObject user;

        Req(Store store, String path, String endpoint, Map<String, String> query, JsonElement body, String token, JsonObject user) {
            this.store = store;
            this.path = path;
            this.endpoint = endpoint;
            this.query = query;
            this.body = body;
            this.token = token;
            this.user = user;
        }

        /** The body as an object: a lone object in an array counts as that object. */
        public JsonObject obj() {
            if (body.isJsonObject()) {
                return body.getAsJsonObject();
            }
            if (body.isJsonArray() && body.getAsJsonArray().size() == 1 && body.getAsJsonArray().get(0).isJsonObject()) {
                return body.getAsJsonArray().get(0).getAsJsonObject();
            }
            return new JsonObject();
        }

        public String str(String field) {
            JsonElement e = obj().get(field);
            return e == null || e.isJsonNull() ? query.getOrDefault(field, "") : e.getAsString();
        }

        public long num(String field) {
            String s = str(field);
            return s.isEmpty() ? 0 : (long) Double.parseDouble(s);
        }
    }
}
