package inspection

import app.base.Result
import app.base.result
import app.base.toResult
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Coroutine body that loads one inspection's report data (for its PDF) into inspectionPdf, the
 * same request as InspectionViewModel.getVehicleInspectionData but run in the caller's launch.
 */
class VehicleInspectionJob(
    private val viewModel: InspectionViewModel,
    private val inspectionId: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = { load() }
        return body.startCoroutineUninterceptedOrReturn(completion)
    }

    private suspend fun load() {
        try {
            // Cleared before the request, so it stays null if the request throws.
            viewModel.cachedInspection = null
            viewModel.inspectionPdf.value = viewModel.api.getInspectionPdfData(
                viewModel.buildParams(
                    "inspection_id" to inspectionId,
                    "language_code" to viewModel.userSession.getStringOrEmpty("languageCode")
                )
            ).toResult()
            viewModel.cachedInspection = (viewModel.inspectionPdf.value as? Result.Success)?.data
        } catch (e: Exception) {
            e.printStackTrace()
            viewModel.inspectionPdf.value = e.result()
        }
    }
}
