package com.welratec.dvir.model

import com.google.gson.JsonObject
import wa.b_2

/**
 * Multi-id filters are held as single strings, not lists. Each construction evaluates the
 * extraFilter default anew, so instances never share one JsonObject.
 */
data class RequestParam(

    @b_2("user_id")
    var userId: Int = 0,

    @b_2("project_id")
    var projectId: Int = 0,

    @b_2("screen_id")
    var screenId: String = "",

    @b_2("company_ids")
    var companyId: String = "",

    @b_2("location_ids")
    var branchIds: String = "",

    @b_2("vehicle_ids")
    var vehicleIds: String = "",

    @b_2("entity_id")
    var entityId: String = "",

    @b_2("start_date_time")
    var startDateTime: String = "",

    @b_2("end_date_time")
    var endDateTime: String = "",

    @b_2("is_time_frame")
    var isTimeFrame: Boolean = false,

    @b_2("time_frame_from_time")
    var timeFrameFromTime: String = "",

    @b_2("time_frame_to_time")
    var timeFrameToTime: String = "",

    @b_2("extra_filter")
    var extraFilter: JsonObject = JsonObject()

)
