// Stand-in for the app's two backend hosts (goods and business, ApiUrls): a small HTTP server on
// 127.0.0.1 and a free port, serving both hosts' paths from in-memory state seeded from seed.json.
// Every answer is {"code","msg","data"}: code 1 on success, 1010 when a users endpoint gets no known
// token. The SMS code it issues is printed to its log in place of an SMS.
package net.ralratro.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Clock;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.UnaryOperator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendServer {

    /** One request as an endpoint sees it. */
    public static class Call {
        public final String method;
        public final Map<String, String> query = new HashMap<>();
        public final Map<String, String> path = new HashMap<>();
        public final Map<String, String> headers = new HashMap<>();
        public final byte[] body;
        /** The logged-in user, for endpoints that need one. */
        public JsonObject user;

        Call(String method, byte[] body) {
            this.method = method;
            this.body = body;
        }

        public JsonObject json() {
            String s = new String(body, StandardCharsets.UTF_8).trim();
            return s.isEmpty() ? new JsonObject() : JsonParser.parseString(s).getAsJsonObject();
        }

        public int intQuery(String name, int def) {
            String v = query.get(name);
            return v == null || v.isEmpty() ? def : Integer.parseInt(v);
        }

        /** The named part of a multipart/form-data body, or null. */
        public Part part(String name) {
            Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(headers.getOrDefault("content-type", ""));
            if (!boundary.find()) {
                return null;
            }
            // ISO-8859-1 maps each byte to one char and back, so the part's bytes survive the split
            String text = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : text.split(Pattern.quote("--" + boundary.group(1)))) {
                int head = part.indexOf("\r\n\r\n");
                Matcher found = Pattern.compile("\\bname=\"" + Pattern.quote(name) + "\"(?:; filename=\"([^\"]*)\")?")
                        .matcher(head < 0 ? "" : part.substring(0, head));
                if (found.find() && part.endsWith("\r\n")) {
                    // the part's data ends before the CRLF that leads the next boundary
                    byte[] data = part.substring(head + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
                    return new Part(found.group(1) == null ? "" : found.group(1), data);
                }
            }
            return null;
        }
    }

    /** A part of a multipart/form-data body: the file name it came with ("" for none) and its bytes. */
    public static class Part {
        public final String filename;
        public final byte[] data;

        Part(String filename, byte[] data) {
            this.filename = filename;
            this.data = data;
        }
    }

    /** A business failure: answered with HTTP 200 and this code and message. */
    public static class Failure extends RuntimeException {
        final int code;
        /** What the failure carries in "data" (e.g. the sku lists of a refused order), or null. */
        final Object data;

        public Failure(int code, String msg) {
            this(code, msg, null);
        }

        public Failure(int code, String msg, Object data) {
            super(msg);
            this.code = code;
            this.data = data;
        }
    }

    public interface Endpoint {
        Object answer(Call call);
    }

    private static class Route {
        final String method;
        final Pattern pattern;
        final List<String> names = new ArrayList<>();
        final boolean needsUser;
        final Endpoint endpoint;

        Route(String method, String template, boolean needsUser, Endpoint endpoint) {
            this.method = method;
            this.needsUser = needsUser;
            this.endpoint = endpoint;
            Matcher m = Pattern.compile("\\{(\\w+)}").matcher(template);
            StringBuilder regex = new StringBuilder();
            int last = 0;
            while (m.find()) {
                regex.append(Pattern.quote(template.substring(last, m.start()))).append("([^/]+)");
                names.add(m.group(1));
                last = m.end();
            }
            regex.append(Pattern.quote(template.substring(last)));
            pattern = Pattern.compile("/?" + regex + "/?");
        }
    }

    public static final int CODE_SUCCESS = 1;
    public static final int CODE_LOGIN_EXPIRED = 1010;

    final Gson gson = new Gson();
    final JsonObject seed;
    private final List<Route> routes = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private HttpServer server;

    /** Users by phone; sessions map a token to a phone; the last code sent to each phone. */
    final Map<String, JsonObject> users = new LinkedHashMap<>();
    final Map<String, String> sessions = new HashMap<>();
    final Map<String, String> codes = new HashMap<>();
    /** Per user (by phone), in the JSON shapes the app's beans read: cart lines, addresses, orders. */
    final Map<String, List<JsonObject>> carts = new HashMap<>();
    final Map<String, List<JsonObject>> addresses = new HashMap<>();
    final Map<String, List<JsonObject>> orders = new HashMap<>();
    /** Paths (by prefix) that answer raw bytes rather than the JSON envelope, such as stored pictures. */
    final Map<String, HttpHandler> rawContexts = new LinkedHashMap<>();
    /** Per user (by phone): the real-name certification (DistributorDtoBean shape), once submitted. */
    final Map<String, JsonObject> distributors = new HashMap<>();
    /** The server's clock (dates it reports and dated rules); a test may set it. */
    public Clock clock = Clock.systemDefaultZone();
    /** Per user (by phone): the membership pre-buy orders (PurchaseMemberOrderBean shape + orderStatus). */
    final Map<String, List<JsonObject>> preBuyOrders = new HashMap<>();
    /** Uploaded pictures by path, served by servePicture under the prefixes put in rawContexts. */
    final Map<String, byte[]> pictures = new ConcurrentHashMap<>();
    /** The areas whose state infoAll also answers from: the orders list and the team (team, rebates, sales). */
    final OrderListApi orderList;
    final TeamApi team;

    public BackendServer() {
        InputStream in = BackendServer.class.getResourceAsStream("seed.json");
        seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        accountRoutes();
        new CatalogApi(this);
        new CartApi(this);
        new OrderApi(this);
        orderList = new OrderListApi(this);
        new AddressApi(this);
        new AfterSaleApi(this);
        new MineApi(this);
        team = new TeamApi(this);
        new PreBuyApi(this);
    }

    /** The user's list in a per-user store. */
    List<JsonObject> of(Map<String, List<JsonObject>> store, Call call) {
        return store.computeIfAbsent(call.user.get("phone").getAsString(), k -> new ArrayList<>());
    }

    /** A seeded goods item by sku, or null. */
    JsonObject goods(long sku) {
        for (JsonElement g : seed.getAsJsonArray("goods")) {
            if (g.getAsJsonObject().get("sku").getAsLong() == sku) {
                return g.getAsJsonObject();
            }
        }
        return null;
    }

    /** A string field of a JSON object, trimmed; "" when absent or null. */
    static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString().trim() : "";
    }

    /** One page (currentPage from 1, pageSize) of rows, each as row shows it, as {"totalCount", "dataList"}. */
    static JsonObject page(List<JsonObject> rows, Call call, UnaryOperator<JsonObject> row) {
        int size = call.intQuery("pageSize", 16), from = (call.intQuery("currentPage", 1) - 1) * size;
        JsonArray list = new JsonArray();
        for (int i = Math.max(from, 0); i < Math.min(from + size, rows.size()); i++) {
            list.add(row.apply(rows.get(i)));
        }
        JsonObject page = new JsonObject();
        page.addProperty("totalCount", rows.size());
        page.add("dataList", list);
        return page;
    }

    /** Whether a goods item is not sold in the province (its limitProvinces). */
    static boolean limited(JsonObject goods, int provinceId) {
        for (JsonElement p : goods.getAsJsonArray("limitProvinces")) {
            if (p.getAsInt() == provinceId) {
                return true;
            }
        }
        return false;
    }

    public void route(String method, String template, boolean needsUser, Endpoint endpoint) {
        routes.add(new Route(method, template, needsUser, endpoint));
    }

    /** Starts on 127.0.0.1 and a free port; returns the base URL ("http://127.0.0.1:port/"). */
    public synchronized String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::serve);
        rawContexts.forEach(server::createContext);
        server.start();
        return baseUrl();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Stops without holding the lock, which a request still being answered waits for. */
    public void stop() {
        HttpServer running;
        synchronized (this) {
            running = server;
            server = null;
        }
        if (running != null) {
            running.stop(0);
        }
    }

    /** The SMS code last sent to a phone, as a phone's owner would read it. */
    public synchronized String lastCode(String phone) {
        return codes.get(phone);
    }

    /** The seeded data (goods, categories, banners, regions, version), which a test may change as the shop's staff would. */
    public synchronized JsonObject seed() {
        return seed;
    }

    public synchronized JsonObject user(String phone) {
        return users.get(phone);
    }

    /** A user's cart lines (ShopCartBean shape), as a test reads the server's state. */
    public synchronized List<JsonObject> cart(String phone) {
        return new ArrayList<>(carts.getOrDefault(phone, new ArrayList<>()));
    }

    /** A copy of a user's addresses as the server keeps them. */
    public synchronized List<JsonObject> addresses(String phone) {
        List<JsonObject> copy = new ArrayList<>();
        addresses.getOrDefault(phone, new ArrayList<>()).forEach(a -> copy.add(a.deepCopy()));
        return copy;
    }

    private void serve(HttpExchange exchange) throws IOException {
        JsonObject answer;
        try {
            answer = dispatch(exchange);
        } catch (RuntimeException e) {
            e.printStackTrace();
            answer = envelope(500, String.valueOf(e), null);
        }
        byte[] out = answer == null ? new byte[0] : gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        exchange.sendResponseHeaders(answer == null ? 404 : 200, out.length == 0 ? -1 : out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private synchronized JsonObject dispatch(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(path);
            if (!route.method.equals(method) || !m.matches()) {
                continue;
            }
            Call call = new Call(method, readAll(exchange.getRequestBody()));
            for (int i = 0; i < route.names.size(); i++) {
                call.path.put(route.names.get(i), URLDecoder.decode(m.group(i + 1), "UTF-8"));
            }
            String raw = exchange.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    int eq = pair.indexOf('=');
                    String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                    call.query.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
            for (Map.Entry<String, List<String>> h : exchange.getRequestHeaders().entrySet()) {
                call.headers.put(h.getKey().toLowerCase(), h.getValue().get(0));
            }
            String phone = sessions.get(call.headers.get("token"));
            call.user = phone == null ? null : users.get(phone);
            if (route.needsUser && call.user == null) {
                return envelope(CODE_LOGIN_EXPIRED, "登录已失效", null);
            }
            try {
                return envelope(CODE_SUCCESS, "成功", gson.toJsonTree(route.endpoint.answer(call)));
            } catch (Failure f) {
                return envelope(f.code, f.getMessage(), f.data == null ? null : gson.toJsonTree(f.data));
            }
        }
        System.out.println("[backend] no endpoint for " + method + " " + path);
        return null;
    }

    /** Answers a GET of a stored picture with its bytes, anything else with 404. */
    void servePicture(HttpExchange exchange) throws IOException {
        byte[] picture = pictures.get(exchange.getRequestURI().getPath());
        if (picture == null || !"GET".equals(exchange.getRequestMethod())) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        String type = URLConnection.guessContentTypeFromName(exchange.getRequestURI().getPath());
        exchange.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        exchange.sendResponseHeaders(200, picture.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(picture);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static JsonObject envelope(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data);
        return o;
    }

    // ---- account: verification code, login, user info, app version ----

    private void accountRoutes() {
        route("GET", "api/user/vcode", false, call -> {
            String phone = call.query.get("phone");
            if (phone == null || !phone.matches("1\\d{10}")) {
                throw new Failure(0, "手机号格式不正确");
            }
            String code = String.format("%06d", random.nextInt(1000000));
            codes.put(phone, code);
            System.out.println("[backend] SMS to " + phone + ": " + code);
            return null;
        });
        route("POST", "api/user/login/vcode", false, call -> {
            JsonObject body = call.json();
            String phone = body.has("phone") ? body.get("phone").getAsString() : "";
            String code = body.has("code") ? body.get("code").getAsString() : "";
            if (code.isEmpty() || !code.equals(codes.get(phone))) {
                throw new Failure(0, "验证码错误");
            }
            codes.remove(phone);
            JsonObject user = users.get(phone);
            if (user == null) {
                user = newUser(phone);
                users.put(phone, user);
            }
            String token = UUID.randomUUID().toString().replace("-", "");
            sessions.put(token, phone);
            JsonObject login = user.deepCopy();
            login.addProperty("openId", token);
            return login;
        });
        route("GET", "api/user/infoAll", true, call -> MineApi.userInfo(this, call));
        route("GET", "api/app/version", false, call -> {
            JsonObject latest = seed.getAsJsonObject("version");
            String current = call.query.containsKey("versionCode") ? call.query.get("versionCode")
                    : call.headers.getOrDefault("currentversion", "0");
            JsonObject upgrade = new JsonObject();
            upgrade.addProperty("newVersion", compareVersions(latest.get("versionCode").getAsString(), current) > 0);
            upgrade.add("data", latest);
            return upgrade;
        });
    }

    private JsonObject newUser(String phone) {
        JsonObject user = seed.getAsJsonObject("newUser").deepCopy();
        user.addProperty("phone", phone);
        user.addProperty("nickName", phone.substring(0, 3) + "****" + phone.substring(7));
        user.addProperty("fcode", Integer.toString(100000 + users.size(), 36).toUpperCase());
        user.addProperty("registrationTime", LocalDateTime.now(clock).format(TeamApi.TIME));
        return user;
    }

    /** Compares dotted versions numerically ("1.10.0" > "1.9.2"). */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i]) : 0, q = i < y.length ? Integer.parseInt(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    /** Whether a login token is still a session (logout ends it). */
    public synchronized boolean sessionActive(String token) {
        return sessions.containsKey(token);
    }

    /** A user's real-name certification, or null before one is submitted. */
    public synchronized JsonObject distributor(String phone) {
        return distributors.get(phone);
    }

    /** The back office records a user's certification as reviewed. */
    public synchronized void putDistributor(String phone, JsonObject distributor) {
        distributors.put(phone, distributor);
    }

    /** A user's orders (OrderBean shape), as the order endpoints keep them. */
    public synchronized List<JsonObject> orders(String phone) {
        return orders.computeIfAbsent(phone, k -> new ArrayList<>());
    }

    /** A user's membership pre-buy orders, as api/pre/buy/createOrder keeps them. */
    public synchronized List<JsonObject> preBuyOrders(String phone) {
        return preBuyOrders.computeIfAbsent(phone, k -> new ArrayList<>());
    }

    /** The back office publishes a new app version (what api/app/version answers). */
    public synchronized void publishVersion(String versionCode, String upgradeUrl, int upgradeForce, String upgradeLog) {
        JsonObject version = seed.getAsJsonObject("version");
        version.addProperty("versionCode", versionCode);
        version.addProperty("upgradeUrl", upgradeUrl);
        version.addProperty("upgradeForce", upgradeForce);
        version.addProperty("upgradeLog", upgradeLog);
    }

    /** Runs the server alone until stopped: prints its base URL. */
    public static void main(String[] args) throws Exception {
        BackendServer server = new BackendServer();
        System.out.println("[backend] listening on " + server.start());
        Thread.currentThread().join();
    }
}
