/*
 * Stand-in for the app's backend: an HTTP server on 127.0.0.1 answering the app's endpoints from state in memory
 * seeded by seed.json, in the app's envelope {code, message, data, serverTime}. Alone: java -cp target/classes server.StubServer [port]
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

public class StubServer {
    public static final int SUCCESS = 200;
    public static final int SESSION_TIMEOUT = 9001;

    /** One endpoint: the request in, the envelope's data out (or an ApiError). */
    public interface Route {
        Object handle(Request request) throws Exception;
    }

    /** An answer with a code other than success. */
    public static class ApiError extends RuntimeException {
        final int code;

        public ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** A request: its path, its query and form parameters together, and its session's user. */
    public class Request {
        public final String path;
        public final Map<String, String> params;
        final HttpExchange exchange;
        String newSession;
        /** The envelope's server time, when the answer stands for another time than now. */
        public Long serverTime;

        Request(HttpExchange exchange, Map<String, String> params) {
            this.exchange = exchange;
            this.path = exchange.getRequestURI().getPath();
            this.params = params;
        }

        public String param(String name) {
            String value = params.get(name);
            return value == null ? "" : value;
        }

        public int intParam(String name, int def) {
            String value = params.get(name);
            return value == null || value.isEmpty() ? def : Integer.parseInt(value);
        }

        /** The logged-in user's uid, or SESSION_TIMEOUT when the request has no live session. */
        public int uid() {
            Integer uid = sessionUid();
            if (uid == null) {
                throw new ApiError(SESSION_TIMEOUT, "登录已失效，请重新登录");
            }
            return uid;
        }

        public Integer sessionUid() {
            String cookie = exchange.getRequestHeaders().getFirst("Cookie");
            if (cookie != null) {
                for (String part : cookie.split(";")) {
                    String[] kv = part.trim().split("=", 2);
                    if (kv.length == 2 && kv[0].equals(SESSION_COOKIE) && sessions.containsKey(kv[1])) {
                        return sessions.get(kv[1]);
                    }
                }
            }
            return null;
        }

        /** Starts a session for the user; the answer sets its cookie. */
        public void login(int uid) {
            newSession = UUID.randomUUID().toString();
            sessions.put(newSession, uid);
        }
    }

    static final String SESSION_COOKIE = "ZNJSESSION";
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    final Map<String, Integer> sessions = new HashMap<>();
    private final Map<String, Route> routes = new LinkedHashMap<>();
    private final HttpServer http;
    public final JsonObject seed;
    public AccountApi accounts;
    public StartApi start;
    public CommunityApi community;
    public NewsApi news;
    public LocalLifeApi localLife;
    public BianminApi bianmin;
    public SignApi sign;
    public AuctionApi auction;
    public MineApi mine;
    public OrderApi orders;

    private StubServer(int port) throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream("seed.json")) {
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newSingleThreadExecutor());
    }

    /** Starts a server on the port (0: any free one) with every area's endpoints. */
    public static StubServer start(int port) throws IOException {
        StubServer server = new StubServer(port);
        server.accounts = new AccountApi(server);
        new FmApi(server);
        server.start = new StartApi(server);
        server.community = new CommunityApi(server);
        server.news = new NewsApi(server);
        server.localLife = new LocalLifeApi(server);
        server.bianmin = new BianminApi(server);
        server.sign = new SignApi(server);
        server.auction = new AuctionApi(server);
        server.mine = new MineApi(server);
        server.orders = new OrderApi(server);
        server.http.start();
        return server;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** Serves the same file under every path that starts with the prefix. */
    public void raw(String prefix, String type, byte[] body) {
        http.createContext(prefix, exchange -> {
            exchange.getResponseHeaders().add("Content-Type", type);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(body);
            }
        });
    }

    /** Registers an endpoint under its path, or path#interfaceName[.method] for the RPC paths. */
    public void route(String key, Route route) {
        routes.put(key, route);
    }

    /** What the server printed, in order: a user reads the codes it "sends" there. */
    public static final List<String> CONSOLE = new CopyOnWriteArrayList<>();

    public static void log(String text) {
        CONSOLE.add(text);
        System.out.println("[stub server] " + text);
    }

    private void serve(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), params);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] body = readAll(exchange.getRequestBody());
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parse(new String(body, StandardCharsets.UTF_8), params);
        }
        Request request = new Request(exchange, params);
        String key = request.path;
        if (params.containsKey("interfaceName")) {
            key += "#" + params.get("interfaceName") + (params.containsKey("method") ? "." + params.get("method") : "");
        }
        Route route = routes.get(key);
        Map<String, Object> envelope = new LinkedHashMap<>();
        int status = 200;
        if (route == null) {
            status = 404;
            envelope.put("code", 404);
            envelope.put("message", "no such endpoint: " + key);
        } else {
            try {
                Object data;
                synchronized (this) {
                    data = route.handle(request);
                }
                envelope.put("code", SUCCESS);
                envelope.put("message", "success");
                envelope.put("data", data);
            } catch (ApiError e) {
                envelope.put("code", e.code);
                envelope.put("message", e.getMessage());
            } catch (Exception e) {
                e.printStackTrace();
                envelope.put("code", 500);
                envelope.put("message", String.valueOf(e));
            }
        }
        envelope.put("serverTime", request.serverTime != null ? request.serverTime : System.currentTimeMillis());
        if (request.newSession != null) {
            exchange.getResponseHeaders().add("Set-Cookie", SESSION_COOKIE + "=" + request.newSession + "; Path=/");
        }
        byte[] out = GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void parse(String text, Map<String, String> into) throws IOException {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            String[] kv = pair.split("=", 2);
            into.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        log("listening on " + server.url());
    }

    /** The time now in the pattern. */
    public static String now(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date());
    }
}
