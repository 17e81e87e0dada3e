/*
 * Holds one trip's details (ids, names, addresses, document numbers and status) as mutable
 * properties with defaults, and lets the object travel inside an Android Parcel. writeToParcel
 * writes all sixteen properties in declaration order, and Creator.createFromParcel reads them back
 * in that same order. CREATOR exposes the creator where the Parcelable mechanism looks for it.
 * Adding, removing or reordering a property needs matching changes in both methods.
 */
package com.welratec.dvir.model

import android.os.Parcel
import android.os.Parcelable

import wa.b_2

data class TripData(
    @b_2("trip_id") var tripId: Int = 0,
    @b_2("trip_name") var tripName: String = "",
    @b_2("vehicle_id") var vehicleId: Int = 0,
    @b_2("vehicle_name") var vehicleName: String = "",
    @b_2("start_address") var startAddress: String = "",
    @b_2("end_address") var endAddress: String = "",
    @b_2("dilivery_time") var diliveryTime: String = "",
    @b_2("checkpoint_count") var checkpointCount: Int = 0,
    @b_2("product_name") var productName: String = "",
    @b_2("invoice_no") var invoiceNo: String = "",
    @b_2("challan_no") var challanNo: String = "",
    @b_2("eway_bill_no") var ewayBillNo: String = "",
    @b_2("expiry_date") var expiryDate: String = "",
    @b_2("route_code") var routeCode: String = "",
    @b_2("trip_status") var tripStatus: Int = 0,
    @b_2("status") var status: String = "",
) : Parcelable {

    /**
     * The parcel carries no field tags or version, so the write order is the whole format, and
     * createFromParcel must mirror it exactly.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(tripId)
        out.writeString(tripName)
        out.writeInt(vehicleId)
        out.writeString(vehicleName)
        out.writeString(startAddress)
        out.writeString(endAddress)
        out.writeString(diliveryTime)
        out.writeInt(checkpointCount)
        out.writeString(productName)
        out.writeString(invoiceNo)
        out.writeString(challanNo)
        out.writeString(ewayBillNo)
        out.writeString(expiryDate)
        out.writeString(routeCode)
        out.writeInt(tripStatus)
        out.writeString(status)
    }

    /**
     * Returning 0 declares no special contents, such as file descriptors, in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TripData> {
        // Reads the fields in the same order writeToParcel writes them
        override fun createFromParcel(parcel: Parcel): TripData {
            // Each readString()!! throws if a null string was written; writeToParcel only writes
            // non-null String properties, so parcels made by this class satisfy it.
            return TripData(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<TripData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TripData> = Creator()
    }
}
