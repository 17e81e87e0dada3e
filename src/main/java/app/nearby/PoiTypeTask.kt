/*
 * Fetches the POI category list into poiTypeData, sending only the session's user and project ids;
 * failures are printed and passed to u.
 */
package app.nearby

import androidx.activity.j0
import androidx.activity.u

class PoiTypeTask(private val viewModel: FindNearByViewModel) {
    suspend operator fun invoke() {
        val liveData = viewModel.poiTypeData
        try {
            // This project_id uses getIntOrZero and overrides the value buildParams would send.
            val response = viewModel.api.getPoiCategory(
                viewModel.buildParams(
                    Pair("user_id", viewModel.userSession.getIntOrZero("userId")),
                    Pair(
                        "project_id",
                        viewModel.userSession.getIntOrZero("projectId")
                    )
                )
            )
            liveData.value = response.j0()
        } catch (ex: Exception) {
            ex.printStackTrace()
            u(ex, liveData)
        }
    }
}
