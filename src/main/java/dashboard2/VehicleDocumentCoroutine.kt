/*
 * Fetches the documents for a vehicle and posts the result to documentAttachmentsResult. The
 * vehicleModelId argument is sent as vehicle_id. The posted value is left in place afterwards.
 */
package dashboard2

import androidx.activity.y_2
import androidx.activity.z_2

suspend fun DashboardViewModel.vehicleDocumentCoroutine(
    vehicleModelId: Int
) {
    val liveData = documentAttachmentsResult

    try {
        val result =
            z_2.j0(
                api.getVehicleDocument(
                    buildParams(
                        "vehicle_id" to vehicleModelId,
                    )
                )
            )


        liveData.value = result

    } catch (e: Exception) {
        y_2.u(e, liveData)
    }

}
