package dashboard2

import androidx.activity.y_2
import androidx.activity.z_2

suspend fun DashboardViewModel.vendorListCoroutine() {
    // Outcome is posted to inspectionFormsResult, then cleared to null.
    val liveData = inspectionFormsResult

    try {
        val result =
            z_2.j0(api.getVendorList(buildParams()))
        liveData.value = result

    } catch (e: Exception) {
        e.printStackTrace()
        y_2.u(e, liveData)
    }

    // Reset the live data once the outcome has been posted
    inspectionFormsResult.value = null
}
