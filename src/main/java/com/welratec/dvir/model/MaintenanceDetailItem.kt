/*
 * Models one vehicle maintenance record and turns it into a table row. Each read of tableRowData
 * builds a new list of ten cells, in the same order as the ten headings from getTitleItems. The
 * status cell is derived from isVehicleInMaintenance, and the three dates pass through formatDate.
 * formatDate prints any value of 0 or less as "--" and the rest as day-month-year with a 12-hour
 * clock and AM/PM marker, in the default locale and time zone. A fresh SimpleDateFormat is made
 * per call, so calls share no formatter state. Every property has a default, so an instance can be
 * built with no arguments, and the class implements Serializable.
 */
package com.welratec.dvir.model

import android.content.Context
import com.dvir.vipdriver.R
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import table.ColumnSpec
import table.RowCell
import table.TableRowProvider
import wa.b_2

/**
 * One maintenance record of a vehicle (getMaintenanceData). Dates are epoch milliseconds, 0 when
 * not set; a vehicle still in maintenance has no recovery date yet.
 */
data class MaintenanceDetailItem(
    @b_2("maintenance_id") val maintenanceId: Int = 0,
    @b_2("company_id") val companyId: Int = 0,
    @b_2("company") val company: String = "",
    @b_2("branch_id") val branchId: Int = 0,
    @b_2("branch") val branch: String = "",
    @b_2("vehicle_id") val vehicleId: Int = 0,
    @b_2("vehicle") val vehicle: String = "",
    @b_2("maintenance_type_id") val maintenanceTypeId: Int = 0,
    @b_2("maintenance_type") val maintenanceType: String = "",
    @b_2("is_vehicle_in_maintenance") val isVehicleInMaintenance: Boolean = false,
    @b_2("maintenance_date") val maintenanceDateMillies: Long = 0L,
    @b_2("estimated_recovery_date") val estimateRecoveryMillies: Long = 0L,
    @b_2("recovery_date") val recoveryDateMillies: Long = 0L,
    @b_2("time_taken") val timeTaken: String = "",
    @b_2("remark") val remark: String = ""
) : TableRowProvider, Serializable {

    /**
     * Cell order matches getTitleItems and MaintenanceFieldComparator's columns; the vehicle, which
     * it does not sort, comes last. The status cell reads as the table shows it.
     */
    override val tableRowData: ArrayList<RowCell>
        get() = arrayListOf(
            RowCell(company),
            RowCell(branch),
            RowCell(if (isVehicleInMaintenance) "Vehicle In Maintenance" else "Vehicle Out of Maintenance"),
            RowCell(maintenanceType),
            RowCell(formatDate(maintenanceDateMillies)),
            RowCell(formatDate(estimateRecoveryMillies)),
            RowCell(formatDate(recoveryDateMillies)),
            RowCell(timeTaken),
            RowCell(remark),
            RowCell(vehicle)
        )

    /**
     * Holds the column headings and the date formatter, so neither needs an item to be used.
     */
    companion object {
        // Builds a fresh list of ten ColumnSpec headings from string resources on each call, in
        // the order that tableRowData emits its cells. Only the vehicle heading sets autoWidth =
        // true. The status, the three dates and remark pass an extra number, and the rest pass
        // only the title. Adding or moving a heading without the same change in tableRowData puts
        // every later cell under the wrong heading.
        fun getTitleItems(context: Context): ArrayList<ColumnSpec> {
            val list = arrayListOf<ColumnSpec>()
            list.add(ColumnSpec(context.getString(R.string.company)))
            list.add(ColumnSpec(context.getString(R.string.branch)))
            list.add(ColumnSpec(context.getString(R.string.maintenance_status), 160))
            list.add(ColumnSpec(context.getString(R.string.maintanance_type)))
            list.add(ColumnSpec(context.getString(R.string.maintenance_date), 160))
            list.add(ColumnSpec(context.getString(R.string.estimated_recovery_date), 160))
            list.add(ColumnSpec(context.getString(R.string.recovery_date), 160))
            list.add(ColumnSpec(context.getString(R.string.time_taken)))
            list.add(ColumnSpec(context.getString(R.string.remark), 200))
            list.add(ColumnSpec(context.getString(R.string.vehicle_name), autoWidth = true))
            return list
        }

        /**
         * A date not set (0) shows as "--".
         */
        private fun formatDate(millis: Long): String =
            if (millis <= 0L) "--"
            else SimpleDateFormat("dd-MM-yyyy hh:mm a", Locale.getDefault()).format(Date(millis))
    }
}
