/*
 * Fetches fuel types and posts the response, passed through z_2.j0, to the view model's jobItems,
 * or a Failure wrapping any thrown exception.
 */
package app.expense

import androidx.activity.z_2
import app.base.Result

class FuelTypesLoader(private val viewModel: ExpenseDetailViewModel) {

    suspend fun load() {
        try {
            val response = viewModel.api.getFuelType(viewModel.buildParams())
            viewModel.jobItems.postValue(z_2.j0(response))
        } catch (e: Exception) {
            e.printStackTrace()
            viewModel.jobItems.postValue(Result.Failure(e))
        }
    }
}
