/*
 * Loads tire tread depth logs for one vehicle and date range into tireDepthLogs, and wraps that
 * load in an object that can be passed wherever a suspend block taking a CoroutineScope is
 * expected. When invoked, the object ignores the scope it receives and runs the extension with the
 * vehicle id and dates it stored at construction.
 */
package app.tire

import androidx.activity.y_2
import androidx.activity.z_2

suspend fun TireDataViewModel.loadTireDepthLogsCoroutine(
    vehicleId: String,
    fromDate: Long,
    toDate: Long
) {
    val result = tireDepthLogs
    try {
        val api = this.api
        val params = buildParams(
            "vehicle_id" to vehicleId,
            "from_date" to fromDate,
            "to_date" to toDate,
        )
        result.value = z_2.j0(api.getTireTreadDepthLog(params))
    } catch (e: Exception) {
        e.printStackTrace()
        y_2.u(e, result)
    }
}

/** The depth-log request as a coroutine block, for callers that launch it (the last argument is unused). */
class TireDepthLogCoroutine(
    private val viewModel: TireDataViewModel,
    private val vehicleId: String,
    private val fromDate: Long,
    private val toDate: Long,
    @Suppress("UNUSED_PARAMETER") unused: Any?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        viewModel.loadTireDepthLogsCoroutine(vehicleId, fromDate, toDate)
}
