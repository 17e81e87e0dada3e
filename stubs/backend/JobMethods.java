// Stand-in for the app's backend server (see MobileService): the "mobileservice" methods of one area
// of the app, registered by name, working on the shared in-memory data.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

/**
 * Jobs of a driver (job_schedules: "once" on its date, or "daily" at its start_time), their
 * checkpoints (job_checkpoints), QR scans (job_scans), deliveries, feedback forms and load/unload
 * items. A job's clock times are the phone's (this machine's zone), both where the from/to range is
 * matched and where they are shown, and an end_time before the start is on the next day.
 */
final class JobMethods {
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    private JobMethods() {
    }

    static void register(MobileService s) {
        s.register("getDriverJobList", req -> getDriverJobList(s, req));
        s.register("saveJobScanData", req -> saveJobScanData(s, req));
        s.register("getCheckPointList", req -> getCheckPointList(s, req));
        s.register("getJobDetailData", req -> getJobDetailData(s, req));
        s.register("getTrakzeeFeedbackForm", req -> getFeedbackForm(s, req));
        s.register("uploadJobDeliveryImage", req -> uploadJobDeliveryImage(s, req));
        s.register("getJobDeliveryInfo", req -> getJobDeliveryInfo(s, req));
        s.register("uploadDeliveryImage", req -> uploadDeliveryImage(s, req));
        s.register("getDeliveryInfo", req -> getDeliveryInfo(s, req));
        s.register("getItemCategoryList", req -> getItemCategoryList(s, req));
        s.register("getUnloadItemList", req -> getUnloadItemList(s, req));
        s.register("saveLoadUnloadItems", req -> saveLoadUnloadItems(s, req));
    }

    /** The employee's job occurrences starting within [from_date, to_date] (epoch ms), as JobData. */
    static JsonObject getDriverJobList(MobileService s, JsonObject req) {
        int employeeId = MobileService.integer(req, "employee_id");
        long from = Long.parseLong(MobileService.required(req, "from_date"));
        long to = Long.parseLong(MobileService.required(req, "to_date"));
        JsonArray list = new JsonArray();
        for (JsonElement e : s.data.getAsJsonArray("job_schedules")) {
            JsonObject job = e.getAsJsonObject();
            if (MobileService.integer(job, "employee_id") != employeeId) {
                continue;
            }
            for (LocalDateTime start : starts(job, from, to)) {
                list.add(jobData(s, job, start));
            }
        }
        return MobileService.success(list.size() + " jobs", list);
    }

    /** The start times of a job within [from, to]: its date once, or each day's start_time. */
    static java.util.List<LocalDateTime> starts(JsonObject job, long from, long to) {
        java.util.List<LocalDateTime> out = new java.util.ArrayList<>();
        ZoneId zone = ZoneId.systemDefault();
        if ("daily".equals(MobileService.str(job, "schedule_type"))) {
            LocalTime time = LocalTime.parse(MobileService.str(job, "start_time"));
            LocalDate day = LocalDate.ofInstant(Instant.ofEpochMilli(from), zone);
            LocalDate last = LocalDate.ofInstant(Instant.ofEpochMilli(to), zone);
            for (; !day.isAfter(last); day = day.plusDays(1)) {
                long at = day.atTime(time).atZone(zone).toInstant().toEpochMilli();
                if (at >= from && at <= to) {
                    out.add(day.atTime(time));
                }
            }
        } else {
            LocalDateTime start = LocalDateTime.parse(MobileService.str(job, "date"), MobileService.DATE);
            long at = start.atZone(zone).toInstant().toEpochMilli();
            if (at >= from && at <= to) {
                out.add(start);
            }
        }
        return out;
    }

    private static JsonObject jobData(MobileService s, JsonObject job, LocalDateTime start) {
        JsonObject o = new JsonObject();
        for (String key : new String[]{"job_id", "job_schedule_id", "job_name", "job_no", "schedule_type", "status_id",
                "job_status", "distance", "distance_unit", "start_location", "end_location", "is_qr_code",
                "is_driver_enable", "is_predefined_path", "invoice_no", "shipment_no", "consignee_name",
                "product_qty", "product", "vehicle_id"}) {
            if (job.has(key)) {
                o.add(key, job.get(key));
            }
        }
        o.addProperty("status", MobileService.str(job, "job_status"));
        o.addProperty("start_date", start.format(DAY));
        o.addProperty("start_time", start.toLocalTime().toString());
        o.addProperty("end_date", end(job, start).format(DAY));
        o.addProperty("end_time", MobileService.str(job, "end_time"));
        o.addProperty("estimated_start_date_time", start.format(MobileService.DATE));
        JsonObject scan = lastScan(s, MobileService.integer(job, "job_schedule_id"), 0);
        o.addProperty("actual_start_date_time", scan == null ? "" : MobileService.str(scan, "date"));
        JsonObject vehicle = s.find("vehicles", "vehicle_id", MobileService.integer(job, "vehicle_id"));
        o.addProperty("vehicle_name", vehicle == null ? "" : MobileService.str(vehicle, "vehicle_no"));
        int total = 0, visited = 0;
        for (JsonObject cp : checkpoints(s, MobileService.integer(job, "job_schedule_id"))) {
            total++;
            if (MobileService.integer(cp, "status_id") == 1) {
                visited++;
            }
        }
        o.addProperty("total_check_point", total);
        o.addProperty("total_visited_check_point", visited);
        JsonArray documents = new JsonArray();
        for (JsonElement d : job.getAsJsonArray("document_path")) {
            JsonObject doc = d.getAsJsonObject().deepCopy();
            doc.addProperty("file_url", s.baseUrl.get() + MobileService.str(doc, "file_url"));
            documents.add(doc);
        }
        o.add("document_path", documents);
        return o;
    }

    /** When a job that starts at start ends: its end_time that day, or the next day if that is before the start. */
    private static LocalDateTime end(JsonObject job, LocalDateTime start) {
        LocalDateTime end = start.toLocalDate().atTime(LocalTime.parse(MobileService.str(job, "end_time")));
        return end.isBefore(start) ? end.plusDays(1) : end;
    }

    static java.util.List<JsonObject> checkpoints(MobileService s, int jobScheduleId) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonElement e : s.data.getAsJsonArray("job_checkpoints")) {
            if (MobileService.integer(e.getAsJsonObject(), "job_schedule_id") == jobScheduleId) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    private static JsonObject schedule(MobileService s, JsonObject req) {
        JsonObject job = s.find("job_schedules", "job_schedule_id", MobileService.integer(req, "job_schedule_id"));
        if (job == null || MobileService.integer(job, "job_id") != MobileService.integer(req, "job_id")) {
            throw new MobileService.Failure("Job not found");
        }
        return job;
    }

    private static JsonObject lastScan(MobileService s, int jobScheduleId, int checkPointId) {
        JsonObject last = null;
        for (JsonElement e : s.data.getAsJsonArray("job_scans")) {
            JsonObject scan = e.getAsJsonObject();
            if (MobileService.integer(scan, "job_schedule_id") == jobScheduleId
                    && MobileService.integer(scan, "check_point_id") == checkPointId) {
                last = scan;
            }
        }
        return last;
    }

    /**
     * A scanned code of a job (check_point_id 0) or of one of its checkpoints: it must be that
     * job's or checkpoint's qr_code_value. The scan is kept; a checkpoint scanned becomes visited.
     */
    static JsonObject saveJobScanData(MobileService s, JsonObject req) {
        JsonObject job = schedule(s, req);
        String code = MobileService.str(req, "qr_code_value").trim();
        int checkPointId = MobileService.integer(req, "check_point_id");
        JsonObject target = job;
        if (checkPointId != 0) {
            target = null;
            for (JsonObject cp : checkpoints(s, MobileService.integer(job, "job_schedule_id"))) {
                if (MobileService.integer(cp, "id") == checkPointId) {
                    target = cp;
                }
            }
            if (target == null) {
                throw new MobileService.Failure("Checkpoint not found");
            }
        }
        if (!MobileService.bool(target, "is_qr_code") || !MobileService.str(target, "qr_code_value").equals(code)) {
            throw new MobileService.Failure("The scanned code " + code + " does not belong to this "
                    + (checkPointId == 0 ? "job" : "checkpoint"));
        }
        JsonObject scan = new JsonObject();
        scan.addProperty("job_id", MobileService.integer(job, "job_id"));
        scan.addProperty("job_schedule_id", MobileService.integer(job, "job_schedule_id"));
        scan.addProperty("check_point_id", checkPointId);
        scan.addProperty("qr_code_value", code);
        scan.add("latitude", req.get("latitude"));
        scan.add("longitude", req.get("longitude"));
        scan.addProperty("date", LocalDateTime.now(ZoneId.systemDefault()).format(MobileService.DATE));
        s.data.getAsJsonArray("job_scans").add(scan);
        if (checkPointId != 0) {
            target.addProperty("status_id", 1);
            target.addProperty("status", "Visited");
            target.addProperty("start_time", LocalTime.now(ZoneId.systemDefault()).withSecond(0).withNano(0).toString());
        }
        return MobileService.success("Scan saved", scan);
    }

    /** The job's checkpoints (Checkpoints) with the visited / missed / upcoming totals (CheckpointData). */
    static JsonObject getCheckPointList(MobileService s, JsonObject req) {
        JsonObject job = schedule(s, req);
        JsonArray list = new JsonArray();
        int[] totals = new int[4];
        for (JsonObject cp : checkpoints(s, MobileService.integer(job, "job_schedule_id"))) {
            list.add(cp);
            totals[Math.min(3, Math.max(0, MobileService.integer(cp, "status_id")))]++;
        }
        JsonObject out = new JsonObject();
        out.addProperty("total_visited", totals[1]);
        out.addProperty("total_upcoming", totals[2]);
        out.addProperty("total_missed", totals[3]);
        out.add("checkpoints", list);
        return MobileService.success(list.size() + " checkpoints", out);
    }

    /** One job's report (JobDetailItem): summary, defined and actual path, checkpoints, vehicle. */
    static JsonObject getJobDetailData(MobileService s, JsonObject req) {
        JsonObject job = schedule(s, req);
        JsonObject detail = new JsonObject();
        detail.addProperty("job_id", MobileService.integer(job, "job_id"));
        detail.addProperty("job_name", MobileService.str(job, "job_name"));
        detail.addProperty("status", MobileService.integer(job, "status_id"));
        detail.add("distance", job.get("distance"));
        detail.addProperty("distance_unit", MobileService.str(job, "distance_unit"));
        // Epoch ms of the job's start and end: a daily job's today, a one-off job's date, its clock
        // times in the phone's zone (this machine's), as the job list shows them.
        ZoneId zone = ZoneId.systemDefault();
        LocalDateTime start = "daily".equals(MobileService.str(job, "schedule_type"))
                ? LocalDate.now(zone).atTime(LocalTime.parse(MobileService.str(job, "start_time")))
                : LocalDateTime.parse(MobileService.str(job, "date"), MobileService.DATE);
        detail.addProperty("start_time", start.atZone(zone).toInstant().toEpochMilli());
        detail.addProperty("end_time", end(job, start).atZone(zone).toInstant().toEpochMilli());
        JsonArray points = new JsonArray();
        int[] totals = new int[4];
        for (JsonObject cp : checkpoints(s, MobileService.integer(job, "job_schedule_id"))) {
            JsonObject p = new JsonObject();
            p.add("id", cp.get("id"));
            p.add("status", cp.get("status_id"));
            p.add("lat", cp.get("lat"));
            p.add("lng", cp.get("lng"));
            p.add("seq_no", cp.get("seq_no"));
            p.add("name", cp.get("name"));
            points.add(p);
            totals[Math.min(3, Math.max(0, MobileService.integer(cp, "status_id")))]++;
        }
        detail.addProperty("checkpoint", points.size());
        detail.addProperty("visited", totals[1]);
        detail.addProperty("upcoming", totals[2]);
        detail.addProperty("missed", totals[3]);
        JsonObject out = new JsonObject();
        out.add("job_detail", detail);
        out.add("defined_path", job.getAsJsonArray("defined_path"));
        out.add("actual_path", job.getAsJsonArray("actual_path"));
        out.add("checkpoints", points);
        JsonObject vehicle = s.find("vehicles", "vehicle_id", MobileService.integer(job, "vehicle_id"));
        JsonObject v = new JsonObject();
        if (vehicle != null) {
            v.add("vehicle_id", vehicle.get("vehicle_id"));
            v.add("vehicle_type", vehicle.get("vehicle_type"));
            v.add("vehicle_name", vehicle.get("vehicle_no"));
            v.add("angle", vehicle.get("angle"));
            v.add("lat", vehicle.get("latitude"));
            v.add("lng", vehicle.get("longitude"));
            v.addProperty("vehicle_status", MobileService.integer(vehicle, "status"));
        }
        out.add("vehicle_data", v);
        return MobileService.success("Job detail", out);
    }

    private static JsonObject checkpoint(MobileService s, int id) {
        JsonObject cp = s.find("job_checkpoints", "id", id);
        if (cp == null) {
            throw new MobileService.Failure("Checkpoint not found");
        }
        return cp;
    }

    /** The feedback forms (DynamicTableFormItem) set for the checkpoint check_point_id. */
    static JsonObject getFeedbackForm(MobileService s, JsonObject req) {
        int checkPointId = MobileService.integer(req, "check_point_id");
        checkpoint(s, checkPointId);
        JsonArray list = new JsonArray();
        for (JsonElement e : s.data.getAsJsonArray("feedback_forms")) {
            for (JsonElement id : e.getAsJsonObject().getAsJsonArray("checkpoint_ids")) {
                if (id.getAsInt() == checkPointId) {
                    list.add(e);
                }
            }
        }
        return MobileService.success(list.size() + " forms", list);
    }

    private static JsonObject delivery(MobileService s, String table, String key, int keyValue, int checkpointId) {
        for (JsonElement e : s.data.getAsJsonArray(table)) {
            JsonObject d = e.getAsJsonObject();
            if (MobileService.integer(d, key) == keyValue && MobileService.integer(d, "checkpoint_id") == checkpointId) {
                return d;
            }
        }
        return null;
    }

    /**
     * A job checkpoint's delivery: type "signature" records it (the signature file in "data", the
     * remark, the feedback form's answers in "elements" and its form_id) and marks the checkpoint
     * delivered; type "attachment" adds a photo ("data") to the delivery made.
     */
    static JsonObject uploadJobDeliveryImage(MobileService s, JsonObject req) {
        int jobId = MobileService.integer(req, "job_id");
        int checkpointId = MobileService.integer(req, "checkpoint_id");
        JsonObject cp = checkpoint(s, checkpointId);
        JsonObject d = delivery(s, "job_deliveries", "job_id", jobId, checkpointId);
        if ("attachment".equals(MobileService.str(req, "type"))) {
            if (d == null) {
                throw new MobileService.Failure("No delivery made at this checkpoint");
            }
            JsonObject image = new JsonObject();
            image.addProperty("document_name", MobileService.str(req, "image_name"));
            image.addProperty("document_url", MobileService.required(req, "data"));
            d.getAsJsonArray("images").add(image);
            return MobileService.success("Attachment saved", image);
        }
        if (d == null) {
            d = new JsonObject();
            d.addProperty("job_id", jobId);
            d.addProperty("checkpoint_id", checkpointId);
            d.add("images", new JsonArray());
            s.data.getAsJsonArray("job_deliveries").add(d);
        }
        d.addProperty("actual_point_id", MobileService.integer(req, "actual_point_id"));
        d.addProperty("remark", MobileService.str(req, "remark"));
        d.addProperty("signature_url", MobileService.required(req, "data"));
        d.addProperty("form_id", MobileService.integer(req, "form_id"));
        String elements = MobileService.str(req, "elements");
        d.add("elements", elements.isEmpty() ? new JsonArray() : com.google.gson.JsonParser.parseString(elements));
        cp.addProperty("is_delivered", true);
        return MobileService.success("Delivery saved", d);
    }

    private static JsonObject deliveryInfo(MobileService s, JsonObject d) {
        if (d == null) {
            throw new MobileService.Failure("No delivery made at this checkpoint");
        }
        JsonObject out = new JsonObject();
        out.addProperty("signature_url", absolute(s, MobileService.str(d, "signature_url")));
        out.addProperty("remark", MobileService.str(d, "remark"));
        JsonArray images = new JsonArray();
        for (JsonElement e : d.getAsJsonArray("images")) {
            JsonObject image = e.getAsJsonObject().deepCopy();
            image.addProperty("document_url", absolute(s, MobileService.str(image, "document_url")));
            images.add(image);
        }
        out.add("images", images);
        return MobileService.success("Delivery", out);
    }

    private static String absolute(MobileService s, String url) {
        return url.startsWith("http") ? url : s.baseUrl.get() + url;
    }

    /** The delivery made at a job checkpoint (DeliveryInfo). */
    static JsonObject getJobDeliveryInfo(MobileService s, JsonObject req) {
        return deliveryInfo(s, delivery(s, "job_deliveries", "job_id", MobileService.integer(req, "job_id"),
                MobileService.integer(req, "checkpoint_id")));
    }

    /** A trip checkpoint's delivery, as uploadJobDeliveryImage does for jobs (trip_deliveries). */
    static JsonObject uploadDeliveryImage(MobileService s, JsonObject req) {
        int tripId = MobileService.integer(req, "trip_id");
        int checkpointId = MobileService.integer(req, "checkpoint_id");
        JsonObject d = delivery(s, "trip_deliveries", "trip_id", tripId, checkpointId);
        if (d == null) {
            d = new JsonObject();
            d.addProperty("trip_id", tripId);
            d.addProperty("checkpoint_id", checkpointId);
            d.addProperty("invoice_no_id", MobileService.integer(req, "invoice_no_id"));
            d.add("images", new JsonArray());
            s.data.getAsJsonArray("trip_deliveries").add(d);
        }
        if ("attachment".equals(MobileService.str(req, "type"))) {
            JsonObject image = new JsonObject();
            image.addProperty("document_name", MobileService.str(req, "image_name"));
            image.addProperty("document_url", MobileService.required(req, "data"));
            d.getAsJsonArray("images").add(image);
            return MobileService.success("Attachment saved", image);
        }
        d.addProperty("remark", MobileService.str(req, "remark"));
        d.addProperty("signature_url", MobileService.required(req, "data"));
        return MobileService.success("Delivery saved", d);
    }

    static JsonObject getDeliveryInfo(MobileService s, JsonObject req) {
        return deliveryInfo(s, delivery(s, "trip_deliveries", "trip_id", MobileService.integer(req, "trip_id"),
                MobileService.integer(req, "checkpoint_id")));
    }

    /** The item categories (id, name) of the company of vehicle_id. */
    static JsonObject getItemCategoryList(MobileService s, JsonObject req) {
        JsonObject vehicle = s.find("vehicles", "vehicle_id", MobileService.integer(req, "vehicle_id"));
        int companyId = vehicle != null ? MobileService.integer(vehicle, "company_id")
                : MobileService.integer(s.employee(MobileService.integer(req, "employee_id")), "company_id");
        JsonArray list = new JsonArray();
        for (JsonElement e : s.data.getAsJsonArray("item_categories")) {
            if (MobileService.integer(e.getAsJsonObject(), "company_id") == companyId) {
                JsonObject item = new JsonObject();
                item.add("id", e.getAsJsonObject().get("id"));
                item.add("name", e.getAsJsonObject().get("name"));
                list.add(item);
            }
        }
        return MobileService.success(list.size() + " categories", list);
    }

    private static int scheduleOfCheckpoint(MobileService s, int checkPointId) {
        return MobileService.integer(checkpoint(s, checkPointId), "job_schedule_id");
    }

    /** Items loaded on the job of check_point_id and not yet all unloaded (UnloadItems). */
    static JsonObject getUnloadItemList(MobileService s, JsonObject req) {
        int schedule = scheduleOfCheckpoint(s, MobileService.integer(req, "check_point_id"));
        JsonArray list = new JsonArray();
        for (JsonElement e : s.data.getAsJsonArray("load_items")) {
            JsonObject item = e.getAsJsonObject();
            if (scheduleOfCheckpoint(s, MobileService.integer(item, "check_point_id")) == schedule
                    && MobileService.integer(item, "qty") > 0) {
                list.add(item);
            }
        }
        return MobileService.success(list.size() + " items", list);
    }

    /**
     * Is_from_loading true: the item is loaded at check_point_id (a new load_items record);
     * false: quantity of the item still loaded on that checkpoint's job under category item_id and
     * name product_name (as getUnloadItemList lists it) is unloaded there (its qty goes down).
     */
    static JsonObject saveLoadUnloadItems(MobileService s, JsonObject req) {
        int checkPointId = MobileService.integer(req, "check_point_id");
        checkpoint(s, checkPointId);
        int qty = MobileService.integer(req, "quantity");
        if (qty <= 0) {
            throw new MobileService.Failure("Please enter valid quantity");
        }
        if (MobileService.bool(req, "Is_from_loading")) {
            JsonArray items = s.data.getAsJsonArray("load_items");
            int id = 1;
            for (JsonElement e : items) {
                id = Math.max(id, MobileService.integer(e.getAsJsonObject(), "id") + 1);
            }
            JsonObject category = s.find("item_categories", "id", MobileService.integer(req, "item_id"));
            JsonObject item = new JsonObject();
            item.addProperty("id", id);
            item.addProperty("item_category_id", MobileService.integer(req, "item_id"));
            item.addProperty("item_category_name", category == null ? MobileService.str(req, "item_name")
                    : MobileService.str(category, "name"));
            item.addProperty("name", MobileService.str(req, "product_name"));
            item.addProperty("qty", qty);
            item.addProperty("weight", Double.parseDouble(MobileService.str(req, "weight")));
            item.addProperty("is_manual", MobileService.bool(req, "is_manual"));
            item.addProperty("qr_code_value", MobileService.str(req, "qr_code_value"));
            item.addProperty("check_point_id", checkPointId);
            item.addProperty("actual_job_id", MobileService.integer(req, "actual_job_id"));
            item.addProperty("is_load", true);
            items.add(item);
            return MobileService.success("Item loaded", item);
        }
        JsonObject item = null;
        int schedule = scheduleOfCheckpoint(s, checkPointId);
        for (JsonElement e : s.data.getAsJsonArray("load_items")) {
            JsonObject loaded = e.getAsJsonObject();
            if (MobileService.integer(loaded, "item_category_id") == MobileService.integer(req, "item_id")
                    && MobileService.str(loaded, "name").equals(MobileService.str(req, "product_name"))
                    && scheduleOfCheckpoint(s, MobileService.integer(loaded, "check_point_id")) == schedule
                    && MobileService.integer(loaded, "qty") > 0) {
                item = loaded;
                break;
            }
        }
        if (item == null || qty > MobileService.integer(item, "qty")) {
            throw new MobileService.Failure("Please enter valid quantity");
        }
        if (MobileService.bool(req, "is_manual") && MobileService.str(req, "data").isEmpty()) {
            throw new MobileService.Failure("The receiver's signature is required");
        }
        item.addProperty("qty", MobileService.integer(item, "qty") - qty);
        return MobileService.success("Item unloaded", item);
    }
}
