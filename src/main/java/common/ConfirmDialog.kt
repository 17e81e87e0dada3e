package common

import android.content.Context
import app.common.DialogUtils

/**
 * Shows a confirm dialog (positive and negative button) whose buttons reach callback.
 */
fun showConfirmDialog(
    context: Context,
    title: String,
    message: String,
    positiveText: String,
    negativeText: String,
    cancelable: Boolean,
    callback: DialogUtils.ConfirmCallback?,
) {
    DialogUtils.showConfirmDialog(context, title, message, positiveText, negativeText, cancelable, callback)
}
