/*
 * Loads the user's vehicles, optionally as map data, and posts either Success with the list or
 * Failure with the response message to vehicleListLiveData. The class is also a suspend function
 * of a CoroutineScope, so it can be used wherever one is expected; invoking it just calls run.
 */
package app.searchvehicle

import androidx.activity.y_2
import app.base.Result

internal class GetVehicleListTask(
    private val viewModel: SearchVehicleViewModel,
    private val isMapData: Boolean,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    /**
     * Get the vehicle list.
     */
    suspend fun run() {
        try {
            val res =
                viewModel.apiService().getUserVehicleItems(
                    jsonObject = viewModel.jsonOf(Pair("is_map_data", isMapData))
                )

            (if (res.isSuccessful) res.data else null)?.also {
                viewModel.vehicleListLiveData.value =
                    Result.Success(it)
            } ?:
                Result.Failure<ArrayList<com.welratec.dvir.model.VehicleItem>>(
                    IllegalStateException(res.message),
                ).also {
                    // This branch runs when the response is unsuccessful or its data is null.
                    viewModel.vehicleListLiveData.value = it
                }
        } catch (e: Exception) {
            e.printStackTrace()
            y_2.u(e, viewModel.vehicleListLiveData)
        }
    }
}
