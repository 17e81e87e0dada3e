/*
 * Holds one job's schedule, progress, vehicle, location, document and shipment details as mutable
 * properties. Every property has a default, so an instance can be built with no arguments. Dates
 * and times are kept as plain strings rather than parsed values, and IDs and counts are Ints that
 * default to zero.
 */
package com.welratec.dvir.model

import wa.b_2

/**
 * Defaults are not uniform: startTime starts as "--" while the other strings start empty, and
 * distanceUnit starts as "km". Each instance gets its own empty documentList. Equality, hashCode
 * and copy use every constructor property, so changing a var alters an instance's hash.
 */
data class JobData(@field:b_2("start_date") var startDate: String = "",
    @field:b_2("start_time") var startTime: String = "--",
    @field:b_2("end_date") var endDate: String = "",
    @field:b_2("end_time") var endTime: String = "",
    @field:b_2("schedule_type") var scheduleType: String = "",
    @field:b_2("actual_start_date_time") var actualStartDateTime: String = "",
    @field:b_2("total_visited_check_point") var totalVisitedCheckPoint: Int = 0,
    @field:b_2("total_check_point") var totalCheckPoint: Int = 0,
    @field:b_2("start_location") var startLocation: String = "",
    @field:b_2("job_status") var jobStatus: String = "",
    @field:b_2("status_id") var statusId: Int = 0,
    @field:b_2("job_name") var jobName: String = "",
    @field:b_2("job_id") var jobId: Int = 0,
    @field:b_2("job_schedule_id") var jobScheduleId: Int = 0,
    @field:b_2("actual_end_date_time") var actualEndDateTime: String = "",
    @field:b_2("end_location") var endLocation: String = "",
    @field:b_2("vehicle_id") var vehicleId: Int = 0,
    @field:b_2("estimated_start_date_time") var estimatedStartDateTime: String = "",
    @field:b_2("vehicle_name") var vehicleName: String = "",
    @field:b_2("status") var status: String = "",
    @field:b_2("distance") var distance: Double = 0.0,
    @field:b_2("distance_unit") var distanceUnit: String = "km",
    @field:b_2("is_qr_code") var isQRCode: Boolean = false,
    @field:b_2("is_driver_enable") var isDriverEnable: Boolean = false,
    @field:b_2("document_path")
    var documentList: ArrayList<DocumentItem> = arrayListOf(),
    @field:b_2("invoice_no")
    var invoiceNumber: String = "",
    @field:b_2("shipment_no")
    var shipmentNumber: String = "",
    @field:b_2("consignee_name")
    var consigneeNumber: String = "",
    @field:b_2("product_qty")
    var quantity: String = "",
    @field:b_2("product")
    var product: String = "",
    @field:b_2("job_no")
    var jobNo: String = "",
    @field:b_2("is_predefined_path")
    var isPredefinedPath: Boolean = false)
