/*
 * Runs a bottom sheet that takes a driver from asking to unlock a vehicle's electronic lock to
 * opening it over Bluetooth. On creation it reads the vehicle from the navigation arguments, makes
 * sure Bluetooth is permitted and switched on, and then logs in to the lock service. After an
 * unlock request succeeds, a shared timer ticks every five seconds, and each tick may poll the
 * request status through the view model. An approved status lets the lock icon start a Bluetooth
 * connect, while a rejected one opens the reject dialog. The sheet registers itself as the host
 * activity's lock listener, so connect and login outcomes come back through onLocked, onStatus and
 * onFailure until onDismiss unregisters it.
 */
package com.welratec.dvir.ui.setting

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.api.LockApi
import app.ui.DialogClickListener
import app.base.BaseActivity
import app.base.BaseBottomSheet
import app.base.Result
import app.common.ElapsedTimerTask
import app.common.ElapsedTimerViewModel
import app.common.LocationFetcher
import crypto.CryptoUtils
import setting.ELockViewModel
import setting.ELockFragmentArgs
import errors.ErrorDialogs
import app.lock.BluetoothLockConnector
import app.api.model.GuestsResponse
import app.lock.LockPrefs
import app.network.AppDependencyProvider
import app.service.ApiClient
import app.service.LoginCallback
import app.camera2.CommonUtils
import text.StringUtils
import com.dvir.vipdriver.R
import com.google.gson.JsonObject
import app.binding.FragmentElockBinding
import java.util.ArrayList
import java.util.HashMap
import java.util.Timer

class ELockFragment : BaseBottomSheet<FragmentElockBinding>(FragmentElockBinding::inflate),
    BaseActivity.LockListener {

    /**
     * Supplies updateResult (answer to the unlock request) and deleteResult (answer to each status
     * poll), both observed in onViewCreated.
     */
    val viewModel: ELockViewModel by viewModels()

    @JvmField
    var lockHelper: LocationFetcher? = null

    private val timerViewModel: ElapsedTimerViewModel by viewModels()

    /**
     * Callers get the outcome of the location settings screen through this launcher, but the
     * callback ignores it.
     */
    @JvmField
    val locationSettingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { _ -> }

    /**
     * Handles the answer to the system prompt that turns Bluetooth on: accepting it goes straight
     * on to the lock login, and declining it only shows a toast, so the sheet stays open without a
     * login.
     */
    private val bluetoothEnableLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                showProgress()
                performLockLogin()
            } else {
                showToast("Bluetooth is required")
            }
        }

    /**
     * Its callback is empty, so a caller that launches it does not get the grant result.
     */
    @JvmField
    val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { }

    /**
     * Requested on Android 12 and later; once granted, the flow is the same as in onViewCreated:
     * log in if Bluetooth is on, otherwise ask to turn it on first.
     */
    val bluetoothConnectLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) {
                if (isBluetoothEnabled()) {
                    showProgress()
                    performLockLogin()
                } else requestBluetoothEnable()
            } else {
                showToast("Bluetooth connect permission is required")
            }
        }

    /**
     * Filled from the navigation arguments in onViewCreated; a missing vehicle leaves 0 or empty
     * strings, which still reach the status polls and the Bluetooth connect.
     */
    var vehicleId = 0
    private var vehicleName = ""
    var deviceCode = ""
    var lockData = ""
    var macId = ""

    /**
     * Keeps the pulse loop running; stopAnimations clears it, and the next pulse call then returns
     * without restarting.
     */
    private var isRequestPending = false
    /**
     * Set only when a poll returns status 1, and it is the only gate on the lock icon starting a
     * connect.
     */
    var isUnlockApproved = false

    /** The host activity's lock connector (null before the sheet is attached to its activity). */
    val lockConnector: BluetoothLockConnector?
        get() = getBaseActivity()?.lockHelper

    companion object {
        /**
         * Lets callers reach the private timer view model, so they all share one timer.
         */
        fun ELockFragment.getTimerViewModel(): ElapsedTimerViewModel = timerViewModel
        const val initialValue: Int = 0
        const val DEFAULT_VALUE: Int = 0

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Routes the connector's lock callbacks to this sheet until onDismiss clears the
        // registration.
        getBaseActivity().lockListener = this
        arguments?.let {
            val args = ELockFragmentArgs.fromBundle(it)
            vehicleId = args.vehicle?.vehicleId ?: 0
            vehicleName = args.vehicle?.vehicleName ?: ""
            deviceCode = args.vehicle?.deviceCode ?: ""
            lockData = args.vehicle?.lockData ?: ""
            macId = args.vehicle?.macId ?: ""
        }

        // On Android 12 and later a missing BLUETOOTH_CONNECT grant is requested first, and its
        // launcher carries on from there. On older versions the check falls through to the same
        // Bluetooth-on test as the granted branch.
        if (!hasPermissions(requireActivity(), arrayOf(Manifest.permission.BLUETOOTH_CONNECT))) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                bluetoothConnectLauncher.launch(Manifest.permission.BLUETOOTH_CONNECT)
            else {
                if (!isBluetoothEnabled()) {
                    requestBluetoothEnable()
                } else {
                    showProgress()
                    performLockLogin()
                }
            }
        } else {
            if (!isBluetoothEnabled()) {
                requestBluetoothEnable()
            } else {
                showProgress()
                performLockLogin()
            }
        }
        binding.ivClose.setOnClickListener { dismiss() }

        binding.tvTitle.text = vehicleName
        binding.btnRequest.setOnClickListener(DialogClickListener(this, 5))

        // A null result only hides the progress. A success starts polling and the pending
        // animation, and a failure is shown through the shared error dialogs.
        viewModel.updateResult.observe(viewLifecycleOwner) { result ->
            hideProgress()
            if (result == null)
                return@observe
            when (result) {
                is Result.Success -> {
                    val vm = getTimerViewModel()
                    // The null check keeps a second success from adding another timer. With a
                    // period of 5000 ms and no delay, ticks arrive at 0 s, 5 s, 10 s and so on
                    // until status 1 or 2 cancels the timer.
                    if (vm.timer == null) {
                        vm.timer = Timer()
                        vm.timer!!.scheduleAtFixedRate(ElapsedTimerTask(vm), 0, 5000)  // 5s
                    }
                    binding.tvMessage.text = getString(R.string.please_wait_for_the_approval)
                    binding.groupRequested.visibility = View.VISIBLE
                    binding.btnRequest.visibility = View.INVISIBLE

                    binding.ivUnlock.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_lock
                        )
                    )

                    isRequestPending = true
                    startPulseAnimations()
                }

                is Result.Failure -> ErrorDialogs.showError(
                    result,
                    requireActivity()
                )
            }
        }

        // Each tick sends at most one status poll. canRequestLock stays false until deleteResult
        // answers, so a slow reply is not overlapped by more polls.
        timerViewModel.elapsedSeconds.observe(viewLifecycleOwner) { ms ->
            ms ?: return@observe
            if (!isBluetoothEnabledSafe()) return@observe

            if (canRequestLock) {
                viewModel.getRequestStatus(vehicleId)
                canRequestLock = false
            }
            // Clearing the value makes the observer fire once more with null, and that call
            // returns at the first check.
            timerViewModel.elapsedSeconds.value = null

        }

        viewModel.deleteResult.observe(viewLifecycleOwner) { result ->
            hideProgress()

            // Set before the null check, so every reply, including a null or a failure, lets the
            // next tick poll again.
            canRequestLock = true

            if (result == null) return@observe
            when (result) {
                is Result.Success -> {
                    // A success without request_status changes nothing, and polling goes on.
                    if ((result.data as JsonObject).has("request_status")) {
                        val req = (result.data as JsonObject).get("request_status").asInt

                        // Status 1 means approved: the timer stops and the unlock icon is shown.
                        // Status 2 means rejected: the timer stops and the reject dialog opens.
                        // Any other value keeps waiting.
                        when (req) {
                            1 -> {
                                stopAnimations()
                                isUnlockApproved = true
                                binding.tvMessage.text =
                                    getString(R.string.click_button_to_unlock_the_vehicle)
                                binding.groupRequested.visibility = View.VISIBLE
                                binding.ivUnlock.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        requireContext(),
                                        R.drawable.ic_unlock
                                    )
                                )
                                val value = timerViewModel
                                value.timer?.cancel()
                                value.timer = null
                            }

                            2 -> {
                                isUnlockApproved = false
                                getTimerViewModel().timer?.cancel()
                                getTimerViewModel().timer = null
                                stopAnimations()
                                findNavController().navigate(
                                    R.id.action_eLockFragment_to_eLockRejectDialog, Bundle()
                                )
                            }

                            else -> {
                                return@observe
                            }
                        }
                    }
                }

                is Result.Failure -> ErrorDialogs.showError(
                    result, requireActivity()
                )

            }
        }

        binding.ivUnlock.setOnClickListener {
            handleLockClick()
        }
        // The sheet cannot be dismissed by back or an outside tap, only by the close icon or the
        // callbacks that call dismiss.
        isCancelable = false
    }

    /**
     * Starts true, so the first tick after a successful request sends a poll.
     */
    private var canRequestLock = true

    /**
     * Clears the pending flag first, so pulse does not start another cycle after the animations
     * are cancelled.
     */
    fun stopAnimations() {
        isRequestPending = false
        binding.ivFirstCircle.animate().cancel()
        binding.ivSecondCircle.animate().cancel()
        binding.ivThirdCircle.animate().cancel()
        binding.ivFirstCircle.clearAnimation()
        binding.ivSecondCircle.clearAnimation()
        binding.ivThirdCircle.clearAnimation()
    }

    fun isBluetoothEnabled(): Boolean {
        // Reads the adapter state from the system Bluetooth service through the fragment's current
        // context.
        val manager = context?.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        return manager.adapter.isEnabled
    }

    fun requestBluetoothEnable() {
        val manager = context?.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager

        // Launches the system prompt only while the adapter is off, and bluetoothEnableLauncher
        // handles the answer.
        if (!manager.adapter.isEnabled) {
            val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            bluetoothEnableLauncher.launch(enableBtIntent)
        }
    }

    /**
     * Logs in to the lock service with the account from preferences, sending an encrypted query.
     * The outcome goes to the state holder, through LoginCallback or through onLoginFailed when
     * offline. Without a state holder it only shows a toast.
     */
    fun performLockLogin() {
        val stateHolder = getStateHolder()
        if (stateHolder != null) {
            // The lock server's fleet account is a setting, like baseUrl; the defaults are the built-in account.
            val settings = AppDependencyProvider.getInstance().preferences
            val lockUser = settings.getString("lockUserId", "example_user")
            stateHolder.userId = lockUser
            BluetoothLockConnector.init()
            // Clear the stored lock token before logging in again
            LockPrefs.context = BluetoothLockConnector.context
            LockPrefs.load()
            LockPrefs.editor.putString("sl_tokenval", "")
            LockPrefs.editor.commit()
            val context = BluetoothLockConnector.context
            val androidId = try {
                Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            } catch (e: Exception) {
                ""
            }
            // Parameter order is user, password, app version, latitude, longitude, device id, and
            // the query below reads them by these indices.
            val params = arrayOf(lockUser, settings.getString("lockPassword", "YOUR_PASSWORD"), "1.36.0", "0.0", "0.0", androidId)
            val query = "method=LoginValidation1&uid=" + params[0] + "&pwd=" + params[1] +
                    "&GCMID=&version=" + params[2] + "&lat=" + params[3] + "&lng=" + params[4] +
                    "&EMIENo=" + params[5]
            LockPrefs(context)
            // A missing token or missing login data becomes an empty string, so the encryption
            // always gets two strings.
            val token = if (StringUtils.isNotEmpty(LockPrefs.getToken(context))) LockPrefs.getToken(context) else ""
            val sessionKey =
                if (LockPrefs.getLoginData(context) != null) LockPrefs.getLoginData(context)!!.sessionKey else ""
            var encrypted = ""
            // If encryption throws, encrypted keeps its empty value, and that empty value is what
            // gets sent.
            try {
                encrypted = CryptoUtils.encrypt(query, token, sessionKey)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val activeNetworkInfo: NetworkInfo? =
                (BluetoothLockConnector.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
                    .activeNetworkInfo
            // Only a connected active network sends the request; with no network or a disconnected
            // one, the offline branch runs.
            if (activeNetworkInfo?.isConnected == true) {
                HashMap<String, String>()["val"] = encrypted
                val apiManager = BluetoothLockConnector.apiManager
                try {
                    // Any error while showing the progress dialog is ignored, so the login is
                    // still sent.
                    CommonUtils.showProgressDialog(apiManager.activity)
                } catch (e: Exception) {
                }
                // The response is handled by LoginCallback, which receives the same state holder.
                ApiClient.createService(1, 2).create(LockApi::class.java).login(encrypted)
                    .enqueue(LoginCallback(apiManager, stateHolder))
            } else {
                // The offline path reports code "100" to the state holder with the localized
                // no-internet message.
                stateHolder.onLoginFailed(
                    "100",
                    BluetoothLockConnector.context.getString(R.string.error_internet)
                )
            }
        } else showToastForMissingLock()
    }

    /**
     * Sends the unlock request with the fetched coordinates, using 0.0 for each one when no
     * location comes back, and then shows progress.
     */
    private fun updateLocation(locationFetcher: LocationFetcher?) {
        locationFetcher?.fetchLocation { location ->
            viewModel.sendUnlockRequest(
                location?.latitude ?: 0.0, location?.longitude ?: 0.0, vehicleId
            )
            showProgress()
        }
    }

    /**
     * Explains a permanently denied permission; the positive button opens this app's system
     * settings, the negative one only closes the dialog.
     */
    fun showPermissionSettingsDialog(title: String, message: String, positiveText: String, negativeText: String) {
        androidx.appcompat.app.AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(positiveText) { _, _ ->
                startActivity(
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        .setData(android.net.Uri.fromParts("package", requireContext().packageName, null))
                )
            }
            .setNegativeButton(negativeText) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    private fun showToastForMissingLock() {
        showToast(getString(R.string.something_wrong_with_lock))
    }

    override fun onMessage(
        code: String?, message: String
    ) {
    }

    /**
     * Code 106 only hides the progress. Any other code, including a null or non-numeric one that
     * becomes 0, shows the message and closes the sheet.
     */
    override fun onFailure(code: String?, message: String) {
        Log.e("action_lock", "$code\n$message")
        hideProgress()
        when (code?.toIntOrNull() ?: 0) {
            106 -> {

            }

            else -> {
                showToast(message)
                dismiss()
            }
        }
    }

    /**
     * Code 106 enables the request button and gives it the accent color, so the driver can now ask
     * to unlock. Any other code closes the sheet with the message.
     */
    override fun onLocked(
        code: String?, message: String, mListLocks: ArrayList<GuestsResponse.GuestRecord>
    ) {
        hideProgress()
        when (code?.toIntOrNull() ?: 0) {
            106 -> {
                binding.btnRequest.isEnabled = true
                binding.btnRequest.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.colorAccent
                    )
                )
            }

            else -> {
                showToast(message)
                dismiss()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        stopAnimations()
        // Unregisters only if this sheet is still the listener, so a newer listener that has
        // replaced it is left alone.
        if (getBaseActivity()?.lockListener === this) getBaseActivity()?.lockListener = null
        super.onDismiss(dialog)
    }

    /**
     * Code 106 counts as a successful open: the view model logs an "Unlock" entry and the sheet
     * closes. Other codes show code and message and keep the sheet open.
     */
    override fun onStatus(
        code: String?,
        message: String,
        data: String?
    ) {
        Log.e("action_lock", "$code\n$message\n$data")
        when (code?.toIntOrNull() ?: 0) {
            106 -> {
                viewModel.addLog(vehicleId, "Unlock")
                showToast("ELock Open Successfully")
                dismiss()
            }

            else -> {
                showToast("$code - $message")
            }
        }
    }

    private fun handleLockClick() {
        if (isUnlockApproved) performUnlock()
    }

    private fun performUnlock() {
        showProgress()
        // The connect result comes back through the lock listener callbacks, which hide the
        // progress in onFailure and onLocked but not in onStatus.
        getStateHolder()?.connect(lockData, macId, deviceCode)
    }

    // Pulses the three circles around the lock while the request is pending
    private fun startPulseAnimations() {
        pulse(binding.ivFirstCircle, 0.6f)
        pulse(binding.ivSecondCircle, 0.1f)
        pulse(binding.ivThirdCircle, 0.1f)
    }

    /**
     * Each cycle snaps the alpha to 1 and fades it over 1600 ms, then calls itself again from the
     * end action. For the first circle that is 1 down to 0.6, again and again, until
     * isRequestPending is false.
     */
    private fun pulse(view: View, endAlpha: Float) {
        if (!isRequestPending) return
        view.alpha = 1f
        view.animate().alpha(endAlpha).setDuration(1600)
            .withEndAction { pulse(view, endAlpha) }
            .start()
    }

}
