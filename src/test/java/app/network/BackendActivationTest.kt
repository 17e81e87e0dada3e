/*
 * Calls the app's Retrofit service against a BackendServer. Each test writes the server's URL into
 * preferences as baseUrl before it fetches apiService. The test takes a key from the region list,
 * activates it, and then checks that an unknown key fails.
 */
package app.network

import app.prefs.SharedPreferenceStore
import backend.BackendServer
import com.google.gson.JsonObject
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
class BackendActivationTest {
    private lateinit var server: BackendServer

    @Before
    fun startServer() {
        server = BackendServer.start(0)
        AppDependencyProvider.getInstance().preferences.putString("baseUrl", server.baseUrl())
    }

    @After
    fun stopServer() {
        server.stop()
        // Both assignments run after the server stops, so the next test starts without this test's
        // values.
        androidx.activity.z_2.N = null
        SharedPreferenceStore.instance = null
    }

    private fun body(key: String, value: String) = JsonObject().apply { addProperty(key, value) }

    @Test
    fun regionsAndActivationKeys() = runBlocking {
        val api = AppDependencyProvider.getInstance().apiService
        val regions = api.getRegion(body("package_name", "com.dvir.vipdriver"))
        assertEquals(listOf("Europe", "Middle East"), regions.data!!.map { it.regionName })

        // The key of the first listed region is the one activated, and the reply must name this
        // server's own base URL as serverUrl.
        val known = api.getActivationData(body("activation_key", regions.data!![0].activationKey))
        assertTrue(known.isSuccessful)
        assertEquals(server.baseUrl(), known.data!!.serverUrl)

        assertFalse(api.getActivationData(body("activation_key", "NO-SUCH-KEY")).isSuccessful)
    }
}
