/*
 * Watches the text of a report detail input field. After each change it limits typing to digits,
 * allowing one decimal separator only when decimal input is on and the text has none yet. It then
 * passes the event to the field's own optional watcher and stores the trimmed text as the field's
 * value. The before-change and on-change events go to that watcher unchanged.
 */
package reportdetail;

import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;

import androidx.appcompat.widget.AppCompatEditText;

import com.welratec.report.detail.componentes.ReportDetailEditText;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ReportDetailEditTextWatcher implements TextWatcher {
    public final ReportDetailEditText editText;

    public ReportDetailEditTextWatcher(ReportDetailEditText reportDetailEditText) {
        this.editText = reportDetailEditText;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "string");
        // Once the separator appears, the key listener leaves it out of the allowed characters so
        // a second one cannot be typed. Deleting it puts it back in the allowed set on the next
        // change.
        if (this.editText.decimalInput) {
            if (StringsKt.contains(editable.toString(), String.valueOf(this.editText.decimalSeparator), false)) {
                AppCompatEditText valueEditText = this.editText.getValueEditText();
                if (valueEditText != null) {
                    valueEditText.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
                }
            } else {
                AppCompatEditText valueEditText = this.editText.getValueEditText();
                if (valueEditText != null) {
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("0123456789");
                    stringBuilder.append(this.editText.decimalSeparator);
                    valueEditText.setKeyListener(DigitsKeyListener.getInstance(stringBuilder.toString()));
                }
            }
        }
        // The field's own watcher runs before setValueText, so it sees the raw text, not the
        // trimmed value.
        TextWatcher textWatcher = this.editText.getTextWatcher();
        if (textWatcher != null) {
            textWatcher.afterTextChanged(editable);
        }
        ReportDetailEditText reportDetailEditText = this.editText;
        String obj = editable.toString();
        // strip leading and trailing characters up to and including the space
        int end = obj.length() - 1;
        int start = 0;
        boolean startFound = false;
        while (start <= end) {
            // Any character with a code at or below 32 counts as blank, so tabs, newlines and
            // other control characters are trimmed as well as spaces.
            boolean isBlank = Intrinsics.compare(obj.charAt(!startFound ? start : end), 32) <= 0;
            if (!startFound) {
                if (!isBlank) {
                    startFound = true;
                } else {
                    start++;
                }
            } else if (!isBlank) {
                break;
            } else {
                end--;
            }
        }
        reportDetailEditText.setValueText(obj.subSequence(start, end + 1).toString());
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(charSequence, "s");
        TextWatcher textWatcher = this.editText.getTextWatcher();
        if (textWatcher != null && textWatcher != null) {
            textWatcher.beforeTextChanged(charSequence, i, i2, i3);
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(charSequence, "s");
        TextWatcher textWatcher = this.editText.getTextWatcher();
        if (textWatcher != null && textWatcher != null) {
            textWatcher.onTextChanged(charSequence, i, i2, i3);
        }
    }
}
