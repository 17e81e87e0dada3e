/*
 * Describes a nearby point of interest and maps its id, name, image id and coordinates onto
 * VehicleMarkerInfo members.
 */
package com.welratec.dvir.model

import com.google.android.gms.maps.model.LatLng
import json.JsonKey
import app.base.VehicleMarkerInfo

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
    override fun getVehicleId(): Int = poiId
    /**
     * The id doubles as the vehicle type text, e.g. poiId 42 gives "42".
     */
    override fun getVehicleType(): String = poiId.toString()
    /**
     * This constant marks every instance as a POI marker.
     */
    override fun getMarkerType(): String = "typePOI"
    override fun getVehicleStatus(): String? = null
    override fun getPoiImageId(): String = imageId.toString()
    override fun getVehicleNumber(): String? = name
    /**
     * Built on each read from lat and lon, so defaults give LatLng(0.0, 0.0).
     */
    override val position: LatLng get() = LatLng(lat, lon)
    /**
     * The angle is always 0, and status, title and snippet are always null.
     */
    override fun getAngle(): Int = 0
    override val title: String? get() = null
    override val snippet: String? get() = null
}
