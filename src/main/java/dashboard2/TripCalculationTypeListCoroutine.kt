/*
 * Requests trip calculation types for a vendor and vehicle model and posts the converted response
 * to defaultInspectionFormsResult. It then sets that holder back to null, whether or not the call
 * threw.
 */
package dashboard2

import androidx.activity.y_2
import androidx.activity.z_2

suspend fun DashboardViewModel.tripCalculationTypeListCoroutine(
    vendorId: Int,
    vehicleModelId: Int
) {
    val liveData = defaultInspectionFormsResult

    try {
        val result =
            z_2.j0(
                api.getTripCalculationTypeList(
                    buildParams(
                        "vendor_id" to vendorId,
                        "vehicle_model_id" to vehicleModelId,
                    )
                )
            )

        liveData.value = result

    } catch (e: Exception) {
        e.printStackTrace()
        y_2.u(e, liveData)
    }

    // Reset the live data once the outcome has been posted
    defaultInspectionFormsResult.value = null
}
