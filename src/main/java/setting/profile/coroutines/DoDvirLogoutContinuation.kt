/*
 * Logs the driver out on the server with the stored FCM key and the given IMEI, and reports the
 * outcome through logoutResult.
 */
package setting.profile.coroutines

import androidx.activity.y_2
import app.base.Result

/**
 * Do DVIR logout, sending the FCM key and IMEI
 */
suspend fun ProfileViewModel.doDVIRLogout(imei: String) {
    try {
        val api = getApi()
        val params = buildParams("fcm_key" to getUserSession().getString("fcmKey"), "mobile_imei" to imei)

        val response = api.doDvirLogout(params)
        if (response.isSuccess()) {
            // The local session is cleared only after the server accepts, so a failed logout
            // leaves the session in place.
            getUserSession().clearSession()
            logoutResult.value = Result.Success(response.message())
        } else {
            logoutResult.value = Result.Failure(IllegalStateException(response.message()))
        }
    } catch (e: Exception) {
        e.printStackTrace()
        y_2.u(e, logoutResult)
    }
}
