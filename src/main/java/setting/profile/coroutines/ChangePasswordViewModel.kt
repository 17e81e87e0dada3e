package setting.profile.coroutines

import androidx.lifecycle.MutableLiveData
import app.base.ApiViewModel
import app.base.Result

/**
 * State of the change-password sheet. messageCode carries the sheet's message codes (0-6 input
 * errors, 7 password changed, 8 request sent); the request reports success through it as well
 * (passwordChanged is the same LiveData), and its outcome through result.
 */
class ChangePasswordViewModel : ApiViewModel() {
    val messageCode = MutableLiveData<Int>()

    val passwordChanged: MutableLiveData<Int>
        get() = messageCode

    val result = MutableLiveData<Result<String>>()

    /** Sends the password change to the server. */
    suspend fun requestUserPassword(newPassword: String, oldPassword: String) =
        doChangePassword(newPassword, oldPassword)
}
