package extensions

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView

/**
 * Marks a label as required by appending a space and a red asterisk to its text. A label that
 * already ends with the asterisk is left as it is, so calling this twice adds only one.
 */
fun TextView.markRequired() {
    val current = text ?: ""
    if (current.endsWith("*")) return
    val builder = SpannableStringBuilder(current)
    builder.append(" ")
    val start = builder.length
    builder.append("*")
    builder.setSpan(ForegroundColorSpan(Color.RED), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    text = builder
}
