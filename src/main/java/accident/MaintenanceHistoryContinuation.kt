package accident

import androidx.activity.j0
import androidx.activity.u
import java.util.Calendar
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine MaintenanceHistoryFragment launches in the view model's scope: loads the
 * maintenance history summary (per company and branch) of the given vehicles (comma-separated
 * ids, "0" for all) between two instants, sent as epoch milliseconds, into
 * maintenanceHistoryLiveData. A failure is posted to the same LiveData.
 */
class MaintenanceHistoryContinuation(
    private val viewModel: AccidentDetailViewModel,
    private val vehicleIds: String,
    private val from: Calendar,
    private val to: Calendar,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val response = viewModel.api.getMaintenanceHistory(
                viewModel.buildParams(
                    "vehicle_id" to vehicleIds,
                    "from_date" to from.timeInMillis,
                    "to_date" to to.timeInMillis
                )
            )
            viewModel.maintenanceHistoryLiveData.value = response.j0()
        } catch (e: Exception) {
            e.printStackTrace()
            u(e, viewModel.maintenanceHistoryLiveData)
        }
    }
}
