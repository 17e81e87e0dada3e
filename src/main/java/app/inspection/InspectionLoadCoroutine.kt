package app.inspection

import androidx.activity.j0
import androidx.activity.u
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Coroutine body that loads the vehicles the user may inspect into categoryItems, with
 * loadingState true while the request runs. inMaintenance asks for the vehicles that are in
 * maintenance instead of the ones in service. A failure is posted to categoryItems.
 */
class InspectionLoadCoroutine(
    private val viewModel: VehicleInspectionViewModel,
    private val inMaintenance: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = { load() }
        return body.startCoroutineUninterceptedOrReturn(completion)
    }

    private suspend fun load() {
        val liveData = viewModel.categoryItems
        viewModel.loadingState.value = true
        try {
            val response = viewModel.api.getUserVehicle(
                viewModel.buildParams(
                    "is_vehicle_in_maintenance" to inMaintenance,
                    "language_code" to viewModel.userSession.getStringOrEmpty("languageCode")
                )
            )
            liveData.value = response.j0()
        } catch (e: Exception) {
            e.printStackTrace()
            u(e, liveData)
        } finally {
            viewModel.loadingState.value = false
        }
    }
}
