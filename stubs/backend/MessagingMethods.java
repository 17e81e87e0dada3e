// Stand-in for the app's backend server (see MobileService): the "mobileservice" methods of one area
// of the app, registered by name, working on the shared in-memory data.
// Messaging: the driver's conversation with the office ("messages": message_type 1 received from the
// office, 0 sent by the driver; one complaint_id per conversation) and its unread count. Find nearby:
// the company's vehicles, and the user's address book ("address_book", "poi_categories"), within the
// range (km) sent of a vehicle or a point, by great-circle (haversine) distance.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.ZoneOffset;

import static backend.MobileService.DATE;
import static backend.MobileService.bool;
import static backend.MobileService.integer;
import static backend.MobileService.required;
import static backend.MobileService.str;
import static backend.MobileService.success;

final class MessagingMethods {
    private static final double EARTH_RADIUS_KM = 6371.0;

    private MessagingMethods() {
    }

    static void register(MobileService s) {
        s.register("getChatData", req -> getChatData(s, req));
        s.register("allMessageRead", req -> allMessageRead(s, req));
        s.register("sendMessage", req -> sendMessage(s, req));
        s.register("getUnreadMessageCount", req -> getUnreadMessageCount(s, req));
        s.register("getFindNearByData", req -> getFindNearByData(s, req));
        s.register("getPOIInRange", req -> getPoiInRange(s, req, 0));
        s.register("getPOIByCategory", req -> getPoiInRange(s, req, integer(req, "category_id")));
        s.register("getPOICategory", req -> getPoiCategory(s, req));
    }

    // ---- messaging ---------------------------------------------------------------------------

    /** ConversationItem: the employee's messages, oldest first, and their conversation's complaint_id. */
    private static JsonObject getChatData(MobileService s, JsonObject req) {
        int employeeId = integer(s.employee(integer(req, "employee_id")), "employee_id");
        JsonArray conversation = new JsonArray();
        int complaintId = 0;
        for (JsonElement e : s.data.getAsJsonArray("messages")) {
            JsonObject m = e.getAsJsonObject();
            if (integer(m, "employee_id") != employeeId) {
                continue;
            }
            complaintId = integer(m, "complaint_id");
            JsonObject out = new JsonObject();
            out.addProperty("conversation_id", String.valueOf(integer(m, "message_id")));
            out.addProperty("message_type", integer(m, "message_type"));
            out.addProperty("message", str(m, "message"));
            out.addProperty("date_time_millis", millis(str(m, "date")));
            out.addProperty("name", str(m, "sender_name"));
            out.addProperty("profile_image_url", str(m, "profile_image_url"));
            conversation.add(out);
        }
        JsonObject out = new JsonObject();
        out.add("conversion", conversation);
        out.addProperty("complaint_id", complaintId);
        return success(conversation.size() + " messages", out);
    }

    private static JsonObject allMessageRead(MobileService s, JsonObject req) {
        int employeeId = integer(s.employee(integer(req, "employee_id")), "employee_id");
        int marked = 0;
        for (JsonElement e : s.data.getAsJsonArray("messages")) {
            JsonObject m = e.getAsJsonObject();
            if (integer(m, "employee_id") == employeeId && !bool(m, "is_read")) {
                m.addProperty("is_read", true);
                marked++;
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("read_count", marked);
        return success(marked + " messages marked read", out);
    }

    /** Adds the driver's message to the conversation complaint_id names (a new one when 0). */
    private static JsonObject sendMessage(MobileService s, JsonObject req) {
        JsonObject employee = s.employee(integer(req, "employee_id"));
        int employeeId = integer(employee, "employee_id");
        String text = required(req, "message");
        int complaintId = integer(req, "complaint_id");
        int lastId = 0;
        int lastComplaint = 0;
        boolean known = false;
        for (JsonElement e : s.data.getAsJsonArray("messages")) {
            JsonObject m = e.getAsJsonObject();
            lastId = Math.max(lastId, integer(m, "message_id"));
            lastComplaint = Math.max(lastComplaint, integer(m, "complaint_id"));
            if (integer(m, "complaint_id") == complaintId) {
                if (integer(m, "employee_id") != employeeId) {
                    throw new MobileService.Failure("This conversation belongs to another driver");
                }
                known = true;
            }
        }
        if (complaintId != 0 && !known) {
            throw new MobileService.Failure("Unknown conversation " + complaintId);
        }
        JsonObject m = new JsonObject();
        m.addProperty("message_id", lastId + 1);
        m.addProperty("complaint_id", complaintId != 0 ? complaintId : lastComplaint + 1);
        m.addProperty("employee_id", employeeId);
        m.addProperty("message_type", 0);
        m.addProperty("message", text);
        m.addProperty("sender_name", str(employee, "employee_name"));
        m.addProperty("profile_image_url", "");
        m.addProperty("date", LocalDateTime.now(ZoneOffset.UTC).format(DATE));
        m.addProperty("is_read", true);
        s.data.getAsJsonArray("messages").add(m);
        JsonObject out = new JsonObject();
        out.addProperty("message_id", integer(m, "message_id"));
        out.addProperty("complaint_id", integer(m, "complaint_id"));
        return success("Message sent", out);
    }

    /** MessageCountItem: the office's messages to the employee not read yet. */
    private static JsonObject getUnreadMessageCount(MobileService s, JsonObject req) {
        int employeeId = integer(s.employee(integer(req, "employee_id")), "employee_id");
        int unread = 0;
        for (JsonElement e : s.data.getAsJsonArray("messages")) {
            JsonObject m = e.getAsJsonObject();
            if (integer(m, "employee_id") == employeeId && integer(m, "message_type") == 1 && !bool(m, "is_read")) {
                unread++;
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("unread_count", unread);
        return success(unread + " unread messages", out);
    }

    // ---- find nearby -------------------------------------------------------------------------

    /** FindNearByVehicle: the company's vehicles with a position within range km of vehicle_id's. */
    private static JsonObject getFindNearByData(MobileService s, JsonObject req) {
        JsonObject employee = s.employee(integer(req, "employee_id"));
        JsonObject centre = s.companyVehicle(employee, integer(req, "vehicle_id"));
        double range = number(req, "range");
        double lat = number(centre, "latitude");
        double lon = number(centre, "longitude");
        JsonArray list = new JsonArray();
        for (JsonElement e : s.data.getAsJsonArray("vehicles")) {
            JsonObject v = e.getAsJsonObject();
            double vLat = number(v, "latitude");
            double vLon = number(v, "longitude");
            if (integer(v, "company_id") != integer(employee, "company_id") || (vLat == 0 && vLon == 0)) {
                continue;
            }
            double km = haversineKm(lat, lon, vLat, vLon);
            if (km > range) {
                continue;
            }
            JsonObject item = MobileService.vehicleItem(v);
            JsonObject out = new JsonObject();
            out.addProperty("vehicle_id", integer(v, "vehicle_id"));
            out.addProperty("vehicle_number", str(v, "vehicle_no"));
            out.addProperty("vehicle_type", str(v, "vehicle_type"));
            out.addProperty("vehicle_status", str(item, "vehicle_status"));
            out.addProperty("angle", (int) number(v, "angle"));
            out.addProperty("lat", vLat);
            out.addProperty("lon", vLon);
            out.addProperty("distance", (int) Math.round(km * 1000));
            out.addProperty("distance_target", String.format(java.util.Locale.ENGLISH, "%.2f Km", km));
            list.add(out);
        }
        return success(list.size() + " vehicles in range", list);
    }

    /** FindNearByAddress: the user's address book entries (of category categoryId, if not 0) in range. */
    private static JsonObject getPoiInRange(MobileService s, JsonObject req, int categoryId) {
        int userId = integer(req, "user_id");
        double range = number(req, "range");
        double lat = number(req, "latitude");
        double lon = number(req, "longitude");
        JsonArray list = new JsonArray();
        for (JsonElement e : s.data.getAsJsonArray("address_book")) {
            JsonObject a = e.getAsJsonObject();
            if (integer(a, "user_id") != userId || (categoryId != 0 && integer(a, "category_id") != categoryId)
                    || haversineKm(lat, lon, number(a, "lat"), number(a, "lon")) > range) {
                continue;
            }
            JsonObject out = new JsonObject();
            out.addProperty("address_book_id", integer(a, "address_book_id"));
            out.addProperty("name", str(a, "name"));
            out.addProperty("lat", number(a, "lat"));
            out.addProperty("lon", number(a, "lon"));
            out.addProperty("image_id", integer(a, "image_id"));
            list.add(out);
        }
        return success(list.size() + " addresses in range", list);
    }

    /** PoiFindNearByItem: the user's POI categories. */
    private static JsonObject getPoiCategory(MobileService s, JsonObject req) {
        int userId = integer(req, "user_id");
        JsonArray list = new JsonArray();
        for (JsonElement e : s.data.getAsJsonArray("poi_categories")) {
            JsonObject c = e.getAsJsonObject();
            if (integer(c, "user_id") == userId) {
                JsonObject out = new JsonObject();
                out.addProperty("category_id", integer(c, "category_id"));
                out.addProperty("category_name", str(c, "category_name"));
                list.add(out);
            }
        }
        return success(list.size() + " categories", list);
    }

    // ---- helpers -----------------------------------------------------------------------------

    static double haversineKm(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * EARTH_RADIUS_KM * Math.asin(Math.sqrt(a));
    }

    private static double number(JsonObject o, String key) {
        String v = str(o, key).trim();
        return v.isEmpty() ? 0 : Double.parseDouble(v);
    }

    private static long millis(String date) {
        return LocalDateTime.parse(date, DATE).toInstant(ZoneOffset.UTC).toEpochMilli();
    }
}
