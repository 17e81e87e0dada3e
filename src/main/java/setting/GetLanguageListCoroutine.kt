/*
 * Requests the user's language list, writes the outcome into languageItems and then resets it to
 * null. The class lets the call be launched as a coroutine block.
 */
package setting

import androidx.activity.y_2
import androidx.activity.z_2
import com.google.gson.JsonObject
import app.belrovan.network.DvirApiService

suspend fun SettingViewModel.getLanguageListCoroutine() {
    val networkResult = languageItems

    try {
        val api: DvirApiService = getApi()
        // buildParams is given no pairs here.
        val request: JsonObject =
            buildParams(

            )
        val response = api.getUserLanguage(request)
        networkResult.value = z_2.j0(response)
    } catch (e: Exception) {
        e.printStackTrace()
        y_2.u(e, languageItems)
    }
    // This reset follows both the success and the failure path, so observers see the result only
    // between the two writes.
    languageItems.value = null
}

/**
 * Loads the languages in the scope it is launched in; the answer goes to languageItems.
 */
class GetLanguageListCoroutine(private val viewModel: SettingViewModel) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored, so the work runs in the context that launched it.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        viewModel.getLanguageListCoroutine()
    }
}
