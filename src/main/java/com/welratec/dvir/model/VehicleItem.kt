/*
 * Holds one vehicle record read from JSON through Gson keys and exposes it as a three-column table
 * row. Every constructor parameter has a default, which is what allows the secondary constructor
 * to call this() with no arguments. The companion's getTitleItems returns the headers in the same
 * order as the cells in tableRowData.
 */
package com.welratec.dvir.model

import android.content.Context
import com.dvir.vipdriver.R
import com.google.gson.annotations.SerializedName
import table.TableRowProvider
import table.ColumnSpec
import table.RowCell
import java.io.Serializable
import java.util.ArrayList

data class VehicleItem(
    @SerializedName("imei_no")
    val imeiNo: String = "",

    @SerializedName("vehicle_no")
    var vehicleNo: String = "",

    @SerializedName("latitude")
    val latitude: Double = 0.0,

    @SerializedName("vehicle_type")
    val vehicleType: String = "",

    @SerializedName("angle")
    var angle: Float = 0f,

    @SerializedName("vehicle_status")
    val vehicleStatus: String = "",

    @SerializedName("vehicle_id")
    val vehicleId: Int = 0,

    @SerializedName("longitude")
    val longitude: Double = 0.0,

    @SerializedName("location")
    val location: String = "",

    @SerializedName("vehicle_model_id")
    val vehicleModelId: Int = 0,

    @SerializedName("mode_id")
    var modeId: Int = 0,

    @SerializedName("device_code")
    var deviceCode: String = "",

    @SerializedName("lock_data")
    var lockData: String = "",

    @SerializedName("mac_id")
    var macId: String = ""

) : TableRowProvider, Serializable {
    /**
     * Declared in the class body rather than in the primary constructor, so it is left out of the
     * data class's equals, hashCode, toString and copy. Two items that differ only in this flag
     * compare equal.
     */
    var isVehicle = false

    /**
     * Sets only vehicleNo and isVehicle; every other field keeps its empty-string or zero default.
     */
    constructor(vehicleNo: String, isVehicle: Boolean) : this() {
        this.vehicleNo = vehicleNo
        this.isVehicle = isVehicle
    }

    override val tableRowData: ArrayList<RowCell>
        get() = arrayListOf(RowCell(vehicleNo), RowCell(vehicleType), RowCell(imeiNo))

    companion object {
        // Builds three headers, placed to line up with vehicleNo, vehicleType and imeiNo in
        // tableRowData.
        fun getTitleItems(context: Context): ArrayList<ColumnSpec> {
            val listTitles = ArrayList<ColumnSpec>()
            listTitles.add(ColumnSpec(context.getString(R.string.vehicle_name)))
            listTitles.add(ColumnSpec(context.getString(R.string.vehicle_type), width = 80))
            listTitles.add(ColumnSpec(context.getString(R.string.imei_no), width = 160))
            return listTitles
        }
    }

}
