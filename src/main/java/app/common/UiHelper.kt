/*
 * Groups UI helpers around one Context: a 24-hour time-format check read through the shared
 * AppDependencyProvider, and a two-button confirmation dialog that reports back through
 * ConfirmCallback. A companion queues file downloads with the system DownloadManager. It first
 * derives a destination file in app-specific external storage from the URL path, then enqueues the
 * download there and shows a toast. Exceptions inside downloadFile become toasts rather than being
 * thrown, and a malformed URL skips the download silently.
 */
package app.common

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.widget.Toast
import app.network.AppDependencyProvider
import com.ttlock.bl.sdk.R
import java.io.File
import java.net.MalformedURLException
import java.net.URL

/**
 * The context is typed nullable but must be non-null, because the init block dereferences it with
 * !! and otherwise throws NullPointerException.
 */
class UiHelper(private val context: Context?) {

    init {
        // Opens the "DVIR" preferences and applies an editor that holds no changes, so nothing is
        // written.
        val prefs = context!!.getSharedPreferences("DVIR", Context.MODE_PRIVATE)
        val editor = prefs.edit()
        editor.apply()
    }

    fun is24HourFormat(): Boolean {
        // The shared provider is created on first use when nothing has set it yet.
        if (AppDependencyProvider.instance == null) {
            AppDependencyProvider.instance = AppDependencyProvider()
        }
        val provider = AppDependencyProvider.instance
        val is24hour = provider!!.preferences.getString("timeFormat")
        // The comparison ignores case, so "24 Hour" gives true while "12 hour" or any other stored
        // value gives false.
        return is24hour.equals("24 hour", true)
    }


    fun showConfirmDialog(title: String?, message: String?, positiveText: String?, negativeText: String?, callback: ConfirmCallback?) {
        val builder = AlertDialog.Builder(context).apply {
            setTitle(title)
            setMessage(message)
            // The positive button dismisses the dialog by itself; only the negative handler
            // dismisses it explicitly, after onCancel.
            setPositiveButton(positiveText) { _, _ ->
                callback?.onConfirm()
            }
            setNegativeButton(negativeText) { dialog, _ ->
                callback?.onCancel()
                dialog.dismiss()
            }
        }
        val dialog = builder.create()
        // A back press or an outside tap closes the dialog without calling either callback method.
        dialog.setCancelable(true)
        dialog.show()
    }

    interface ConfirmCallback {
        fun onConfirm()
        fun onCancel()
    }


    companion object FileDownloader {
        private fun getDestinationFile(context: Context, fileUrl: String): File? {
            // Destination directory
            val root = context.getExternalFilesDir(context.getString(R.string.app_name))
            // Files go into a document folder inside an app_name folder of the app-specific
            // external files directory; mkdirs creates any missing levels.
            val dir = File(root, context.getString(com.dvir.vipdriver.R.string.document))
            dir.mkdirs()
            val file = try {
                URL(fileUrl).run {
                    // The name and the extension are both computed from the URL's path, so its
                    // query part plays no role.
                    File("${dir.absolutePath}${File.separator}${ni.a_2.b(path)}.${ni.a_2.c(path)}")
                }
            } catch (e: MalformedURLException) {
                e.printStackTrace()
                // A malformed URL yields null, and downloadFile then does nothing and shows no
                // toast.
                null
            }
            return file
        }
        @SuppressLint("UseKtx")
        fun downloadFile(context: Context, fileUrl: String) {
            try {
                val dest = getDestinationFile(context, fileUrl)
                dest?.let {

                    // Setup download manager
                    val downloadManager= context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                    val uri= Uri.parse(fileUrl)
                    // Setup download request
                    val request= DownloadManager.Request(uri).apply {
                        setTitle(it.name)
                        setDescription(context.getString(com.dvir.vipdriver.R.string.downloading_label))
                        // The notification stays visible during the download and after it
                        // completes, and both metered and roaming networks are allowed.
                        setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                        setDestinationUri(Uri.fromFile(dest))
                        setAllowedOverMetered(true)
                        setAllowedOverRoaming(true)
                    }

                    // enqueue only queues the download, so the toast reports a start, not a
                    // finished file.
                    downloadManager.enqueue(request)
                    Toast.makeText(context, context.getString(com.dvir.vipdriver.R.string.download_started_label), Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                // Any exception becomes a short toast showing its localized message, or its
                // toString when there is none.
                e.printStackTrace()
                Toast.makeText(context, e.localizedMessage ?: e.toString(), Toast.LENGTH_SHORT).show()
            }
        }
    }



}
