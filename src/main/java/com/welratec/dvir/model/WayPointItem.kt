package com.welratec.dvir.model

import com.google.android.gms.maps.model.LatLng
import wa.b_2

/**
 * The answer of the directions service (getDirections): the routes found, or an error message when
 * there are none. Each route's overview polyline is decoded by the caller into latLngs.
 */
data class WayPointItem(
    @b_2("routes") var routes: ArrayList<Routes>? = null,
    @b_2("error_message") val errorMessage: String? = null
) {
    data class Routes(
        @b_2("overview_polyline") val overviewPolyline: OverviewPolyline = OverviewPolyline(),
        @b_2("legs") val legs: ArrayList<Legs> = arrayListOf(),
        val latLngs: ArrayList<LatLng> = arrayListOf()
    )

    /**
     * points is the route in Google's encoded polyline format.
     */
    data class OverviewPolyline(
        @b_2("points") val points: String = ""
    )

    data class Legs(
        @b_2("distance") val distance: TextValue = TextValue(),
        @b_2("duration") val duration: TextValue = TextValue()
    )

    /**
     * text is the value as shown to the user, e.g. "12.3 km" or "25 mins".
     */
    data class TextValue(
        @b_2("text") val text: String = ""
    )
}
