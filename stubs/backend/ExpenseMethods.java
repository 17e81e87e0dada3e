// Stand-in for the app's backend server (see MobileService): the "mobileservice" methods of one area
// of the app, registered by name, working on the shared in-memory data.
// Expenses (method "expense", modes 0 add, 1 update, 2 delete, 3 list), their types, fuel sources and
// types, the jobs an expense can be booked to, and the tyre pressure and tread-depth logs.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;

import static backend.MobileService.DATE;
import static backend.MobileService.bool;
import static backend.MobileService.integer;
import static backend.MobileService.str;
import static backend.MobileService.success;

final class ExpenseMethods {
    private ExpenseMethods() {
    }

    static void register(MobileService s) {
        s.register("expense", req -> expense(s, req));
        s.register("expenseType", req -> expenseType(s, req));
        s.register("getFuelSources", req -> fuelSources(s, req));
        s.register("getFuelType", req -> success("Fuel types", s.data.getAsJsonArray("fuel_types").deepCopy()));
        s.register("getExpenseJob", req -> expenseJob(s, req));
        s.register("getTireSerialNumber", req -> tireSerialNumber(s, req));
        s.register("getTirePressureLog", req -> tireLogs(s, req, "tire_pressure_logs"));
        s.register("getTireTreadDepthLog", req -> tireLogs(s, req, "tire_tread_logs"));
        s.register("saveEditTirePressureLog", req -> saveTireLog(s, req, "tire_pressure_logs", "tire_pressure"));
        s.register("saveEditTireTreadDepthLog", req -> saveTireLog(s, req, "tire_tread_logs", "tire_tread"));
    }

    // ---- expenses ------------------------------------------------------------------------------

    private static JsonObject expense(MobileService s, JsonObject req) {
        JsonObject user = s.find("users", "user_id", integer(req, "user_id"));
        if (user == null) {
            throw new MobileService.Failure("Unknown user");
        }
        JsonObject employee = s.employee(integer(user, "employee_id"));
        JsonObject company = s.find("companies", "company_id", integer(employee, "company_id"));
        JsonArray records = s.data.getAsJsonArray("expenses");
        int mode = integer(req, "mode");
        JsonObject out = new JsonObject();
        out.addProperty("date_format", str(company, "date_format") + " HH:mm");
        JsonArray rows = new JsonArray();
        out.add("expense", rows);
        if (mode == 3) {
            long from = number(req, "from_date");
            long to = number(req, "to_date");
            for (JsonElement e : records) {
                JsonObject r = e.getAsJsonObject();
                JsonObject vehicle = s.find("vehicles", "vehicle_id", integer(r, "vehicle_id"));
                long when = millis(str(r, "date"));
                if (vehicle != null && integer(vehicle, "company_id") == integer(employee, "company_id")
                        && CommonMethods.sentIdsHold(req, "company_id", integer(vehicle, "company_id"))
                        && CommonMethods.sentIdsHold(req, "branch_id", integer(vehicle, "branch_id"))
                        && CommonMethods.sentIdsHold(req, "vehicle_id", integer(vehicle, "vehicle_id"))
                        && when >= from && when <= to) {
                    rows.add(row(s, r));
                }
            }
            return success(rows.size() + " expenses", out);
        }
        if (mode == 2) {
            JsonObject r = s.find("expenses", "expense_id", integer(req, "expense_id"));
            if (r == null) {
                throw new MobileService.Failure("Expense not found");
            }
            records.remove(r);
            rows.add(row(s, r));
            return success("Expense deleted", out);
        }
        if (mode != 0 && mode != 1) {
            throw new MobileService.Failure("Unknown mode " + mode);
        }
        JsonObject vehicle = s.companyVehicle(employee, integer(req, "vehicle_id"));
        JsonObject type = type(s, integer(employee, "company_id"), integer(req, "type_id"));
        if (type == null) {
            throw new MobileService.Failure("Select an expense type");
        }
        if (Double.parseDouble(MobileService.required(req, "amount")) <= 0) {
            throw new MobileService.Failure("Enter the amount");
        }
        JsonObject r;
        if (mode == 0) {
            r = new JsonObject();
            int next = 0;
            for (JsonElement e : records) {
                next = Math.max(next, integer(e.getAsJsonObject(), "expense_id"));
            }
            r.addProperty("expense_id", next + 1);
            r.addProperty("employee_id", integer(employee, "employee_id"));
            records.add(r);
        } else {
            r = s.find("expenses", "expense_id", integer(req, "expense_id"));
            if (r == null) {
                throw new MobileService.Failure("Expense not found");
            }
        }
        r.addProperty("amount", Double.parseDouble(str(req, "amount")));
        long from = number(req, "from_date");
        r.addProperty("date", LocalDateTime.ofInstant(Instant.ofEpochMilli(from), ZoneOffset.UTC).format(DATE));
        r.addProperty("expense_to", number(req, "to_date"));
        r.addProperty("vehicle_id", integer(vehicle, "vehicle_id"));
        r.addProperty("type_id", integer(type, "id"));
        r.addProperty("sub_type_id", integer(req, "sub_type_id"));
        r.addProperty("sub_type_name", str(req, "sub_type_name"));
        for (String key : new String[] {"description", "reference_no", "fuel_source_name", "location"}) {
            r.addProperty(key, str(req, key));
        }
        for (String key : new String[] {"engine_hour", "fuel_source_id", "fuel_type_id", "job_id", "job_allocation"}) {
            r.addProperty(key, integer(req, key));
        }
        r.addProperty("odometer", decimal(req, "odometer"));
        r.addProperty("filled_liter", decimal(req, "filled_liter"));
        if (!str(req, "data").isEmpty()) {
            r.addProperty("attachment", str(req, "data"));
            r.addProperty("path", str(req, "path"));
        }
        rows.add(row(s, r));
        return success(mode == 0 ? "Expense added" : "Expense updated", out);
    }

    /** ExpenseOverViewItem.Expense of a stored record. */
    private static JsonObject row(MobileService s, JsonObject r) {
        JsonObject vehicle = s.find("vehicles", "vehicle_id", integer(r, "vehicle_id"));
        JsonObject employee = s.find("employees", "employee_id", integer(r, "employee_id"));
        int companyId = integer(vehicle, "company_id");
        JsonObject type = type(s, companyId, integer(r, "type_id"));
        JsonObject category = category(s, companyId, integer(r, "type_id"));
        long from = millis(str(r, "date"));
        JsonObject o = new JsonObject();
        o.addProperty("expense_id", integer(r, "expense_id"));
        o.addProperty("amount", r.get("amount").getAsDouble());
        o.addProperty("attachment", str(r, "attachment"));
        o.addProperty("company_id", String.valueOf(companyId));
        o.addProperty("branch_id", String.valueOf(integer(vehicle, "branch_id")));
        o.addProperty("vehicle_id", integer(vehicle, "vehicle_id"));
        o.addProperty("vehicle_name", str(vehicle, "vehicle_no"));
        o.addProperty("category_id", integer(category, "id"));
        o.addProperty("category", str(category, "name"));
        o.addProperty("type_id", integer(type, "id"));
        o.addProperty("type", str(type, "name"));
        o.addProperty("expense_sub_type", str(r, "sub_type_name"));
        o.addProperty("expense_from", from);
        o.addProperty("expense_to", r.has("expense_to") ? r.get("expense_to").getAsLong() : from);
        o.addProperty("expense_added_by", str(employee, "employee_name"));
        o.addProperty("description", str(r, "description"));
        o.addProperty("reference_no", str(r, "reference_no"));
        o.addProperty("engine_hour", integer(r, "engine_hour"));
        o.addProperty("odometer", r.has("odometer") ? r.get("odometer").getAsDouble() : 0);
        o.addProperty("filled_liter", r.has("filled_liter") ? r.get("filled_liter").getAsDouble() : 0);
        o.addProperty("fuel_source_id", integer(r, "fuel_source_id"));
        o.addProperty("fuel_source_name", str(r, "fuel_source_name"));
        o.addProperty("fuel_type_id", integer(r, "fuel_type_id"));
        o.addProperty("job_id", integer(r, "job_id"));
        o.addProperty("job_allocation", r.has("job_allocation") ? integer(r, "job_allocation") : -1);
        JsonObject job = s.find("jobs", "job_id", integer(r, "job_id"));
        o.addProperty("job_name", job == null ? "" : jobName(job));
        o.addProperty("location", str(r, "location"));
        return o;
    }

    /** The company's expense categories, each with its types (sub_type) and their sub-types. */
    private static JsonObject expenseType(MobileService s, JsonObject req) {
        int companyId = integer(req, "company_id");
        JsonObject employee = s.employee(integer(req, "employee_id"));
        if (companyId != integer(employee, "company_id")) {
            throw new MobileService.Failure("No expense types for this company");
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : s.data.getAsJsonArray("expense_categories")) {
            JsonObject c = e.getAsJsonObject();
            if (integer(c, "company_id") != companyId) {
                continue;
            }
            JsonArray types = new JsonArray();
            for (JsonElement t : c.getAsJsonArray("types")) {
                JsonObject type = t.getAsJsonObject();
                JsonObject item = CommonMethods.idName(integer(type, "id"), str(type, "name"));
                item.addProperty("show_sub_type", bool(type, "show_sub_type"));
                JsonArray subTypes = new JsonArray();
                if (type.has("sub_types")) {
                    for (JsonElement st : type.getAsJsonArray("sub_types")) {
                        subTypes.add(CommonMethods.idName(integer(st.getAsJsonObject(), "id"), str(st.getAsJsonObject(), "name")));
                    }
                }
                item.add("sub_type", subTypes);
                types.add(item);
            }
            JsonObject category = CommonMethods.idName(integer(c, "id"), str(c, "name"));
            category.add("sub_type", types);
            list.add(category);
        }
        return success(list.size() + " categories", list);
    }

    private static JsonObject fuelSources(MobileService s, JsonObject req) {
        JsonArray list = new JsonArray();
        for (JsonElement e : s.data.getAsJsonArray("fuel_sources")) {
            JsonObject f = e.getAsJsonObject();
            if (integer(f, "company_id") == integer(req, "company_id")) {
                list.add(CommonMethods.idName(integer(f, "id"), str(f, "name")));
            }
        }
        return success(list.size() + " fuel sources", list);
    }

    /** The jobs of vehicle_id (its own, else its driver's) dated within from_date..to_date, as {id, name}. */
    private static JsonObject expenseJob(MobileService s, JsonObject req) {
        JsonObject vehicle = s.companyVehicle(s.employee(integer(req, "employee_id")), integer(req, "vehicle_id"));
        long from = number(req, "from_date");
        long to = number(req, "to_date");
        JsonArray list = new JsonArray();
        for (JsonElement e : s.data.getAsJsonArray("jobs")) {
            JsonObject j = e.getAsJsonObject();
            boolean ofVehicle = j.has("vehicle_id") ? integer(j, "vehicle_id") == integer(vehicle, "vehicle_id")
                    : integer(j, "employee_id") == integer(vehicle, "driver_id") && integer(vehicle, "driver_id") != 0;
            long when = millis(str(j, "date"));
            if (ofVehicle && when >= from && when <= to) {
                list.add(CommonMethods.idName(integer(j, "job_id"), jobName(j)));
            }
        }
        return success(list.size() + " jobs", list);
    }

    private static String jobName(JsonObject job) {
        return str(job, "job_name").isEmpty() ? "Job " + integer(job, "job_id") : str(job, "job_name");
    }

    private static JsonObject type(MobileService s, int companyId, int typeId) {
        for (JsonElement e : s.data.getAsJsonArray("expense_categories")) {
            if (integer(e.getAsJsonObject(), "company_id") == companyId) {
                for (JsonElement t : e.getAsJsonObject().getAsJsonArray("types")) {
                    if (integer(t.getAsJsonObject(), "id") == typeId) {
                        return t.getAsJsonObject();
                    }
                }
            }
        }
        return null;
    }

    private static JsonObject category(MobileService s, int companyId, int typeId) {
        for (JsonElement e : s.data.getAsJsonArray("expense_categories")) {
            if (integer(e.getAsJsonObject(), "company_id") == companyId) {
                for (JsonElement t : e.getAsJsonObject().getAsJsonArray("types")) {
                    if (integer(t.getAsJsonObject(), "id") == typeId) {
                        return e.getAsJsonObject();
                    }
                }
            }
        }
        return null;
    }

    // ---- tyres ---------------------------------------------------------------------------------

    /** The tyres mounted on vehicle_id by to_date, as TireSerialNumberItem. */
    private static JsonObject tireSerialNumber(MobileService s, JsonObject req) {
        JsonObject vehicle = s.companyVehicle(s.employee(integer(req, "employee_id")), integer(req, "vehicle_id"));
        long to = number(req, "to_date");
        JsonArray list = new JsonArray();
        for (JsonElement e : s.data.getAsJsonArray("tires")) {
            JsonObject t = e.getAsJsonObject();
            if (integer(t, "vehicle_id") == integer(vehicle, "vehicle_id") && millis(str(t, "mounted")) <= to) {
                JsonObject item = new JsonObject();
                item.addProperty("tire_id", integer(t, "tire_id"));
                item.addProperty("serial_number_id", integer(t, "serial_number_id"));
                item.addProperty("tire_position", str(t, "tire_position"));
                item.addProperty("serial_number", str(t, "serial_number"));
                list.add(item);
            }
        }
        return success(list.size() + " tyres", list);
    }

    /** The logs of the company's vehicles (vehicle_id: comma-separated, 0 all) dated within from_date..to_date. */
    private static JsonObject tireLogs(MobileService s, JsonObject req, String table) {
        JsonObject employee = s.employee(integer(req, "employee_id"));
        long from = number(req, "from_date");
        long to = number(req, "to_date");
        JsonArray list = new JsonArray();
        for (JsonElement e : s.data.getAsJsonArray(table)) {
            JsonObject r = e.getAsJsonObject();
            JsonObject vehicle = s.find("vehicles", "vehicle_id", integer(r, "vehicle_id"));
            long when = millis(str(r, "date"));
            if (vehicle != null && integer(vehicle, "company_id") == integer(employee, "company_id")
                    && CommonMethods.sentIdsHold(req, "vehicle_id", integer(vehicle, "vehicle_id")) && when >= from && when <= to) {
                list.add(tireLogItem(s, r, vehicle));
            }
        }
        return success(list.size() + " logs", list);
    }

    /** TirePressureLogOverViewItem / TireDepthLogOverViewItem of a stored log. */
    private static JsonObject tireLogItem(MobileService s, JsonObject r, JsonObject vehicle) {
        JsonObject tire = s.find("tires", "tire_id", integer(r, "tire_id"));
        JsonObject company = s.find("companies", "company_id", integer(vehicle, "company_id"));
        LocalDateTime when = MobileService.local(str(r, "date"));
        JsonObject o = new JsonObject();
        o.addProperty("id", String.valueOf(integer(r, "id")));
        o.addProperty("object_name", str(vehicle, "vehicle_no"));
        o.addProperty("selected_vehicle_id", String.valueOf(integer(vehicle, "vehicle_id")));
        o.addProperty("serial_no", str(tire, "serial_number"));
        o.addProperty("serial_no_id", String.valueOf(integer(r, "serial_number_id")));
        o.addProperty("tire_position_id", String.valueOf(integer(r, "tire_id")));
        o.addProperty("tire_position", str(tire, "tire_position"));
        if (r.has("tire_pressure")) {
            o.addProperty("tire_pressure", str(r, "tire_pressure"));
        } else {
            o.addProperty("tire_tread_value", str(r, "tire_tread"));
            o.addProperty("odometer", str(r, "odometer"));
        }
        o.addProperty("log_added_by", str(s.find("employees", "employee_id", integer(r, "employee_id")), "employee_name"));
        o.addProperty("log_created_date",
                when.format(java.time.format.DateTimeFormatter.ofPattern(str(company, "date_format") + " HH:mm")));
        return o;
    }

    /** Adds a log (id empty) or changes the log with that id; the tyre must be on the vehicle. */
    private static JsonObject saveTireLog(MobileService s, JsonObject req, String table, String valueKey) {
        JsonObject employee = s.employee(integer(req, "employee_id"));
        JsonObject vehicle = s.companyVehicle(employee, integer(req, "vehicle_id"));
        JsonObject tire = s.find("tires", "tire_id", integer(req, "tire_id"));
        if (tire == null || integer(tire, "vehicle_id") != integer(vehicle, "vehicle_id")
                || integer(tire, "serial_number_id") != integer(req, "serial_number_id")) {
            throw new MobileService.Failure("This tyre is not on vehicle " + str(vehicle, "vehicle_no"));
        }
        double value = Double.parseDouble(MobileService.required(req, valueKey));
        JsonArray records = s.data.getAsJsonArray(table);
        JsonObject r;
        if (str(req, "id").isEmpty()) {
            int next = 0;
            for (JsonElement e : records) {
                next = Math.max(next, integer(e.getAsJsonObject(), "id"));
            }
            r = new JsonObject();
            r.addProperty("id", next + 1);
            r.addProperty("employee_id", integer(employee, "employee_id"));
            records.add(r);
        } else {
            r = s.find(table, "id", integer(req, "id"));
            if (r == null) {
                throw new MobileService.Failure("Log not found");
            }
        }
        r.addProperty("vehicle_id", integer(vehicle, "vehicle_id"));
        r.addProperty("tire_id", integer(tire, "tire_id"));
        r.addProperty("serial_number_id", integer(tire, "serial_number_id"));
        r.addProperty(valueKey, String.valueOf(value));
        if (req.has("odometer")) {
            r.addProperty("odometer", str(req, "odometer"));
        }
        if (!r.has("date")) {
            r.addProperty("date", LocalDateTime.ofInstant(Instant.ofEpochMilli(number(req, "log_date")), ZoneOffset.UTC).format(DATE));
        }
        JsonObject out = new JsonObject();
        out.addProperty("id", integer(r, "id"));
        return success(str(req, "id").isEmpty() ? "Log added" : "Log updated", out);
    }

    // ---- values --------------------------------------------------------------------------------

    private static long millis(String date) {
        return LocalDateTime.parse(date, DATE).toInstant(ZoneOffset.UTC).toEpochMilli();
    }

    private static long number(JsonObject req, String key) {
        String v = str(req, key).trim();
        return v.isEmpty() ? 0L : Long.parseLong(v);
    }

    private static double decimal(JsonObject req, String key) {
        String v = str(req, key).trim();
        return v.isEmpty() ? 0 : Double.parseDouble(v);
    }
}
