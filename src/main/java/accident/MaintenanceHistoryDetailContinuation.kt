package accident

import androidx.activity.j0
import androidx.activity.u
import java.util.Calendar
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the maintenance records behind one maintenance history summary row (its branch) between
 * two instants, sent as epoch milliseconds, into maintenanceHistoryDetailLiveData. A failure is
 * posted to the same LiveData.
 */
class MaintenanceHistoryDetailContinuation(
    private val viewModel: AccidentDetailViewModel,
    private val branchId: String,
    private val from: Calendar,
    private val to: Calendar,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val response = viewModel.api.getMaintenanceHistoryDetail(
                viewModel.buildParams(
                    "branch_id" to branchId,
                    "from_date" to from.timeInMillis,
                    "to_date" to to.timeInMillis
                )
            )
            viewModel.maintenanceHistoryDetailLiveData.value = response.j0()
        } catch (e: Exception) {
            e.printStackTrace()
            u(e, viewModel.maintenanceHistoryDetailLiveData)
        }
    }
}
