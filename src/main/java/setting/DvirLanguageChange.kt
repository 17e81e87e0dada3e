package setting

import androidx.activity.y_2
import androidx.lifecycle.viewModelScope
import app.base.Result
import kotlinx.coroutines.launch

/**
 * Saves the driver's language on the server; the reply (or the failure) is posted to
 * settingsResult, which the language sheet observes.
 */
fun SettingViewModel.dvirLanguageChange(languageId: Int) {
    viewModelScope.launch {
        try {
            val response = getApi().setUserLanguages(buildParams("language_id" to languageId))
            settingsResult.value = if (response.isSuccessful) Result.Success(response)
            else Result.Failure(IllegalStateException(response.message))
        } catch (e: Exception) {
            e.printStackTrace()
            y_2.u(e, settingsResult)
        }
    }
}
