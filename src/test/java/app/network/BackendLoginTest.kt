package app.network

import app.belrovan.network.ApiResponse
import app.prefs.SharedPreferenceStore
import backend.BackendServer
import com.google.gson.JsonObject
import com.welratec.dvir.model.UserInfo
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's own Retrofit service, reached through its baseUrl setting, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class BackendLoginTest {
    private lateinit var server: BackendServer

    @Before
    fun startServer() {
        server = BackendServer.start(0)
        AppDependencyProvider().preferences.putString("baseUrl", server.baseUrl())
    }

    @After
    fun stopServer() {
        server.stop()
        androidx.activity.z_2.N = null
        SharedPreferenceStore.instance = null
    }

    private fun login(user: String, password: String): ApiResponse<UserInfo> = runBlocking {
        val body = JsonObject().apply {
            addProperty("user_name", user)
            addProperty("password", password)
        }
        val api = AppDependencyProvider().apiService
        api.doDvirLogin(body)
    }

    @Test
    fun loginChecksThePassword() {
        val ok = login("anna", "anna123")
        assertTrue(ok.isSuccessful)
        assertEquals(101, ok.data!!.userId)

        val wrong = login("anna", "nope")
        assertFalse(wrong.isSuccessful)
        assertTrue(wrong.message.isNotEmpty())
    }
}
