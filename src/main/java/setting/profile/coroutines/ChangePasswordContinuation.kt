/*
 * Sends the old and new password to the server and, once the server accepts, saves the new
 * password in the shared preferences before posting to passwordChanged and result. A refusal
 * becomes a Failure carrying the server's message.
 */
package setting.profile.coroutines

import androidx.activity.y_2
import app.base.Result
import app.network.AppDependencyProvider
import app.network.DependencyProvider

/**
 * Change password
 */
suspend fun ChangePasswordViewModel.doChangePassword(newPassword: String, oldPassword: String) {
    // Any exception, such as one from the network call, skips all of the stores below and goes to
    // the catch.
    try {
        val api = getApi()
        val params = buildParams("new_password" to newPassword, "old_password" to oldPassword)
        val response = api.changeUserPassword(params)
        if (response.isSuccess()) {
            // Lazily create the shared provider before storing the new password
            if (AppDependencyProvider.instance == null) {
                AppDependencyProvider.instance = AppDependencyProvider()
            }
            val provider: DependencyProvider? = AppDependencyProvider.instance
            // The new password is written under the key "userPassword" only after the server
            // accepts it.
            provider!!.getPreferences().put("userPassword", newPassword)
            passwordChanged.value = 7
            result.value = Result.Success(response.message())
        } else {
            // On refusal the stored password stays unchanged.
            result.value = Result.Failure(IllegalStateException(response.message()))
        }
    } catch (e: Exception) {
        e.printStackTrace()
        y_2.u(e, result)
    }
}
