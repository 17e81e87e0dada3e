// Stand-in for the app's backend server, which can't be had here: the work behind each
// "mobileservice?method=<name>" call, done on the data loaded from data.json and kept in memory
// (changes last as long as the server runs). Request keys and answer fields follow the app's
// callers and its Gson model classes (com.welratec.dvir.model).
// Record dates in data.json are "yyyy-MM-dd HH:mm" in UTC; the app sends epoch milliseconds.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

final class MobileService {
    /** A request that can't be done; its message goes back in a failure envelope. */
    static final class Failure extends RuntimeException {
        private static final long serialVersionUID = 1L;

        Failure(String message) {
            super(message);
        }
    }

    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    private static final String[] STATUS_NAMES = {"nodata", "running", "idle", "stop", "inactive"};

    /** A method that an area's class (XxxMethods) registers: the request's fields in, an envelope out. */
    interface Method {
        JsonObject call(JsonObject request);
    }

    final JsonObject data;
    final Supplier<String> baseUrl;
    private final Map<String, Method> methods = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    /** One-time codes sent by getLoginMethod and not used yet, by user id. */
    private final Map<Integer, String> pendingCodes = new HashMap<>();
    /** Logged-in devices by user id: mobile_imei, fcm_key, device_type, version, code. */
    private final Map<Integer, JsonObject> sessions = new HashMap<>();

    MobileService(JsonObject data, Supplier<String> baseUrl) {
        this.data = data;
        this.baseUrl = baseUrl;
        CommonMethods.register(this);
        MapMethods.register(this);
        MessagingMethods.register(this);
        InspectionMethods.register(this);
        MaintenanceMethods.register(this);
        JobMethods.register(this);
        ExpenseMethods.register(this);
        ProfileMethods.register(this);
        ELockMethods.register(this);
    }

    void register(String name, Method method) {
        methods.put(name, method);
    }

    synchronized JsonObject call(String method, JsonObject body) {
        switch (method) {
            case "getRegion": return getRegion(body);
            case "getActivationData": return getActivationData(body);
            case "getLoginMethod": return getLoginMethod(body);
            case "doDVIRLogin": return doDvirLogin(body);
            case "forgotPassword": return forgotPassword(body);
            case "doDVIRLogout": return doDvirLogout(body);
            case "getDVIRDashboard": return getDvirDashboard(body);
            case "getVehiclList": return getVehicleList(body);
            case "defaultDriverAllocation": return defaultDriverAllocation(body);
            case "performDriverCheckInCheckOut": return performDriverCheckInCheckOut(body);
            default:
                Method m = methods.get(method);
                return m == null ? failure("Unknown method: " + method) : m.call(body);
        }
    }

    /** The one-time code last sent to this user and not used yet, or null. */
    synchronized String pendingCode(String userName) {
        for (JsonElement e : data.getAsJsonArray("users")) {
            if (str(e.getAsJsonObject(), "user_name").equalsIgnoreCase(userName)) {
                return pendingCodes.get(integer(e.getAsJsonObject(), "user_id"));
            }
        }
        return null;
    }

    // ---- activation -------------------------------------------------------------------------

    private JsonObject getRegion(JsonObject req) {
        String packageName = required(req, "package_name");
        JsonArray regions = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("regions")) {
            JsonObject r = e.getAsJsonObject();
            if (str(r, "package_name").equals(packageName)) {
                JsonObject out = new JsonObject();
                out.addProperty("region_id", integer(r, "region_id"));
                out.addProperty("region_name", str(r, "region_name"));
                out.addProperty("activation_key", str(r, "activation_key"));
                regions.add(out);
            }
        }
        if (regions.isEmpty()) {
            throw new Failure("No region is set up for " + packageName);
        }
        return success(regions.size() + " regions", regions);
    }

    private JsonObject getActivationData(JsonObject req) {
        String key = required(req, "activation_key").trim();
        JsonObject found = null;
        for (JsonElement e : data.getAsJsonArray("activation_keys")) {
            if (str(e.getAsJsonObject(), "activation_key").equalsIgnoreCase(key)) {
                found = e.getAsJsonObject();
            }
        }
        if (found == null) {
            throw new Failure("Invalid activation key");
        }
        if (!bool(found, "active")) {
            throw new Failure("This activation key is no longer active");
        }
        JsonObject out = new JsonObject();
        // Every key activates against this server, so the app keeps talking to it afterwards.
        out.addProperty("server_url", baseUrl.get());
        out.addProperty("sender_id", str(found, "sender_id"));
        return success("Activated", out);
    }

    // ---- sign in and out --------------------------------------------------------------------

    private JsonObject getLoginMethod(JsonObject req) {
        JsonObject user = userByName(required(req, "user_name"));
        int type = integer(user, "verification_type");
        JsonObject out = new JsonObject();
        out.addProperty("verification_type", type);
        if (type == 1) {
            String code = String.format("%04d", random.nextInt(10000));
            pendingCodes.put(integer(user, "user_id"), code);
            // Stands in for the message that carries the code to the user's device.
            System.out.println("[backend] one-time code for " + str(user, "user_name") + ": " + code);
            return success("A one-time code has been sent to your device", out);
        }
        return success("Enter your password", out);
    }

    private JsonObject doDvirLogin(JsonObject req) {
        JsonObject user = userByName(required(req, "user_name"));
        int userId = integer(user, "user_id");
        String given = str(req, "password");
        String imei = str(req, "mobile_imei");
        if (integer(user, "verification_type") == 1) {
            JsonObject session = sessions.get(userId);
            boolean codeSent = given.equals(pendingCodes.get(userId));
            // A relogin from the signed-in device repeats the code it signed in with.
            boolean sameDevice = bool(req, "is_relogin") && session != null
                    && str(session, "mobile_imei").equals(imei) && str(session, "code").equals(given);
            if (!codeSent && !sameDevice) {
                throw new Failure("Invalid or expired one-time code");
            }
            pendingCodes.remove(userId);
        } else if (!str(user, "password").equals(given)) {
            throw new Failure("Invalid password");
        }
        JsonObject session = new JsonObject();
        session.addProperty("mobile_imei", imei);
        session.addProperty("fcm_key", str(req, "fcm_key"));
        session.addProperty("device_type", str(req, "device_type"));
        session.addProperty("version", str(req, "version"));
        session.addProperty("code", integer(user, "verification_type") == 1 ? given : "");
        sessions.put(userId, session);
        return success("Login successful", userInfo(user));
    }

    private JsonObject forgotPassword(JsonObject req) {
        JsonObject user = userByName(required(req, "user_name"));
        if (integer(user, "verification_type") == 1) {
            throw new Failure("This user signs in with a one-time code and has no password");
        }
        String email = str(employee(integer(user, "employee_id")), "email");
        if (email.isEmpty()) {
            throw new Failure("No email address is registered for this user");
        }
        // Stands in for the mail that carries the password.
        System.out.println("[backend] password for " + str(user, "user_name") + " sent to " + email);
        String masked = email.charAt(0) + "***" + email.substring(email.indexOf('@'));
        JsonObject out = new JsonObject();
        out.addProperty("email", masked);
        return success("Your password has been sent to " + masked, out);
    }

    private JsonObject doDvirLogout(JsonObject req) {
        JsonObject user = find("users", "user_id", integer(req, "user_id"));
        if (user == null) {
            throw new Failure("Unknown user");
        }
        int userId = integer(user, "user_id");
        sessions.remove(userId);
        pendingCodes.remove(userId);
        JsonObject out = new JsonObject();
        out.addProperty("user_id", userId);
        return success("Logged out successfully", out);
    }

    // ---- dashboard ---------------------------------------------------------------------------

    private JsonObject getDvirDashboard(JsonObject req) {
        JsonObject employee = employee(integer(req, "employee_id"));
        int employeeId = integer(employee, "employee_id");
        long from = req.has("from_date") ? req.get("from_date").getAsLong() : 0L;
        long to = req.has("to_date") ? req.get("to_date").getAsLong() : System.currentTimeMillis();

        int inspections = recordsOf("inspections", employeeId, from, to).size();
        double expense = 0;
        for (JsonObject r : recordsOf("expenses", employeeId, from, to)) {
            expense += r.get("amount").getAsDouble();
        }
        int jobs = 0, failed = 0, upcoming = 0, running = 0, completed = 0;
        // The job occurrences getDriverJobList lists for the same employee and dates, by status_id.
        for (JsonElement e : data.getAsJsonArray("job_schedules")) {
            JsonObject r = e.getAsJsonObject();
            int n = integer(r, "employee_id") == employeeId ? JobMethods.starts(r, from, to).size() : 0;
            jobs += n;
            switch (integer(r, "status_id")) {
                case 4: failed += n; break;
                case 3: upcoming += n; break;
                case 1: running += n; break;
                case 2: completed += n; break;
                default: break;
            }
        }
        int classified = 0;
        for (JsonObject r : recordsOf("trips", employeeId, from, to)) {
            if (integer(r, "classification_id") > 0) {
                classified++;
            }
        }
        JsonObject vehicle = vehicleOfDriver(employeeId);

        JsonObject out = new JsonObject();
        out.addProperty("inspection", inspections);
        out.addProperty("expense", Math.round(expense * 100) / 100.0);
        out.addProperty("total_job", jobs);
        out.addProperty("total_fail_job", failed);
        out.addProperty("total_upcoming_job", upcoming);
        out.addProperty("total_running_job", running);
        out.addProperty("total_completed_job", completed);
        out.addProperty("driver_assign_vehicle_id", vehicle == null ? 0 : integer(vehicle, "vehicle_id"));
        if (vehicle != null) {
            out.add("vehicle_info", vehicleItem(vehicle));
            // The vehicle's mode follows its open maintenance record (the map tab's mode button and icon).
            out.getAsJsonObject("vehicle_info").addProperty("mode_id", MaintenanceMethods.vehicleMode(this, vehicle));
        }
        out.addProperty("default_vehicle_id", vehicle == null ? 0 : integer(vehicle, "vehicle_id"));
        out.addProperty("classification_count", classified);
        out.addProperty("is_worklog_on", bool(employee, "is_worklog_on"));
        return success("Dashboard", out);
    }

    // ---- vehicles ----------------------------------------------------------------------------

    private JsonObject getVehicleList(JsonObject req) {
        JsonObject driver = employee(driverId(req));
        int driverId = integer(driver, "employee_id");
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("vehicles")) {
            JsonObject v = e.getAsJsonObject();
            if (integer(v, "company_id") != integer(driver, "company_id")) {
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
            item.addProperty("driver_name", holder == 0 ? "" : str(find("employees", "employee_id", holder), "employee_name"));
            item.addProperty("is_vehicle_changeable", bool(v, "is_vehicle_changeable"));
            item.addProperty("rfid_beacon_message", str(v, "rfid_beacon_message"));
            item.addProperty("lock_data", str(v, "lock_data"));
            item.addProperty("mac_id", str(v, "mac_id"));
            list.add(item);
        }
        return success(list.size() + " vehicles", list);
    }

    private JsonObject defaultDriverAllocation(JsonObject req) {
        JsonObject driver = employee(driverId(req));
        JsonObject vehicle = companyVehicle(driver, integer(req, "vehicle_id"));
        int driverId = integer(driver, "employee_id");
        allocate(vehicle, driverId);
        JsonObject out = new JsonObject();
        out.addProperty("vehicle_id", integer(vehicle, "vehicle_id"));
        out.addProperty("driver_id", driverId);
        return success("Vehicle " + str(vehicle, "vehicle_no") + " is now allocated to "
                + str(driver, "employee_name"), out);
    }

    private JsonObject performDriverCheckInCheckOut(JsonObject req) {
        JsonObject employee = employee(integer(req, "employee_id"));
        int employeeId = integer(employee, "employee_id");
        JsonObject vehicle;
        int oldEmployeeId = 0;
        String message;
        if (bool(req, "is_check_in")) {
            if (bool(employee, "is_check_in")) {
                JsonObject current = find("vehicles", "vehicle_id", integer(employee, "check_in_vehicle_id"));
                throw new Failure("You are already checked in to vehicle "
                        + (current == null ? "" : str(current, "vehicle_no")));
            }
            int vehicleId = integer(req, "vehicle_id");
            vehicle = vehicleId > 0 ? companyVehicle(employee, vehicleId) : vehicleByCode(employee, str(req, "qr_code"));
            oldEmployeeId = integer(vehicle, "driver_id");
            if (oldEmployeeId != 0 && oldEmployeeId != employeeId && !bool(req, "force_allocate")) {
                // The app asks the driver to confirm, then sends again with force_allocate.
                JsonObject ask = checkInItem(true, "Vehicle " + str(vehicle, "vehicle_no") + " is allocated to "
                        + str(find("employees", "employee_id", oldEmployeeId), "employee_name")
                        + ". Do you want to allocate it to yourself?", vehicle, oldEmployeeId);
                return success(str(ask, "message"), ask);
            }
            if (oldEmployeeId != 0 && oldEmployeeId != employeeId) {
                JsonObject old = find("employees", "employee_id", oldEmployeeId);
                if (old != null && integer(old, "check_in_vehicle_id") == integer(vehicle, "vehicle_id")) {
                    old.addProperty("is_check_in", false);
                    old.addProperty("check_in_vehicle_id", 0);
                }
            }
            allocate(vehicle, employeeId);
            employee.addProperty("is_check_in", true);
            employee.addProperty("check_in_vehicle_id", integer(vehicle, "vehicle_id"));
            message = "Checked in to vehicle " + str(vehicle, "vehicle_no");
        } else {
            if (!bool(employee, "is_check_in")) {
                throw new Failure("You are not checked in");
            }
            vehicle = find("vehicles", "vehicle_id", integer(employee, "check_in_vehicle_id"));
            employee.addProperty("is_check_in", false);
            employee.addProperty("check_in_vehicle_id", 0);
            message = "Checked out of vehicle " + (vehicle == null ? "" : str(vehicle, "vehicle_no"));
        }
        JsonObject log = new JsonObject();
        log.addProperty("employee_id", employeeId);
        log.addProperty("vehicle_id", vehicle == null ? 0 : integer(vehicle, "vehicle_id"));
        log.addProperty("is_check_in", bool(req, "is_check_in"));
        log.addProperty("latitude", req.has("latitude") ? req.get("latitude").getAsDouble() : 0.0);
        log.addProperty("longitude", req.has("longitude") ? req.get("longitude").getAsDouble() : 0.0);
        log.addProperty("address", str(req, "address"));
        log.addProperty("time", System.currentTimeMillis());
        data.getAsJsonArray("check_in_logs").add(log);
        return success(message, checkInItem(false, message, vehicle, oldEmployeeId == employeeId ? 0 : oldEmployeeId));
    }

    // ---- answers built from records ----------------------------------------------------------

    /** UserInfo as the app reads it (com.welratec.dvir.model.UserInfo). */
    private JsonObject userInfo(JsonObject user) {
        JsonObject employee = employee(integer(user, "employee_id"));
        JsonObject company = find("companies", "company_id", integer(employee, "company_id"));
        if (company == null) {
            throw new Failure("The user's company is not set up");
        }
        JsonArray projects = new JsonArray();
        for (JsonElement id : user.getAsJsonArray("project_ids")) {
            JsonObject p = find("projects", "id", id.getAsInt());
            if (p != null) {
                projects.add(p.deepCopy());
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("company_id", integer(company, "company_id"));
        out.addProperty("user_id", integer(user, "user_id"));
        out.addProperty("employee_id", integer(employee, "employee_id"));
        out.addProperty("project_id", projects.isEmpty() ? 0 : projects.get(0).getAsJsonObject().get("id").getAsInt());
        out.addProperty("allow_user_action", bool(user, "allow_user_action"));
        out.addProperty("language_code", str(user, "language_code"));
        out.add("maps", company.getAsJsonArray("maps").deepCopy());
        out.addProperty("restrict_change_password", bool(user, "restrict_change_password"));
        out.add("screen_info", user.getAsJsonArray("screen_info").deepCopy());
        out.addProperty("show_support_detail", bool(user, "show_support_detail"));
        out.addProperty("support_call", str(company, "support_call"));
        out.addProperty("support_email", str(company, "support_email"));
        out.addProperty("support_logo", integer(company, "support_logo"));
        out.addProperty("support_name", str(company, "support_name"));
        out.addProperty("time_format", str(user, "time_format"));
        out.addProperty("time_zone", str(user, "time_zone"));
        out.addProperty("user_level", str(user, "user_level"));
        out.addProperty("user_name", str(user, "user_name"));
        out.add("projects", projects);
        out.addProperty("is_check_in", bool(employee, "is_check_in"));
        out.addProperty("image_id", integer(employee, "image_id"));
        out.add("app_config", company.getAsJsonObject("app_config").deepCopy());
        out.addProperty("employee_contact_number", str(employee, "contact_number"));
        out.addProperty("employee_email", str(employee, "email"));
        out.addProperty("employee_name", str(employee, "employee_name"));
        out.addProperty("date_format", str(company, "date_format"));
        out.addProperty("currency_unit", str(company, "currency_unit"));
        out.addProperty("is_vehicle_allocated", vehicleOfDriver(integer(employee, "employee_id")) != null);
        out.addProperty("company_name", str(company, "company_name"));
        out.addProperty("user_status", integer(user, "user_status"));
        out.addProperty("is_allow_messaging", bool(user, "is_allow_messaging"));
        return out;
    }

    /** VehicleItem as the dashboard reads it; vehicle_status is the status name. */
    static JsonObject vehicleItem(JsonObject v) {
        int status = integer(v, "status");
        JsonObject out = new JsonObject();
        out.addProperty("imei_no", str(v, "imei_no"));
        out.addProperty("vehicle_no", str(v, "vehicle_no"));
        out.addProperty("latitude", v.get("latitude").getAsDouble());
        out.addProperty("vehicle_type", str(v, "vehicle_type"));
        out.addProperty("angle", v.get("angle").getAsFloat());
        out.addProperty("vehicle_status", status >= 1 && status <= 4 ? STATUS_NAMES[status] : STATUS_NAMES[0]);
        out.addProperty("vehicle_id", integer(v, "vehicle_id"));
        out.addProperty("longitude", v.get("longitude").getAsDouble());
        out.addProperty("location", str(v, "location"));
        out.addProperty("vehicle_model_id", integer(v, "vehicle_model_id"));
        out.addProperty("mode_id", integer(v, "mode_id"));
        out.addProperty("device_code", str(v, "device_code"));
        out.addProperty("lock_data", str(v, "lock_data"));
        out.addProperty("mac_id", str(v, "mac_id"));
        return out;
    }

    /** CheckInCheckOutItem as the app reads it. */
    private static JsonObject checkInItem(boolean alreadyAllocated, String message, JsonObject vehicle, int oldEmployeeId) {
        JsonObject out = new JsonObject();
        out.addProperty("is_already_allocated", alreadyAllocated);
        out.addProperty("message", message);
        out.addProperty("vehicle_id", vehicle == null ? 0 : integer(vehicle, "vehicle_id"));
        out.addProperty("old_employee_id", oldEmployeeId);
        return out;
    }

    // ---- lookups -----------------------------------------------------------------------------

    JsonObject userByName(String userName) {
        for (JsonElement e : data.getAsJsonArray("users")) {
            if (str(e.getAsJsonObject(), "user_name").equalsIgnoreCase(userName.trim())) {
                return e.getAsJsonObject();
            }
        }
        throw new Failure("No user found with the user name " + userName);
    }

    JsonObject employee(int employeeId) {
        JsonObject employee = find("employees", "employee_id", employeeId);
        if (employee == null) {
            throw new Failure("Unknown employee " + employeeId);
        }
        return employee;
    }

    /** driver_id as sent (the app sends it as a string), else the session's employee_id. */
    static int driverId(JsonObject req) {
        try {
            int id = integer(req, "driver_id");
            if (id > 0) {
                return id;
            }
        } catch (NumberFormatException ignored) {
            // An empty or non-numeric driver_id falls back to employee_id.
        }
        return integer(req, "employee_id");
    }

    /** The vehicle whose driver is this employee, or null. */
    JsonObject vehicleOfDriver(int employeeId) {
        for (JsonElement e : data.getAsJsonArray("vehicles")) {
            if (integer(e.getAsJsonObject(), "driver_id") == employeeId) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    JsonObject companyVehicle(JsonObject employee, int vehicleId) {
        JsonObject v = find("vehicles", "vehicle_id", vehicleId);
        if (v == null || integer(v, "company_id") != integer(employee, "company_id")) {
            throw new Failure("Vehicle not found");
        }
        return v;
    }

    /** The company vehicle whose number, device code or IMEI the scanned code names. */
    private JsonObject vehicleByCode(JsonObject employee, String code) {
        String c = code.trim();
        if (c.isEmpty()) {
            throw new Failure("Scan the vehicle's code to check in");
        }
        for (JsonElement e : data.getAsJsonArray("vehicles")) {
            JsonObject v = e.getAsJsonObject();
            if (integer(v, "company_id") == integer(employee, "company_id")
                    && (str(v, "vehicle_no").equalsIgnoreCase(c) || str(v, "device_code").equalsIgnoreCase(c)
                        || str(v, "imei_no").equals(c))) {
                return v;
            }
        }
        throw new Failure("No vehicle matches the scanned code " + c);
    }

    /** Makes employeeId the vehicle's driver; a driver holds one vehicle at a time. */
    private void allocate(JsonObject vehicle, int employeeId) {
        for (JsonElement e : data.getAsJsonArray("vehicles")) {
            JsonObject v = e.getAsJsonObject();
            if (integer(v, "driver_id") == employeeId) {
                v.addProperty("driver_id", 0);
            }
        }
        vehicle.addProperty("driver_id", employeeId);
    }

    JsonObject find(String table, String key, int value) {
        for (JsonElement e : data.getAsJsonArray(table)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key) && o.get(key).getAsInt() == value) {
                return o;
            }
        }
        return null;
    }

    /** A record date (UTC) on the phone's clock (this machine's zone), for a text that the stand-in makes. */
    static LocalDateTime local(String date) {
        return LocalDateTime.parse(date, DATE).atOffset(ZoneOffset.UTC).atZoneSameInstant(ZoneId.systemDefault())
                .toLocalDateTime();
    }

    /** The table's records of this employee dated within [from, to] (epoch ms). */
    List<JsonObject> recordsOf(String table, int employeeId, long from, long to) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(table)) {
            JsonObject r = e.getAsJsonObject();
            long when = LocalDateTime.parse(str(r, "date"), DATE).toInstant(ZoneOffset.UTC).toEpochMilli();
            if (integer(r, "employee_id") == employeeId && when >= from && when <= to) {
                out.add(r);
            }
        }
        return out;
    }

    // ---- envelope and field reading ----------------------------------------------------------

    static JsonObject success(String message, JsonElement payload) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("success", true);
        envelope.addProperty("message", message);
        // Every success carries data: the app reads a reply without it as a failure.
        envelope.add("data", payload == null ? new JsonObject() : payload);
        return envelope;
    }

    static JsonObject failure(String message) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("success", false);
        envelope.addProperty("message", message);
        // No "data" at all: the app's Gson can't read a JSON null into a JsonObject payload.
        return envelope;
    }

    static String required(JsonObject o, String key) {
        String value = str(o, key);
        if (value.isEmpty()) {
            throw new Failure(key + " is required");
        }
        return value;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** A number, or a string holding one; absent or empty reads as 0. */
    static int integer(JsonObject o, String key) {
        String s = str(o, key).trim();
        return s.isEmpty() ? 0 : (int) Double.parseDouble(s);
    }

    /** true, "true" or a non-zero number. */
    static boolean bool(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || !e.isJsonPrimitive()) {
            return false;
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isBoolean()) {
            return p.getAsBoolean();
        }
        if (p.isNumber()) {
            return p.getAsDouble() != 0;
        }
        return p.getAsString().equalsIgnoreCase("true") || p.getAsString().equals("1");
    }
}
