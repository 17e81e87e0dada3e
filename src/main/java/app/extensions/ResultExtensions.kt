package app.extensions

import android.content.Context
import app.base.Result
import errors.ErrorDialogs

/** Shows this failure's message in the app's error dialog. */
fun Result.Failure<*>.showError(context: Context) = ErrorDialogs.showError(this, context)
