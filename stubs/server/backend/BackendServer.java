package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;

/**
 * Stand-in for the app's backend, which can't be had here: a small working server on the JDK's
 * com.sun.net.httpserver and Gson. State lives in memory, seeded from stubs/server/backend/data.json.
 * Every answer is a BaseEntity: StatusCode "1" success, "2" login needed, any other code with the reason in Title;
 * Extend (and AdList) carry the payload as a JSON string shaped like the bean the app parses it into.
 * Endpoints are registered by the *Routes classes beside this one.
 *
 * Start: {@code BackendServer.start(port)} in-process (tests), or {@code main [port]} from the command line.
 */
public class BackendServer {
    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** One request: query and form/multipart fields merged in {@link #params}, uploaded files in {@link #files}. */
    public static class Req {
        public String method;
        public String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, byte[]> files = new LinkedHashMap<>();
        public final Map<String, String> fileNames = new LinkedHashMap<>();
        public String sessionId;
        /** The logged-in user of the session cookie, or null. */
        public JsonObject user;

        public String p(String name) {
            String v = params.get(name);
            return v == null ? "" : v;
        }

        public int i(String name, int def) {
            try {
                return Integer.parseInt(p(name).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }
    }

    /** The answer of one endpoint. */
    public static class Res {
        final JsonObject body = new JsonObject();

        Res(String code, String title) {
            body.addProperty("StatusCode", code);
            body.addProperty("Title", title);
        }

        public Res extend(Object payload) {
            body.addProperty("Extend", payload instanceof String ? (String) payload : GSON.toJson(payload));
            return this;
        }

        public Res adList(Object payload) {
            body.addProperty("AdList", payload instanceof String ? (String) payload : GSON.toJson(payload));
            return this;
        }
    }

    public interface Handler {
        Res handle(Req req) throws Exception;
    }

    public static Res ok() {
        return new Res("1", "操作成功");
    }

    public static Res ok(Object extend) {
        return ok().extend(extend);
    }

    public static Res fail(String title) {
        return new Res("0", title);
    }

    public static Res needLogin() {
        return new Res("2", "请先登录");
    }

    // ---- state ----
    public final Map<String, List<JsonObject>> tables = new ConcurrentHashMap<>();
    public final Map<String, JsonObject> sessions = new ConcurrentHashMap<>();
    /** Last SMS code sent to each mobile number (the SMS gateway's stand-in prints it to the log). */
    public final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final Map<String, Handler> routes = new HashMap<>();
    private final AtomicLong ids = new AtomicLong(1000);
    private final Path uploadDir;
    private HttpServer http;
    private int port;

    public BackendServer(Path dataFile) throws IOException {
        try (Reader r = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
            JsonObject data = JsonParser.parseReader(r).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : data.entrySet()) {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonElement row : e.getValue().getAsJsonArray()) {
                    rows.add(row.getAsJsonObject());
                }
                tables.put(e.getKey(), java.util.Collections.synchronizedList(rows));
            }
        }
        uploadDir = Files.createTempDirectory("backend-uploads");
        AccountRoutes.register(this);
        HomeRoutes.register(this);
        PubRoutes.register(this);
        MineRoutes.register(this);
        OrderRoutes.register(this);
    }

    public static Path defaultDataFile() {
        return Paths.get(System.getProperty("backend.data", "stubs/server/backend/data.json"));
    }

    /** Starts a server on the port (0: a free one) with the default data file. */
    public static BackendServer start(int port) throws IOException {
        BackendServer server = new BackendServer(defaultDataFile());
        server.listen(port);
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        BackendServer server = start(port);
        System.out.println("backend stand-in listening on " + server.baseUrl());
    }

    public void listen(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.start();
        this.port = http.getAddress().getPort();
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
        }
    }

    /** e.g. http://127.0.0.1:8089/ : the value for the app's setting upwardnet.api.host. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port + "/";
    }

    // ---- registration helpers for the *Routes classes ----
    public void on(String path, Handler handler) {
        routes.put(path.toLowerCase(), handler);
    }

    /** An endpoint that needs a logged-in session: answers "2" without one. */
    public void onLogin(String path, Handler handler) {
        on(path, req -> req.user == null ? needLogin() : handler.handle(req));
    }

    public String newId() {
        return String.valueOf(ids.incrementAndGet());
    }

    public List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> java.util.Collections.synchronizedList(new ArrayList<>()));
    }

    public JsonObject find(String table, String id) {
        synchronized (table(table)) {
            for (JsonObject row : table(table)) {
                if (id != null && id.equals(str(row, "Id"))) {
                    return row;
                }
            }
        }
        return null;
    }

    public List<JsonObject> where(String table, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        synchronized (table(table)) {
            for (JsonObject row : table(table)) {
                if (test.test(row)) {
                    out.add(row);
                }
            }
        }
        return out;
    }

    /** The page PageIndex (from 1) of PageSize rows. */
    public static <T> List<T> page(List<T> rows, Req req) {
        int size = req.i("PageSize", 10);
        int index = Math.max(1, req.i("PageIndex", 1));
        int from = Math.min(rows.size(), (index - 1) * size);
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
    }

    public static String str(JsonObject row, String key) {
        JsonElement e = row.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    public static double num(JsonObject row, String key) {
        try {
            return Double.parseDouble(str(row, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Keeps an uploaded file and answers the path under which this server gives it back. */
    public String saveUpload(String name, byte[] data) throws IOException {
        String stored = UUID.randomUUID() + "-" + name.replaceAll("[^A-Za-z0-9._-]", "_");
        Files.write(uploadDir.resolve(stored), data);
        return "/uploads/" + stored;
    }

    // ---- HTTP ----
    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/uploads/")) {
                Path file = uploadDir.resolve(path.substring("/uploads/".length()).replace("/", ""));
                byte[] data = Files.exists(file) ? Files.readAllBytes(file) : new byte[0];
                ex.sendResponseHeaders(Files.exists(file) ? 200 : 404, data.length == 0 ? -1 : data.length);
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(data);
                }
                return;
            }
            Req req = new Req();
            req.method = ex.getRequestMethod();
            req.path = path.startsWith("/") ? path.substring(1) : path;
            parseForm(ex.getRequestURI().getRawQuery(), req.params);
            byte[] body = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/form-data")) {
                parseMultipart(body, type, req);
            } else if (body.length > 0) {
                parseForm(new String(body, StandardCharsets.UTF_8), req.params);
            }
            List<String> cookies = ex.getRequestHeaders().get("Cookie");
            if (cookies != null) {
                for (String c : cookies) {
                    for (String part : c.split(";")) {
                        String[] kv = part.trim().split("=", 2);
                        if (kv.length == 2 && kv[0].equals("SySessionId") && !kv[1].isEmpty()) {
                            req.sessionId = kv[1];
                        }
                    }
                }
            }
            if (req.sessionId != null) {
                req.user = sessions.get(req.sessionId);
            }
            Handler handler = routes.get(req.path.toLowerCase());
            Res res = handler == null ? fail("没有这个接口: " + req.path) : handler.handle(req);
            send(ex, 200, GSON.toJson(res.body));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "{\"StatusCode\":\"0\",\"Title\":\"" + e + "\"}");
        }
    }

    private static void send(HttpExchange ex, int status, String json) throws IOException {
        byte[] data = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            String key = URLDecoder.decode(kv[0], StandardCharsets.UTF_8);
            String value = kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "";
            // a repeated field (an array @Field, e.g. AreaIdList) keeps all its values, comma-separated
            into.merge(key, value, (a, b) -> a + "," + b);
        }
    }

    private static void parseMultipart(byte[] body, String type, Req req) {
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0) {
                continue;
            }
            String head = part.substring(0, headEnd);
            String content = part.substring(headEnd + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!name.find()) {
                continue;
            }
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (file.find()) {
                req.files.put(name.group(1), bytes);
                req.fileNames.put(name.group(1), file.group(1));
            } else {
                req.params.put(name.group(1), new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    public static JsonArray array(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        rows.forEach(a::add);
        return a;
    }
}
