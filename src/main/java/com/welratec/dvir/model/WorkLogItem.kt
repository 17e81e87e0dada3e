/*
 * Holds one work session's driver name, duration, and start and end times and locations, all as
 * strings defaulting to empty. It implements Serializable.
 */
package com.welratec.dvir.model

import wa.b_2
import java.io.Serializable

data class WorkLogItem(

    @b_2("driver_name")
    var driverName: String = "",


    @b_2("work_duration")
    var workDuration: String = "",


    @b_2("start_time")
    var startTime: String = "",


    @b_2("start_location")
    var startLocation: String = "",


    @b_2("end_time")
    var endTime: String = "",


    @b_2("end_location")
    var endLocation: String = "",


    ) : Serializable
