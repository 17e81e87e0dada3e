/*
 * Fetches delivery details for one stop and posts the converted result, or any exception, to the
 * view model's live data instead of letting it propagate. As a suspend function type it can be
 * handed straight to a coroutine builder.
 */
package delivery

import androidx.activity.y_2
import androidx.activity.z_2
import kotlinx.coroutines.CoroutineScope

class DeliveryInfoCoroutine(
    val viewModel: DeliveryViewModel,
    val isCheckpoint: Boolean,
    val checkpointId: Int,
    val jobId: Int,
    val invoiceNo: Int,
    val tripId: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val liveData = viewModel.liveData
            // Checkpoint requests send checkpoint_id and job_id. Otherwise invoice_no, trip_id and
            // checkpoint_id are sent, so jobId goes unused in that branch and invoiceNo and tripId
            // in this one.
            val response = if (isCheckpoint)
                viewModel.api.getJobDeliveryInfo(
                    viewModel.buildParams(
                        "checkpoint_id" to checkpointId,
                        "job_id" to jobId
                    )
                )
            else
                viewModel.api.getDeliveryInfo(
                    viewModel.buildParams(
                        "invoice_no" to invoiceNo,
                        "trip_id" to tripId,
                        "checkpoint_id" to checkpointId
                    )
                )
            // Publish the converted response
            liveData.value = z_2.j0(response)
        } catch (e: Exception) {
            e.printStackTrace()
            // Report the failure through the live data
            y_2.u(e, viewModel.liveData)
        }
    }
}
