package app.common

import androidx.fragment.app.FragmentActivity

/**
 * Asks the user to confirm, with a confirm and a cancel button. onConfirm is a
 * DialogUtils.ActionCallback (run on confirm) or a UiHelper.ConfirmCallback (its onConfirm runs on
 * confirm and its onCancel on cancel). onCancel runs on cancel in every case. A sheet shown from
 * the image crop flow (isCropImage) must be answered: it cannot be dismissed by tapping outside.
 */
fun showConfirmationSheet(
    activity: FragmentActivity,
    title: String,
    message: String,
    confirmText: String,
    cancelText: String,
    onConfirm: Any?,
    onCancel: () -> Unit,
    isCropImage: Boolean = false
) {
    DialogUtils.showConfirmDialog(
        activity, title, message, confirmText, cancelText, !isCropImage,
        object : DialogUtils.ConfirmCallback {
            override fun onConfirm() {
                when (onConfirm) {
                    is DialogUtils.ActionCallback -> onConfirm.perform()
                    is UiHelper.ConfirmCallback -> onConfirm.onConfirm()
                }
            }

            override fun onCancel() {
                (onConfirm as? UiHelper.ConfirmCallback)?.onCancel()
                onCancel()
            }
        })
}
