package com.welratec.dvir.model

import com.google.android.gms.maps.model.LatLng
import json.JsonKey
import app.base.VehicleMarkerInfo

/**
 * poiId is read from "address_book_id", not from a key named after it.
 */
data class FindNearByAddress(
    @JsonKey("name")
    val name:String = "",
    @JsonKey("lon")
    val lon:Double = 0.0,
    @JsonKey("address_book_id")
    val poiId:Int = 0,
    @JsonKey("image_id")
    val imageId:Int = 0,
    @JsonKey("lat")
    val lat:Double = 0.0,

    ) : VehicleMarkerInfo {
    override val vehicleId: Int get() = poiId
    /**
     * The POI id stands in as the vehicle type text. For example, poiId 42 gives "42".
     */
    override val vehicleType: String get() = poiId.toString()
    /**
     * This fixed marker type marks every instance as a POI, not a vehicle.
     */
    override val markerType: String get() = "typePOI"
    override val vehicleStatus: String? get() = null
    override val poiImageId: String get() = imageId.toString()
    override val vehicleNumber: String? get() = name
    override val position: LatLng get() = LatLng(lat, lon)
    /**
     * A POI has no heading, so the angle is always 0.
     */
    override val angle: Int get() = 0
    override val title: String? get() = null
    override val snippet: String? get() = null
}
