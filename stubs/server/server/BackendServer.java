// Stand-in for the app's backend (the real server cannot be had here). A small JDK HttpServer on a
// free localhost port that keeps its state in memory: users and tokens, captchas and SMS codes
// (logged, not sent), invoices, invoice titles, verification templates, tasks and points, recharge
// orders, feedback, e-mails, uploaded objects and the app config. Answers use the envelope
// {"code":200,"msg":"…","data":…}; 30 = out of check points, 500218 = token missing or unknown,
// 500411 = duplicate invoice needs confirming. It answers the endpoints the app's code calls.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

public class BackendServer {
    public static final int OK = 200;
    public static final int OUT_OF_POINTS = 30;
    public static final int TOKEN_INVALID = 500218;
    public static final int DUPLICATE_INVOICE = 500411;
    public static final int ERROR = 500;
    /** Points a new user starts with, and the price of one verification. */
    public static final int START_POINTS = 30;
    public static final int CHECK_PRICE = 10;

    public static final Gson GSON = new Gson();
    private final HttpServer http;
    private final SecureRandom random = new SecureRandom();
    private final AtomicInteger ids = new AtomicInteger(1);

    public final Map<String, JsonObject> users = new LinkedHashMap<>();
    public final Map<String, String> tokens = new LinkedHashMap<>();
    public final Map<String, String> captchas = new LinkedHashMap<>();
    public final Map<String, String> smsCodes = new LinkedHashMap<>();
    public final InvoiceStore invoices = new InvoiceStore(this);
    public final Map<String, JsonObject> invoiceTitles = new LinkedHashMap<>();
    public final Map<String, JsonArray> templates = new LinkedHashMap<>();
    public final List<JsonObject> orders = new ArrayList<>();
    public final List<JsonObject> feedback = new ArrayList<>();
    public final List<JsonObject> emails = new ArrayList<>();
    public final Map<String, byte[]> objects = new LinkedHashMap<>();
    public final JsonObject config = new JsonObject();
    public final List<String> log = new ArrayList<>();
    /** When set, the next whole-file download breaks off after this many bytes, as a dropped connection does. */
    public int dropAfter = -1;

    public BackendServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        http.createContext("/", this::handle);
        config.add("AD", JsonNull.INSTANCE);
        config.addProperty("LATEST_VERSION", "2.0.0");
        config.addProperty("OTA_VERSION", "1.0.0");
        config.addProperty("WHATS_NEW", "修复了一些问题");
        config.addProperty("DOWNLOAD_URL", url("files/update.apk"));
        byte[] apk = new byte[64 * 1024];
        random.nextBytes(apk);
        putFile("files/update.apk", apk);
    }

    public BackendServer start() {
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    public String url(String path) {
        return "http://localhost:" + http.getAddress().getPort() + "/" + path;
    }

    /** Serves bytes at a path, such as the update package; the config's MD5 follows it. */
    public void putFile(String path, byte[] bytes) {
        objects.put(path, bytes);
        if (path.equals("files/update.apk")) {
            config.addProperty("MD5", Files.md5(bytes));
        }
    }

    String newId(String prefix) {
        return prefix + ids.getAndIncrement();
    }

    String digits(int count) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < count; i++) builder.append(random.nextInt(10));
        return builder.toString();
    }

    synchronized void log(String line) {
        log.add(line);
        System.out.println("[backend] " + line);
    }

    // ---------------------------------------------------------------- requests

    /** One parsed request. */
    static class Call {
        final String method;
        final String path;
        final Map<String, String> query = new LinkedHashMap<>();
        final JsonObject body;
        final byte[] raw;
        final String token;
        final HttpExchange exchange;

        Call(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            method = exchange.getRequestMethod();
            URI uri = exchange.getRequestURI();
            path = uri.getPath().substring(1);
            if (uri.getRawQuery() != null) {
                for (String pair : uri.getRawQuery().split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        query.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
                    }
                }
            }
            raw = readAll(exchange.getRequestBody());
            JsonObject parsed = null;
            if (raw.length > 0 && "POST".equals(method)) {
                try {
                    JsonElement element = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
                    if (element.isJsonObject()) parsed = element.getAsJsonObject();
                } catch (RuntimeException ignored) {
                }
            }
            body = parsed != null ? parsed : new JsonObject();
            token = exchange.getRequestHeaders().getFirst("token");
        }

        String param(String name) {
            if (query.containsKey(name)) return query.get(name);
            JsonElement value = body.get(name);
            return value == null || value.isJsonNull() ? null : value.isJsonPrimitive() ? value.getAsString() : value.toString();
        }

        private static String decode(String text) {
            try {
                return URLDecoder.decode(text, "UTF-8");
            } catch (IOException e) {
                return text;
            }
        }
    }

    /** The answer of an endpoint. */
    static class Reply {
        final int code;
        final String msg;
        final Object data;

        Reply(int code, String msg, Object data) {
            this.code = code;
            this.msg = msg;
            this.data = data;
        }
    }

    static Reply ok(Object data) {
        return new Reply(OK, "成功", data);
    }

    static Reply fail(int code, String msg) {
        return new Reply(code, msg, null);
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            Call call = new Call(exchange);
            log(call.method + " /" + call.path + (call.query.isEmpty() ? "" : " " + call.query)
                    + (call.body.size() == 0 ? "" : " " + call.body));
            if (Files.serve(this, call)) {
                return;
            }
            Reply reply;
            synchronized (this) {
                reply = route(call);
            }
            if (reply == null) {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8), null);
                return;
            }
            JsonObject envelope = new JsonObject();
            envelope.addProperty("code", reply.code);
            envelope.addProperty("msg", reply.msg);
            envelope.add("data", reply.data == null ? JsonNull.INSTANCE
                    : reply.data instanceof JsonElement ? (JsonElement) reply.data : GSON.toJsonTree(reply.data));
            send(exchange, 200, "application/json; charset=utf-8", envelope.toString().getBytes(StandardCharsets.UTF_8), null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8), null);
        } finally {
            exchange.close();
        }
    }

    static void send(HttpExchange exchange, int status, String type, byte[] bytes, Map<String, String> headers) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                exchange.getResponseHeaders().set(header.getKey(), header.getValue());
            }
        }
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    private Reply route(Call call) {
        Reply reply = Accounts.route(this, call);
        if (reply != null) return reply;
        reply = invoices.route(call);
        if (reply != null) return reply;
        return Business.route(this, call);
    }

    // ---------------------------------------------------------------- users

    /** The user of the request's token, or null. */
    JsonObject currentUser(Call call) {
        String id = call.token == null ? null : tokens.get(call.token);
        return id == null ? null : users.get(id);
    }

    JsonObject findUser(String field, String value) {
        for (JsonObject user : users.values()) {
            if (user.has(field) && value != null && value.equals(user.get(field).getAsString())) return user;
        }
        return null;
    }

    public JsonObject newUser(String phone) {
        JsonObject user = new JsonObject();
        String id = newId("u");
        user.addProperty("id", id);
        user.addProperty("phone", phone);
        user.addProperty("name", phone == null ? "微信用户" : "用户" + phone.substring(phone.length() - 4));
        user.addProperty("isVip", false);
        user.addProperty("balance", START_POINTS);
        users.put(id, user);
        return user;
    }

    /** A copy of the user to send, with the check count derived from the points. */
    JsonObject view(JsonObject user) {
        JsonObject copy = user.deepCopy();
        copy.addProperty("availableCount", user.get("balance").getAsInt() / CHECK_PRICE);
        return copy;
    }

    /** Signs the user in: a new token, returned with the user. */
    public JsonObject signIn(JsonObject user) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, user.get("id").getAsString());
        JsonObject copy = view(user);
        copy.addProperty("token", token);
        return copy;
    }

    /** Deducts the price of a verification; false when too few points are left. */
    boolean charge(JsonObject user) {
        int balance = user.get("balance").getAsInt();
        if (balance < CHECK_PRICE) return false;
        user.addProperty("balance", balance - CHECK_PRICE);
        return true;
    }

    public int balance(String userId) {
        return users.get(userId).get("balance").getAsInt();
    }
}
