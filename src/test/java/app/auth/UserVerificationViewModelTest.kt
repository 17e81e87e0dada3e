/*
 * Runs UserVerificationViewModel.login against a BackendServer started on port 0 and checks what
 * the login writes to preferences. Each test first points the app's baseUrl at that server and
 * sets userName. After each test, stopServer stops the server and clears the static fields.
 */
package app.auth

import android.os.Looper
import app.base.Result
import app.network.AppDependencyProvider
import app.prefs.SharedPreferenceStore
import backend.BackendServer
import com.welratec.dvir.model.UserInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The login of the verification screen, through the app's view model, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class UserVerificationViewModelTest {
    private lateinit var server: BackendServer
    private val prefs get() = AppDependencyProvider.getInstance().preferences

    @Before
    fun startServer() {
        server = BackendServer.start(0)
        prefs.putString("baseUrl", server.baseUrl())
        prefs.putString("userName", "anna")
    }

    @After
    fun stopServer() {
        server.stop()
        // These static fields are set back to null so the next test does not start with them.
        androidx.activity.z_2.N = null
        SharedPreferenceStore.instance = null
    }

    /**
     * login polls for up to 10 s, idling the main looper every 20 ms so posted LiveData values get
     * delivered. If no result arrives by the deadline, the !! throws.
     */
    private fun login(password: String): Result<UserInfo?> {
        val model = UserVerificationViewModel()
        model.login(RuntimeEnvironment.getApplication(), password, "imei-1", 0, false)
        val deadline = System.currentTimeMillis() + 10_000
        while (model.userInfoLiveData.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return model.userInfoLiveData.value!!
    }

    @Test
    fun rightPasswordStoresTheSession() {
        // A right password gives Success and stores the session: the login flag, the server's
        // userId 101 and the password.
        assertTrue(login("anna123") is Result.Success)
        assertTrue(prefs.getBooleanDefaultFalse("isUserLogin"))
        assertEquals(101, prefs.getIntOrZero("userId"))
        assertEquals("anna123", prefs.getStringOrEmpty("userPassword"))
    }

    @Test
    fun wrongPasswordGivesTheServersMessage() {
        val result = login("wrong")
        // A wrong password gives a Failure with the server's text and leaves the login flag unset.
        assertTrue(result is Result.Failure<*>)
        assertEquals("Invalid password", (result as Result.Failure<*>).message)
        assertTrue(!prefs.getBooleanDefaultFalse("isUserLogin"))
    }
}
