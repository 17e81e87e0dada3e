/*
 * Fetches the user's company items through the view model's api and publishes the outcome on
 * subTypeItems. A successful response with non-null data is sorted by name and published as
 * Success. A failed response or null data becomes a Failure carrying the response message. Thrown
 * exceptions are printed and passed, with subTypeItems, to y_2.u.
 */
package app.expense

import androidx.activity.y_2
import app.base.Result
import com.welratec.dvir.model.InspectionFormData
import java.util.Comparator
import java.util.Locale

internal class CompanyDataLoader(private val viewModel: ExpenseDetailViewModel) {

    suspend fun load() {

        try {

            val response = viewModel.api.getUserCompany(viewModel.buildParams())

            if (response.isSuccess) {

                val list = response.data as ArrayList<InspectionFormData.DefaultItem>?

                if (list != null) {

                    // Sorting is skipped for zero or one item, whose order cannot change.
                    if (list.size > 1) {

                        list.sortWith(ItemNameComparator())

                    }

                    viewModel.subTypeItems.value = Result.Success(list)

                    return

                }

            }

            viewModel.subTypeItems.value = Result.Failure(IllegalStateException(response.message))

        } catch (throwable: Exception) {

            throwable.printStackTrace()

            y_2.u(throwable, viewModel.subTypeItems)

        }

    }

    // Orders items by trimmed, lower-cased name
    private class ItemNameComparator : Comparator<InspectionFormData.DefaultItem> {

        override fun compare(lhs: InspectionFormData.DefaultItem, rhs: InspectionFormData.DefaultItem): Int {

            // The English locale keeps results the same on every device: " beta" versus "Alpha"
            // compares "beta" with "alpha", so Alpha sorts first.
            return lhs.name.trim().lowercase(Locale.ENGLISH).compareTo(rhs.name.trim().lowercase(Locale.ENGLISH))

        }

    }

}
