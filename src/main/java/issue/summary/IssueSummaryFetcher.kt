/*
 * Fetches the issue summary for one inspection when run as a suspending coroutine block, and
 * publishes either the converted response or the caught exception to the view model's live data.
 */
package issue.summary

import androidx.activity.y_2
import androidx.activity.z_2
import androidx.lifecycle.MutableLiveData

class IssueSummaryFetcher(val viewModel: IssueSummaryViewModel, val inspectionId: Int, @Suppress("UNUSED_PARAMETER") unused: Any? = null) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = fetch()


    suspend fun fetch() {
        var liveData: MutableLiveData<Any?> = viewModel.liveData
        try {
            var repo = viewModel.api
            var params = viewModel.buildParams("inspection_id" to inspectionId)
            var response = repo.getIssueSummaryData(params)
            // LiveData value assignment must happen on the main thread, so the launching scope has
            // to dispatch there.
            liveData.value = z_2.j0(response)
        } catch (e: Exception) {
            e.printStackTrace()
            // Pushes the failure into the view model's live data
            y_2.u(e, viewModel.liveData)
        }
    }
}
