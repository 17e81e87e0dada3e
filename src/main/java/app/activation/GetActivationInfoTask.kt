/*
 * Exchanges the activation key for the server configuration. It posts the key to the API, then
 * saves the returned server URL, the sender id and the key in preferences, and reports Success or
 * Failure through activationLiveData. Exceptions go to y_2.u together with the same LiveData.
 */
package app.activation

import androidx.activity.y_2
import app.base.Result
import com.welratec.dvir.model.ActivationItem

/**
 * Task: Get activation info to receive the server url for further communication.
 */
internal class GetActivationInfoTask(
    private val viewModel: ActivationViewModel,
    private val activationKey: String,
) {
    suspend fun run(){
        try {
            val jsonObject =
                viewModel.jsonOf(Pair("activation_key", activationKey))

            val bean =
                viewModel.apiService().getActivationData(jsonObject)

            // An unsuccessful response counts as having no data, so it takes the Failure branch
            // with the response message.
            val data: ActivationItem? = if (bean.isSuccessful) bean.data else null
            if (data != null) {

                // An empty sender id is replaced by a fixed placeholder string.
                val senderId =
                    if (data.senderId.isNotEmpty()) data.senderId else "YOUR_GCM_SENDER_ID"
                viewModel.preferences().saveServerConfig(data.serverUrl, senderId)
                viewModel.preferences().putString("activation_key", activationKey)

                viewModel.activationLiveData.value = Result.Success(data)
            } else {
                viewModel.activationLiveData.value =
                    Result.Failure(IllegalStateException(bean.message))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            y_2.u(e, viewModel.activationLiveData)
        }
    }
}
