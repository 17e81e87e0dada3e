/*
 * Carries dashboard figures read from JSON: job counts by status, the inspection count, the
 * expense total, vehicle ids and vehicle details, and the work-log state.
 */
package com.welratec.dvir.model

import json.JsonKey

/**
 * Every parameter has a default, so the class can be built with no arguments; vehicleInfo defaults
 * to null, and only isWorkLogOn is a var.
 */
data class DashboardItem(
    @JsonKey("inspection")
    val inspection: Int = 0,

    @JsonKey("expense")
    val expense: Double = 0.0,

    @JsonKey("total_job")
    val totalJob: Int = 0,

    @JsonKey("total_fail_job")
    val totalFailJob: Int = 0,

    @JsonKey("total_upcoming_job")
    val totalUpcomingJob: Int = 0,

    @JsonKey("total_running_job")
    val totalRunningJob: Int = 0,

    @JsonKey("total_completed_job")
    val total_completed_job: Int = 0,

    @JsonKey("driver_assign_vehicle_id")
    val driverAssignVehicleId: Int = 0,

    @JsonKey("vehicle_info")
    val vehicleInfo: VehicleItem? = null,

    @JsonKey("default_vehicle_id")
    val defaultVehicleId: Int = 0,

    @JsonKey("classification_count")
    val classificationCount: Int = 0,

    @JsonKey("is_worklog_on")
    var isWorkLogOn : Boolean = false
)
