/*
 * Holds on/off flags for screens and features, each tagged with a snake_case key through b_2.
 */
package com.welratec.dvir.model

import wa.b_2

import java.io.Serializable

/**
 * Every flag defaults to true except isAllowWorkLog, which starts false; all are vars, so they can
 * change after construction, and Serializable allows Java object serialization.
 */
data class AppConfig(
    @b_2("is_tracking_screen")
    var isTrackingScreen: Boolean = true,
    @b_2("is_inspection_screen")
    var isInspectionScreen: Boolean = true,
    @b_2("is_expense_screen")
    var isExpenseScreen: Boolean = true,
    @b_2("is_trip_classification_screen")
    var isIxnoMexScreen: Boolean = true,
    @b_2("is_job_screen")
    var isJobScreen: Boolean = true,
    @b_2("is_trip_management_screen")
    var isTripManagementScreen: Boolean = true,
    @b_2("is_check_in_out")
    var isCheckInOut: Boolean = true,
    @b_2("is_elock_available")
    var isElockAvailable: Boolean = true,
    @b_2("is_allow_work_log")
    var isAllowWorkLog: Boolean = false,
    ) : Serializable
