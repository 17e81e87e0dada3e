// Stand-in for the app's backend server (see MobileService): the "mobileservice" methods of one area
// of the app, registered by name, working on the shared in-memory data.
// E-lock area: the vehicles with a lock a driver may open, unlock requests and their approval, and
// the unlock log. Records in data/elock.json. A vehicle has a lock when it has a mac_id; its
// unlock_approval ("approved" or "rejected"; anything else leaves a request pending) is the
// dispatcher's answer, given to a pending request when the driver's app asks for its status.
// request_status: 0 pending, 1 approved, 2 rejected.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.ZoneOffset;

import static backend.MobileService.Failure;
import static backend.MobileService.bool;
import static backend.MobileService.integer;
import static backend.MobileService.str;
import static backend.MobileService.success;

final class ELockMethods {
    private ELockMethods() {
    }

    static void register(MobileService s) {
        s.register("getDriverElockVehicle", req -> getDriverElockVehicle(s, req));
        s.register("sendUnlockRequest", req -> sendUnlockRequest(s, req));
        s.register("getRequestStatus", req -> getRequestStatus(s, req));
        s.register("addELockUnlockLog", req -> addUnlockLog(s, req));
    }

    /** VehicleList items (com.welratec.dvir.model.VehicleList) of the driver's company's vehicles with a lock. */
    private static JsonObject getDriverElockVehicle(MobileService s, JsonObject req) {
        JsonObject driver = lockDriver(s, req);
        int driverId = integer(driver, "employee_id");
        JsonArray list = new JsonArray();
        for (JsonElement e : s.data.getAsJsonArray("vehicles")) {
            JsonObject v = e.getAsJsonObject();
            if (integer(v, "company_id") != integer(driver, "company_id") || str(v, "mac_id").isEmpty()) {
                continue;
            }
            int holder = integer(v, "driver_id");
            JsonObject item = new JsonObject();
            item.addProperty("vehicle_no", str(v, "vehicle_no"));
            item.addProperty("vehicle_id", integer(v, "vehicle_id"));
            item.addProperty("vehicle_name", str(v, "vehicle_name"));
            item.addProperty("device_code", str(v, "device_code"));
            item.addProperty("vehicle_type", str(v, "vehicle_type"));
            item.addProperty("vehicle_status", integer(v, "status"));
            item.addProperty("is_vehicle_allocated", holder != 0);
            item.addProperty("is_allocated_me", holder == driverId);
            item.addProperty("driver_name", holder == 0 ? "" : str(s.find("employees", "employee_id", holder), "employee_name"));
            item.addProperty("is_vehicle_changeable", bool(v, "is_vehicle_changeable"));
            item.addProperty("rfid_beacon_message", str(v, "rfid_beacon_message"));
            item.addProperty("lock_data", str(v, "lock_data"));
            item.addProperty("mac_id", str(v, "mac_id"));
            list.add(item);
        }
        return success(list.size() + " vehicles", list);
    }

    private static JsonObject sendUnlockRequest(MobileService s, JsonObject req) {
        JsonObject driver = lockDriver(s, req);
        JsonObject vehicle = lockVehicle(s, driver, integer(req, "vehicle_id"));
        JsonArray requests = s.data.getAsJsonArray("elock_requests");
        JsonObject r = new JsonObject();
        r.addProperty("request_id", requests.size() + 1);
        r.addProperty("driver_id", integer(driver, "employee_id"));
        r.addProperty("vehicle_id", integer(vehicle, "vehicle_id"));
        r.addProperty("latitude", req.has("latitude") ? req.get("latitude").getAsDouble() : 0.0);
        r.addProperty("longitude", req.has("longitude") ? req.get("longitude").getAsDouble() : 0.0);
        r.addProperty("date", now());
        r.addProperty("request_status", 0);
        requests.add(r);
        JsonObject out = new JsonObject();
        out.addProperty("request_id", integer(r, "request_id"));
        out.addProperty("request_status", 0);
        return success("Unlock request sent for " + str(vehicle, "vehicle_no"), out);
    }

    /** The status of the driver's latest request for the vehicle; a pending one takes the vehicle's answer. */
    private static JsonObject getRequestStatus(MobileService s, JsonObject req) {
        JsonObject r = latestRequest(s, lockDriver(s, req), integer(req, "vehicle_id"));
        if (integer(r, "request_status") == 0) {
            String answer = str(s.find("vehicles", "vehicle_id", integer(r, "vehicle_id")), "unlock_approval");
            r.addProperty("request_status", answer.equals("approved") ? 1 : answer.equals("rejected") ? 2 : 0);
        }
        JsonObject out = new JsonObject();
        out.addProperty("request_id", integer(r, "request_id"));
        out.addProperty("request_status", integer(r, "request_status"));
        String[] names = {"Waiting for approval", "Unlock approved", "Unlock rejected"};
        return success(names[integer(r, "request_status")], out);
    }

    /** Logs a lock action; an unlock needs the driver's approved request for the vehicle. */
    private static JsonObject addUnlockLog(MobileService s, JsonObject req) {
        JsonObject driver = lockDriver(s, req);
        JsonObject vehicle = lockVehicle(s, driver, integer(req, "vehicle_id"));
        String status = MobileService.required(req, "status");
        if (status.equals("Unlock")
                && integer(latestRequest(s, driver, integer(vehicle, "vehicle_id")), "request_status") != 1) {
            throw new Failure("The unlock of " + str(vehicle, "vehicle_no") + " is not approved");
        }
        JsonArray logs = s.data.getAsJsonArray("elock_unlock_logs");
        JsonObject log = new JsonObject();
        log.addProperty("log_id", logs.size() + 1);
        log.addProperty("driver_id", integer(driver, "employee_id"));
        log.addProperty("vehicle_id", integer(vehicle, "vehicle_id"));
        log.addProperty("status", status);
        log.addProperty("date", now());
        logs.add(log);
        JsonObject out = new JsonObject();
        out.addProperty("log_id", integer(log, "log_id"));
        return success(status + " logged for " + str(vehicle, "vehicle_no"), out);
    }

    /** The driver, whose company must have the e-lock. */
    private static JsonObject lockDriver(MobileService s, JsonObject req) {
        JsonObject driver = s.employee(MobileService.driverId(req));
        JsonObject company = s.find("companies", "company_id", integer(driver, "company_id"));
        if (company == null || !bool(company.getAsJsonObject("app_config"), "is_elock_available")) {
            throw new Failure("E-lock is not available for your company");
        }
        return driver;
    }

    private static JsonObject lockVehicle(MobileService s, JsonObject driver, int vehicleId) {
        JsonObject vehicle = s.companyVehicle(driver, vehicleId);
        if (str(vehicle, "mac_id").isEmpty()) {
            throw new Failure("Vehicle " + str(vehicle, "vehicle_no") + " has no e-lock");
        }
        return vehicle;
    }

    private static JsonObject latestRequest(MobileService s, JsonObject driver, int vehicleId) {
        JsonObject latest = null;
        for (JsonElement e : s.data.getAsJsonArray("elock_requests")) {
            JsonObject r = e.getAsJsonObject();
            if (integer(r, "driver_id") == integer(driver, "employee_id") && integer(r, "vehicle_id") == vehicleId) {
                latest = r;
            }
        }
        if (latest == null) {
            throw new Failure("No unlock request was sent for this vehicle");
        }
        return latest;
    }

    private static String now() {
        return MobileService.DATE.format(Instant.now().atOffset(ZoneOffset.UTC));
    }
}
