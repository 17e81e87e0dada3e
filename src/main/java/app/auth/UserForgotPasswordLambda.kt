/*
 * Asks the API to start a password reset for a user name and posts the outcome to result. Success
 * needs both a successful response and non-null data, and it carries the server message rather
 * than the data.
 */
package app.auth

import androidx.activity.u
import app.base.Result
import java.lang.IllegalStateException

internal suspend fun ActionViewModel.userForgotPassword(userName: String) {
    try {
        val response = api.forgotPassword(buildParams(
            "user_name" to userName)
        )
        if (response.isSuccessful) {
            val data = response.data
            if (data != null) {
                result.value = Result.Success(response.message)
            } else {
                // A successful response with no data still counts as a failure, using the server
                // message as the error text.
                result.value = Result.Failure(IllegalStateException(response.message))
            }
        } else {
            result.value = Result.Failure(IllegalStateException(response.message))
        }
    } catch (e: Exception) {
        e.printStackTrace()
        u(e, result)
    }
}
