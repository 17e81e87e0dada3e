package app.extension

import android.content.Context
import app.base.Result

/** Shows the failure to the user the app's usual way (ErrorDialogs.handleError). */
fun Result.Failure<*>.handleError(context: Context) {
    errors.ErrorDialogs.handleError(this, context)
}
