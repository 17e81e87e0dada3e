package ixnomex

import androidx.activity.y_2
import app.base.toResult
import app.common.AppConstants
import com.welratec.dvir.model.RequestParam
import java.util.Calendar
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the trips of one vehicle between two instants (sent as epoch milliseconds) into
 * viewModel.tripLiveData. Launched from Java, hence the trailing continuation argument, which is
 * not used. Sets the value directly, so launch it on the main thread (viewModelScope).
 */
class GetIxnoMexCoroutine(
    val viewModel: AddTripStatusViewModel,
    val vehicleId: Int,
    val from: Calendar,
    val to: Calendar,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.tripLiveData
        try {
            val session = viewModel.userSession
            val params = RequestParam(
                userId = session.getIntOrZero("userId"),
                projectId = session.getInt("projectId", AppConstants.defaultLimit),
                vehicleIds = vehicleId.toString(),
                startDateTime = from.timeInMillis.toString(),
                endDateTime = to.timeInMillis.toString(),
            )
            result.value = viewModel.api.getIxnoMex(params).toResult()
        } catch (e: Exception) {
            e.printStackTrace()
            y_2.u(e, result)
        }
    }
}
