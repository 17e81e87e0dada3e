/*
 * Holds one trip checkpoint record (ids, names, status, coordinates, timing strings and invoice
 * numbers) and lets it pass between Android components as a Parcelable. writeToParcel writes all
 * twenty fields in declaration order, and Creator reads them back in exactly that order. Adding or
 * reordering a field means changing both sequences together. CREATOR is the static entry point
 * Android uses to rebuild instances.
 */
package com.welratec.dvir.model

import android.os.Parcel
import android.os.Parcelable
import wa.b_2

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor.
 */
data class DaldaRel(
    @field:b_2("trip_id")
    var tripId: Int = 0,

    @field:b_2("trip_name")
    var tripName: String = "",

    @field:b_2("checkpoint_id")
    var checkpointId: Int = 0,

    @field:b_2("checkpoint_name")
    var checkpointName: String = "",

    @field:b_2("type")
    var type: String = "",

    @field:b_2("status_id")
    var statusId: Int = 0,

    @field:b_2("status")
    var status: String = "",

    @field:b_2("address")
    var address: String = "",

    @field:b_2("lat")
    var lat: Double = 0.0,

    @field:b_2("lng")
    var lng: Double = 0.0,

    @field:b_2("stoppage_type")
    var stoppageType: String = "",

    @field:b_2("is_delivered")
    var isDeliverd: Boolean = false,

    @field:b_2("est_arrival_time")
    var estArrivalTime: String = "",

    @field:b_2("actual_arrival_time")
    var actualArrivalTime: String = "",

    @field:b_2("arrival_time_diff")
    var arrivalTimeDiff: String = "",

    @field:b_2("permissible_halt")
    var permissibleHalt: String = "",

    @field:b_2("actual_halt")
    var actualHalt: String = "",

    @field:b_2("halt_diff")
    var haltDiff: String = "",

    @field:b_2("invoice_no")
    var invoiceNo: Int = 0,

    @field:b_2("invoice_no_id")
    var invoiceNoId: Int = 0
) : Parcelable {

    /**
     * Returns 0 because the object carries no file descriptors or other special contents.
     */
    override fun describeContents(): Int {
        return 0
    }


    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.tripId)
        dest.writeString(this.tripName)
        dest.writeInt(this.checkpointId)
        dest.writeString(this.checkpointName)
        dest.writeString(this.type)
        dest.writeInt(this.statusId)
        dest.writeString(this.status)
        dest.writeString(this.address)
        dest.writeDouble(this.lat)
        dest.writeDouble(this.lng)
        dest.writeString(this.stoppageType)
        // A Parcel has no boolean slot here, so the flag goes in as 1 or 0; the reader treats any
        // nonzero value as true.
        dest.writeInt(if (this.isDeliverd) 1 else 0)
        dest.writeString(this.estArrivalTime)
        dest.writeString(this.actualArrivalTime)
        dest.writeString(this.arrivalTimeDiff)
        dest.writeString(this.permissibleHalt)
        dest.writeString(this.actualHalt)
        dest.writeString(this.haltDiff)
        dest.writeInt(this.invoiceNo)
        dest.writeInt(this.invoiceNoId)
    }

    class Creator : Parcelable.Creator<DaldaRel> {
        override fun createFromParcel(parcel: Parcel): DaldaRel {
            // Arguments are positional, so each read must match the type and position of the
            // matching write. Each readString()!! throws if a string slot holds null, which the
            // non-null String fields never write.
            return DaldaRel(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt()
            )
        }

        /**
         * Android calls this to allocate typed arrays when unparcelling lists; the slots start as
         * null.
         */
        override fun newArray(size: Int): Array<DaldaRel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DaldaRel> = Creator()
    }
}
