// Stand-in for the app's backend server (see MobileService): the "mobileservice" methods of one area
// of the app, registered by name, working on the shared in-memory data.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;

final class CommonMethods {
    private CommonMethods() {
    }

    static void register(MobileService s) {
        s.register("getUserVehicle", req -> getUserVehicle(s, req));
        s.register("getUserCompany", req -> getUserCompany(s, req));
        s.register("getUserBranch", req -> getUserBranch(s, req));
        s.register("getBranchData", req -> getBranchData(s, req));
        s.register("getFuelAndTollExtraData", req -> getFuelAndTollExtraData(s, req));
    }

    /**
     * The vehicles of the employee's company as VehicleItem, narrowed by company_id / company_ids,
     * branch_id and vehicle_id when sent (comma-separated ids; 0 or empty means all).
     */
    static JsonObject getUserVehicle(MobileService s, JsonObject req) {
        JsonObject employee = s.employee(MobileService.integer(req, "employee_id"));
        JsonArray list = new JsonArray();
        for (JsonElement e : s.data.getAsJsonArray("vehicles")) {
            JsonObject v = e.getAsJsonObject();
            if (MobileService.integer(v, "company_id") == MobileService.integer(employee, "company_id")
                    && sentIdsHold(req, "company_id", MobileService.integer(v, "company_id"))
                    && sentIdsHold(req, "company_ids", MobileService.integer(v, "company_id"))
                    && sentIdsHold(req, "branch_id", MobileService.integer(v, "branch_id"))
                    && sentIdsHold(req, "vehicle_id", MobileService.integer(v, "vehicle_id"))) {
                list.add(MobileService.vehicleItem(v));
            }
        }
        return MobileService.success(list.size() + " vehicles", list);
    }

    /** Whether the ids sent under key (comma-separated) name id; none sent, or only 0, holds every id. */
    static boolean sentIdsHold(JsonObject req, String key, int id) {
        String[] ids = Arrays.stream(MobileService.str(req, key).split(","))
                .map(String::trim).filter(t -> !t.isEmpty() && !t.equals("0")).toArray(String[]::new);
        return ids.length == 0 || Arrays.stream(ids).anyMatch(t -> (int) Double.parseDouble(t) == id);
    }

    /** The company of the user's employee as {id, name} (InspectionFormData.DefaultItem and FilterItems). */
    static JsonObject getUserCompany(MobileService s, JsonObject req) {
        JsonObject company = s.find("companies", "company_id",
                MobileService.integer(s.employee(MobileService.integer(req, "employee_id")), "company_id"));
        JsonArray list = new JsonArray();
        if (company != null) {
            list.add(idName(MobileService.integer(company, "company_id"), MobileService.str(company, "company_name")));
        }
        return MobileService.success(list.size() + " companies", list);
    }

    /** The branches of the user's company narrowed to the companies sent (company_id, comma-separated), as {id, name}. */
    static JsonObject getUserBranch(MobileService s, JsonObject req) {
        int companyId = MobileService.integer(s.employee(MobileService.integer(req, "employee_id")), "company_id");
        JsonArray list = new JsonArray();
        for (JsonElement e : s.data.getAsJsonArray("branches")) {
            JsonObject b = e.getAsJsonObject();
            if (MobileService.integer(b, "company_id") == companyId && sentIdsHold(req, "company_id", companyId)) {
                list.add(idName(MobileService.integer(b, "branch_id"), MobileService.str(b, "branch_name")));
            }
        }
        return MobileService.success(list.size() + " branches", list);
    }

    /** The branches of CompanyId (form fields UserId, CompanyId) as BranchItem; the company must be the user's. */
    static JsonObject getBranchData(MobileService s, JsonObject req) {
        JsonObject user = s.find("users", "user_id", MobileService.integer(req, "UserId"));
        if (user == null) {
            throw new MobileService.Failure("Unknown user");
        }
        int companyId = MobileService.integer(s.employee(MobileService.integer(user, "employee_id")), "company_id");
        if (MobileService.integer(req, "CompanyId") != companyId) {
            throw new MobileService.Failure("No branches found for this company");
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : s.data.getAsJsonArray("branches")) {
            JsonObject b = e.getAsJsonObject();
            if (MobileService.integer(b, "company_id") == companyId) {
                JsonObject item = new JsonObject();
                item.addProperty("branch_id", String.valueOf(MobileService.integer(b, "branch_id")));
                item.addProperty("branch_name", MobileService.str(b, "branch_name"));
                list.add(item);
            }
        }
        return MobileService.success(list.size() + " branches", list);
    }

    /**
     * FuelAndTollExtraItem of vehicle_id at date_time ("dd-MM-yyyy HH:mm:ss", UTC): the last meter reading
     * (vehicle_meters) before that time plus the trips ended between the two (distance, hours driven); the
     * place is where the last of those trips ended, else the vehicle's own location.
     */
    static JsonObject getFuelAndTollExtraData(MobileService s, JsonObject req) {
        JsonObject vehicle = s.companyVehicle(s.employee(MobileService.integer(req, "employee_id")),
                MobileService.integer(req, "vehicle_id"));
        int vehicleId = MobileService.integer(vehicle, "vehicle_id");
        LocalDateTime at;
        try {
            at = LocalDateTime.parse(MobileService.required(req, "date_time"), DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm:ss"));
        } catch (java.time.format.DateTimeParseException e) {
            throw new MobileService.Failure("date_time must be dd-MM-yyyy HH:mm:ss");
        }
        JsonObject reading = null;
        for (JsonElement e : s.data.getAsJsonArray("vehicle_meters")) {
            JsonObject m = e.getAsJsonObject();
            LocalDateTime when = LocalDateTime.parse(MobileService.str(m, "date"), MobileService.DATE);
            if (MobileService.integer(m, "vehicle_id") == vehicleId && !when.isAfter(at)
                    && (reading == null || when.isAfter(LocalDateTime.parse(MobileService.str(reading, "date"), MobileService.DATE)))) {
                reading = m;
            }
        }
        if (reading == null) {
            throw new MobileService.Failure("No odometer reading of this vehicle before " + MobileService.str(req, "date_time"));
        }
        LocalDateTime from = LocalDateTime.parse(MobileService.str(reading, "date"), MobileService.DATE);
        double odometer = reading.get("odometer").getAsDouble();
        double minutes = 0;
        String place = MobileService.str(vehicle, "location");
        LocalDateTime lastEnd = from;
        for (JsonElement e : s.data.getAsJsonArray("trips")) {
            JsonObject t = e.getAsJsonObject();
            LocalDateTime start = LocalDateTime.parse(MobileService.str(t, "date"), MobileService.DATE);
            LocalDateTime end = LocalDateTime.parse(MobileService.str(t, "end_date"), MobileService.DATE);
            if (MobileService.integer(t, "vehicle_id") == vehicleId && start.isAfter(from) && !end.isAfter(at)) {
                odometer += t.get("distance").getAsDouble();
                minutes += java.time.Duration.between(start, end).toMinutes();
                if (!end.isBefore(lastEnd)) {
                    lastEnd = end;
                    place = MobileService.str(t, "end_location");
                }
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("location_address", place);
        out.addProperty("odometer", String.valueOf(Math.round(odometer * 10) / 10.0));
        out.addProperty("work_hour", String.valueOf(MobileService.integer(reading, "work_hour") + Math.round(minutes / 60)));
        out.addProperty("work_hour_offset", String.valueOf(Math.round(minutes) % 60));
        out.addProperty("latitude", vehicle.get("latitude").getAsDouble());
        out.addProperty("longitude", vehicle.get("longitude").getAsDouble());
        return MobileService.success("Vehicle data at " + MobileService.str(req, "date_time"), out);
    }

    static JsonObject idName(int id, String name) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", name);
        return o;
    }
}
