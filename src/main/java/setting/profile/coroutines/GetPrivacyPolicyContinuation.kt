/*
 * Loads the privacy policy address into privacyPolicy, and any thrown exception becomes a Failure.
 */
package setting.profile.coroutines

import androidx.activity.z_2
import app.base.Result

/**
 * Get Privacy Policy
 */
suspend fun ProfileViewModel.getPrivacyPolicy() {
    try {
        val api = getApi()
        // The package name is fixed, so the request always names this one app.
        val params = buildParams("package_name" to "com.dvir.vipdriver")

        privacyPolicy.value = z_2.j0(api.getMobileNotificationPrivacyPolicyUrl(params))
    } catch (e: Exception) {
        e.printStackTrace()
        privacyPolicy.value = Result.Failure(IllegalStateException(e))
    }
}
