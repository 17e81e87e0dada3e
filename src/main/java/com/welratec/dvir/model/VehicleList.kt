/*
 * Holds one vehicle's record, with a default for every property, and lets Android pass it between
 * components as a Parcelable. writeToParcel writes the thirteen properties in declaration order.
 * Creator.createFromParcel reads them back by position in that same order, so a change to either
 * sequence must be made in both. Booleans travel as ints.
 */
package com.welratec.dvir.model

import android.os.Parcel
import android.os.Parcelable
import wa.b_2

data class VehicleList(
    @b_2("vehicle_no")
    var vehicleNo: String = "",

    @b_2("vehicle_id")
    var vehicleId: Int = 0,

    @b_2("vehicle_name")
    var vehicleName: String = "",

    @b_2("device_code")
    var deviceCode: String = "",

    @b_2("vehicle_type")
    var vehicleType: String = "",

    @b_2("vehicle_status")
    var vehicleStatus: Int = 0,

    @b_2("is_vehicle_allocated")
    var isVehicleAllocated: Boolean = false,

    @b_2("is_allocated_me")
    var isAllocatedMe: Boolean = false,

    @b_2("driver_name")
    var driverName: String = "",

    @b_2("is_vehicle_changeable")
    var isVehicleChangeable: Boolean = false,
    @b_2("rfid_beacon_message")
    var rfidBeaconMessage: String = "",
    @b_2("lock_data")
    var lockData: String = "",
    @b_2("mac_id")
    var macId: String = ""
    ) : Parcelable {

    /**
     * Booleans are written as 1 for true and 0 for false, because they are stored as ints here.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(vehicleNo)
        parcel.writeInt(vehicleId)
        parcel.writeString(vehicleName)
        parcel.writeString(deviceCode)
        parcel.writeString(vehicleType)
        parcel.writeInt(vehicleStatus)
        parcel.writeInt(if (isVehicleAllocated) 1 else 0)
        parcel.writeInt(if (isAllocatedMe) 1 else 0)
        parcel.writeString(driverName)
        parcel.writeInt(if (isVehicleChangeable) 1 else 0)
        parcel.writeString(rfidBeaconMessage)
        parcel.writeString(lockData)
        parcel.writeString(macId)
    }

    /**
     * No property holds a file descriptor, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<VehicleList> {
        /**
         * Arguments map to constructor parameters by position. Any nonzero int reads as true. Each
         * `!!` throws if a string slot holds null.
         */
        override fun createFromParcel(parcel: Parcel): VehicleList {
            return VehicleList(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!)
        }

        /**
         * Returns a null-filled array of the requested size.
         */
        override fun newArray(size: Int): Array<VehicleList?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VehicleList> = Creator()
    }
}
