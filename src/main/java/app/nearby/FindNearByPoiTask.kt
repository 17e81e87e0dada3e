/*
 * Follows the same request pattern as the address search but filters by POI category. It writes to
 * the same nearByData, so if both tasks run, whichever finishes last decides what observers see.
 */
package app.nearby

import androidx.activity.j0
import androidx.activity.u

class FindNearByPoiTask(
    private val viewModel: FindNearByViewModel,
    private val range: Int,
    private val lat: Double,
    private val lng: Double,
    private val categoryId: Int
) {
    suspend operator fun invoke() {
        val liveData = viewModel.nearByData
        try {
            // category_id is the only key added beyond the address search; range, latitude and
            // longitude are sent the same way.
            val response = viewModel.api.getPoiByCategory(
                viewModel.buildParams(
                    Pair("user_id", viewModel.userSession.getIntOrZero("userId")),
                    Pair("project_id", viewModel.userSession.getIntOrZero("projectId")),
                    Pair("range", range),
                    Pair("latitude", lat),
                    Pair("longitude", lng),
                    Pair("category_id", categoryId)
                )
            )
            liveData.value = response.j0()
        } catch (ex: Exception) {
            ex.printStackTrace()
            u(ex, liveData)
        }
    }
}
