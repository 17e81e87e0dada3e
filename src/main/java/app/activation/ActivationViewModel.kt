package app.activation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.ApiViewModel
import app.base.Result
import app.belrovan.network.DvirApiService
import app.prefs.PreferenceStore
import com.google.gson.JsonObject
import com.welratec.dvir.model.ActivationItem
import com.welratec.dvir.model.RegionData
import kotlinx.coroutines.launch

/**
 * Activation screen's model: loads the regions offered for this app and exchanges an activation
 * key for the server configuration, which GetActivationInfoTask stores in the preferences.
 */
class ActivationViewModel : ApiViewModel() {
    val regionLiveData = MutableLiveData<Result<ArrayList<RegionData>>>()
    val activationLiveData = MutableLiveData<Result<ActivationItem>>()

    @JvmName("activationApiService")
    fun apiService(): DvirApiService = api

    fun preferences(): PreferenceStore = userSession

    /** A request body holding only the given pairs (no session ids: nobody is logged in yet). */
    fun jsonOf(vararg params: Pair<String, Any>): JsonObject = JsonObject().apply {
        params.forEach { addProperty(it.first, it.second.toString()) }
    }

    fun getRegion() {
        viewModelScope.launch { GetRegionTask(this@ActivationViewModel).run() }
    }

    fun getActivationData(activationKey: String) {
        viewModelScope.launch { GetActivationInfoTask(this@ActivationViewModel, activationKey).run() }
    }
}
