// Stand-in for the ArcGIS World geocoding service the location picker asks (can't be had here):
// https://geocode.arcgis.com/arcgis/rest/services/World/GeocodeServer/suggest?text=...&f=json and
// .../find?magicKey=...&text=...&outFields=...&f=json. Served through HostStandIns. It knows the places
// of its own list: suggest answers those whose name or address holds every word of the text (up to
// five, each with its list index as magicKey), find the place of the magicKey (else the first that
// matches the text) with its point (x longitude, y latitude, WGS 84) and the asked-for attributes.
package hosts;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Answers only the suggest and find paths, other paths getting 404 with an empty object; every
 * body is JSON sent with its byte length.
 */
public final class GeocoderStandIn implements HttpHandler {
    public static final String HOST = "geocode.arcgis.com";
    private static final int MAX_SUGGESTIONS = 5;

    /** name, street address, city, region, country (ISO 3), latitude, longitude. */
    private static final Object[][] PLACES = {
        {"Brandenburger Tor", "Pariser Platz", "Berlin", "Berlin", "DEU", 52.516275, 13.377704},
        {"Alexanderplatz", "Alexanderplatz 1", "Berlin", "Berlin", "DEU", 52.521918, 13.413215},
        {"Berlin Hauptbahnhof", "Europaplatz 1", "Berlin", "Berlin", "DEU", 52.525084, 13.369402},
        {"Schloss Sanssouci", "Maulbeerallee", "Potsdam", "Brandenburg", "DEU", 52.404446, 13.038540},
        {"Potsdam Hauptbahnhof", "Babelsberger Strasse 16", "Potsdam", "Brandenburg", "DEU", 52.391664, 13.066950},
        {"Hamburg Hafen", "Bei den St. Pauli-Landungsbruecken", "Hamburg", "Hamburg", "DEU", 53.545580, 9.966230},
        {"Ludwigsfelde", "Potsdamer Strasse", "Ludwigsfelde", "Brandenburg", "DEU", 52.303600, 13.267700},
        {"Burj Khalifa", "1 Sheikh Mohammed bin Rashid Boulevard", "Dubai", "Dubai", "ARE", 25.197197, 55.274376},
        {"Jebel Ali Port", "Jebel Ali Free Zone", "Dubai", "Dubai", "ARE", 25.011250, 55.061230},
    };

    /** Starts the host stand-ins and answers the geocoder's host with this handler. */
    public static void serve() {
        HostStandIns.start().serve(HOST, new GeocoderStandIn());
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Map<String, String> q = query(exchange.getRequestURI().getRawQuery());
        String path = exchange.getRequestURI().getPath();
        JsonObject answer;
        int status = 200;
        if (path.endsWith("/GeocodeServer/suggest")) {
            answer = suggest(q.getOrDefault("text", ""));
        } else if (path.endsWith("/GeocodeServer/find")) {
            answer = find(q.getOrDefault("magicKey", ""), q.getOrDefault("text", ""));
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

    private static JsonObject suggest(String text) {
        JsonArray suggestions = new JsonArray();
        // Matches come in list order, so past five the later places are left out.
        for (int i : matches(text)) {
            if (suggestions.size() == MAX_SUGGESTIONS) {
                break;
            }
            JsonObject s = new JsonObject();
            s.addProperty("text", label(PLACES[i]));
            s.addProperty("magicKey", String.valueOf(i));
            s.addProperty("isCollection", false);
            suggestions.add(s);
        }
        JsonObject out = new JsonObject();
        out.add("suggestions", suggestions);
        return out;
    }

    private static JsonObject find(String magicKey, String text) {
        JsonArray locations = new JsonArray();
        Integer index = null;
        // For example magicKey 9 lies past the nine places, so the text decides.
        if (magicKey.matches("\\d+") && Integer.parseInt(magicKey) < PLACES.length) {
            index = Integer.parseInt(magicKey);
        } else if (!matches(text).isEmpty()) {
            index = matches(text).get(0);
        }
        if (index != null) {
            Object[] p = PLACES[index];
            double lat = (Double) p[5];
            double lng = (Double) p[6];
            JsonObject geometry = new JsonObject();
            geometry.addProperty("x", lng);
            geometry.addProperty("y", lat);
            // Always this same set whatever outFields asks, unlike the real service; Subregion
            // repeats the city.
            JsonObject attributes = new JsonObject();
            attributes.addProperty("PlaceName", (String) p[0]);
            attributes.addProperty("Place_addr", p[1] + ", " + p[2]);
            attributes.addProperty("Match_addr", label(p));
            attributes.addProperty("City", (String) p[2]);
            attributes.addProperty("Subregion", (String) p[2]);
            attributes.addProperty("Region", (String) p[3]);
            attributes.addProperty("Country", (String) p[4]);
            attributes.addProperty("Addr_type", "POI");
            JsonObject feature = new JsonObject();
            feature.add("geometry", geometry);
            feature.add("attributes", attributes);
            // A fixed box 0.005 degrees each way, e.g. x 13.372704 to 13.382704 for the
            // Brandenburger Tor.
            JsonObject extent = new JsonObject();
            extent.addProperty("xmin", lng - 0.005);
            extent.addProperty("ymin", lat - 0.005);
            extent.addProperty("xmax", lng + 0.005);
            extent.addProperty("ymax", lat + 0.005);
            JsonObject location = new JsonObject();
            location.addProperty("name", label(p));
            location.add("extent", extent);
            location.add("feature", feature);
            locations.add(location);
        }
        JsonObject reference = new JsonObject();
        reference.addProperty("wkid", 4326);
        reference.addProperty("latestWkid", 4326);
        JsonObject out = new JsonObject();
        out.add("spatialReference", reference);
        out.add("locations", locations);
        return out;
    }

    /** Indexes of the places whose label holds every word of the text (any case). */
    private static List<Integer> matches(String text) {
        List<Integer> out = new ArrayList<>();
        String[] words = text.trim().toLowerCase(Locale.ROOT).split("\\s+");
        for (int i = 0; i < PLACES.length; i++) {
            String label = label(PLACES[i]).toLowerCase(Locale.ROOT);
            // Blank text matches nothing: splitting it gives one empty word, which every label
            // contains.
            boolean all = !text.trim().isEmpty();
            for (String w : words) {
                all &= label.contains(w);
            }
            if (all) {
                out.add(i);
            }
        }
        return out;
    }

    private static String label(Object[] p) {
        return p[0] + ", " + p[1] + ", " + p[2] + ", " + p[4];
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw == null) {
            return out;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            // Pairs without '=' or with an empty name are dropped; a repeated name keeps its last
            // value.
            if (eq > 0) {
                out.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return out;
    }
}
