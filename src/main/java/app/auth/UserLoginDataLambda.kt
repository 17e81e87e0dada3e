/*
 * Looks up which verification method applies to a user name and device IMEI. It stores that method
 * and the user name in userSession, where UserVerificationViewModel later reads them, and posts
 * the method as an Int to result.
 */
package app.auth

import androidx.activity.u
import app.base.Result
import com.google.gson.JsonObject
import java.lang.IllegalStateException

internal suspend fun IntegerEventViewModel.userLoginData(
    userName: String,
    mobileIMEI: String
) {
    try {
        val response = api.getLoginMethod(
            buildParams(
                "user_name" to userName,
                "mobile_imei" to mobileIMEI
            )
        )
        if (response.isSuccessful && response.data != null) {
            with(response.data as JsonObject) {
                // If the field is missing, get returns null and asInt throws. The catch below then
                // turns that into a failure.
                val verificationType = get("verification_type").asInt
                userSession.putInt("verificationType", verificationType)
                userSession.putString("userName", userName)
                // The session is written before success is posted, so observers reading
                // userSession afterwards see the new values.
                result.value = Result.Success(verificationType)
            }
        } else {
            result.value = Result.Failure(IllegalStateException(response.message))
        }
    } catch (e: Exception) {
        e.printStackTrace()
        u(e, result)
    }
}
