/*
 * Holds one checkpoint record that Gson fills from the JSON keys named in its annotations and that
 * Android can pass between components as a Parcelable. writeToParcel flattens the 22 fields in a
 * fixed order, and the nested Creator rebuilds an instance by reading them back in that same
 * order. Android reaches the Creator through the static CREATOR field. Any field that is added,
 * removed or reordered must be changed in both places at once.
 */
package com.welratec.dvir.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a checkpoint whose JSON lacks a key keeps that default; for
 * example, startTime stays "--".
 */
data class Checkpoints(
    @SerializedName("est_arrival_time")
    var estArrivalTime: String = "",
    @SerializedName("status_id")
    var statusId: Int = 0,
    @SerializedName("address")
    var address: String = "",
    @SerializedName("permissible_halt")
    var permissibleHalt: String = "",
    @SerializedName("lng")
    var lng: Double = 0.0,
    @SerializedName("name")
    var name: String = "",
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("type")
    var type: String = "",
    @SerializedName("lat")
    var lat: Double = 0.0,
    @SerializedName("status")
    var status: String = "",
    @SerializedName("actual_halt")
    var actualHalt: String = "",
    @SerializedName("start_date")
    var startDate: String = "",
    @SerializedName("start_time")
    var startTime: String = "--",
    @SerializedName("is_qr_code")
    var isQRCode: Boolean = false,
    @SerializedName("qr_code_value")
    var qrCodeValue: String = "",
    @SerializedName("is_driver_enable")
    var isDriverEnable: Boolean = false,
    @SerializedName("is_delivered")
    var isDelivered: Boolean = false,
    @SerializedName("is_load")
    var isLoad: Boolean = false,
    @SerializedName("is_unload")
    var isUnload: Boolean = false,
    @SerializedName("check_point_state")
    var checkPointState: String = "",
    @SerializedName("actual_point_id")
    var actualPointId: Int = 0,
    @SerializedName("is_feedback_form_available")
    var isFeedbackFormAvailable: Boolean = false,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    // Fields are written in constructor-parameter order so the positional call in createFromParcel
    // lines up. No string here is ever null, which the reads' non-null assertions rely on.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(estArrivalTime)
        dest.writeInt(statusId)
        dest.writeString(address)
        dest.writeString(permissibleHalt)
        dest.writeDouble(lng)
        dest.writeString(name)
        dest.writeInt(id)
        dest.writeString(type)
        dest.writeDouble(lat)
        dest.writeString(status)
        dest.writeString(actualHalt)
        dest.writeString(startDate)
        dest.writeString(startTime)
        // Each flag is stored as 1 or 0 and read back as true for any nonzero int.
        dest.writeInt(if (isQRCode) 1 else 0)
        dest.writeString(qrCodeValue)
        dest.writeInt(if (isDriverEnable) 1 else 0)
        dest.writeInt(if (isDelivered) 1 else 0)
        dest.writeInt(if (isLoad) 1 else 0)
        dest.writeInt(if (isUnload) 1 else 0)
        dest.writeString(checkPointState)
        dest.writeInt(actualPointId)
        dest.writeInt(if(isFeedbackFormAvailable) 1 else 0)
    }

    class Creator : Parcelable.Creator<Checkpoints> {
        override fun createFromParcel(parcel: Parcel): Checkpoints {
            // Reads are positional and must follow the write order exactly. Swapping two reads of
            // the same type, such as lat and lng, silently exchanges their values, while a type
            // mismatch shifts every later field.
            return Checkpoints(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        /**
         * Returns a null-filled array of the requested size.
         */
        override fun newArray(size: Int): Array<Checkpoints?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * The annotation exposes CREATOR as a static Java field, which Android looks up by
         * reflection when unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Checkpoints> = Creator()
    }
}
