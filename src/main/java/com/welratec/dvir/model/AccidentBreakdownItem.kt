/*
 * Holds one accident or breakdown record, turns it into a table row, and supplies the column
 * headers for that table. tableRowData yields five cells in the same order as the five ColumnSpec
 * entries of either title list, so one row type fills both the accident table and the breakdown
 * table. Only the header string resources differ between the two lists.
 */
package com.welratec.dvir.model

import android.content.Context
import android.view.Gravity
import com.dvir.vipdriver.R
import java.io.Serializable
import table.TableRowProvider
import table.ColumnSpec
import table.RowCell
import wa.b_2

/**
 * Each field defaults to an empty string, an empty list or 0.0, so an instance can be built with
 * no arguments.
 */
data class AccidentBreakdownItem(
    @b_2("vehicle") val vehicle: String = "",
    @b_2("incident_time") val incidentTime: String = "",
    @b_2("address") val address: String = "",
    @b_2("incident_type") val incidentType: String = "",
    @b_2("images") val images: ArrayList<String> = arrayListOf(),
    @b_2("latitude") val latitude: Double = 0.0,
    @b_2("longitude") val longitude: Double = 0.0
) : Serializable, TableRowProvider {
    /**
     * Rebuilt on every read; latitude and longitude never appear in the row, and the last cell
     * shows the image count, for example three URLs give "3".
     */
    override val tableRowData: ArrayList<RowCell>
        get() {
            return arrayListOf(
                RowCell(vehicle),
                RowCell(incidentTime),
                RowCell(address),
                RowCell(incidentType),
                RowCell(images.size.toString())
            )
        }

    companion object {
        /**
         * Column order here must match the cell order in tableRowData: vehicle, time, location,
         * type and image count.
         */
        fun getAccidentTitleItems(context: Context): ArrayList<ColumnSpec> {
            val list = arrayListOf<ColumnSpec>()
            list.add(ColumnSpec(context.getString(R.string.vehicle_number)))
            list.add(ColumnSpec(context.getString(R.string.accident_time), 160))
            list.add(ColumnSpec(context.getString(R.string.accident_location), 200, gravity = Gravity.START))
            list.add(ColumnSpec(context.getString(R.string.accident_type), 160, gravity = Gravity.START))
            list.add(ColumnSpec(context.getString(R.string.accident_image), gravity = Gravity.END))
            return list;
        }

        /**
         * Same layout arguments as the accident headers, with only the breakdown string resources
         * swapped in.
         */
        fun getBreakdownTitleItems(context: Context): ArrayList<ColumnSpec> {
            val list = arrayListOf<ColumnSpec>()
            list.add(ColumnSpec(context.getString(R.string.vehicle_name)))
            list.add(ColumnSpec(context.getString(R.string.breakdown_time), 160))
            list.add(ColumnSpec(context.getString(R.string.breakdown_location), 200, gravity = Gravity.START))
            list.add(ColumnSpec(context.getString(R.string.breakdown_type), 160, gravity = Gravity.START))
            list.add(ColumnSpec(context.getString(R.string.breakdown_images), gravity = Gravity.END))
            return list;
        }
    }
}
