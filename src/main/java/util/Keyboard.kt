package util

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Hides the soft keyboard shown for view (the activity's focused view when view is null).
 */
fun hideKeyboard(view: View?, activity: Activity) {
    val target = view ?: activity.currentFocus ?: return
    val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    manager?.hideSoftInputFromWindow(target.windowToken, 0)
}
