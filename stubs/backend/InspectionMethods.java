// Stand-in for the app's backend server (see MobileService): the "mobileservice" methods of one area
// of the app, registered by name, working on the shared in-memory data.
// Vehicle inspections: the form of a vehicle's company (inspection_forms: inspection types as
// categories -> components -> checks, remarks, additional information), the save of a filled
// form into "inspections", the upload of its remark photos, the inspection summary (report table),
// the issue summary and the data of an inspection's PDF. A saved inspection's "components" are the
// app's buildComponentsJson: [{id, component: [{id, remark, condition_level}]}] (the marked checks);
// its "attachments" are the uploaded photos [{component_id (the check), path, name, image_path}].
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

final class InspectionMethods {
    private static final DateTimeFormatter SHOWN = DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm");

    private InspectionMethods() {
    }

    static void register(MobileService s) {
        s.register("getInspectionFormDataNew", req -> getInspectionFormDataNew(s, req));
        s.register("saveInspectData", req -> saveInspectData(s, req));
        s.register("uploadImage", req -> uploadImage(s, req));
        s.register("getDVIRReportData", req -> getDvirReportData(s, req));
        s.register("getIssueSummaryData", req -> getIssueSummaryData(s, req));
        s.register("getInspectionPdfData", req -> getInspectionPdfData(s, req));
    }

    /** InspectionFormData of the vehicle's company: signature, categories, remarks, additional_information. */
    private static JsonObject getInspectionFormDataNew(MobileService s, JsonObject req) {
        JsonObject employee = s.employee(MobileService.integer(req, "employee_id"));
        JsonObject vehicle = s.companyVehicle(employee, MobileService.integer(req, "vehicle_id"));
        JsonObject form = formOf(s, MobileService.integer(vehicle, "company_id"));
        JsonObject out = new JsonObject();
        out.add("signature", form.get("signature").deepCopy());
        out.add("categories", form.get("categories").deepCopy());
        out.add("remarks", form.get("remarks").deepCopy());
        out.add("additional_information", form.get("additional_information").deepCopy());
        return MobileService.success("Inspection form of " + MobileService.str(vehicle, "vehicle_no"), out);
    }

    /** Stores a filled form as a new inspection of the employee; answers {inspection_id}. */
    private static JsonObject saveInspectData(MobileService s, JsonObject req) {
        JsonObject employee = s.employee(MobileService.integer(req, "employee_id"));
        JsonObject vehicle = s.companyVehicle(employee, MobileService.integer(req, "vehicle_id"));
        JsonObject form = formOf(s, MobileService.integer(vehicle, "company_id"));
        int typeId = MobileService.integer(req, "inspection_type_id");
        if (byId(form.getAsJsonArray("categories"), typeId) == null) {
            throw new MobileService.Failure("Unknown inspection type " + typeId);
        }
        if (req.has("odometer") ? req.get("odometer").getAsLong() <= 0 : true) {
            throw new MobileService.Failure("odometer is required");
        }
        if (MobileService.str(req, "driver_signature").isEmpty()) {
            throw new MobileService.Failure("The driver's signature is required");
        }
        int id = 0;
        for (JsonElement e : s.data.getAsJsonArray("inspections")) {
            id = Math.max(id, MobileService.integer(e.getAsJsonObject(), "inspection_id"));
        }
        JsonObject record = new JsonObject();
        record.addProperty("inspection_id", ++id);
        record.addProperty("employee_id", MobileService.integer(employee, "employee_id"));
        record.addProperty("vehicle_id", MobileService.integer(vehicle, "vehicle_id"));
        record.addProperty("date", LocalDateTime.now(ZoneOffset.UTC).format(MobileService.DATE));
        record.addProperty("inspection_type_id", typeId);
        record.addProperty("odometer", req.get("odometer").getAsLong());
        record.addProperty("remark_id", MobileService.integer(req, "remark_id"));
        record.add("components", req.has("components") ? req.get("components").deepCopy() : new JsonArray());
        record.add("additional_information", req.has("additional_information")
                ? req.get("additional_information").deepCopy() : new JsonArray());
        for (String key : new String[] {"driver_signature", "mechanic_signature", "carrier_signature"}) {
            record.addProperty(key, MobileService.str(req, key));
        }
        record.add("attachments", new JsonArray());
        s.data.getAsJsonArray("inspections").add(record);
        JsonObject out = new JsonObject();
        out.addProperty("inspection_id", id);
        return MobileService.success("Inspection saved", out);
    }

    /** One remark photo of an inspection (multipart: inspection_id, component_id, path, name, data = the file). */
    private static JsonObject uploadImage(MobileService s, JsonObject req) {
        JsonObject inspection = inspection(s, MobileService.integer(req, "inspection_id"));
        String url = MobileService.required(req, "data");
        JsonObject photo = new JsonObject();
        photo.addProperty("component_id", MobileService.integer(req, "component_id"));
        photo.addProperty("path", MobileService.str(req, "path"));
        photo.addProperty("name", MobileService.str(req, "name"));
        photo.addProperty("image_path", url);
        if (!inspection.has("attachments")) {
            inspection.add("attachments", new JsonArray());
        }
        inspection.getAsJsonArray("attachments").add(photo);
        JsonObject out = new JsonObject();
        out.addProperty("image_path", url);
        return MobileService.success("Image uploaded", out);
    }

    /**
     * The report table (VehicleInspectionItem): inspections dated within from_date..to_date of the
     * vehicles sent (vehicle_id, comma-separated), else of the companies/branches sent, else of the
     * user's company.
     */
    private static JsonObject getDvirReportData(MobileService s, JsonObject req) {
        JsonObject employee = s.employee(MobileService.integer(req, "employee_id"));
        long from = req.has("from_date") ? req.get("from_date").getAsLong() : 0L;
        long to = req.has("to_date") ? req.get("to_date").getAsLong() : Long.MAX_VALUE;
        JsonArray list = new JsonArray();
        for (JsonElement e : s.data.getAsJsonArray("inspections")) {
            JsonObject r = e.getAsJsonObject();
            JsonObject vehicle = s.find("vehicles", "vehicle_id", MobileService.integer(r, "vehicle_id"));
            long when = millis(r);
            if (vehicle == null || when < from || when > to
                    || MobileService.integer(vehicle, "company_id") != MobileService.integer(employee, "company_id")
                    || !CommonMethods.sentIdsHold(req, "vehicle_id", MobileService.integer(vehicle, "vehicle_id"))
                    || !CommonMethods.sentIdsHold(req, "company_id", MobileService.integer(vehicle, "company_id"))
                    || !CommonMethods.sentIdsHold(req, "branch_id", MobileService.integer(vehicle, "branch_id"))) {
                continue;
            }
            JsonObject inspector = s.find("employees", "employee_id", MobileService.integer(r, "employee_id"));
            JsonObject item = new JsonObject();
            item.addProperty("inspection_id", MobileService.integer(r, "inspection_id"));
            item.addProperty("inspection_by", MobileService.str(inspector, "employee_name"));
            item.addProperty("inspector_name", MobileService.str(inspector, "employee_name"));
            item.addProperty("odometer", r.has("odometer") ? r.get("odometer").getAsLong() : 0L);
            item.addProperty("remark", remarkName(s, vehicle, r));
            item.addProperty("issue_check", issues(r).size());
            item.addProperty("inspection_date", MobileService.local(MobileService.str(r, "date")).format(SHOWN));
            item.addProperty("inspection_timemillis", when);
            item.addProperty("vehicle_id", MobileService.integer(vehicle, "vehicle_id"));
            item.addProperty("inspection_type", typeName(s, vehicle, r));
            item.addProperty("vehicle_info", MobileService.str(vehicle, "vehicle_no"));
            list.add(item);
        }
        return MobileService.success(list.size() + " inspections", list);
    }

    /** The marked checks of an inspection (IssueItem): "component - check", remark, its photos. */
    private static JsonObject getIssueSummaryData(MobileService s, JsonObject req) {
        JsonObject r = inspection(s, MobileService.integer(req, "inspection_id"));
        JsonObject vehicle = s.find("vehicles", "vehicle_id", MobileService.integer(r, "vehicle_id"));
        JsonObject category = category(s, vehicle, r);
        JsonArray list = new JsonArray();
        for (JsonObject[] issue : issues(r)) {
            JsonObject component = category == null ? null : byId(category.getAsJsonArray("components"), MobileService.integer(issue[0], "id"));
            JsonObject check = component == null ? null : byId(component.getAsJsonArray("component"), MobileService.integer(issue[1], "id"));
            JsonArray photos = photosOf(r, MobileService.integer(issue[1], "id"));
            JsonObject item = new JsonObject();
            item.addProperty("issue_name", MobileService.str(component, "name") + " - " + MobileService.str(check, "name"));
            item.addProperty("no_of_attechments", photos.size());
            item.add("image_paths", photos);
            item.addProperty("remark", MobileService.str(issue[1], "remark"));
            list.add(item);
        }
        return MobileService.success(list.size() + " issues", list);
    }

    /**
     * InspectionPdfItem: the type's components as categories, each with its marked checks as
     * components (name, remark, photos as attachments).
     */
    private static JsonObject getInspectionPdfData(MobileService s, JsonObject req) {
        JsonObject r = inspection(s, MobileService.integer(req, "inspection_id"));
        JsonObject vehicle = s.find("vehicles", "vehicle_id", MobileService.integer(r, "vehicle_id"));
        JsonObject category = category(s, vehicle, r);
        JsonArray categories = new JsonArray();
        for (JsonElement c : category == null ? new JsonArray() : category.getAsJsonArray("components")) {
            JsonObject component = c.getAsJsonObject();
            JsonArray checks = new JsonArray();
            for (JsonObject[] issue : issues(r)) {
                if (MobileService.integer(issue[0], "id") != MobileService.integer(component, "id")) {
                    continue;
                }
                JsonObject check = byId(component.getAsJsonArray("component"), MobileService.integer(issue[1], "id"));
                JsonArray attachments = new JsonArray();
                for (JsonElement url : photosOf(r, MobileService.integer(issue[1], "id"))) {
                    JsonObject a = new JsonObject();
                    a.add("image_path", url);
                    attachments.add(a);
                }
                JsonObject item = new JsonObject();
                item.add("attachments", attachments);
                item.addProperty("component_name", MobileService.str(check, "name"));
                item.addProperty("remark", MobileService.str(issue[1], "remark"));
                checks.add(item);
            }
            JsonObject out = new JsonObject();
            out.add("components", checks);
            out.addProperty("category_name", MobileService.str(component, "name"));
            out.addProperty("category_id", MobileService.integer(component, "id"));
            categories.add(out);
        }
        JsonObject out = new JsonObject();
        out.addProperty("total_issues", issues(r).size());
        out.addProperty("odometer", r.has("odometer") ? r.get("odometer").getAsLong() : 0L);
        out.add("categories", categories);
        out.addProperty("vehicle_number", MobileService.str(vehicle, "vehicle_no"));
        out.addProperty("inspection_type", typeName(s, vehicle, r));
        return MobileService.success("Inspection " + MobileService.integer(r, "inspection_id"), out);
    }

    // ---- lookups -----------------------------------------------------------------------------

    private static JsonObject formOf(MobileService s, int companyId) {
        JsonObject form = s.find("inspection_forms", "company_id", companyId);
        if (form == null) {
            throw new MobileService.Failure("No inspection form is set up for this company");
        }
        return form;
    }

    private static JsonObject inspection(MobileService s, int inspectionId) {
        JsonObject r = s.find("inspections", "inspection_id", inspectionId);
        if (r == null) {
            throw new MobileService.Failure("Inspection not found");
        }
        return r;
    }

    /** The inspection's type (a category of its company's form), or null. */
    private static JsonObject category(MobileService s, JsonObject vehicle, JsonObject r) {
        JsonObject form = vehicle == null ? null : s.find("inspection_forms", "company_id", MobileService.integer(vehicle, "company_id"));
        return form == null ? null : byId(form.getAsJsonArray("categories"), MobileService.integer(r, "inspection_type_id"));
    }

    private static String typeName(MobileService s, JsonObject vehicle, JsonObject r) {
        return MobileService.str(category(s, vehicle, r), "name");
    }

    private static String remarkName(MobileService s, JsonObject vehicle, JsonObject r) {
        JsonObject form = s.find("inspection_forms", "company_id", MobileService.integer(vehicle, "company_id"));
        return form == null ? "" : MobileService.str(byId(form.getAsJsonArray("remarks"), MobileService.integer(r, "remark_id")), "name");
    }

    /** The marked checks of a saved inspection as {component, check} pairs, in the order sent. */
    private static java.util.List<JsonObject[]> issues(JsonObject r) {
        java.util.List<JsonObject[]> out = new java.util.ArrayList<>();
        for (JsonElement c : r.has("components") ? r.getAsJsonArray("components") : new JsonArray()) {
            for (JsonElement check : c.getAsJsonObject().getAsJsonArray("component")) {
                out.add(new JsonObject[] {c.getAsJsonObject(), check.getAsJsonObject()});
            }
        }
        return out;
    }

    /** The URLs of the photos uploaded for one check of the inspection. */
    private static JsonArray photosOf(JsonObject r, int checkId) {
        JsonArray urls = new JsonArray();
        for (JsonElement e : r.has("attachments") ? r.getAsJsonArray("attachments") : new JsonArray()) {
            if (MobileService.integer(e.getAsJsonObject(), "component_id") == checkId) {
                urls.add(MobileService.str(e.getAsJsonObject(), "image_path"));
            }
        }
        return urls;
    }

    private static JsonObject byId(JsonArray list, int id) {
        for (JsonElement e : list) {
            if (MobileService.integer(e.getAsJsonObject(), "id") == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static long millis(JsonObject r) {
        return LocalDateTime.parse(MobileService.str(r, "date"), MobileService.DATE).toInstant(ZoneOffset.UTC).toEpochMilli();
    }
}
