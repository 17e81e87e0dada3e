/*
 * Holds one inspection record read from JSON through Gson's @SerializedName keys and turns it into
 * a row for a table component. The companion's getTitleItems builds the column headers and
 * tableRowData builds the matching cells. The two lists are paired by position, so adding,
 * removing or reordering a column must be done in both places, in the same order.
 */
package com.welratec.dvir.model

import android.content.Context
import android.view.Gravity
import com.dvir.vipdriver.R
import com.google.gson.annotations.SerializedName
import table.TableRowProvider
import table.ColumnSpec
import table.RowCell
import java.io.Serializable
import java.util.ArrayList

data class VehicleInspectionItem(
    @SerializedName("inspection_id")
    val inspectionId: Int,

    @SerializedName("inspection_by")
    val inspectionBy: String,

    @SerializedName("inspector_name")
    val inspectorName: String,

    @SerializedName("odometer")
    val odometer: Long,

    @SerializedName("remark")
    val inspectionRemark: String,

    @SerializedName("issue_check")
    val noOfIssue: Int,

    @SerializedName("inspection_date")
    val inspectionDate: String,

    @SerializedName("inspection_timemillis")
    val inspectionMillis: Long,

    @SerializedName("vehicle_id")
    val vehicleId: Int,

    @SerializedName("inspection_type")
    val inspectionType: String,

    @SerializedName("vehicle_info")
    val vehicleName: String

) : TableRowProvider, Serializable {


    /**
     * Cells follow the header order from getTitleItems, not the constructor order: inspectionType
     * is the third cell because the third header is the inspection type column. Numeric fields
     * become text through toString, so an odometer of 125000 shows as 125000, with no digit
     * grouping.
     */
    override val tableRowData: ArrayList<RowCell>
        get() {

            // There are nine cells, one for each header. The last cell is blank because it sits
            // under the generate PDF header.
            return arrayListOf(
                RowCell(vehicleName),
                RowCell(inspectionDate),
                RowCell(inspectionType),
                RowCell(inspectionBy),
                RowCell(inspectorName),
                RowCell(odometer.toString()),
                RowCell(noOfIssue.toString()),
                RowCell(inspectionRemark),
                RowCell("")
            )
        }

    companion object {
        /**
         * Builds nine headers, one for each cell of tableRowData. A header given no width or
         * gravity argument takes ColumnSpec's defaults. A new list is built on every call, so a
         * caller that changes the returned list does not affect later calls.
         */
        fun getTitleItems(context: Context): ArrayList<ColumnSpec> {

            val listTitles = ArrayList<ColumnSpec>()
            listTitles.add(ColumnSpec(context.getString(R.string.vehicle_number), autoWidth = true))
            listTitles.add(ColumnSpec(context.getString(R.string.inspection_date), width = 200))
            listTitles.add(
                ColumnSpec(
                    context.getString(R.string.inspection_type),
                    width = 120,
                    horizontalGravity = Gravity.START
                )
            )
            listTitles.add(
                ColumnSpec(
                    context.getString(R.string.inspection_by),
                    horizontalGravity = Gravity.START
                )
            )
            listTitles.add(
                ColumnSpec(
                    context.getString(R.string.inspector_name),
                    horizontalGravity = Gravity.START
                )
            )
            listTitles.add(ColumnSpec(context.getString(R.string.odometer)))
            listTitles.add(ColumnSpec(context.getString(R.string.number_of_issue), width = 80))
            listTitles.add(
                ColumnSpec(
                    context.getString(R.string.inspection_remark),
                    width = 200,
                    horizontalGravity = Gravity.START
                )
            )
            listTitles.add(
                ColumnSpec(
                    context.getString(R.string.generate_pdf),
                    width = 80,
                    horizontalGravity = Gravity.CENTER
                )
            )
            return listTitles
        }
    }


}
