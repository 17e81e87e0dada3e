/*
 * Runs as the block of a coroutine launch, so the request runs in the caller's scope. Because load
 * sets the LiveData value directly, the launch must be on the main thread.
 */
package inspection

import androidx.activity.j0
import androidx.activity.u
import app.inspection.VehicleInspectionViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Coroutine body that loads the inspection form (categories, components, additional information)
 * of one vehicle into inspectionFormData; a failure is posted to the same LiveData.
 */
class FetchInspectionData(
    private val viewModel: VehicleInspectionViewModel,
    private val vehicleId: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        // Wrapping load in a suspend lambda lets it start on the continuation handed over by the
        // launch.
        val body: suspend () -> Unit = { load() }
        // While the request is pending this returns COROUTINE_SUSPENDED, and the caller's
        // continuation resumes once load ends.
        return body.startCoroutineUninterceptedOrReturn(completion)
    }

    private suspend fun load() {
        val liveData = viewModel.inspectionFormData
        try {
            val response = viewModel.api.getInspectionFormDataNew(
                viewModel.buildParams(
                    "vehicle_id" to vehicleId,
                    "language_code" to viewModel.userSession.getStringOrEmpty("languageCode")
                )
            )
            liveData.value = response.j0()
        } catch (e: Exception) {
            // Any exception ends here, including a network error, so the launching scope is not
            // failed by it.
            e.printStackTrace()
            u(e, liveData)
        }
    }
}
