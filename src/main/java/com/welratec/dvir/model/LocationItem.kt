/*
 * An address with latitude and longitude, each defaulting to empty text or 0.0.
 */
package com.welratec.dvir.model

import wa.b_2

data class LocationItem(

    @b_2("location_address")
    val locationAddress: String = "",

    @b_2("latitude")
    val latitude: Double = 0.0,

    @b_2("longitude")
    val longitude: Double = 0.0
)
