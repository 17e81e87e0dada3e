/*
 * Fetches place suggestions for a query and stores them as a Success, handing failures to y_2.u.
 * An instance also works as a suspend block over CoroutineScope, and it ignores that scope.
 */
package app.place.search

import androidx.activity.y_2
import app.base.Result

class GetSearchedPlaceTask(
    private val viewModel: SearchLocationViewModel,
    private val query: String,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /** For callers that launch the search as a coroutine block (the last argument is unused). */
    constructor(viewModel: SearchLocationViewModel, query: String, @Suppress("UNUSED_PARAMETER") unused: Any?) : this(viewModel, query)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
        try {
            viewModel.searchedPlaceResult.value =
                Result.Success(
                    viewModel.api.searchPlaceSuggestions(
                    query,
                    "json"
                )
                )
        } catch (e: kotlinx.coroutines.CancellationException) {
            // Cancellation is rethrown so it keeps propagating instead of being reported through
            // the generic Exception handler below.
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            y_2.u(e, viewModel.searchedPlaceResult)
        }
    }

}
