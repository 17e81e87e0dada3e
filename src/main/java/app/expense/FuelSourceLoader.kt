/*
 * Fetches fuel sources for one company and posts the response, passed through z_2.j0, to
 * fuelSources, or a Failure wrapping any thrown exception.
 */
package app.expense

import androidx.activity.z_2
import app.base.Result

class FuelSourceLoader(
    private val viewModel: ExpenseDetailViewModel,
    private val companyId: Int
) {

    suspend fun load() {
        try {
            val response = viewModel.api.getFuelSources(
                viewModel.buildParams("company_id" to companyId)
            )

            viewModel.fuelSources.postValue(z_2.j0(response))

        } catch (e: Exception) {
            e.printStackTrace()
            viewModel.fuelSources.postValue(Result.Failure(e))
        }
    }
}
