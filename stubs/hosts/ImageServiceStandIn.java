// Stand-in for the tyre image service the tread-depth screen posts its photo to (can't be had here):
// POST https://image-service.example/process_image, multipart with the photo in the part "image".
// Served through HostStandIns. It measures the photo it is sent: the mean brightness (luma, 0..1) of
// its pixels, where the darker the tread's grooves show, the deeper they are, gives
// average_depth = 2 + 10 * (1 - brightness) millimetres (2 mm for a white image, 12 mm for a black one),
// answered in the app's envelope {success, message, data: {average_depth}}. A request without a readable
// image is answered with success false and a message.
package hosts;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.imageio.ImageIO;

public final class ImageServiceStandIn implements HttpHandler {
    public static final String HOST = "image-service.example";

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            body = in.readAllBytes();
        }
        JsonObject envelope = new JsonObject();
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        byte[] image = exchange.getRequestURI().getPath().equals("/process_image") && type.startsWith("multipart/")
                ? part(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), "image") : null;
        BufferedImage picture = image == null ? null : ImageIO.read(new ByteArrayInputStream(image));
        if (picture == null) {
            envelope.addProperty("success", false);
            envelope.addProperty("message", "No readable image in the part \"image\"");
        } else {
            double depth = 2 + 10 * (1 - brightness(picture));
            JsonObject data = new JsonObject();
            data.addProperty("average_depth", Math.round(depth * 100) / 100.0);
            envelope.addProperty("success", true);
            envelope.addProperty("message", "Tread depth measured");
            envelope.add("data", data);
        }
        byte[] bytes = envelope.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Mean luma of the image's pixels, 0 (black) to 1 (white). */
    static double brightness(BufferedImage picture) {
        double sum = 0;
        for (int y = 0; y < picture.getHeight(); y++) {
            for (int x = 0; x < picture.getWidth(); x++) {
                int rgb = picture.getRGB(x, y);
                sum += 0.299 * (rgb >> 16 & 0xff) + 0.587 * (rgb >> 8 & 0xff) + 0.114 * (rgb & 0xff);
            }
        }
        return sum / (255.0 * picture.getWidth() * picture.getHeight());
    }

    /** The bytes of the multipart part called name, or null. */
    private static byte[] part(byte[] raw, String boundary, String name) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(raw, delimiter, 0);
        while (at >= 0) {
            int headStart = at + delimiter.length + 2;
            int bodyStart = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headStart);
            int next = indexOf(raw, delimiter, headStart);
            if (bodyStart < 0 || next < 0) {
                return null;
            }
            String head = new String(raw, headStart, bodyStart - headStart, StandardCharsets.UTF_8);
            if (head.contains("name=\"" + name + "\"")) {
                return Arrays.copyOfRange(raw, bodyStart + 4, next - 2);
            }
            at = next;
        }
        return null;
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
}
