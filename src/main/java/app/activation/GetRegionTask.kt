/*
 * Asks the API for the region of a fixed package name and posts the result, as converted by
 * z_2.j0, to regionLiveData. Any exception is posted as a Failure that wraps it.
 */
package app.activation

import androidx.activity.z_2
import app.base.Result

/**
 * Task: Get Region by Package name.
 */
internal class GetRegionTask(
    private val viewModel: ActivationViewModel,
) {
    /**
     * Get region by package name
     */
    suspend fun run(){
        try {
            // Assigning value directly follows LiveData.setValue's rule, so run must be called on
            // the main thread.
            viewModel.regionLiveData.value =
                z_2.j0(
                    viewModel.apiService()
                        .getRegion(
                            viewModel.jsonOf(
                                Pair(
                                    "package_name",
                                    "com.dvir.vipdriver",
                                ),
                            ),
                        ),
                )
        } catch (e: Exception) {
            e.printStackTrace()
            viewModel.regionLiveData.value = Result.Failure(IllegalStateException(e))
        }
    }
}
