// Stand-in for the app's backend server, which can't be had here: a small HTTP server on
// 127.0.0.1 that answers the app's "mobileservice?method=<name>" calls (DvirApiService) from data
// it holds in memory, loaded at start from stubs/backend/data.json (or the file named by the
// system property backend.data). Every answer is the envelope the app's ApiResponse reads:
// {"success": true, "message": "...", "data": ...} or {"success": false, "message": "..."},
// always sent with HTTP 200. Request bodies may be JSON, a form (application/x-www-form-urlencoded) or
// multipart/form-data; each becomes the same request object. An uploaded file part is kept in memory
// and served back at base + "files/<id>"; the request object holds that URL under the part's name.
// Files that data records name are served at base + "files/<name>" from stubs/backend/files/.
// Area data files stubs/backend/data/*.json are merged into data.json (arrays of one name joined).
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

public final class BackendServer {
    static final String DATA_PROPERTY = "backend.data";
    static final String DEFAULT_DATA_PATH = "stubs/backend/data.json";

    private static final Gson GSON = new Gson();

    private final HttpServer http;
    private final MobileService service;
    /** Uploaded files by id, as served under /files/. */
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();

    private BackendServer(HttpServer http, JsonObject data) {
        this.http = http;
        this.service = new MobileService(data, this::baseUrl);
    }

    /** Starts a server on 127.0.0.1; port 0 takes any free port. */
    public static BackendServer start(int port) throws IOException {
        JsonObject data = loadData();
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        BackendServer server = new BackendServer(http, data);
        http.createContext("/mobileservice", server::handle);
        http.createContext("/files/", server::serveFile);
        // The lock server's calls ("ConService.aspx?method=...") at the same base URL: stubs/lockserver.
        http.createContext("/ConService.aspx", new lockserver.LockServer(data)::handle);
        http.start();
        return server;
    }

    /** "http://127.0.0.1:<port>/", the base the app stores; requests go to base + "mobileservice?method=...". */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /**
     * The one-time code getLoginMethod last sent to this user and not used yet (null if none);
     * stands in for reading it off the user's device.
     */
    public String sentCode(String userName) {
        return service.pendingCode(userName);
    }

    /** The bytes of a file uploaded to this server, by the URL the server gave it, or null. */
    public byte[] file(String url) {
        return files.get(url.substring(url.lastIndexOf('/') + 1));
    }

    /** "vehicle_id status" of each e-lock action logged (addELockUnlockLog), for a test to read. */
    public java.util.List<String> unlockLogs() {
        synchronized (service) {
            java.util.List<String> out = new java.util.ArrayList<>();
            for (JsonElement e : service.data.getAsJsonArray("elock_unlock_logs")) {
                out.add(e.getAsJsonObject().get("vehicle_id").getAsInt() + " " + e.getAsJsonObject().get("status").getAsString());
            }
            return out;
        }
    }

    /** A copy of the inspections saved (saveInspectData) as this server holds them, for a test to read. */
    public JsonArray inspections() {
        synchronized (service) {
            return service.data.getAsJsonArray("inspections").deepCopy();
        }
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        BackendServer server = start(port);
        System.out.println("Backend stand-in listening on " + server.baseUrl());
        // The HTTP server's own thread keeps the process alive until it is killed.
    }

    private static JsonObject loadData() throws IOException {
        Path path = Path.of(System.getProperty(DATA_PROPERTY, DEFAULT_DATA_PATH));
        JsonObject data = JsonParser.parseString(Files.readString(path, StandardCharsets.UTF_8)).getAsJsonObject();
        Path areas = path.resolveSibling("data");
        if (Files.isDirectory(areas)) {
            try (Stream<Path> list = Files.list(areas)) {
                for (Path p : list.filter(f -> f.toString().endsWith(".json")).sorted().toList()) {
                    JsonObject more = JsonParser.parseString(Files.readString(p, StandardCharsets.UTF_8)).getAsJsonObject();
                    for (Map.Entry<String, JsonElement> e : more.entrySet()) {
                        JsonElement old = data.get(e.getKey());
                        if (old != null && old.isJsonArray() && e.getValue().isJsonArray()) {
                            old.getAsJsonArray().addAll(e.getValue().getAsJsonArray());
                        } else {
                            data.add(e.getKey(), e.getValue());
                        }
                    }
                }
            }
        }
        return data;
    }

    private void serveFile(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String id = path.substring(path.lastIndexOf('/') + 1);
        byte[] bytes = files.get(id);
        // Files the data's records name (not uploaded in this run) lie in files/ beside data.json.
        Path stored = Path.of(System.getProperty(DATA_PROPERTY, DEFAULT_DATA_PATH)).resolveSibling("files").resolve(id);
        if (bytes == null && !id.isEmpty() && Files.isRegularFile(stored)) {
            bytes = Files.readAllBytes(stored);
        }
        if (bytes == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        JsonObject envelope;
        try {
            String method = queryParam(exchange.getRequestURI().getRawQuery(), "method");
            JsonObject body = readBody(exchange);
            envelope = service.call(method, body);
        } catch (MobileService.Failure f) {
            envelope = MobileService.failure(f.getMessage());
        } catch (RuntimeException e) {
            envelope = MobileService.failure("Server error: " + e);
        }
        byte[] bytes = GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The request body (JSON, form or multipart) as a JSON object; an empty body reads as {}. */
    private JsonObject readBody(HttpExchange exchange) throws IOException {
        byte[] raw;
        try (InputStream in = exchange.getRequestBody()) {
            raw = in.readAllBytes();
        }
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/")) {
            return readMultipart(raw, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
        }
        String text = new String(raw, StandardCharsets.UTF_8).trim();
        if (type.startsWith("application/x-www-form-urlencoded")) {
            JsonObject form = new JsonObject();
            for (String pair : text.split("&")) {
                if (!pair.isEmpty()) {
                    int eq = pair.indexOf('=');
                    put(form, URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                        new JsonPrimitive(eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8)));
                }
            }
            return form;
        }
        if (text.isEmpty()) {
            return new JsonObject();
        }
        JsonElement parsed;
        try {
            parsed = JsonParser.parseString(text);
        } catch (RuntimeException e) {
            throw new MobileService.Failure("The request body is not JSON");
        }
        if (!parsed.isJsonObject()) {
            throw new MobileService.Failure("The request body is not a JSON object");
        }
        return parsed.getAsJsonObject();
    }

    /** Text parts become strings; a part with a filename is kept and becomes the URL it is served at. */
    private JsonObject readMultipart(byte[] raw, String boundary) {
        JsonObject out = new JsonObject();
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(raw, delimiter, 0);
        while (at >= 0) {
            int headStart = at + delimiter.length + 2;
            int bodyStart = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headStart);
            int next = indexOf(raw, delimiter, headStart);
            if (bodyStart < 0 || next < 0) {
                break;
            }
            String head = new String(raw, headStart, bodyStart - headStart, StandardCharsets.UTF_8);
            byte[] body = Arrays.copyOfRange(raw, bodyStart + 4, next - 2);
            String name = headerParam(head, "name");
            String fileName = headerParam(head, "filename");
            if (fileName == null) {
                put(out, name, new JsonPrimitive(new String(body, StandardCharsets.UTF_8)));
            } else {
                String id = files.size() + 1 + "-" + fileName.replaceAll("[^A-Za-z0-9._-]", "_");
                files.put(id, body);
                put(out, name, new JsonPrimitive(baseUrl() + "files/" + id));
            }
            at = next;
        }
        return out;
    }

    /** A name sent more than once (several files under one part name) collects into an array. */
    private static void put(JsonObject o, String name, JsonElement value) {
        JsonElement old = o.get(name);
        if (old == null) {
            o.add(name, value);
        } else if (old.isJsonArray()) {
            old.getAsJsonArray().add(value);
        } else {
            JsonArray both = new JsonArray();
            both.add(old);
            both.add(value);
            o.add(name, both);
        }
    }

    private static String headerParam(String head, String name) {
        Matcher m = Pattern.compile("[; ]" + name + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static String queryParam(String rawQuery, String name) {
        if (rawQuery == null) {
            return "";
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            if (key.equals(name)) {
                return eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return "";
    }
}
