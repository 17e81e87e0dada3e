package com.welratec.dvir.ui.setting.profile

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import cache.ItemCache
import com.dvir.vipdriver.R
import com.welratec.dvir.base.BaseFragment
import app.binding.FragmentProfileBinding
import com.welratec.dvir.ui.main.MainActivity
import com.welratec.dvir.ui.splash.SplashActivity
import errors.ErrorDialogs
import image.loadUserPhoto
import app.base.Result
import app.prefs.SharedPreferenceStore
import profile.GenericResultObserver
import profile.LeaveTypesObserver
import profile.PrivacyPolicyObserver
import setting.profile.coroutines.ProfileViewModel
import profile.UserStatusObserver
import app.network.AppDependencyProvider
import app.util.AppUtils
import app.belrovan.clicks.ClickDispatcher
import app.camera2.CallbackListener
import app.listeners.ViewClickHandler

class ProfileFragment : BaseFragment<FragmentProfileBinding>(FragmentProfileBinding::inflate) {

    val viewModel: ProfileViewModel by viewModels()

    // Register the launcher for Document Activity
    private val documentLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Handle result from DocumentActivity if needed
        }

    /**
     * Both launchers are registered as property initializers because registerForActivityResult
     * must run before the fragment reaches STARTED. Registering later, for example in a click
     * listener, throws.
     */
    private val fileLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The picked photo is shown and uploaded (CallbackListener's profile photo kind)
            CallbackListener(this, 0).b(it)
        }

    override fun initViews() {

        // Observe ViewModel LiveData for employee details and update UI
        viewModel.employeeName.observe(viewLifecycleOwner) { binding.tvDriverName.text = it }
        viewModel.contactNumber.observe(viewLifecycleOwner) { binding.tvContactNumber.text = it }
        viewModel.driverEmail.observe(viewLifecycleOwner) { binding.tvEmail.text = it }

        // Observe logout result
        viewModel.logoutResult.observe(viewLifecycleOwner) { handleLogoutResult(it) }

        // Observe document types result
        viewModel.documentTypes.observe(viewLifecycleOwner) { handleFetchDocumentResult(it) }

        // Observe privacy policy result
        viewModel.privacyPolicy.observe(viewLifecycleOwner, PrivacyPolicyObserver(this))

        // Observe user status result
        viewModel.userStatus.observe(viewLifecycleOwner, UserStatusObserver(this))

        // Observe leave type result
        viewModel.leaveTypes.observe(viewLifecycleOwner, LeaveTypesObserver(this))


        // Hide layout if only 1 project
        binding.layApplication.visibility = if (viewModel.getProjects().size == 1) View.GONE else View.VISIBLE

        // Logout button action
        binding.btnLogout.setOnClickListener { logout() }

        // Set current project name (the last project matching the stored id)
        binding.tvApplicationName.text = viewModel.getProjects().lastOrNull {
            // The store is created on first use inside the predicate, so the lookup works even
            // when nothing created it earlier. The check repeats for each project, but only the
            // first one can create it.
            if (SharedPreferenceStore.instance == null) {
                SharedPreferenceStore.instance = SharedPreferenceStore()
            }
            // lastOrNull keeps the last project whose id matches the stored one. An empty list or
            // no match leaves the name empty.
            it.id == SharedPreferenceStore.instance!!.getInt("projectId")
        }?.name ?: ""

        // Document type card click
        binding.cvDocument.setOnClickListener {
            fetchDocumentTypes()
        }
        // Settings icon click: the settings sheet (map, password, language, notifications)
        binding.ivSetting.setOnClickListener(ClickDispatcher(this, 10))
        // Driver photos card click
        binding.cvDriverPhotos.setOnClickListener(app.listeners.ClickDispatcher(this, 9))
        // Settings card click
        binding.cvSetting.setOnClickListener {
            gotoScreen(requireContext(), SettingsActivity::class.java)
        }

        // Privacy Policy card click
        binding.cvPrivacyPolicy.setOnClickListener {
            fetchPrivacyPolicy()
        }

        // Leave type card click
        binding.cvLeave.setOnClickListener {
            viewModel.fetchLeaveTypes()
        }

        // The toolbar status is drawn once at start with the down arrow, before any tap.
        updateUserStatus()

        // A tap opens the status menu, which turns the arrow up until it closes
        (requireActivity() as MainActivity).binding.toolbar.txtUserStatus.setOnClickListener(ViewClickHandler(this, 7))


        binding.panelImage.clipChildren = true
        binding.tvEdit.setOnClickListener {
            startActivity(Intent(requireContext(), EditProfileActivity::class.java))
        }

        // Observe generic result
        viewModel.genericResult.observe(viewLifecycleOwner, GenericResultObserver(this))

        //set user image
        val id = getPreferences().getInt("imageId")
        // The image id is passed as text, together with the stored base URL.
        loadUserPhoto(binding.ivPhoto, id.toString(), getPreferences().getStringOrEmpty("baseUrl"))
        // The uploaded photo, from the address the server returned
        viewModel.imagePath.observe(viewLifecycleOwner) {
            loadUserPhoto(binding.ivPhoto, getPreferences().getInt("imageId").toString(), getPreferences().getStringOrEmpty("baseUrl"))
        }

        // Photos card click
        binding.cvPhotos.setOnClickListener {
            // The picker accepts any image MIME type. Its result reaches fileLauncher through
            // IntentCallback.
            IntentCallback(this).invoke(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"))
        }
    }

    override fun onResume() {
        super.onResume()
        // Shows what the edit screen stored in the session when coming back from it
        viewModel.loadProfile()
    }

    private fun gotoScreen(requireContext: Context, activity: Class<SettingsActivity>) {
        startActivity(Intent(requireContext, activity))
    }

    // Returns the shared preferences, creating the provider on first use
    private fun getPreferences() = run {
        if (AppDependencyProvider.instance == null) {
            AppDependencyProvider.instance = AppDependencyProvider()
        }
        AppDependencyProvider.instance!!.getPreferences()
    }

    /**
     * Updates user status UI
     *
     * @param isUserconfirmed Shows the up arrow when true, otherwise the down arrow
     */
    fun updateUserStatus(isUserconfirmed: Boolean = false) {
        val res = if (isUserconfirmed) R.drawable.ic_up_arrow else R.drawable.ic_down_arrow
        (requireActivity() as MainActivity).binding.toolbar.txtUserStatus.apply {

            visibility = View.VISIBLE
            // A userStatus of 1 means not available and 2 means on leave. Any other value shows as
            // available.
            val icon = when (viewModel.getUserSession().getInt("userStatus")) {
                1 -> R.drawable.ic_not_available
                2 -> R.drawable.ic_on_leave
                else -> R.drawable.ic_available
            }
            // The status icon goes on the left and the arrow on the right. A 0 clears the top and
            // bottom drawables.
            setCompoundDrawablesWithIntrinsicBounds(icon, 0, res, 0)

            // This must stay in step with the icon mapping above. Otherwise the toolbar shows a
            // text and colour that disagree with its icon.
            val (text, color) = when (viewModel.getUserSession().getInt("userStatus")) {
                1 -> getString(R.string.status_not_available) to ContextCompat.getColor(requireContext(), R.color.color_not_available_status)
                2 -> getString(R.string.status_on_leave) to ContextCompat.getColor(requireContext(), R.color.color_on_leave_status)
                else -> getString(R.string.status_available) to ContextCompat.getColor(requireContext(), R.color.color_available_status)
            }


            setText(text)
            setTextColor(color)
        }
    }

    override fun onDestroy() {


        // The cache is cleared and the document launcher is unregistered before super.onDestroy.
        // The activity is still reachable here, so the toolbar status can be hidden.
        ItemCache.items.clear()
        documentLauncher.unregister()
        (requireActivity() as MainActivity).binding.toolbar.txtUserStatus.visibility = View.GONE
        super.onDestroy()
    }


    /**
     * Handles fetch document types response: stores the types and opens DocumentActivity,
     * or shows the error dialog
     */
    private fun handleFetchDocumentResult(
        result: Result<*>,
    ) {
        // Only document types and the privacy policy show the progress hud. The hud is dismissed
        // for every result, including the else branch.
        dismissProgressHud()
        when (result) {
            is Result.Success -> {
                // The types are stored before launching, so they are already saved when
                // DocumentActivity starts. The data must be an ArrayList or null, or the cast
                // throws.
                getPreferences().putList("documentTypes", result.data as ArrayList<*>?)
                documentLauncher.launch(Intent(requireActivity(), DocumentActivity::class.java))
            }

            is Result.Failure -> {
                ErrorDialogs.showError(result, requireActivity())
            }

            else -> {
            }
        }
    }

    // Handle logout result: on success show the message and redirect to splash, on failure show error dialog
    private fun handleLogoutResult(result: Result<*>) = when (result) {
        is Result.Success -> {
            // The data must be a String, or the cast throws.
            getBaseContext().showToast(result.data as String)
            AppUtils.startActivity(getBaseContext(), SplashActivity::class.java)
            // Finishing the host activity keeps back navigation from returning to this screen
            // after logout.
            getBaseContext().finish()
        }

        is Result.Failure -> ErrorDialogs.showError(result, getBaseContext())
        else -> {}
    }


    // Call API to trigger logout flow
    private fun logout() {
        viewModel.logout(AppUtils.getAndroidId(requireContext()))
    }

    /**
     * Call API for get Privacy Policy Activity
     */
    private fun fetchPrivacyPolicy() {
        showProgressHud()
        viewModel.fetchPrivacyPolicy()
    }

    /**
     * Call API for get Document type Activity
     */
    private fun fetchDocumentTypes() {
        showProgressHud()
        viewModel.fetchDocuments()
    }



    private class IntentCallback(private val fragment: ProfileFragment) : (Intent) -> Unit {

        override fun invoke(intent: Intent) {
            fragment.fileLauncher.launch(intent)
        }

    }

    /** The profile view model, for the user-status popup (AttachmentClickListener). */
    fun getSession(): ProfileViewModel = viewModel

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
