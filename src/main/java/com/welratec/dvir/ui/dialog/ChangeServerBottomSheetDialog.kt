/*
 * Shows a non-cancelable confirmation sheet before the activation key or server is changed, naming
 * the key from saved preferences in the message. The message is built twice: a spannable with a
 * bold key, then a formatted resource string that replaces it. Yes restarts the splash screen when
 * the device is not connected and otherwise hands off to clearDriverDataOnChangeServer; No and the
 * close icon only dismiss. Preferences come through a provider singleton that is created on first
 * use.
 */
package com.welratec.dvir.ui.dialog

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import androidx.core.text.bold
import app.base.BaseBottomSheet
import com.dvir.vipdriver.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import databinding.BottomSheetActivationKeyChangeBinding
import com.welratec.dvir.ui.splash.SplashActivity
import app.network.AppDependencyProvider
import app.network.DependencyProvider

/**
 * Bottom sheet that asks the user to confirm changing the activation key.
 */
class ChangeServerBottomSheetDialog :
    BaseBottomSheet<BottomSheetActivationKeyChangeBinding>(BottomSheetActivationKeyChangeBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val key = SpannableStringBuilder()
            .append(getString(R.string.are_you_sure_change_activation_key)).append(" ").bold {
                append(dependencyProvider().preferences.getStringOrEmpty("activation_key"))
            }.append(" ")
            .append("?")

        binding.tvMessage.text = key

        // Prefers the "connected_to" value and falls back to the activation key only when it is
        // empty; for example, an empty "connected_to" puts the stored activation key into the
        // message.
        val keyToChange =
            SpannableString(
                if (dependencyProvider().preferences.getStringOrEmpty("connected_to") == "") {
                    dependencyProvider().preferences.getStringOrEmpty("activation_key")
                } else {
                    dependencyProvider().preferences.getStringOrEmpty("connected_to")
                }
            )

        // The span runs from 0 to the full length, so the whole key is styled; for an empty key
        // the span has zero length.
        keyToChange.setSpan(
            StyleSpan(Typeface.BOLD), 0, keyToChange.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // The chosen key fills the format placeholder of the same resource string, and this text
        // replaces the one set just above.
        binding.tvMessage.text = String.format(
            getString(R.string.are_you_sure_change_activation_key), keyToChange
        )


        binding.btnNo.setOnClickListener {
            dismiss()
        }
        binding.btnYes.setOnClickListener {
            // Offline, SplashActivity is started with FLAG_ACTIVITY_CLEAR_TOP, which closes the
            // activities above it when it is already on the back stack; the sheet itself is not
            // dismissed here.
            if (requireContext().isConnected().not()) {
                val intent = Intent(requireContext(), SplashActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
                startActivity(intent)
            } else {
                /**
                 * Clear driver data on change server common function and then navigate to splash
                 */
                requireContext().clearDriverDataOnChangeServer()
            }//end of else
        }
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        (dialog as BottomSheetDialog).behavior.isDraggable = false
        (dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
        (dialog as BottomSheetDialog).setCancelable(false)
    }

    /**
     * Creates the shared AppDependencyProvider the first time it is needed and returns that same
     * instance on later calls, so the non-null assertion holds after the check.
     */
    private fun dependencyProvider(): DependencyProvider {
        if (AppDependencyProvider.instance == null) {
            AppDependencyProvider.instance = AppDependencyProvider()
        }
        return AppDependencyProvider.instance!!
    }

    companion object {

        const val DEFAULT_INDEX = 0

    }
}
