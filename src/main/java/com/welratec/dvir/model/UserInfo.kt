/*
 * Holds one user's account, company, project, support, formatting and app settings in a single
 * mutable data class. Each property carries a b_2 annotation with a snake_case key, and the class
 * is Serializable so an instance can be passed as one object.
 */
package com.welratec.dvir.model

import java.io.Serializable
import java.util.ArrayList
import wa.b_2

/**
 * Every parameter has a default, so UserInfo() builds a full instance. Only the first five
 * properties are nullable, so readers must handle null there. Each default list is a new ArrayList
 * per instance. Generated equals and hashCode cover all 31 properties, while copy shares the lists
 * and AppConfig rather than cloning them.
 */
data class UserInfo(
    @b_2("company_id") var companyId: Int? = 0,
    @b_2("user_id") var userId: Int? = 0,
    @b_2("employee_id") var employeeId: Int? = 0,
    @b_2("project_id") var projectId: Int? = 0,
    @b_2("allow_user_action") var allowUserAction: Boolean? = false,
    @b_2("language_code") var languageCode: String = "",
    @b_2("maps") var maps: List<MapTypeItem> = arrayListOf(),
    @b_2("restrict_change_password") var restrictChangePassword: Boolean = false,
    @b_2("screen_info") var screenInfo: List<String> = arrayListOf(),
    @b_2("show_support_detail") var showSupportDetail: Boolean = false,
    @b_2("support_call") var supportCall: String = "",
    @b_2("support_email") var supportEmail: String = "",
    @b_2("support_logo") var supportLogoImageId: Int = 0,
    @b_2("support_name") var supportName: String = "",
    @b_2("time_format") var timeFormat: String = "",
    @b_2("time_zone") var timeZone: String = "",
    @b_2("user_level") var userLevel: String = "",
    @b_2("user_name") var userName: String = "",
    @b_2("projects") var projects: ArrayList<InspectionFormData.DefaultItem> = arrayListOf(),
    @b_2("is_check_in") var isCheckIn: Boolean = false,
    @b_2("image_id") var imageId: Int = 0,
    @b_2("app_config") var appConfig: AppConfig = AppConfig(),
    @b_2("employee_contact_number") var contactNumber: String = "46",
    @b_2("employee_email") var driverEmail: String = "fkjds",
    @b_2("employee_name") var employeeName: String = "fkjds",
    @b_2("date_format") var dateFormat: String = "dd-MM-yyyy",
    @b_2("currency_unit") var currencyUnit: String = "",
    @b_2("is_vehicle_allocated") var isVehicleAllocated: Boolean = true,
    @b_2("company_name") var companyName: String = "",
    @b_2("user_status") var userStatus: Int = 0,
    @b_2("is_allow_messaging") var isAllowMessaging: Boolean = false
) : Serializable
