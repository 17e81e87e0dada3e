/*
 * Holds address, odometer and work-hour values as text, plus latitude and longitude; every field
 * defaults to empty text or 0.0.
 */
package com.welratec.dvir.model

import wa.b_2

data class FuelAndTollExtraItem(
    @b_2("location_address") val locationAddress: String = "",
    @b_2("odometer") val odometer: String = "",
    @b_2("work_hour") val workHour: String = "",
    @b_2("work_hour_offset") val workHourOffset: String = "",
    @b_2("latitude") val latitude: Double = 0.0,
    @b_2("longitude") val longitude: Double = 0.0
)
