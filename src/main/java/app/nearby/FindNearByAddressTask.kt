/*
 * Asks the API for points of interest within range of a latitude and longitude and stores
 * response.j0() in the view model's nearByData. On any exception it prints the stack trace and
 * passes the exception and that live data to u.
 */
package app.nearby

import androidx.activity.j0
import androidx.activity.u

class FindNearByAddressTask(
    private val viewModel: FindNearByViewModel,
    private val lat: Double,
    private val lng: Double,
    private val range: Int
) {
    suspend operator fun invoke() {
        val liveData = viewModel.nearByData
        try {
            // These user_id and project_id pairs replace the ones buildParams adds, so project_id
            // comes from getIntOrZero rather than from buildParams' default.
            val response = viewModel.api.getPoiInRange(
                viewModel.buildParams(
                    Pair("user_id", viewModel.userSession.getIntOrZero("userId")),
                    Pair(
                        "project_id",
                        viewModel.userSession.getIntOrZero("projectId")
                    ),
                    Pair("latitude", lat),
                    Pair("longitude", lng),
                    Pair("range", range)
                )
            )
            liveData.value = response.j0()
        } catch (ex: Exception) {
            ex.printStackTrace()
            u(ex, liveData)
        }
    }
}
