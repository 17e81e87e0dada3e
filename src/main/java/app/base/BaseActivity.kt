/*
 * Base for the app's activities. Before onCreate it wraps the context in the saved language; in
 * onCreate it builds the progress HUD and a BluetoothLockConnector whose events go to whatever
 * lockListener a subclass sets. The rest are helpers that subclasses call after onCreate has run.
 * Several progress aliases all lead into setProgressVisible, and toasts go through showToast.
 * Dialogs, permission and network checks, an app-settings shortcut and DownloadManager document
 * downloads are built on platform APIs. The HUD and baseContext are only set in onCreate, so the
 * progress helpers and toasts depend on that call order.
 */
package app.base

import android.app.Dialog
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.api.model.GuestsResponse
import app.common.ConfirmDialogClickListener
import app.common.DialogUtils
import app.common.MultiDialogClickListener
import app.locale.LocalHelper
import app.lock.BluetoothLockConnector
import app.lock.listener.LockConnectorListener
import app.network.AppDependencyProvider
import app.prefs.PreferenceStore
import app.ui.widget.TrimmedAlertDialogBuilder
import com.dvir.vipdriver.R
import com.kaopiz.kprogresshud.KProgressHUD
import java.io.File
import java.net.MalformedURLException
import java.net.URL

abstract class BaseActivity : AppCompatActivity() {
    /**
     * Created in onCreate. showProgress and hideProgress use !! on it and throw if called earlier;
     * setProgressVisible does nothing while it is null.
     */
    private var progressHud: KProgressHUD? = null

    /**
     * Set to this activity in onCreate. If showToast runs before that, reading it throws inside
     * showToast's try block, and the error is only printed.
     */
    private lateinit var baseContext: BaseActivity

    @JvmField
    var lockHelper: BluetoothLockConnector? = null

    /**
     * Set by a subclass to receive lock events; while it is null, events from lockHelper are
     * dropped. Each event reads it afresh, so it can be replaced at any time.
     */
    var lockListener: LockListener? = null

    /**
     * Runs before onCreate, so the dependency provider may not exist yet and is created here when
     * absent. The saved "languageCode" preference ("en" when unset) goes to LocalHelper.setLocale,
     * and the context it returns becomes the activity's base.
     */
    override fun attachBaseContext(base: Context) {
        if (AppDependencyProvider.instance == null) {
            AppDependencyProvider.instance = AppDependencyProvider()
        }
        super.attachBaseContext(
            LocalHelper.setLocale(
                base,
                AppDependencyProvider.instance!!
                    .getPreferences().getString("languageCode", "en")
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        baseContext = this
        progressHud = KProgressHUD(this).apply {
            d()
            c()
            f = 2
            b = 0.0f
        }
        // Every connector callback is passed straight on to the current lockListener.
        lockHelper = BluetoothLockConnector(
            this,
            object : LockConnectorListener {
                override fun onFailure(name: String?, message: String) {
                    lockListener?.onFailure(name, message)
                }

                override fun onLocked(
                    mac: String?,
                    message: String,
                    mListLocks: ArrayList<GuestsResponse.GuestRecord>
                ) {
                    lockListener?.onLocked(mac, message, mListLocks)
                }

                override fun onStatus(mac: String?, message: String, status: String?) {
                    lockListener?.onStatus(mac, message, status)
                }

                // The params list is not forwarded, and a null message reaches onMessage as an
                // empty string.
                override fun onMessage(mac: String?, msg: String?, params: ArrayList<Any>?) {
                    lockListener?.onMessage(mac, msg ?: "")
                }
            })
    }
    /**
     * Creates the provider lazily, as attachBaseContext does, so it works even if nothing created
     * the provider first.
     */
    fun getSettings(): PreferenceStore {
        if (AppDependencyProvider.instance == null) {
            AppDependencyProvider.instance = AppDependencyProvider()
        }
        return AppDependencyProvider.instance!!.getPreferences()
    }

    public open fun showProgress() {
        if (!progressHud!!.b()) progressHud!!.e()
    }

    public open fun hideProgress() {
        setProgressVisible(false)
        if (progressHud!!.b()) progressHud!!.a()
    }

    /**
     * True calls e() only when b() returns false. False calls a() only when b() returns true.
     * While progressHud is null, as before onCreate, nothing happens. showProgress(Boolean),
     * setLoading, showLoading and hideLoading all route here.
     */
    fun setProgressVisible(flag: Boolean) {
        if (progressHud != null) {
            if (flag) {
                if (!progressHud!!.b()) progressHud!!.e()
                return
            } else if (progressHud != null) {
                if (!progressHud!!.b()) return
            } else return
            progressHud!!.a()
        }
    }

    /** Shows (true) or hides (false) the progress HUD. */
    fun showProgress(show: Boolean) = setProgressVisible(show)

    /** The progress HUD under the names some screens use: setLoading(true) shows it. */
    fun setLoading(loading: Boolean) = setProgressVisible(loading)

    fun showLoading() = setProgressVisible(true)

    fun hideLoading() = setProgressVisible(false)

    /** Whether a network is available (isNetworkAvailable). */
    fun isConnected(): Boolean = isNetworkAvailable()

    /** Shows a short message, as showToast does. */
    fun showMessage(message: String?) = showToast(message)

    /**
     * Any exception from building or showing the toast is printed and swallowed, so callers never
     * see a failure.
     */
    open fun showToast(cs: String?) {
        try {
            Toast.makeText(baseContext, cs, Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns true only when the permission is granted now; it never requests it.
     */
    fun hasPermission(permissionName: String): Boolean {
        return ContextCompat.checkSelfPermission(this, permissionName) ==
                PackageManager.PERMISSION_GRANTED
    }

    /**
     * Only the active network's capabilities are checked. The result is true for Wi-Fi, cellular
     * or Ethernet transport. It is false when there is no connectivity service, no active network,
     * or only some other transport. It does not check that the network reaches the internet.
     */
    fun isNetworkAvailable(): Boolean {
        var result = false
        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        connectivityManager?.apply {
            val networkCapabilities = this.getNetworkCapabilities(this.activeNetwork)
            result = when {
                networkCapabilities == null -> false
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                else -> false
            }
        }
        return result
    }

    /**
     * Opens the system details screen for this package ("package:" plus packageName). NO_HISTORY
     * and EXCLUDE_FROM_RECENTS keep that screen off the back stack and out of recents once the
     * user leaves it.
     */
    fun openAppSettings() {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.data = Uri.parse(
            StringBuilder().append("package:").append(
                packageName
            ).toString()
        )
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        startActivity(intent)
    }

    /**
     * The dialog is not cancelable, so back press and outside touches do not close it. The
     * positive handler dismisses explicitly; the negative handler is empty.
     */
    fun showAlertDialog(
        title: String?, message: String?,
        positiveText: String?,
        negativeText: String?
    ) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(title)
        builder.setMessage(message)
        builder.setPositiveButton(positiveText) { dialog, _ ->
            dialog.dismiss()
        }
        builder.setNegativeButton(negativeText) { dialog, _ -> }

        val alertDialog: Dialog = builder.create()
        alertDialog.setCancelable(false)
        alertDialog.show()

    }

    /**
     * The callback opens app settings on confirm and does nothing on cancel. Both buttons pass it,
     * with 0, to ConfirmDialogClickListener (negative) or MultiDialogClickListener (positive), and
     * those decide which method runs.
     */
    fun showConfirmDialog(
        title: String?, message: String?,
        positiveText: String?,
        negativeText: String?
    ) {
        val callBackListener = object : DialogUtils.ConfirmCallback {
            override fun onConfirm() {
                openAppSettings()
            }

            override fun onCancel() {
            }
        }
        val builder = TrimmedAlertDialogBuilder(this, R.style.MyDialogStyle)
        builder.setTitle(title)
        builder.setMessage(message)
        builder.setCancelable(false)
        builder.setNegativeButton(
            negativeText, ConfirmDialogClickListener(callBackListener, 0)
        )
        builder.setPositiveButton(
            positiveText, MultiDialogClickListener(callBackListener, 0)
        )
        val alertDialog: AlertDialog = builder.create()
        alertDialog.show()

    }

    fun downloadDocument(url: String) {
        try {
            // A malformed URL makes getDocumentFile return null, so nothing is enqueued and no
            // toast is shown. Any other failure is logged and its message is shown in a toast.
            getDocumentFile(url)?.also { file ->
                (getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
                    .enqueue(
                        DownloadManager.Request(Uri.parse(url))
                            .setTitle(file.name)
                            .setDescription(getString(R.string.downloading_label))
                            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                            .setDestinationUri(Uri.fromFile(file))
                            .setAllowedOverMetered(true)
                            .setAllowedOverRoaming(true))
                // Shown once the request is enqueued, not when the download ends; completion shows
                // in the system notification set above.
                showToast(getString(R.string.download_started_label))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showToast(e.localizedMessage ?: e.toString())
        }
    }

    /**
     * The document folder is created under the app-specific external files directory, named by the
     * lock SDK's app_name string, before the path is built. This happens even when the URL then
     * proves malformed and null is returned. The file name joins ni.a_2.b and ni.a_2.c of the URL
     * path with a dot.
     */
    fun getDocumentFile(documentUrl: String): File? {
        val parent = getExternalFilesDir(getString(com.ttlock.bl.sdk.R.string.app_name))
        File(parent, getString(R.string.document)).mkdirs()
        return try {
            val url = URL(documentUrl)
            File("${parent?.absolutePath}${File.separator}${getString(R.string.document)}${File.separator}${ni.a_2.b(url.path)}.${ni.a_2.c(url.path)}")
        } catch (e: MalformedURLException) {
            e.printStackTrace()
            null
        }
    }

    /** Positive answer of the discard-changes dialog: leaves the screen. */
    fun onDialogConfirmed() {
        finish()
    }

    /**
     * Yes finishes the activity and no leaves it open. The dialog is not cancelable, so one of
     * them must be chosen. titleMessage becomes the body text; the title is always
     * discard_changes_title.
     */
    fun showDiscardChangesDialog(titleMessage: String?) {
        val builder = AlertDialog.Builder(this,
            R.style.AlertDialogTheme).apply {
            setTitle(R.string.discard_changes_title)
            setMessage(titleMessage)
            setPositiveButton(getString(R.string.yes), { dialogInterface, which ->
                finish()
            })
            setNegativeButton(getString(R.string.no), { dialogInterface, which -> })
            setCancelable(false)
        }
        builder.show()
    }

    /**
     * Receives lock events forwarded from lockHelper. The connector's message argument arrives as
     * lockName in onLocked and onStatus, and its name argument arrives as mac in onFailure.
     */
    interface LockListener {
        fun onFailure(mac: String?, message: String)
        fun onLocked(mac: String?, lockName: String, mListLocks: ArrayList<GuestsResponse.GuestRecord>)
        fun onStatus(mac: String?, lockName: String, status: String?)
        fun onMessage(mac: String?, msg: String)

    }


}
