/*
 * Adapts several callback interfaces onto one class, where target is cast to the object a method
 * needs and kind matters only in onActivityResult. It handles a location-permission or activity
 * result, and opens an add-name dialog from a toolbar item. It also turns a registration response
 * bundle into a token string or an IOException, starts a queued task when its state allows, and
 * returns a writable database. sendRequest posts a gzipped JSON body for a transport backend and
 * maps connection, encoding and HTTP outcomes to a Response holding a status code, an optional
 * redirect URL and a wait time.
 */
package app.callback

import app.adapter.ActionClickListener
import app.adapter.MultiActionClickListener
import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.widget.Toolbar
import app.base.BaseActivity
import app.binding.AddSubTypeNameDialogBinding
import cache.EventStore
import cache.SqliteHelper
import com.dvir.vipdriver.R
import com.welratec.dvir.ui.dashboard.DashboardFragment
import com.welratec.dvir.ui.setting.leave.LeaveActivity
import encoding.EncodingException
import app.filter.FilterDialog2
import logging.Logger
import net.RequestSender
import task.Task
import task.TaskContinuation
import telemetry.JsonParser
import telemetry.LogResponse
import transport.TransportBackend
import app.ui.widget.TrimmedAlertDialogBuilder
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

/**
 * Every method except onActivityResult ignores kind, so an instance works only for the interface
 * whose target type it was built with.
 */
class TaskCallback(val target: Any?, val kind: Int) : RequestSender, EventStore.ResultHandler,
    TaskContinuation, Toolbar.OnMenuItemClickListener, ActivityResultCallback<Any?> {

    override fun onActivityResult(o: Any?) {
        when (kind) {
            5 -> {
                val fragment = target as DashboardFragment
                val isGranted = o as Boolean
                if (isGranted) {
                    val tracker = fragment.tracker
                    // A null tracker turns a grant into a no-op.
                    if (tracker != null) tracker.showProgressAndRequest()
                } else {
                    (fragment.requireActivity() as BaseActivity).showAlertDialog(fragment.getString(
                        R.string.permanently_location_permission_denied),
                        fragment.getString(R.string.denied_permission_for_location), fragment.getString(
                            R.string.go_to_setting), fragment.getString(R.string.exit))
                }
            }
            else -> {
                // Any kind other than 5 expects a LeaveActivity and an ActivityResult, and reloads
                // the current month only on RESULT_OK.
                val activity = target as LeaveActivity
                val result = o as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    Log.e("LAUNCHER", ">>>")
                    activity.loadCurrentMonth()
                }
            }
        }
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        val fragment = target as FilterDialog2
        // Only menu_add opens the dialog, and the method returns false for every item, this one
        // included.
        if (item.itemId == R.id.menu_add) {
            val context = fragment.context
            val builder = TrimmedAlertDialogBuilder(context, R.style.MyDialogStyle)
            val binding = AddSubTypeNameDialogBinding.inflate(LayoutInflater.from(fragment.context))
            builder.setView(binding.root)
            // The title comes from companyId and the input hint from branchId, exactly as the
            // fragment holds them.
            builder.setTitle(fragment.companyId)
            builder.setCancelable(false)
            binding.subTypeEdit.setText("")
            binding.subTypeLayout.hint = fragment.branchId

            // Both buttons get the fragment and the binding, so their handlers can reach the input
            // views and the fragment's state.
            binding.saveButton.setOnClickListener(ActionClickListener(fragment, binding, 1))
            binding.cancelButton.setOnClickListener(MultiActionClickListener(fragment, binding, 2))
            val dialog = builder.create()
            // The dialog is kept in confirmDialog before it is shown, so it can be reached later
            // through the fragment.
            fragment.confirmDialog = dialog
            dialog?.show()
        }
        return false
    }

    /**
     * Checks registration_id first, then unregistered, then error. A bundle with only error=RST
     * throws INSTANCE_ID_RESET, and one with error=X throws IOException("X"). One with none of the
     * three keys logs a warning and throws SERVICE_NOT_AVAILABLE.
     */
    override fun then(task: Task): Any {
        val bundle = task.getResult(IOException::class.java) as Bundle?
        if (bundle == null) {
            throw IOException("SERVICE_NOT_AVAILABLE")
        }
        var string = bundle.getString("registration_id")
        if (string == null) {
            string = bundle.getString("unregistered")
            if (string == null) {
                val error = bundle.getString("error")
                if ("RST" == error) {
                    throw IOException("INSTANCE_ID_RESET")
                }
                if (error != null) {
                    throw IOException(error)
                }
                // The fresh Throwable makes the log carry the stack trace of this call.
                Log.w("FirebaseMessaging", "Unexpected response: " + bundle, Throwable())
                throw IOException("SERVICE_NOT_AVAILABLE")
            }
        }
        return string
    }

    fun checkState() {
        val queue = target as TaskQueue
        // The check and the start happen under queue.lock, so state cannot change between them.
        // State 5 starts taskId, and any other state leaves the queue untouched.
        synchronized(queue.lock) {
            if (queue.state == 5) queue.startTask(queue.taskId)
        }
    }

    override fun produce(): Any? {
        return (target as SqliteHelper).writableDatabase
    }

    /**
     * Sends one POST with a 30-second connect timeout and the backend's read timeout, then maps
     * the outcome. 301, 302 and 307 return the Location URL, any other non-200 code returns just
     * the code, and 200 parses the body for nextRequestWaitMillis.
     */
    override fun sendRequest(input: Any?): Any? {
        val backend = target as TransportBackend
        val httpRequest = input as TransportBackend.HttpRequest
        val request: HttpURLConnection
        val responseCode: Int

        Logger.debug("Making request to: %s", httpRequest.url)

        request = httpRequest.url.openConnection() as HttpURLConnection
        request.connectTimeout = 30000
        request.readTimeout = backend.readTimeout
        request.doOutput = true
        // Redirects are not followed, so a 3xx reaches the status check below and its Location can
        // be handed back to the caller.
        request.instanceFollowRedirects = false
        request.requestMethod = "POST"
        request.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.9"))
        request.setRequestProperty("Content-Encoding", "gzip")
        request.setRequestProperty("Content-Type", "application/json")
        request.setRequestProperty("Accept-Encoding", "gzip")

        // The API key header is added only when the request carries a key.
        httpRequest.apiKey?.let { key ->
            request.setRequestProperty("X-Goog-Api-Key", key)
        }

        try {
            // Ending the inner use closes the GZIP stream, which writes the compressed trailer
            // before the response is read.
            request.outputStream.use { output ->
                GZIPOutputStream(output).use { gzippedOutputStream ->
                    backend.encoder.encode(
                        httpRequest.body,
                        BufferedWriter(OutputStreamWriter(gzippedOutputStream))
                    )
                }
            }
        } catch (e: ConnectException) {
            Logger.error("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return TransportBackend.Response(500, null, 0)
        } catch (e: UnknownHostException) {
            Logger.error("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return TransportBackend.Response(500, null, 0)
        } catch (e: EncodingException) {
            Logger.error("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return TransportBackend.Response(400, null, 0)
        } catch (e: IOException) {
            Logger.error("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return TransportBackend.Response(400, null, 0)
        }

        // From here on nothing is caught, so an IOException while reading the status or body
        // reaches the caller.
        responseCode = request.responseCode
        Logger.debug("Status Code: %d", responseCode)
        Logger.verbose("CctTransportBackend", "Content-Type: %s", request.getHeaderField("Content-Type"))
        Logger.verbose("CctTransportBackend", "Content-Encoding: %s", request.getHeaderField("Content-Encoding"))

        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            val locationHeader = request.getHeaderField("Location")
            // The redirect is returned with wait time 0, and the URL constructor throws if the
            // Location header is missing or malformed.
            return TransportBackend.Response(responseCode, URL(locationHeader), 0)
        }

        if (responseCode != 200) {
            return TransportBackend.Response(responseCode, null, 0)
        }

        request.inputStream.use {
            // Only a response that declares gzip is unwrapped; any other encoding is read as it
            // arrives.
            val inputStream = if ("gzip" == request.getHeaderField("Content-Encoding")) GZIPInputStream(it) else it
            inputStream.use {
                val logResponse = JsonParser.parse(BufferedReader(InputStreamReader(inputStream))) as LogResponse
                // Only this success path carries the parsed nextRequestWaitMillis; every earlier
                // return uses 0.
                return TransportBackend.Response(responseCode, null, logResponse.nextRequestWaitMillis)
            }
        }
    }

}
