// Stand-in for the app's backend server (see MobileService): the "mobileservice" methods of one area
// of the app, registered by name, working on the shared in-memory data.
// Maintenance, accident and breakdown records of the company's vehicles (maintenance_records: a record
// is open, the vehicle in maintenance, while its recovery_date is empty), the maintenance modes
// (maintenance_type_id: 4373 accident, 4374 breakdown, 4375 repair, 4378 occupied; each names the
// vehicle mode, vehicle_mode_id, its open record puts the vehicle in), the accident and
// breakdown types (event_types), their lists and reports and the photos uploaded for them. Record
// images are paths of this server's files (base + "files/<path>") or the URLs uploads were given.
// Records: stubs/backend/data/maintenance.json; branches and the vehicles' branch_id come from the data.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.CommonMethods.sentIdsHold;
import static backend.MobileService.DATE;
import static backend.MobileService.integer;
import static backend.MobileService.str;
import static backend.MobileService.success;

/**
 * Each name given to register maps to a handler that reads and changes the arrays of the shared
 * s.data, so saves made through addEditMaintenance and breakdownUploadImages show in every later
 * lookup and report. A vehicle counts as in maintenance exactly when openRecord finds one of its
 * records with an empty recovery_date, and that check drives the vehicle picker, the status
 * answers, vehicleMode and the save checks. For menu 0 or 1, addEditMaintenance checks every
 * picked vehicle before it changes any record. The three report handlers filter through records by
 * company, vehicle ids, branch and date range. Record dates are stored as UTC text and turned into
 * epoch milliseconds and back by millis and dateText.
 */
final class MaintenanceMethods {
    static final int ACCIDENT = 4373;
    static final int BREAKDOWN = 4374;
    static final int REPAIR = 4375;
    static final int OCCUPIED = 4378;
    /** Dates as the history detail and the accident/breakdown lists show them. */
    private static final DateTimeFormatter SHOWN = DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm");

    private MaintenanceMethods() {
    }

    static void register(MobileService s) {
        s.register("getMaintenanceMode", req -> getMaintenanceMode(s));
        s.register("getEventTypeDropDown", req -> getEventTypeDropDown(s, req));
        s.register("getVehicleByMaintenance", req -> getVehicleByMaintenance(s, req));
        s.register("isVehicleInMaintenance", req -> isVehicleInMaintenance(s, req));
        s.register("getVehicleMaintenanceDate", req -> getVehicleMaintenanceDate(s, req));
        s.register("addEditMaintenance", req -> addEditMaintenance(s, req));
        s.register("breakdownUploadImages", req -> breakdownUploadImages(s, req));
        s.register("getMaintenanceData", req -> getMaintenanceData(s, req));
        s.register("getMaintenanceHistory", req -> getMaintenanceHistory(s, req));
        s.register("getMaintenanceHistoryDetail", req -> getMaintenanceHistoryDetail(s, req));
        s.register("getBreakdownData", req -> getBreakdownData(s, req));
        s.register("getS3ImageArrFromImagePath", req -> getS3ImageArrFromImagePath(s, req));
    }

    // ---- form lookups ------------------------------------------------------------------------

    private static JsonObject getMaintenanceMode(MobileService s) {
        JsonArray list = new JsonArray();
        for (JsonElement e : s.data.getAsJsonArray("maintenance_modes")) {
            list.add(e.getAsJsonObject().deepCopy());
        }
        return success(list.size() + " maintenance modes", list);
    }

    /** The accident (type 4373) or breakdown (type 4374) types, as AccidentTypeItem. */
    private static JsonObject getEventTypeDropDown(MobileService s, JsonObject req) {
        int event = integer(req, "type");
        JsonArray list = new JsonArray();
        for (JsonElement e : s.data.getAsJsonArray("event_types")) {
            JsonObject t = e.getAsJsonObject();
            if (integer(t, "event") == event) {
                JsonObject item = new JsonObject();
                item.addProperty("type_id", integer(t, "type_id"));
                item.addProperty("type_name", str(t, "type_name"));
                list.add(item);
            }
        }
        return success(list.size() + " types", list);
    }

    /**
     * The company's vehicles (narrowed by company_id and branch_id when sent) that are in maintenance
     * (is_vehicle_in_maintenance true: the recovery form's list) or not (a new maintenance), as VehicleItems.
     */
    private static JsonObject getVehicleByMaintenance(MobileService s, JsonObject req) {
        JsonObject employee = s.employee(integer(req, "employee_id"));
        boolean inMaintenance = MobileService.bool(req, "is_vehicle_in_maintenance");
        JsonArray list = new JsonArray();
        for (JsonElement e : s.data.getAsJsonArray("vehicles")) {
            JsonObject v = e.getAsJsonObject();
            if (integer(v, "company_id") == integer(employee, "company_id")
                    && sentIdsHold(req, "company_id", integer(v, "company_id"))
                    && sentIdsHold(req, "branch_id", integer(v, "branch_id"))
                    && (openRecord(s, integer(v, "vehicle_id")) != null) == inMaintenance) {
                JsonObject item = new JsonObject();
                item.addProperty("vehicle_id", String.valueOf(integer(v, "vehicle_id")));
                item.addProperty("vehicle_no", str(v, "vehicle_no"));
                list.add(item);
            }
        }
        return success(list.size() + " vehicles", list);
    }

    /** in_maintenance and, for a vehicle in maintenance, when it went in (maintenance_date_millis). */
    private static JsonObject isVehicleInMaintenance(MobileService s, JsonObject req) {
        JsonObject vehicle = s.companyVehicle(s.employee(integer(req, "employee_id")), firstId(req));
        JsonObject open = openRecord(s, integer(vehicle, "vehicle_id"));
        JsonObject out = new JsonObject();
        out.addProperty("in_maintenance", open != null);
        out.addProperty("maintenance_date_millis", open == null ? 0L : millis(str(open, "date")));
        return success(open == null ? "The vehicle is not in maintenance" : "The vehicle is in maintenance", out);
    }

    /** When the (first) picked vehicle went into maintenance: the lower bound of its recovery date. */
    private static JsonObject getVehicleMaintenanceDate(MobileService s, JsonObject req) {
        JsonObject vehicle = s.companyVehicle(s.employee(integer(req, "employee_id")), firstId(req));
        JsonObject open = openRecord(s, integer(vehicle, "vehicle_id"));
        JsonObject out = new JsonObject();
        out.addProperty("maintenance_date_millis", open == null ? 0L : millis(str(open, "date")));
        return success("Maintenance date", out);
    }

    // ---- save, recover, edit, delete ---------------------------------------------------------

    /**
     * menu 0: a new record for each picked vehicle (none may be in maintenance already); 1: the
     * picked vehicles recover on recovery_date; 2: the record maintenance_id is edited; 3: it is
     * deleted. Answers the (last) record's maintenance_id.
     */
    private static JsonObject addEditMaintenance(MobileService s, JsonObject req) {
        JsonObject employee = s.employee(integer(req, "employee_id"));
        int menu = integer(req, "menu");
        JsonArray records = s.data.getAsJsonArray("maintenance_records");
        JsonObject out = new JsonObject();
        String message;
        if (menu == 0 || menu == 1) {
            List<JsonObject> vehicles = new ArrayList<>();
            for (String id : str(req, "vehicle_id").split(",")) {
                if (!id.trim().isEmpty() && !id.trim().equals("0")) {
                    vehicles.add(s.companyVehicle(employee, Integer.parseInt(id.trim())));
                }
            }
            if (vehicles.isEmpty()) {
                throw new MobileService.Failure("Select a vehicle");
            }
            int id = 0;
            for (JsonObject v : vehicles) {
                JsonObject open = openRecord(s, integer(v, "vehicle_id"));
                if (menu == 0 && open != null) {
                    throw new MobileService.Failure("Vehicle " + str(v, "vehicle_no") + " is already in maintenance");
                }
                if (menu == 1 && open == null) {
                    throw new MobileService.Failure("Vehicle " + str(v, "vehicle_no") + " is not in maintenance");
                }
            }
            for (JsonObject v : vehicles) {
                if (menu == 0) {
                    JsonObject r = new JsonObject();
                    id = nextId(s);
                    r.addProperty("maintenance_id", id);
                    r.addProperty("vehicle_id", integer(v, "vehicle_id"));
                    r.addProperty("recovery_date", "");
                    r.add("images", new JsonArray());
                    fill(r, req);
                    records.add(r);
                } else {
                    JsonObject open = openRecord(s, integer(v, "vehicle_id"));
                    long recovered = longOf(req, "recovery_date");
                    if (recovered < millis(str(open, "date"))) {
                        throw new MobileService.Failure("The recovery date can't be before the maintenance date");
                    }
                    open.addProperty("recovery_date", dateText(recovered));
                    open.addProperty("remark", str(req, "remark"));
                    id = integer(open, "maintenance_id");
                }
            }
            message = menu == 0 ? "Maintenance saved" : "Vehicle recovered";
            out.addProperty("maintenance_id", id);
        } else {
            JsonObject record = companyRecord(s, employee, integer(req, "maintenance_id"));
            if (menu == 3) {
                records.remove(record);
                message = "Maintenance deleted";
            } else {
                fill(record, req);
                if (longOf(req, "recovery_date") > 0) {
                    record.addProperty("recovery_date", dateText(longOf(req, "recovery_date")));
                }
                message = "Maintenance updated";
            }
            out.addProperty("maintenance_id", integer(record, "maintenance_id"));
        }
        return success(message, out);
    }

    /** The form's fields of addEditMaintenance onto a record. */
    private static void fill(JsonObject r, JsonObject req) {
        r.addProperty("maintenance_type_id", integer(req, "maintenance_type_id"));
        r.addProperty("date", dateText(longOf(req, "maintenance_date")));
        r.addProperty("estimated_recovery_date", dateText(longOf(req, "estimate_recovery_date")));
        r.addProperty("latitude", req.has("latitude") ? req.get("latitude").getAsDouble() : 0.0);
        r.addProperty("longitude", req.has("longitude") ? req.get("longitude").getAsDouble() : 0.0);
        r.addProperty("location", str(req, "location"));
        r.addProperty("accident_type", integer(req, "accident_type"));
        r.addProperty("desc_of_accident", str(req, "desc_of_accident"));
        r.addProperty("desc_of_injuries", str(req, "desc_of_injuries"));
        r.addProperty("desc_of_vehicle_damage", str(req, "desc_of_vehicle_damage"));
        r.addProperty("desc_of_opposite_vehicle_damage", str(req, "desc_of_opposite_vehicle_damage"));
        r.addProperty("remark", str(req, "remark"));
        if (!r.has("expense")) {
            r.addProperty("expense", 0.0);
        }
    }

    /** An accident or breakdown photo (multipart part "data") joins the record maintenance_id. */
    private static JsonObject breakdownUploadImages(MobileService s, JsonObject req) {
        JsonObject record = s.find("maintenance_records", "maintenance_id", integer(req, "maintenance_id"));
        if (record == null) {
            throw new MobileService.Failure("Unknown maintenance record " + str(req, "maintenance_id"));
        }
        String url = MobileService.required(req, "data");
        record.getAsJsonArray("images").add(url);
        JsonObject out = new JsonObject();
        out.addProperty("maintenance_id", integer(record, "maintenance_id"));
        out.addProperty("file_link", url);
        return success("Image uploaded", out);
    }

    // ---- lists and reports -------------------------------------------------------------------

    /** The records of the picked vehicles dated within the range, as MaintenanceDetailItem. */
    private static JsonObject getMaintenanceData(MobileService s, JsonObject req) {
        JsonArray list = new JsonArray();
        for (JsonObject r : records(s, req, null)) {
            JsonObject v = s.find("vehicles", "vehicle_id", integer(r, "vehicle_id"));
            JsonObject item = new JsonObject();
            item.addProperty("maintenance_id", integer(r, "maintenance_id"));
            item.addProperty("company_id", integer(v, "company_id"));
            item.addProperty("company", str(company(s, v), "company_name"));
            item.addProperty("branch_id", integer(v, "branch_id"));
            item.addProperty("branch", str(branch(s, v), "branch_name"));
            item.addProperty("vehicle_id", integer(v, "vehicle_id"));
            item.addProperty("vehicle", str(v, "vehicle_no"));
            item.addProperty("maintenance_type_id", integer(r, "maintenance_type_id"));
            item.addProperty("maintenance_type", modeName(s, integer(r, "maintenance_type_id")));
            item.addProperty("is_vehicle_in_maintenance", str(r, "recovery_date").isEmpty());
            item.addProperty("maintenance_date", millis(str(r, "date")));
            item.addProperty("estimated_recovery_date", millis(str(r, "estimated_recovery_date")));
            item.addProperty("recovery_date", millis(str(r, "recovery_date")));
            item.addProperty("time_taken", daysTaken(r) + " days");
            item.addProperty("remark", str(r, "remark"));
            list.add(item);
        }
        return success(list.size() + " maintenance records", list);
    }

    /** One row per branch with records in the range: counts and expenses by kind (MaintenanceHistoryItem). */
    private static JsonObject getMaintenanceHistory(MobileService s, JsonObject req) {
        Map<Integer, JsonObject> rows = new LinkedHashMap<>();
        for (JsonObject r : records(s, req, null)) {
            JsonObject v = s.find("vehicles", "vehicle_id", integer(r, "vehicle_id"));
            JsonObject row = rows.computeIfAbsent(integer(v, "branch_id"), b -> {
                JsonObject o = new JsonObject();
                o.addProperty("branch_id", String.valueOf(b));
                o.addProperty("company", str(company(s, v), "company_name"));
                o.addProperty("branch", str(branch(s, v), "branch_name"));
                for (String key : new String[] {"objects_in_accident", "objects_in_breakdown", "objects_in_repair",
                        "objects_in_occupied", "objects_late_recovered"}) {
                    o.addProperty(key, 0);
                }
                for (String key : new String[] {"accident_expense", "breakdown_expense", "repair_expense", "total_expense"}) {
                    o.addProperty(key, 0.0);
                }
                o.addProperty("currency_unit", str(company(s, v), "currency_unit"));
                return o;
            });
            String kind;
            switch (integer(r, "maintenance_type_id")) {
                case ACCIDENT: kind = "accident"; break;
                case BREAKDOWN: kind = "breakdown"; break;
                case REPAIR: kind = "repair"; break;
                default: kind = "occupied"; break;
            }
            add(row, "objects_in_" + kind, 1);
            double expense = r.get("expense").getAsDouble();
            if (!kind.equals("occupied")) {
                add(row, kind + "_expense", expense);
            }
            add(row, "total_expense", expense);
            if (late(r)) {
                add(row, "objects_late_recovered", 1);
            }
        }
        JsonArray list = new JsonArray();
        rows.values().forEach(list::add);
        return success(list.size() + " branches", list);
    }

    /** The records of one branch's vehicles dated within the range (MaintenanceHistoryDetailItem). */
    private static JsonObject getMaintenanceHistoryDetail(MobileService s, JsonObject req) {
        int branchId = integer(req, "branch_id");
        JsonArray list = new JsonArray();
        for (JsonObject r : records(s, req, branchId)) {
            JsonObject v = s.find("vehicles", "vehicle_id", integer(r, "vehicle_id"));
            JsonObject item = new JsonObject();
            item.addProperty("object", str(v, "vehicle_no"));
            item.addProperty("maintenance_for", modeName(s, integer(r, "maintenance_type_id")));
            item.addProperty("maintenance_date", shown(str(r, "date")));
            item.addProperty("estimated_recovery_date", shown(str(r, "estimated_recovery_date")));
            item.addProperty("recovery_date", shown(str(r, "recovery_date")));
            item.addProperty("remark", str(r, "remark"));
            item.addProperty("object_type", str(v, "vehicle_type"));
            item.addProperty("type", eventName(s, integer(r, "accident_type")));
            item.addProperty("latitude", r.get("latitude").getAsDouble());
            item.addProperty("longitude", r.get("longitude").getAsDouble());
            item.addProperty("location", orDashes(str(r, "location")));
            item.addProperty("injury_description", orDashes(str(r, "desc_of_injuries")));
            item.addProperty("description", orDashes(str(r, "desc_of_vehicle_damage")));
            item.addProperty("opposite_vehicle_description", orDashes(str(r, "desc_of_opposite_vehicle_damage")));
            item.addProperty("time_taken", daysTaken(r));
            item.addProperty("expense", r.get("expense").getAsDouble());
            item.addProperty("currency_unit", str(company(s, v), "currency_unit"));
            item.add("images", r.getAsJsonArray("images").deepCopy());
            list.add(item);
        }
        return success(list.size() + " maintenance records", list);
    }

    /** Breakdowns (type_id 1) or accidents (type_id 2) of the company dated within the range. */
    private static JsonObject getBreakdownData(MobileService s, JsonObject req) {
        int kind;
        switch (integer(req, "type_id")) {
            case 1: kind = BREAKDOWN; break;
            case 2: kind = ACCIDENT; break;
            default: throw new MobileService.Failure("type_id must be 1 (breakdown) or 2 (accident)");
        }
        JsonArray list = new JsonArray();
        for (JsonObject r : records(s, req, null)) {
            if (integer(r, "maintenance_type_id") != kind) {
                continue;
            }
            JsonObject v = s.find("vehicles", "vehicle_id", integer(r, "vehicle_id"));
            JsonObject item = new JsonObject();
            item.addProperty("vehicle", str(v, "vehicle_no"));
            item.addProperty("incident_time", shown(str(r, "date")));
            item.addProperty("address", str(r, "location"));
            item.addProperty("incident_type", eventName(s, integer(r, "accident_type")));
            JsonArray images = new JsonArray();
            for (JsonElement path : r.getAsJsonArray("images")) {
                images.add(link(s, path.getAsString()));
            }
            item.add("images", images);
            item.addProperty("latitude", r.get("latitude").getAsDouble());
            item.addProperty("longitude", r.get("longitude").getAsDouble());
            list.add(item);
        }
        return success(list.size() + (kind == ACCIDENT ? " accidents" : " breakdowns"), list);
    }

    /** The address each image path is served at (ImagePathItem: file_name, file_link). */
    private static JsonObject getS3ImageArrFromImagePath(MobileService s, JsonObject req) {
        JsonArray list = new JsonArray();
        JsonElement images = req.get("images");
        if (images != null && images.isJsonArray()) {
            for (JsonElement path : images.getAsJsonArray()) {
                String p = path.getAsString();
                JsonObject item = new JsonObject();
                item.addProperty("file_name", p.substring(p.lastIndexOf('/') + 1));
                item.addProperty("file_link", link(s, p));
                list.add(item);
            }
        }
        return success(list.size() + " images", list);
    }

    // ---- helpers -----------------------------------------------------------------------------

    /**
     * The records of the employee's company whose vehicle is among vehicle_id (comma-separated, 0 or
     * none: all) and, when given, of branchId, dated within [from_date, to_date] (epoch ms).
     */
    private static List<JsonObject> records(MobileService s, JsonObject req, Integer branchId) {
        JsonObject employee = s.employee(integer(req, "employee_id"));
        long from = req.has("from_date") ? req.get("from_date").getAsLong() : 0L;
        long to = req.has("to_date") ? req.get("to_date").getAsLong() : Long.MAX_VALUE;
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.data.getAsJsonArray("maintenance_records")) {
            JsonObject r = e.getAsJsonObject();
            JsonObject v = s.find("vehicles", "vehicle_id", integer(r, "vehicle_id"));
            long when = millis(str(r, "date"));
            if (v != null && integer(v, "company_id") == integer(employee, "company_id")
                    && sentIdsHold(req, "vehicle_id", integer(v, "vehicle_id"))
                    && (branchId == null || integer(v, "branch_id") == branchId)
                    && when >= from && when <= to) {
                out.add(r);
            }
        }
        return out;
    }

    private static JsonObject companyRecord(MobileService s, JsonObject employee, int maintenanceId) {
        JsonObject r = s.find("maintenance_records", "maintenance_id", maintenanceId);
        JsonObject v = r == null ? null : s.find("vehicles", "vehicle_id", integer(r, "vehicle_id"));
        if (v == null || integer(v, "company_id") != integer(employee, "company_id")) {
            throw new MobileService.Failure("Maintenance record not found");
        }
        return r;
    }

    /** The vehicle's record with no recovery date yet, or null. */
    private static JsonObject openRecord(MobileService s, int vehicleId) {
        for (JsonElement e : s.data.getAsJsonArray("maintenance_records")) {
            JsonObject r = e.getAsJsonObject();
            if (integer(r, "vehicle_id") == vehicleId && str(r, "recovery_date").isEmpty()) {
                return r;
            }
        }
        return null;
    }

    /** The vehicle's mode: its open record's vehicle_mode_id while in maintenance, else its own mode_id. */
    static int vehicleMode(MobileService s, JsonObject vehicle) {
        JsonObject open = openRecord(s, integer(vehicle, "vehicle_id"));
        return open == null ? integer(vehicle, "mode_id")
                : integer(s.find("maintenance_modes", "mode_id", integer(open, "maintenance_type_id")), "vehicle_mode_id");
    }

    /** The first of the comma-separated vehicle ids sent, past the pickers' "All" (0). */
    private static int firstId(JsonObject req) {
        for (String id : str(req, "vehicle_id").split(",")) {
            if (!id.trim().isEmpty() && !id.trim().equals("0")) {
                return Integer.parseInt(id.trim());
            }
        }
        return 0;
    }

    private static int nextId(MobileService s) {
        int max = 0;
        for (JsonElement e : s.data.getAsJsonArray("maintenance_records")) {
            max = Math.max(max, integer(e.getAsJsonObject(), "maintenance_id"));
        }
        return max + 1;
    }

    /** A late recovery: recovered after the estimate, or still in maintenance past it. */
    private static boolean late(JsonObject r) {
        long estimate = millis(str(r, "estimated_recovery_date"));
        long recovered = str(r, "recovery_date").isEmpty() ? System.currentTimeMillis() : millis(str(r, "recovery_date"));
        return estimate > 0 && recovered > estimate;
    }

    /** Whole days from going in to recovery (to now while still in maintenance). */
    private static long daysTaken(JsonObject r) {
        long end = str(r, "recovery_date").isEmpty() ? System.currentTimeMillis() : millis(str(r, "recovery_date"));
        return Math.max(0L, Duration.ofMillis(end - millis(str(r, "date"))).toDays());
    }

    private static JsonObject company(MobileService s, JsonObject vehicle) {
        return s.find("companies", "company_id", integer(vehicle, "company_id"));
    }

    private static JsonObject branch(MobileService s, JsonObject vehicle) {
        return s.find("branches", "branch_id", integer(vehicle, "branch_id"));
    }

    private static String modeName(MobileService s, int modeId) {
        return str(s.find("maintenance_modes", "mode_id", modeId), "mode_name");
    }

    private static String eventName(MobileService s, int typeId) {
        String name = str(s.find("event_types", "type_id", typeId), "type_name");
        return orDashes(name);
    }

    private static String orDashes(String text) {
        return text.isEmpty() ? "--" : text;
    }

    /** A path of this server's files as the URL it is served at; an uploaded file's URL as it is. */
    private static String link(MobileService s, String path) {
        return path.startsWith("http://") || path.startsWith("https://") ? path : s.baseUrl.get() + "files/" + path;
    }

    private static void add(JsonObject row, String key, double amount) {
        double sum = row.get(key).getAsDouble() + amount;
        if (key.startsWith("objects_")) {
            row.addProperty(key, (int) sum);
        } else {
            row.addProperty(key, Math.round(sum * 100) / 100.0);
        }
    }

    /** A number sent as a number or as text (the app sends dates as millis in text); absent: 0. */
    private static long longOf(JsonObject req, String key) {
        String text = str(req, key).trim();
        return text.isEmpty() ? 0L : Long.parseLong(text);
    }

    /** A record date ("yyyy-MM-dd HH:mm", UTC) in epoch ms; an empty one is 0. */
    static long millis(String date) {
        return date.isEmpty() ? 0L : LocalDateTime.parse(date, DATE).toInstant(ZoneOffset.UTC).toEpochMilli();
    }

    /** Epoch ms as a record date; 0 (not set) as empty. */
    private static String dateText(long millis) {
        return millis <= 0 ? "" : LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneOffset.UTC).format(DATE);
    }

    private static String shown(String date) {
        return date.isEmpty() ? "" : MobileService.local(date).format(SHOWN);
    }
}
