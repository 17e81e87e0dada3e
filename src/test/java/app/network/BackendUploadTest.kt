/*
 * Uploads a small byte array as a multipart image part through the app's Retrofit service. It then
 * downloads the URL given in the reply with a separate OkHttpClient and compares the bytes.
 */
package app.network

import app.prefs.SharedPreferenceStore
import backend.BackendServer
import kotlinx.coroutines.runBlocking
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertArrayEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A multipart upload through the app's own Retrofit service is kept by the stand-in and served back. */
@RunWith(RobolectricTestRunner::class)
class BackendUploadTest {
    @Test
    fun anUploadedFileIsServedBackAtTheUrlTheServerGives() = runBlocking {
        val server = BackendServer.start(0)
        try {
            AppDependencyProvider.getInstance().preferences.putString("baseUrl", server.baseUrl())
            // The comparison is byte for byte, so any byte changed, added or dropped on the way in
            // or out fails the test.
            val photo = byteArrayOf(0xFF.toByte(), 0xD8.toByte(), 1, 2, 3, 0, 13, 10, 45, 45)
            val part = MultipartBody.Part.createFormData("image", "face.jpg", photo.toRequestBody())
            val reply = AppDependencyProvider.getInstance().apiService.uploadMmuImage(part, 501).data!!
            val url = reply.get("image_path").asString
            val served = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().body!!.bytes()
            assertArrayEquals(photo, served)
        } finally {
            server.stop()
            androidx.activity.z_2.N = null
            SharedPreferenceStore.instance = null
        }
    }
}
