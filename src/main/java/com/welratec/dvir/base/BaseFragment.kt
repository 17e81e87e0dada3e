/*
 * Base for fragments that build their view through the inflate function given to the constructor
 * and share helpers tied to the host activity. onAttach stores the host as mBaseContext and
 * creates a UiHelper and a KProgressHUD, so the HUD, toast and host helpers rely on attach having
 * run first. onCreateView assigns binding, and a view-lifecycle observer then calls initViews and,
 * when menuResId is nonzero, replaces any earlier SearchMenuProvider on the host. The last five
 * methods only forward to the host field or to the HUD show and dismiss methods.
 */
package com.welratec.dvir.base

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.z_2
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.base.AttachmentPickerFragment
import app.base.BaseActivity
import app.base.SearchMenuProvider
import com.kaopiz.kprogresshud.KProgressHUD
import androidx.viewbinding.ViewBinding
import app.common.UiHelper
import androidx.core.view.MenuHost

/**
 * A base Fragment that sets up its view binding and, when [menuResId] is set,
 * adds a menu provider to the hosting activity.
 *
 * @param inflate A function to inflate the view binding.
 */
abstract class BaseFragment<VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB,
) : Fragment() {
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: VB

    /** The previous toast, used for cancelling additional toasts to prevent spamming the user when required.  */
    var toast: Toast? = null
    /**
     * Set in onAttach from the attaching Context; getBaseContext, getHostActivity and
     * getBaseActivity all return this same field.
     */
    lateinit var mBaseContext: AttachmentPickerFragment<*>

    /**
     * Zero means no menu; a subclass overrides this with a menu resource id to get a
     * SearchMenuProvider.
     */
    open val menuResId: Int
        get() = 0

    /**
     * Created in onAttach, but getUtility rebuilds it on demand if it is still null.
     */
    private var utility: UiHelper? = null

    /**
     * Kept on the fragment rather than the view, so it outlives a destroyed view and can be
     * removed before a new one is added.
     */
    var menuProvider: SearchMenuProvider? = null

    /**
     * Stays null until onAttach, so the show and dismiss methods do nothing before attach.
     */
    private var progressHud: KProgressHUD? = null

    /**
     * Calls a() only when b() returns true; with a null HUD neither block runs.
     */
    fun dismissProgressHud() {
        progressHud?.let { progressHud ->
            if (progressHud.b()) {
                this.progressHud!!.a()
            }
        }
        // Repeats the same check through the field, so the result matches the block above.
        if (progressHud != null && progressHud!!.b()) {
            progressHud!!.a()
        }
    }

    /**
     * Opens the system app-details screen for this app's own package, built from the host's
     * package name.
     */
    fun openAppSettings() {
        val intent = Intent()
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS")
        intent.addCategory("android.intent.category.DEFAULT")
        intent.setData(Uri.parse("package:" + requireActivity().packageName))
        // These flags start the settings screen in its own task, keep it off the back stack and
        // out of recents.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        startActivity(intent)
    }

    /**
     * Final, so every subclass gets the same host cast and HUD setup.
     */
    final override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host activity is not an AttachmentPickerFragment.
        mBaseContext = context as AttachmentPickerFragment<*>
        utility = UiHelper(requireActivity())
        // The HUD is set up once per attach with fixed settings and then reused by every show and
        // dismiss call.
        val hud = KProgressHUD(requireActivity())
        hud.d()
        hud.c()
        hud.f = 2
        hud.b = 0.0f
        progressHud = hud
    }

    /**
     * Sets up the view binding, calls the abstract [initViews] method
     * and sets up the menu provider.
     */
    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflate and set up the view binding
        binding = inflate(inflater, container, false)

        // initViews runs when the view lifecycle reaches CREATED, which happens after onCreateView
        // has returned and binding is assigned.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
                initViews()

                // Reads the open property, so a subclass override decides whether a menu is added
                // at all.
                val menuResId = this@BaseFragment.menuResId
                if (menuResId != 0) {

                    // On a recreated view, the provider from the previous view is removed first so
                    // that the host does not hold two providers for this fragment.
                    val menuProvider = this@BaseFragment.menuProvider
                    if (menuProvider != null) {
                        (this@BaseFragment.requireActivity() as? MenuHost)?.removeMenuProvider(menuProvider)
                    }
                    // Tied to viewLifecycleOwner at RESUMED, the menu shows only while the view is
                    // resumed and is dropped when the view is destroyed; a host that is not a
                    // MenuHost gets no menu.
                    this@BaseFragment.menuProvider = SearchMenuProvider(
                        menuResId,
                        this@BaseFragment,
                    )
                    (this@BaseFragment.requireActivity() as? MenuHost)?.addMenuProvider(
                        this@BaseFragment.menuProvider!!,
                        this@BaseFragment.viewLifecycleOwner,
                        Lifecycle.State.RESUMED
                    )
                }
            }
        })
        return binding.root
    }


     /**
      * Empty hooks that subclasses override to react to messages and progress values.
      */
     open fun onMessageReceived(text: String) {}
     open fun onProgressUpdate(progress: Int) {}

    /**
     * Defines how the fragment's views should be initialized and how events
     * for those views should be handled.
     */
    abstract fun initViews()

    /**
     * Empty by default; subclasses override it to change the menu.
     */
    open fun configureMenu(menu: Menu) {}

    /**
     * Throws if the host is not a BaseActivity; the subtitle is cleared so an earlier one is not
     * left next to the new title.
     */
    fun setActionBarTitle(title: String) {
        (requireActivity() as BaseActivity).supportActionBar?.let {
            it.title = title
            it.subtitle = null
        }
    }

    /**
     * Returns false at the first permission whose result is not PERMISSION_GRANTED; an empty array
     * returns true.
     */
    fun hasPermissions(context: Context, permissions: Array<String>): Boolean {
        for (permission in permissions) {
            if (a1.a_2.a(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    fun getBaseContext(): AttachmentPickerFragment<*> {
        return mBaseContext
    }

    /**
     * Rebuilds the helper if onAttach has not created it; requireActivity throws when the fragment
     * is detached.
     */
    fun getUtility(): UiHelper {
        if (utility == null) {
            utility = UiHelper(requireActivity())
        }
        return utility!!
    }

    fun hideActionBar() {
        (requireActivity() as BaseActivity).supportActionBar?.hide()
    }

    /**
     * Calls e() only when the HUD exists and b() returns false; with a null HUD the safe call does
     * nothing.
     */
    fun showProgressHud() {
        if (progressHud == null || !progressHud!!.b()) {
            progressHud?.e()
        }
    }

    fun showActionBar() {
        (requireActivity() as BaseActivity).supportActionBar?.show()
    }

    /**
     * A missing ConnectivityManager, no active network or null capabilities all yield false.
     */
    fun isNetworkAvailable(): Boolean {
        val connectivityManager = requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        if (connectivityManager != null) {
            val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            if (capabilities != null) {
                // True only for Wi-Fi, cellular or Ethernet transports; for example, an active
                // network whose capabilities list only Bluetooth returns false.
                if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                ) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * A null text shows nothing and leaves any current toast alone.
     */
    fun showToast(text: String?) {
        text?.let { textNotNull ->
            val parsedText = z_2.Z(textNotNull)
            // Cancelling the previous toast first means rapid calls replace the message rather
            // than queue several.
            toast?.cancel()

            toast = Toast.makeText(requireContext(), parsedText, Toast.LENGTH_SHORT)
            toast?.show()
        }
    }

    /** The host activity (the same as getBaseContext()). */
    fun getHostActivity(): AttachmentPickerFragment<*> = mBaseContext

    /** The host activity (the same as getBaseContext()). */
    fun getBaseActivity(): AttachmentPickerFragment<*> = mBaseContext

    /** Hides the progress HUD (the same as dismissProgressHud()). */
    fun hideProgress() = dismissProgressHud()

    /** dismissProgressHud under the name Java fragments (SettingFragment) call. */
    fun hideProgressHud() = dismissProgressHud()

    /** Shows the progress HUD (the same as showProgressHud()). */
    fun showProgressBarHint() = showProgressHud()

}
