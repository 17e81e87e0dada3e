/*
 * Records, for one vehicle id and name, whether a device was requested and whether that request
 * was accepted; both flags default to false.
 */
package com.welratec.dvir.model

import json.JsonKey

data class ELockVehicleRequested(
    @JsonKey("is_device_requested")
    var isDeviceRequested:Boolean = false,
    @JsonKey("vehicle_id")
    var vehicleId:Int = 0,
    @JsonKey("is_request_accept")
    var isRequestAccept:Boolean = false,
    @JsonKey("vehicle_name")
    var vehicleName:String = ""
)
