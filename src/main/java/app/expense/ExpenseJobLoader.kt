/*
 * Requests expense jobs for one vehicle between two dates and stores the response, passed through
 * z_2.j0, in expenseTypes. Any exception is printed and handed with expenseTypes to y_2.u.
 */
package app.expense

import androidx.activity.y_2
import androidx.activity.z_2
import java.util.Calendar

class ExpenseJobLoader(
    private val viewModel: ExpenseDetailViewModel,
    private val vehicleId: Int,
    private val fromDate: Calendar,
    private val toDate: Calendar
) {

    suspend fun load() {
        try {

            // Dates go out as epoch milliseconds, read from each Calendar at call time.
            val params = viewModel.buildParams(
                "vehicle_id" to vehicleId,
                "from_date" to fromDate.timeInMillis,
                "to_date" to toDate.timeInMillis
            )

            viewModel.expenseTypes.value = z_2.j0(
                viewModel.api.getExpenseJob(params)
            )

        } catch (e: Exception) {
            e.printStackTrace()
            y_2.u(e, viewModel.expenseTypes)
        }
    }
}
