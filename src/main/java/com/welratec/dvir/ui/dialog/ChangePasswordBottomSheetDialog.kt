/*
 * A bottom sheet collects the old, new and retyped passwords, checks them locally and, if they
 * pass, asks ChangePasswordViewModel to change the password. Each submit tap computes a numeric
 * code and writes it to viewModel.messageCode. The messageCode observer turns each code into a
 * toast, closes the screen on 7, or hides the keyboard and shows progress on 8. The view model's
 * result LiveData hides that progress and sends failures to ErrorDialogs.
 */
package com.welratec.dvir.ui.dialog

import errors.ErrorDialogs
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.base.BaseBottomSheet
import app.base.Result
import app.binding.BottomSheetChangePasswordBinding
import app.network.AppDependencyProvider
import extensions.hideKeyboard
import com.dvir.vipdriver.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.launch
import setting.profile.coroutines.ChangePasswordViewModel

class ChangePasswordBottomSheetDialog :
    BaseBottomSheet<BottomSheetChangePasswordBinding>(BottomSheetChangePasswordBinding::inflate),
    View.OnClickListener {

    private val viewModel: ChangePasswordViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnSubmit.setOnClickListener(this)
        binding.ivClose.setOnClickListener(this)

        // onClick here posts only codes 0 to 6 and 8, so the success branch on 7 runs only when
        // something else writes 7 to messageCode.
        viewModel.messageCode.observe(viewLifecycleOwner, Observer {
            when (it) {
                0 -> showToast(getString(R.string.please_enter_all_mandatory_fields))
                1 -> showToast(getString(R.string.please_enter_old_password))
                2 -> showToast(getString(R.string.please_enter_new_password))
                3 -> showToast(getString(R.string.please_retype_new_password))
                4 -> showToast(getString(R.string.retype_password_doesn_match))
                5 -> showToast(getString(R.string.space_not_allowed_in_password))
                6 -> showToast(getString(R.string.old_password_doesnt_match))
                7 -> {
                    showToast(getString(R.string.password_change_successfully))
                    findNavController().navigateUp()
                }

                8 -> {
                    binding.etConfirmPassword.hideKeyboard(requireContext())
                    showProgress()
                }
            }
        })

        // Success and failure both hide the progress that code 8 showed; only failures open an
        // error dialog.
        viewModel.result.observe(viewLifecycleOwner, Observer {
            hideProgress()
            if (it is Result.Failure) {
                ErrorDialogs.handleError(it, requireActivity())
            }
        })

        (dialog as BottomSheetDialog).setCancelable(false)
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnSubmit -> {
                val newPassword = binding.etNewPassword.text?.toString()?:""
                val oldPassword = binding.etOldPassword.text?.toString()?:""
                val confirmPassword = binding.etConfirmPassword.text?.toString()?:""
                // Validation result code, shown to the user by the messageCode observer
                var code = 0
                // Checks run in order and the first match wins. For example, all three fields
                // empty gives 0, and only the old field empty gives 1. With old "a", new "b c" and
                // confirm "b c", the equality check passes and the space gives 5.
                if (oldPassword.isEmpty() && newPassword.isEmpty() && confirmPassword.isEmpty()) code = 0
                else if (oldPassword.isEmpty()) code = 1
                else if (newPassword.isEmpty()) code = 2
                else if (confirmPassword.isEmpty()) code = 3
                else if (newPassword != confirmPassword) code = 4
                else if (newPassword.any { it.isWhitespace() } || oldPassword.trim().isEmpty() || confirmPassword.trim().isEmpty()) code = 5
                else {
                    // Lazily create the shared provider instance
                    if (AppDependencyProvider.instance == null) {
                        AppDependencyProvider.instance = AppDependencyProvider()
                    }
                    val provider = AppDependencyProvider.instance!!
                    // A mismatch with the "userPassword" preference sets 6 and sends no request.
                    if (provider.preferences.getString("userPassword") != oldPassword) code = 6
                    else {
                        // The request is tied to the view model's scope, so it is cancelled only
                        // when that view model is cleared.
                        viewModel.viewModelScope.launch {
                            viewModel.requestUserPassword(newPassword, oldPassword)
                        }
                        code = 8
                    }
                }
                // Code 8 is posted right after the launch, so progress appears until the result
                // observer hides it.
                viewModel.messageCode.value = code
            }

            // setCancelable(false) in onViewCreated stops back presses and outside taps from
            // closing the sheet, so this close button is the way to dismiss it by hand.
            R.id.ivClose -> dismiss()
        }
    }
}
