// Stand-in for the app's backend server (see MobileService): the "mobileservice" methods of one area
// of the app, registered by name, working on the shared in-memory data.
// Map tab: work log (work_logs), vehicle documents (vehicle_documents), classified trips (trips,
// vendors, trip_calculation_types) and the trip classification list. Records: stubs/backend/data/map.json.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Locale;

import static backend.MobileService.DATE;
import static backend.MobileService.bool;
import static backend.MobileService.integer;
import static backend.MobileService.str;
import static backend.MobileService.success;

/**
 * Registers request handlers by name on MobileService; they read and change its shared in-memory
 * JSON tables in place and answer through success or fail with MobileService.Failure. A work log
 * opens only when the driver has no log without end_time and closes that log, answering the
 * duration as h:mm in UTC. A trip starts only for an employee checked in to the vehicle found by
 * device number, with no unfinished trip on it; ending it stores the great-circle km to the
 * vehicle's current position. Listing filters trips by company, sent vehicle ids and start time in
 * epoch ms.
 */
final class MapMethods {
    /** Trip status ids as the app's trip status picker numbers them (AddTripStatusActivity). */
    private static final String[] TRIP_STATUS = {"Unclassified", "Business", "Personal", "Invalid"};
    /** Document dates as the app reads them (DocumentAdapter). */
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd-MM-yyyy");

    private MapMethods() {
    }

    static void register(MobileService s) {
        s.register("addWorkLog", req -> addWorkLog(s, req));
        s.register("getVehicleDocument", req -> getVehicleDocument(s, req));
        s.register("getVendorList", req -> getVendorList(s, req));
        s.register("getTripCalculationTypeList", req -> getTripCalculationTypeList(s, req));
        s.register("getClassifyTripStatus", req -> req.has("trip_status") ? startTrip(s, req) : runningTrip(s, req));
        s.register("getClassifyTripData", req -> endTrip(s, req));
        s.register("getIxnoMex", req -> getIxnoMex(s, req));
        s.register("saveTripStatus", req -> saveTripStatus(s, req));
    }

    // ---- work log ----------------------------------------------------------------------------

    /** work_log_status "1" opens a work log for the driver on the vehicle, "0" closes the open one. */
    private static JsonObject addWorkLog(MobileService s, JsonObject req) {
        JsonObject driver = s.employee(MobileService.driverId(req));
        JsonObject vehicle = s.companyVehicle(driver, integer(req, "vehicle_id"));
        int driverId = integer(driver, "employee_id");
        boolean on = str(req, "work_log_status").equals("1");
        String place = place(req);
        String now = now();
        JsonObject log = null;
        for (JsonElement e : s.data.getAsJsonArray("work_logs")) {
            JsonObject r = e.getAsJsonObject();
            if (integer(r, "employee_id") == driverId && str(r, "end_time").isEmpty()) {
                log = r;
            }
        }
        if (on) {
            if (log != null) {
                throw new MobileService.Failure("The work log is already on");
            }
            log = new JsonObject();
            log.addProperty("work_log_id", nextId(s, "work_logs", "work_log_id"));
            log.addProperty("employee_id", driverId);
            log.addProperty("vehicle_id", integer(vehicle, "vehicle_id"));
            log.addProperty("start_time", now);
            log.addProperty("start_location", place);
            log.addProperty("end_time", "");
            log.addProperty("end_location", "");
            log.addProperty("date", now);
            s.data.getAsJsonArray("work_logs").add(log);
        } else {
            if (log == null) {
                throw new MobileService.Failure("The work log is not on");
            }
            log.addProperty("end_time", now);
            log.addProperty("end_location", place);
        }
        driver.addProperty("is_worklog_on", on);

        long minutes = ChronoUnit.MINUTES.between(LocalDateTime.parse(str(log, "start_time"), DATE),
                on ? LocalDateTime.parse(now, DATE) : LocalDateTime.parse(str(log, "end_time"), DATE));
        JsonObject out = new JsonObject();
        out.addProperty("driver_name", str(driver, "employee_name"));
        out.addProperty("work_duration", String.format(Locale.ENGLISH, "%d:%02d", minutes / 60, minutes % 60));
        out.addProperty("start_time", str(log, "start_time"));
        out.addProperty("start_location", str(log, "start_location"));
        out.addProperty("end_time", str(log, "end_time"));
        out.addProperty("end_location", str(log, "end_location"));
        return success(on ? "Work log started" : "Work log stopped", out);
    }

    // ---- vehicle documents -------------------------------------------------------------------

    /** DocumentAttachmentListItem: the documents of one company vehicle, each with its days left. */
    private static JsonObject getVehicleDocument(MobileService s, JsonObject req) {
        JsonObject employee = s.employee(integer(req, "employee_id"));
        int vehicleId = integer(s.companyVehicle(employee, integer(req, "vehicle_id")), "vehicle_id");
        JsonArray documents = new JsonArray();
        for (JsonElement e : s.data.getAsJsonArray("vehicle_documents")) {
            JsonObject d = e.getAsJsonObject();
            if (integer(d, "vehicle_id") != vehicleId) {
                continue;
            }
            JsonObject out = d.deepCopy();
            String expires = str(d, "attachment_expire_date");
            out.addProperty("attachment_path", s.baseUrl.get() + "files/" + str(d, "attachment_name"));
            out.addProperty("days_left", expires.isEmpty() || expires.equals("--") ? 0
                    : ChronoUnit.DAYS.between(LocalDate.now(ZoneOffset.UTC), LocalDate.parse(expires, DAY)));
            out.addProperty("is_sync", true);
            documents.add(out);
        }
        JsonObject out = new JsonObject();
        out.addProperty("employee_id", String.valueOf(integer(employee, "employee_id")));
        out.add("document", documents);
        return success(documents.size() + " documents", out);
    }

    // ---- classified trips --------------------------------------------------------------------

    /** The vendors of the employee's company, as DefaultItem (id, name). */
    private static JsonObject getVendorList(MobileService s, JsonObject req) {
        int companyId = integer(s.employee(integer(req, "employee_id")), "company_id");
        JsonArray list = new JsonArray();
        for (JsonElement e : s.data.getAsJsonArray("vendors")) {
            JsonObject v = e.getAsJsonObject();
            if (integer(v, "company_id") == companyId) {
                list.add(idAndName(integer(v, "id"), str(v, "name")));
            }
        }
        return success(list.size() + " vendors", list);
    }

    /** The vendor's calculation types that apply to the vehicle model, as DefaultItem (id, name). */
    private static JsonObject getTripCalculationTypeList(MobileService s, JsonObject req) {
        int vendorId = integer(req, "vendor_id");
        int modelId = integer(req, "vehicle_model_id");
        JsonArray list = new JsonArray();
        for (JsonElement e : s.data.getAsJsonArray("trip_calculation_types")) {
            JsonObject t = e.getAsJsonObject();
            if (integer(t, "vendor_id") == vendorId && t.getAsJsonArray("vehicle_model_ids").contains(new JsonPrimitive(modelId))) {
                list.add(idAndName(integer(t, "id"), str(t, "name")));
            }
        }
        return success(list.size() + " calculation types", list);
    }

    /**
     * The start form of getClassifyTripStatus: a trip for the vehicle of imei_no, by the user's
     * employee, who must be checked in; trip_status 1 is business, 0 personal. Answers its trip_id.
     */
    private static JsonObject startTrip(MobileService s, JsonObject req) {
        JsonObject employee = employeeOfUser(s, integer(req, "user_id"));
        JsonObject vehicle = vehicleByImei(s, employee, str(req, "imei_no"));
        if (!bool(employee, "is_check_in") || integer(employee, "check_in_vehicle_id") != integer(vehicle, "vehicle_id")) {
            throw new MobileService.Failure("Check in to vehicle " + str(vehicle, "vehicle_no") + " first");
        }
        if (running(s, integer(vehicle, "vehicle_id"), false) != null) {
            throw new MobileService.Failure("A trip is already running on vehicle " + str(vehicle, "vehicle_no"));
        }
        int vendorId = integer(req, "vendor_id");
        JsonObject vendor = s.find("vendors", "id", vendorId);
        if (vendorId != 0 && (vendor == null || integer(vendor, "company_id") != integer(employee, "company_id"))) {
            throw new MobileService.Failure("Unknown vendor " + vendorId);
        }
        String now = now();
        JsonObject trip = new JsonObject();
        trip.addProperty("trip_id", nextId(s, "trips", "trip_id"));
        trip.addProperty("employee_id", integer(employee, "employee_id"));
        trip.addProperty("vehicle_id", integer(vehicle, "vehicle_id"));
        trip.addProperty("classification_id", integer(req, "trip_status") == 1 ? 1 : 2);
        trip.addProperty("trip_name", str(req, "trip_name"));
        trip.addProperty("vendor_id", vendorId);
        trip.addProperty("trip_calculation_type_id", integer(req, "trip_calculation_type_id"));
        trip.addProperty("is_checkin_checkout_trip", bool(req, "is_checkin_checkout_trip"));
        trip.addProperty("start_location", str(req, "location"));
        trip.addProperty("start_latitude", vehicle.get("latitude").getAsDouble());
        trip.addProperty("start_longitude", vehicle.get("longitude").getAsDouble());
        trip.addProperty("date", now);
        trip.addProperty("end_date", "");
        s.data.getAsJsonArray("trips").add(trip);
        JsonObject out = new JsonObject();
        out.addProperty("trip_id", integer(trip, "trip_id"));
        return success("Trip started", out);
    }

    /** The lookup form (imei_no, user_id, project_id): the vehicle's running check-in trip, if any. */
    private static JsonObject runningTrip(MobileService s, JsonObject req) {
        JsonObject employee = employeeOfUser(s, integer(req, "user_id"));
        JsonObject trip = running(s, integer(vehicleByImei(s, employee, str(req, "imei_no")), "vehicle_id"), true);
        JsonObject out = new JsonObject();
        if (trip != null) {
            out.addProperty("trip_id", integer(trip, "trip_id"));
        }
        return success(trip == null ? "No trip is running" : "Trip running", out);
    }

    /** Ends the running trip trip_id of the vehicle of imei_no at location; answers its details. */
    private static JsonObject endTrip(MobileService s, JsonObject req) {
        JsonObject employee = s.employee(integer(req, "employee_id"));
        JsonObject vehicle = vehicleByImei(s, employee, str(req, "imei_no"));
        JsonObject trip = s.find("trips", "trip_id", integer(req, "trip_id"));
        if (trip == null || integer(trip, "vehicle_id") != integer(vehicle, "vehicle_id") || !str(trip, "end_date").isEmpty()) {
            throw new MobileService.Failure("No running trip " + integer(req, "trip_id") + " on vehicle " + str(vehicle, "vehicle_no"));
        }
        trip.addProperty("end_date", now());
        trip.addProperty("end_location", str(req, "location"));
        trip.addProperty("distance", km(trip.get("start_latitude").getAsDouble(), trip.get("start_longitude").getAsDouble(),
                vehicle.get("latitude").getAsDouble(), vehicle.get("longitude").getAsDouble()));
        JsonObject out = new JsonObject();
        out.addProperty("trip_id", integer(trip, "trip_id"));
        out.addProperty("trip_name", str(trip, "trip_name"));
        out.addProperty("trip_status", TRIP_STATUS[integer(trip, "classification_id")]);
        out.addProperty("trip_start_time", str(trip, "date"));
        out.addProperty("trip_start_location", str(trip, "start_location"));
        out.addProperty("trip_end_time", str(trip, "end_date"));
        out.addProperty("trip_end_location", str(trip, "end_location"));
        out.addProperty("distance", trip.get("distance").getAsDouble());
        return success("Trip ended", out);
    }

    // ---- trip classification list ------------------------------------------------------------

    /** IxnoMexItem rows: the trips of vehicle_ids started within start/end_date_time (epoch ms). */
    private static JsonObject getIxnoMex(MobileService s, JsonObject req) {
        JsonObject employee = employeeOfUser(s, integer(req, "user_id"));
        long from = Long.parseLong(MobileService.required(req, "start_date_time"));
        long to = Long.parseLong(MobileService.required(req, "end_date_time"));
        JsonArray list = new JsonArray();
        for (JsonElement e : s.data.getAsJsonArray("trips")) {
            JsonObject t = e.getAsJsonObject();
            JsonObject vehicle = s.find("vehicles", "vehicle_id", integer(t, "vehicle_id"));
            long start = millis(str(t, "date"));
            if (vehicle == null || integer(vehicle, "company_id") != integer(employee, "company_id")
                    || !CommonMethods.sentIdsHold(req, "vehicle_ids", integer(vehicle, "vehicle_id")) || start < from || start > to) {
                continue;
            }
            JsonObject driver = s.find("employees", "employee_id", integer(t, "employee_id"));
            JsonObject row = new JsonObject();
            row.addProperty("clasify_trip_id", integer(t, "trip_id"));
            row.addProperty("trip_no", list.size() + 1);
            row.addProperty("trip_start_time", str(t, "date"));
            row.addProperty("start_location", str(t, "start_location"));
            row.addProperty("trip_end_time", str(t, "end_date"));
            row.addProperty("end_location", str(t, "end_location"));
            row.addProperty("distance", t.has("distance") ? t.get("distance").getAsDouble() : 0.0);
            row.addProperty("fuel_consumption", str(t, "fuel_consumption"));
            row.addProperty("driver_name", str(driver, "employee_name"));
            row.addProperty("driver_id", String.valueOf(integer(t, "employee_id")));
            row.addProperty("modified_by", str(t, "modified_by"));
            row.addProperty("modified_date", str(t, "modified_date"));
            row.addProperty("trip_status_id", integer(t, "classification_id"));
            row.addProperty("trip_status", TRIP_STATUS[integer(t, "classification_id")]);
            row.addProperty("note", str(t, "note"));
            row.addProperty("imei_no", str(vehicle, "imei_no"));
            row.addProperty("vehicle_id", integer(vehicle, "vehicle_id"));
            row.addProperty("start_time_millis", start);
            row.addProperty("end_time_millis", str(t, "end_date").isEmpty() ? 0L : millis(str(t, "end_date")));
            list.add(row);
        }
        return success(list.size() + " trips", list);
    }

    /** Sets the status (its name, as shown) and note of the trip classify_trip names. */
    private static JsonObject saveTripStatus(MobileService s, JsonObject req) {
        JsonObject employee = s.employee(integer(req, "employee_id"));
        JsonObject given = JsonParser.parseString(MobileService.required(req, "classify_trip")).getAsJsonObject();
        JsonObject trip = s.find("trips", "trip_id", integer(given, "clasify_trip_id"));
        if (trip == null || integer(trip, "vehicle_id") != integer(req, "vehicle_id")) {
            throw new MobileService.Failure("Trip not found");
        }
        s.companyVehicle(employee, integer(trip, "vehicle_id"));
        int status = -1;
        for (int i = 0; i < TRIP_STATUS.length; i++) {
            if (TRIP_STATUS[i].equalsIgnoreCase(str(req, "trip_status").trim())) {
                status = i;
            }
        }
        if (status < 0) {
            throw new MobileService.Failure("Unknown trip status " + str(req, "trip_status"));
        }
        trip.addProperty("classification_id", status);
        trip.addProperty("note", str(req, "note"));
        trip.addProperty("modified_by", str(employee, "employee_name"));
        trip.addProperty("modified_date", now());
        JsonObject out = new JsonObject();
        out.addProperty("clasify_trip_id", integer(trip, "trip_id"));
        out.addProperty("trip_status", TRIP_STATUS[status]);
        return success("Trip status saved", out);
    }

    // ---- helpers -----------------------------------------------------------------------------

    private static JsonObject employeeOfUser(MobileService s, int userId) {
        JsonObject user = s.find("users", "user_id", userId);
        if (user == null) {
            throw new MobileService.Failure("Unknown user " + userId);
        }
        return s.employee(integer(user, "employee_id"));
    }

    private static JsonObject vehicleByImei(MobileService s, JsonObject employee, String imei) {
        for (JsonElement e : s.data.getAsJsonArray("vehicles")) {
            JsonObject v = e.getAsJsonObject();
            if (str(v, "imei_no").equals(imei.trim()) && integer(v, "company_id") == integer(employee, "company_id")) {
                return v;
            }
        }
        throw new MobileService.Failure("No vehicle with the device " + imei);
    }

    /** The vehicle's trip without an end; with checkInTrips, only one started as a check-in trip. */
    private static JsonObject running(MobileService s, int vehicleId, boolean checkInTrips) {
        for (JsonElement e : s.data.getAsJsonArray("trips")) {
            JsonObject t = e.getAsJsonObject();
            if (integer(t, "vehicle_id") == vehicleId && t.has("end_date") && str(t, "end_date").isEmpty()
                    && (!checkInTrips || bool(t, "is_checkin_checkout_trip"))) {
                return t;
            }
        }
        return null;
    }

    private static int nextId(MobileService s, String table, String key) {
        int max = 0;
        for (JsonElement e : s.data.getAsJsonArray(table)) {
            max = Math.max(max, integer(e.getAsJsonObject(), key));
        }
        return max + 1;
    }

    private static JsonObject idAndName(int id, String name) {
        JsonObject out = new JsonObject();
        out.addProperty("id", id);
        out.addProperty("name", name);
        return out;
    }

    /** The sent position as text ("lat, lng"); the stand-in has no geocoder of its own. */
    private static String place(JsonObject req) {
        double lat = req.has("latitude") ? req.get("latitude").getAsDouble() : 0.0;
        double lng = req.has("longitude") ? req.get("longitude").getAsDouble() : 0.0;
        return String.format(Locale.ENGLISH, "%.5f, %.5f", lat, lng);
    }

    private static String now() {
        return LocalDateTime.now(ZoneOffset.UTC).format(DATE);
    }

    private static long millis(String date) {
        return LocalDateTime.parse(date, DATE).toInstant(ZoneOffset.UTC).toEpochMilli();
    }

    /** Great-circle distance in km, to two places. */
    private static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return Math.round(6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)) * 100) / 100.0;
    }
}
