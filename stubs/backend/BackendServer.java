// Stand-in for the app's backend server, which can't be had here: a small HTTP server on
// 127.0.0.1 that answers the app's "mobileservice?method=<name>" calls (DvirApiService) from data
// it holds in memory, loaded at start from stubs/backend/data.json (or the file named by the
// system property backend.data). Every answer is the envelope the app's ApiResponse reads:
// {"success": true, "message": "...", "data": ...} or {"success": false, "message": "..."},
// always sent with HTTP 200.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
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

public final class BackendServer {
    static final String DATA_PROPERTY = "backend.data";
    static final String DEFAULT_DATA_PATH = "stubs/backend/data.json";

    private static final Gson GSON = new Gson();

    private final HttpServer http;
    private final MobileService service;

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
        return JsonParser.parseString(Files.readString(path, StandardCharsets.UTF_8)).getAsJsonObject();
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

    /** The request body as a JSON object; an empty body reads as {}. */
    private static JsonObject readBody(HttpExchange exchange) throws IOException {
        String text;
        try (InputStream in = exchange.getRequestBody()) {
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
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
