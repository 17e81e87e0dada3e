/*
 * Requests the item categories for one vehicle in the view model's scope and stores the converted
 * response in itemCategories, or hands any exception to postError with that LiveData.
 */
package app.loadunload

import androidx.lifecycle.viewModelScope
import androidx.activity.y_2.u as postError
import app.base.toResult
import kotlinx.coroutines.launch

internal fun LoadUnloadViewModel.getItemCategoryList(vehicleId: Int) {
    viewModelScope.launch {
        val _itemCategories = itemCategories
        try {
            val params = buildParams("vehicle_id" to vehicleId)
            val response = api.getItemCategoryList(params)
            _itemCategories.value = response.toResult()
        } catch (e: Exception) {
            e.printStackTrace()
            postError(e, _itemCategories)
        }
    }
}
