// Stand-in for the two route servers the app asks for a path between two points (can't be had here):
// Google's directions API (https://maps.googleapis.com/maps/api/directions/json?origin=lat,lng&
// destination=lat,lng&...) and yournavigation.org's gosmore (http://www.yournavigation.org/api/1.0/
// gosmore.php?format=geojson&flat=&flon=&tlat=&tlon=&...). Served through HostStandIns. Both answer a
// straight path from the first point to the second, with the great-circle distance and the time at
// SPEED_KMH: Google's form as routes[0] (one leg with distance/duration texts, the path as an encoded
// overview polyline), gosmore's as a GeoJSON LineString with properties distance (km) and traveltime (s).
package hosts;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Picks the answer by the request path's ending: directions requests go to google(), which reads
 * origin and destination as "lat,lng", and gosmore requests go to gosmore(), which answers 400
 * with an empty object when a coordinate is missing or not a number. Any other path gets 404 with
 * an empty object. Both build the same eleven-point line from path() and time it with seconds().
 */
public final class RouteStandIn implements HttpHandler {
    public static final String GOOGLE_HOST = "maps.googleapis.com";
    public static final String GOSMORE_HOST = "www.yournavigation.org";
    /** The stated average speed the times are worked out at. */
    public static final double SPEED_KMH = 50.0;
    /** Points of the straight path: the two ends and the steps between them. */
    private static final int STEPS = 10;

    /** Starts the host stand-ins and answers both route hosts with this handler. */
    public static void serve() {
        HostStandIns hosts = HostStandIns.start();
        RouteStandIn handler = new RouteStandIn();
        hosts.serve(GOOGLE_HOST, handler);
        hosts.serve(GOSMORE_HOST, handler);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Map<String, String> q = query(exchange.getRequestURI().getRawQuery());
        String path = exchange.getRequestURI().getPath();
        JsonObject answer;
        int status = 200;
        if (path.endsWith("/directions/json")) {
            answer = google(q);
        } else if (path.endsWith("/gosmore.php")) {
            answer = gosmore(q);
            if (answer == null) {
                status = 400;
                answer = new JsonObject();
            }
        } else {
            status = 404;
            answer = new JsonObject();
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonObject google(Map<String, String> q) {
        double[] from = latLng(q.get("origin"));
        double[] to = latLng(q.get("destination"));
        JsonObject out = new JsonObject();
        JsonArray routes = new JsonArray();
        out.add("routes", routes);
        if (from == null || to == null) {
            out.addProperty("status", "INVALID_REQUEST");
            out.addProperty("error_message", "Invalid request. Missing or malformed 'origin' or 'destination' parameter.");
            return out;
        }
        double km = haversineKm(from, to);
        long seconds = seconds(km);
        JsonObject leg = new JsonObject();
        leg.add("distance", textValue(km < 1 ? Math.round(km * 1000) + " m"
                : String.format(Locale.ENGLISH, "%.1f km", km), Math.round(km * 1000)));
        long minutes = Math.max(1, Math.round(seconds / 60.0));
        leg.add("duration", textValue(minutes + (minutes == 1 ? " min" : " mins"), seconds));
        JsonArray legs = new JsonArray();
        legs.add(leg);
        JsonObject polyline = new JsonObject();
        StringBuilder points = new StringBuilder();
        long lastLat = 0;
        long lastLng = 0;
        for (double[] p : path(from, to)) {
            long lat = Math.round(p[0] * 1e5);
            long lng = Math.round(p[1] * 1e5);
            encode(lat - lastLat, points);
            encode(lng - lastLng, points);
            lastLat = lat;
            lastLng = lng;
        }
        polyline.addProperty("points", points.toString());
        JsonObject route = new JsonObject();
        route.add("legs", legs);
        route.add("overview_polyline", polyline);
        route.addProperty("summary", "Straight path");
        routes.add(route);
        out.addProperty("status", "OK");
        return out;
    }

    private static JsonObject gosmore(Map<String, String> q) {
        try {
            double[] from = {Double.parseDouble(q.get("flat")), Double.parseDouble(q.get("flon"))};
            double[] to = {Double.parseDouble(q.get("tlat")), Double.parseDouble(q.get("tlon"))};
            double km = haversineKm(from, to);
            JsonArray coordinates = new JsonArray();
            for (double[] p : path(from, to)) {
                JsonArray point = new JsonArray();
                point.add(p[1]);
                point.add(p[0]);
                coordinates.add(point);
            }
            JsonObject properties = new JsonObject();
            properties.addProperty("distance", String.format(Locale.ENGLISH, "%.6f", km));
            properties.addProperty("description", "Straight path at " + (int) SPEED_KMH + " km/h");
            properties.addProperty("traveltime", String.valueOf(seconds(km)));
            JsonObject out = new JsonObject();
            out.addProperty("type", "LineString");
            out.add("coordinates", coordinates);
            out.add("properties", properties);
            return out;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static double[][] path(double[] from, double[] to) {
        double[][] points = new double[STEPS + 1][];
        for (int i = 0; i <= STEPS; i++) {
            double f = (double) i / STEPS;
            points[i] = new double[] {from[0] + (to[0] - from[0]) * f, from[1] + (to[1] - from[1]) * f};
        }
        return points;
    }

    private static long seconds(double km) {
        return Math.round(km / SPEED_KMH * 3600);
    }

    private static JsonObject textValue(String text, long value) {
        JsonObject o = new JsonObject();
        o.addProperty("text", text);
        o.addProperty("value", value);
        return o;
    }

    /** Google's encoded polyline form of one signed value (1e-5 degrees). */
    private static void encode(long value, StringBuilder out) {
        long v = value < 0 ? ~(value << 1) : value << 1;
        while (v >= 0x20) {
            out.append((char) ((0x20 | (v & 0x1f)) + 63));
            v >>= 5;
        }
        out.append((char) (v + 63));
    }

    private static double[] latLng(String text) {
        if (text == null) {
            return null;
        }
        String[] parts = text.split(",");
        try {
            return parts.length == 2 ? new double[] {Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())} : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static double haversineKm(double[] a, double[] b) {
        double dLat = Math.toRadians(b[0] - a[0]);
        double dLon = Math.toRadians(b[1] - a[1]);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * 6371.0 * Math.asin(Math.sqrt(h));
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw == null) {
            return out;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                out.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return out;
    }
}
