// Stand-in for the app's backend server (see MobileService): the "mobileservice" methods of one area
// of the app, registered by name, working on the shared in-memory data.
// Profile area: password, language, user status, privacy policy, profile photo, driver documents,
// leave and driver photos. Records in data/profile.json; leave dates there are "yyyy-MM-dd HH:mm"
// (UTC) like every record date; document dates are kept as the app shows them (dd-MM-yyyy, "--"
// for none).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import static backend.MobileService.Failure;
import static backend.MobileService.bool;
import static backend.MobileService.integer;
import static backend.MobileService.required;
import static backend.MobileService.str;
import static backend.MobileService.success;

final class ProfileMethods {
    /** The app's own date text (dd-MM-yyyy). */
    private static final DateTimeFormatter APP_DATE = DateTimeFormatter.ofPattern("dd-MM-yyyy", Locale.ENGLISH);
    private static final String[] STATUS_MESSAGES = {"You are available", "You are not available", "You are on leave"};

    private ProfileMethods() {
    }

    static void register(MobileService s) {
        s.register("changeUserPassword", req -> changeUserPassword(s, req));
        s.register("getUserLanguage", req -> getUserLanguage(s));
        s.register("setUserLanguages", req -> setUserLanguages(s, req));
        s.register("updateUserStatus", req -> updateUserStatus(s, req));
        s.register("getMobileNotificationPrivacyPolicyURL", req -> getPrivacyPolicyUrl(s, req));
        s.register("uploadMMUImage", req -> uploadMmuImage(s, req));
        s.register("getDocumentType", req -> getDocumentType(s, req));
        s.register("getEmployeeDocumentDetail", req -> getEmployeeDocumentDetail(s, req));
        s.register("deleteEmployeeDocument", req -> deleteEmployeeDocument(s, req));
        s.register("uploadMiniImage", req -> uploadMiniImage(s, req));
        s.register("getLeaveTypes", req -> getLeaveTypes(s, req));
        s.register("getLeaveInformation", req -> getLeaveInformation(s, req));
        s.register("addDriverLeave", req -> addDriverLeave(s, req));
        s.register("getDriverPhotos", req -> getDriverPhotos(s, req));
        s.register("uploadDriverPhotos", req -> uploadDriverPhotos(s, req));
    }

    private static JsonObject user(MobileService s, JsonObject req) {
        JsonObject user = s.find("users", "user_id", integer(req, "user_id"));
        if (user == null) {
            throw new Failure("Unknown user");
        }
        return user;
    }

    // ---- settings ----------------------------------------------------------------------------

    /** The password doDVIRLogin checks becomes new_password when old_password is the current one. */
    private static JsonObject changeUserPassword(MobileService s, JsonObject req) {
        JsonObject user = user(s, req);
        if (bool(user, "restrict_change_password")) {
            throw new Failure("You are not allowed to change the password");
        }
        if (!str(user, "password").equals(str(req, "old_password"))) {
            throw new Failure("Old password does not match");
        }
        user.addProperty("password", required(req, "new_password"));
        return success("Password changed successfully", null);
    }

    /** LanguageItem: id, name, googlecode, code. */
    private static JsonObject getUserLanguage(MobileService s) {
        JsonArray list = new JsonArray();
        for (JsonElement e : s.data.getAsJsonArray("languages")) {
            list.add(e.deepCopy());
        }
        return success(list.size() + " languages", list);
    }

    /** The user's language_code (what the next login returns) becomes the chosen language's code. */
    private static JsonObject setUserLanguages(MobileService s, JsonObject req) {
        JsonObject user = user(s, req);
        JsonObject language = s.find("languages", "id", integer(req, "language_id"));
        if (language == null) {
            throw new Failure("Unknown language");
        }
        user.addProperty("language_code", str(language, "googlecode"));
        return success("Language changed to " + str(language, "name"), null);
    }

    /** 0 available, 1 not available, 2 on leave; the reply repeats the stored status. */
    private static JsonObject updateUserStatus(MobileService s, JsonObject req) {
        JsonObject user = user(s, req);
        int status = integer(req, "user_status");
        if (status < 0 || status > 2) {
            throw new Failure("Unknown user status " + status);
        }
        user.addProperty("user_status", status);
        JsonObject out = new JsonObject();
        out.addProperty("user_status", status);
        out.addProperty("message", STATUS_MESSAGES[status]);
        return success(STATUS_MESSAGES[status], out);
    }

    /** The privacy policy address of the app named by package_name (data: a string). */
    private static JsonObject getPrivacyPolicyUrl(MobileService s, JsonObject req) {
        String packageName = required(req, "package_name");
        for (JsonElement e : s.data.getAsJsonArray("privacy_policies")) {
            if (str(e.getAsJsonObject(), "package_name").equals(packageName)) {
                return success("Privacy policy", new JsonPrimitive(str(e.getAsJsonObject(), "url")));
            }
        }
        throw new Failure("No privacy policy is published for " + packageName);
    }

    /** The employee's photo (part "image", kept by the server) gets a new image_id; the reply gives its address. */
    private static JsonObject uploadMmuImage(MobileService s, JsonObject req) {
        JsonObject employee = s.employee(integer(req, "EmployeeId"));
        String url = required(req, "image");
        int imageId = 0;
        for (JsonElement e : s.data.getAsJsonArray("employees")) {
            imageId = Math.max(imageId, integer(e.getAsJsonObject(), "image_id"));
        }
        employee.addProperty("image_id", imageId + 1);
        employee.addProperty("image_path", url);
        JsonObject out = new JsonObject();
        out.addProperty("image_id", imageId + 1);
        out.addProperty("image_path", url);
        return success("Profile photo uploaded", out);
    }

    // ---- driver documents ----------------------------------------------------------------------

    /** DefaultItem (id, name) of the types for document_for ("driver") of the employee's company. */
    private static JsonObject getDocumentType(MobileService s, JsonObject req) {
        JsonObject employee = s.employee(integer(req, "employee_id"));
        JsonArray list = new JsonArray();
        for (JsonElement e : s.data.getAsJsonArray("document_types")) {
            JsonObject t = e.getAsJsonObject();
            if (integer(t, "company_id") == integer(employee, "company_id")
                    && str(t, "document_for").equalsIgnoreCase(str(req, "document_for"))) {
                JsonObject item = new JsonObject();
                item.addProperty("id", integer(t, "id"));
                item.addProperty("name", str(t, "name"));
                list.add(item);
            }
        }
        return success(list.size() + " document types", list);
    }

    /**
     * DocumentAttachmentListItem: employee_id and "document", the employee's documents as
     * DocumentAttachmentItem, with the days left until expiry.
     */
    private static JsonObject getEmployeeDocumentDetail(MobileService s, JsonObject req) {
        int employeeId = integer(s.employee(integer(req, "employee_id")), "employee_id");
        JsonArray list = new JsonArray();
        for (JsonElement e : s.data.getAsJsonArray("employee_documents")) {
            JsonObject d = e.getAsJsonObject();
            if (integer(d, "employee_id") != employeeId) {
                continue;
            }
            String expiry = str(d, "expiry_date");
            JsonObject item = new JsonObject();
            item.addProperty("attachment_id", integer(d, "attachment_id"));
            item.addProperty("company_id", integer(d, "company_id"));
            item.addProperty("attachment_document_type", integer(d, "document_type_id"));
            item.addProperty("document_name", str(d, "document_name"));
            item.addProperty("attachment_name", str(d, "image_name"));
            item.addProperty("attachment_path", str(d, "path"));
            item.addProperty("attachment_issue_date", str(d, "issue_date"));
            item.addProperty("attachment_expire_date", expiry);
            item.addProperty("is_sync", true);
            item.addProperty("days_left", expiry.equals("--") ? 0
                    : ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(expiry, APP_DATE)));
            list.add(item);
        }
        JsonObject out = new JsonObject();
        out.addProperty("employee_id", String.valueOf(employeeId));
        out.add("document", list);
        return success(list.size() + " documents", out);
    }

    private static JsonObject deleteEmployeeDocument(MobileService s, JsonObject req) {
        int employeeId = integer(req, "employee_id");
        JsonArray documents = s.data.getAsJsonArray("employee_documents");
        for (int i = 0; i < documents.size(); i++) {
            JsonObject d = documents.get(i).getAsJsonObject();
            if (integer(d, "attachment_id") == integer(req, "attachment_id") && integer(d, "employee_id") == employeeId) {
                documents.remove(i);
                return success("Document deleted successfully", null);
            }
        }
        throw new Failure("Document not found");
    }

    /**
     * A driver document: the file (part "data", kept by the server), its type, name and dates (as
     * the user's date format shows them, userdate_format) become a record of the employee.
     */
    private static JsonObject uploadMiniImage(MobileService s, JsonObject req) {
        JsonObject employee = s.employee(integer(req, "employee_id"));
        if (integer(req, "company_id") != integer(employee, "company_id")) {
            throw new Failure("The document's company is not the employee's company");
        }
        String url = required(req, "data");
        int attachmentId = 0;
        for (JsonElement e : s.data.getAsJsonArray("employee_documents")) {
            attachmentId = Math.max(attachmentId, integer(e.getAsJsonObject(), "attachment_id"));
        }
        JsonObject d = new JsonObject();
        d.addProperty("attachment_id", attachmentId + 1);
        d.addProperty("employee_id", integer(employee, "employee_id"));
        d.addProperty("company_id", integer(req, "company_id"));
        d.addProperty("document_type_id", integer(req, "document_type_id"));
        d.addProperty("document_name", required(req, "document_name"));
        d.addProperty("image_name", str(req, "image_name"));
        d.addProperty("path", url);
        d.addProperty("issue_date", appDate(req, "issue_date"));
        d.addProperty("expiry_date", appDate(req, "expiry_date"));
        s.data.getAsJsonArray("employee_documents").add(d);
        JsonObject out = new JsonObject();
        out.addProperty("attachment_id", attachmentId + 1);
        return success("Document uploaded successfully", out);
    }

    /** A date sent in the user's format (userdate_format) as dd-MM-yyyy; "--" when none was sent. */
    private static String appDate(JsonObject req, String key) {
        String text = str(req, key).trim();
        if (text.isEmpty() || text.equals("--")) {
            return "--";
        }
        String pattern = str(req, "userdate_format").trim();
        try {
            return LocalDate.parse(text, DateTimeFormatter.ofPattern(pattern.isEmpty() ? "dd-MM-yyyy" : pattern, Locale.ENGLISH))
                    .format(APP_DATE);
        } catch (DateTimeParseException | IllegalArgumentException e) {
            throw new Failure("Invalid " + key + ": " + text);
        }
    }

    // ---- leave -----------------------------------------------------------------------------------

    /** DefaultItem (id, name) of the leave types of the employee's company. */
    private static JsonObject getLeaveTypes(MobileService s, JsonObject req) {
        JsonObject employee = s.employee(integer(req, "employee_id"));
        JsonArray list = new JsonArray();
        for (JsonElement e : s.data.getAsJsonArray("leave_types")) {
            JsonObject t = e.getAsJsonObject();
            if (integer(t, "company_id") == integer(employee, "company_id")) {
                JsonObject item = new JsonObject();
                item.addProperty("id", integer(t, "id"));
                item.addProperty("name", str(t, "name"));
                list.add(item);
            }
        }
        return success(list.size() + " leave types", list);
    }

    /**
     * LeaveInformationModel: per leave type of the company the days taken (not rejected) in the
     * year of from_date against its total, and the employee's leaves that overlap from_date..to_date
     * (dd-MM-yyyy; both empty: every leave), newest first.
     */
    private static JsonObject getLeaveInformation(MobileService s, JsonObject req) {
        JsonObject employee = s.employee(integer(req, "employee_id"));
        int employeeId = integer(employee, "employee_id");
        boolean all = str(req, "from_date").isEmpty() && str(req, "to_date").isEmpty();
        LocalDate from = all ? LocalDate.MIN : parseAppDate(req, "from_date");
        LocalDate to = all ? LocalDate.MAX : parseAppDate(req, "to_date");
        int year = all ? LocalDate.now().getYear() : from.getYear();

        JsonArray information = new JsonArray();
        for (JsonElement e : s.data.getAsJsonArray("leave_types")) {
            JsonObject t = e.getAsJsonObject();
            if (integer(t, "company_id") != integer(employee, "company_id")) {
                continue;
            }
            long used = 0;
            for (JsonElement l : s.data.getAsJsonArray("leaves")) {
                JsonObject leave = l.getAsJsonObject();
                if (integer(leave, "employee_id") == employeeId && integer(leave, "leave_type_id") == integer(t, "id")
                        && !str(leave, "status").equals("Reject") && day(leave, "from_date").getYear() == year) {
                    used += ChronoUnit.DAYS.between(day(leave, "from_date"), day(leave, "to_date")) + 1;
                }
            }
            JsonObject item = new JsonObject();
            item.addProperty("id", integer(t, "id"));
            item.addProperty("title", str(t, "name"));
            item.addProperty("used_leave", used);
            item.addProperty("total_leave", integer(t, "total_leave"));
            item.addProperty("type_color", str(t, "type_color"));
            information.add(item);
        }

        List<JsonObject> history = new ArrayList<>();
        for (JsonElement l : s.data.getAsJsonArray("leaves")) {
            JsonObject leave = l.getAsJsonObject();
            if (integer(leave, "employee_id") != employeeId
                    || day(leave, "to_date").isBefore(from) || day(leave, "from_date").isAfter(to)) {
                continue;
            }
            JsonObject type = s.find("leave_types", "id", integer(leave, "leave_type_id"));
            JsonObject item = new JsonObject();
            item.addProperty("id", integer(leave, "leave_id"));
            item.addProperty("title", type == null ? "" : str(type, "name"));
            item.addProperty("leave_duration", day(leave, "from_date").format(APP_DATE) + " - " + day(leave, "to_date").format(APP_DATE));
            item.addProperty("leave_reason", str(leave, "reason"));
            item.addProperty("leave_status", str(leave, "status"));
            item.addProperty("reject _reason", str(leave, "reject_reason"));
            history.add(item);
        }
        Collections.reverse(history);
        JsonArray newestFirst = new JsonArray();
        history.forEach(newestFirst::add);
        JsonObject out = new JsonObject();
        out.add("leave_information", information);
        out.add("leave_history", newestFirst);
        return success("Leave information", out);
    }

    /** A pending leave request of leave_type_id from from_date to to_date (dd-MM-yyyy) with a reason. */
    private static JsonObject addDriverLeave(MobileService s, JsonObject req) {
        JsonObject employee = s.employee(integer(req, "employee_id"));
        JsonObject type = s.find("leave_types", "id", integer(req, "leave_type_id"));
        if (type == null || integer(type, "company_id") != integer(employee, "company_id")) {
            throw new Failure("Unknown leave type");
        }
        LocalDate from = parseAppDate(req, "from_date");
        LocalDate to = parseAppDate(req, "to_date");
        if (to.isBefore(from)) {
            throw new Failure("The to date can't be before the from date");
        }
        int leaveId = 0;
        for (JsonElement l : s.data.getAsJsonArray("leaves")) {
            JsonObject leave = l.getAsJsonObject();
            leaveId = Math.max(leaveId, integer(leave, "leave_id"));
            if (integer(leave, "employee_id") == integer(employee, "employee_id") && !str(leave, "status").equals("Reject")
                    && !day(leave, "to_date").isBefore(from) && !day(leave, "from_date").isAfter(to)) {
                throw new Failure("You already have leave from " + day(leave, "from_date").format(APP_DATE)
                        + " to " + day(leave, "to_date").format(APP_DATE));
            }
        }
        JsonObject leave = new JsonObject();
        leave.addProperty("leave_id", leaveId + 1);
        leave.addProperty("employee_id", integer(employee, "employee_id"));
        leave.addProperty("leave_type_id", integer(type, "id"));
        leave.addProperty("from_date", from.atStartOfDay().format(MobileService.DATE));
        leave.addProperty("to_date", to.atStartOfDay().format(MobileService.DATE));
        leave.addProperty("reason", required(req, "reason"));
        leave.addProperty("status", "Pending");
        leave.addProperty("reject_reason", "");
        s.data.getAsJsonArray("leaves").add(leave);
        JsonObject out = new JsonObject();
        out.addProperty("leave_id", leaveId + 1);
        return success("Leave request sent", out);
    }

    private static LocalDate parseAppDate(JsonObject req, String key) {
        try {
            return LocalDate.parse(required(req, key), APP_DATE);
        } catch (DateTimeParseException e) {
            throw new Failure("Invalid " + key + ": " + str(req, key));
        }
    }

    private static LocalDate day(JsonObject record, String key) {
        return java.time.LocalDateTime.parse(str(record, key), MobileService.DATE).toLocalDate();
    }

    // ---- driver photos ---------------------------------------------------------------------------

    /** DriverImagesItem (attachment_id, index, attachment_path) of the employee, by index. */
    private static JsonObject getDriverPhotos(MobileService s, JsonObject req) {
        int employeeId = integer(s.employee(integer(req, "employee_id")), "employee_id");
        JsonArray list = new JsonArray();
        for (JsonElement e : s.data.getAsJsonArray("driver_photos")) {
            JsonObject p = e.getAsJsonObject();
            if (integer(p, "employee_id") == employeeId) {
                JsonObject item = new JsonObject();
                item.addProperty("attachment_id", integer(p, "attachment_id"));
                item.addProperty("index", integer(p, "index"));
                item.addProperty("attachment_path", str(p, "attachment_path"));
                list.add(item);
            }
        }
        return success(list.size() + " photos", list);
    }

    /** One photo (part "attachment", kept by the server) at index; a photo already there is replaced. */
    private static JsonObject uploadDriverPhotos(MobileService s, JsonObject req) {
        int employeeId = integer(s.employee(integer(req, "employee_id")), "employee_id");
        String url = required(req, "attachment");
        int index = integer(req, "index");
        if (index < 0 || index > 4) {
            throw new Failure("A driver has five photos (index 0 to 4)");
        }
        JsonArray photos = s.data.getAsJsonArray("driver_photos");
        int attachmentId = 0;
        for (int i = photos.size() - 1; i >= 0; i--) {
            JsonObject p = photos.get(i).getAsJsonObject();
            attachmentId = Math.max(attachmentId, integer(p, "attachment_id"));
            if (integer(p, "employee_id") == employeeId && integer(p, "index") == index) {
                photos.remove(i);
            }
        }
        JsonObject photo = new JsonObject();
        photo.addProperty("attachment_id", attachmentId + 1);
        photo.addProperty("employee_id", employeeId);
        photo.addProperty("index", index);
        photo.addProperty("attachment_path", url);
        photos.add(photo);
        JsonObject out = new JsonObject();
        out.addProperty("attachment_id", attachmentId + 1);
        out.addProperty("attachment_path", url);
        return success("Photo uploaded", out);
    }
}
