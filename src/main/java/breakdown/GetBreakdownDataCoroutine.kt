/*
 * Fetches breakdown data from the API for a time window and writes the outcome into the view
 * model's accidentBreakdowns holder. The class wraps that call so it can be launched as a
 * coroutine block.
 */
package breakdown

import androidx.activity.y_2
import androidx.activity.z_2
import com.google.gson.JsonObject
import app.belrovan.network.DvirApiService
import java.util.Calendar

suspend fun AccidentBreakdownViewModel.getBreakdownDataCoroutine(fromCalendar: Calendar,toCalendar:Calendar) {
    val networkResult = accidentBreakdowns

    try {
        val api: DvirApiService = api
        // Both calendars are sent as epoch milliseconds, and type_id is fixed at 1.
        val request: JsonObject =
            buildParams(
                "type_id" to 1,
                "from_date" to fromCalendar.timeInMillis,
                "to_date" to  toCalendar.timeInMillis
            )
        val response = api.getBreakdownData(request)
        networkResult.value = z_2.j0(response)
    } catch (e: Exception) {
        e.printStackTrace()
        // A failed request is logged here and passed with accidentBreakdowns to y_2.u; it is not
        // rethrown.
        y_2.u(e, accidentBreakdowns)
    }
}

/** The breakdown request as a coroutine block, for callers that launch it (the last argument is unused). */
class GetBreakdownDataCoroutine(
    private val viewModel: AccidentBreakdownViewModel,
    private val fromCalendar: Calendar,
    private val toCalendar: Calendar,
    @Suppress("UNUSED_PARAMETER") unused: Any?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored, so the request runs in the context of whatever launched this
     * block.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        viewModel.getBreakdownDataCoroutine(fromCalendar, toCalendar)
}
