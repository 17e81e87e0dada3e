/*
 * Requests the unload items for one checkpoint and job, with is_load set to false, and stores the
 * converted result in unloadItems. Any exception goes to postError with the same LiveData.
 * GetUnloadItemListCoroutine wraps this call as a suspend function value.
 */
package app.loadunload

import androidx.lifecycle.viewModelScope
import androidx.activity.y_2.u as postError
import app.base.toResult
import kotlinx.coroutines.launch

internal fun LoadUnloadViewModel.getUnloadItemList(checkPointId: Int, actualJobId: Int) {
    viewModelScope.launch {
        val _unloadItems = unloadItems
        try {
            val params = buildParams("check_point_id" to checkPointId, "actual_job_id" to actualJobId, "is_load" to false)
            val response = api.getUnloadItemList(params)
            _unloadItems.value = response.toResult()
        } catch (e: Exception) {
            e.printStackTrace()
            postError(e, _unloadItems)
        }
    }
}

/** Starts the unload-item request, for callers that launch it as a block (the last argument is unused). */
class GetUnloadItemListCoroutine(
    private val viewModel: LoadUnloadViewModel,
    private val checkPointId: Int,
    private val actualJobId: Int,
    @Suppress("UNUSED_PARAMETER") unused: Any?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored. The request runs in viewModelScope, so invoke returns once
     * the launch has started, before any response arrives.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        viewModel.getUnloadItemList(checkPointId, actualJobId)
}
