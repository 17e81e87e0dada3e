/*
 * Loads expense types for one company into categories. A successful response with non-null data
 * becomes Success, and anything else a Failure with the response message. A thrown exception is
 * printed and passed to y_2.u.
 */
package app.expense

import androidx.activity.y_2
import app.base.Result

class ExpenseTypeLoader(
    private val viewModel: ExpenseDetailViewModel,
    private val companyId: Int
) {

    suspend fun load() {
        try {

            val callTypes = viewModel.api.getExpenseTypes(
                viewModel.buildParams("company_id" to companyId)
            )

            if (callTypes.isSuccess) {
                val resultList = callTypes.data

                if (resultList != null) {
                    viewModel.categories.value = Result.Success(resultList)
                    // Returning here keeps the Failure assignment below from overwriting the
                    // success.
                    return
                }
            }

            viewModel.categories.value =
                Result.Failure(IllegalStateException(callTypes.message))

        } catch (throwable: Exception) {
            throwable.printStackTrace()
            y_2.u(throwable, viewModel.categories)
        }
    }
}
