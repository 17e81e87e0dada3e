package accident

import androidx.activity.j0
import androidx.activity.u
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The coroutine MaintenanceOverview launches in the view model's scope: loads the maintenance
 * records of the given vehicles (comma-separated ids, "0" for all) between two instants, sent as
 * epoch milliseconds, into maintenanceDetailsLiveData.
 * A failure is posted to the same LiveData.
 */
class MaintenanceDataContinuation(
    private val viewModel: AccidentDetailViewModel,
    private val vehicleIds: String,
    private val from: Calendar,
    private val to: Calendar,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val response = viewModel.api.getMaintenanceData(
                viewModel.buildParams(
                    "language_code" to viewModel.userSession.getStringOrEmpty("languageCode"),
                    "vehicle_id" to vehicleIds,
                    "from_date" to from.timeInMillis,
                    "to_date" to to.timeInMillis
                )
            )
            viewModel.maintenanceDetailsLiveData.value = response.j0()
        } catch (e: Exception) {
            e.printStackTrace()
            u(e, viewModel.maintenanceDetailsLiveData)
        }
    }
}
