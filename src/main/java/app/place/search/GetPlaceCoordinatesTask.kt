/*
 * Looks up coordinates for a place query within a category. The answer is published to the view
 * model as a Success, and any exception goes to y_2.u along with the same result holder.
 */
package app.place.search

import androidx.activity.y_2
import app.base.Result

class GetPlaceCoordinatesTask(
    private val viewModel: SearchLocationViewModel,
    private val query: String,
    private val category: String,
)  {

    suspend operator fun invoke() {
        try {
            // The Success is assigned only when the API call returns without throwing.
            viewModel.placeCoordinatesResult.value =
                Result.Success(
                    viewModel.api.searchPlaceCoordinates(
                        query,
                        category,
                        "Subregion, Region, PlaceName, Match_addr, Country, Addr_type, City, Place_addr",
                        "json",
                    )
                )
        } catch (e: Exception) {
            e.printStackTrace()
            y_2.u(e, viewModel.placeCoordinatesResult)
        }
    }

}
