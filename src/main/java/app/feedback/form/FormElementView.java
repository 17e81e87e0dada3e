/*
 * Base layout for form fields: each subclass takes a form item through setFormData, turns its
 * validation codes into state with setValidation, and answers validate and getValueText from its
 * own views. It also carries helpers the subclasses share: marking a label as required with a red
 * asterisk, showing a toast that replaces this view's previous one, and an input filter that
 * defaults to the shared SpecialCharFilter instance.
 */
package app.feedback.form;

import android.content.Context;
import android.graphics.Color;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.welratec.dvir.model.FeedbackFormItem;

import java.util.List;

/**
 * Parent class for all type custom view
 * to handle it's own specific task
 */

public abstract class FormElementView extends LinearLayout {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * Kept so the next showToast can cancel it first, leaving at most one of this view's toasts on
     * screen.
     */
    public Toast lastToast;

    public FormElementView(Context context) {
        super(context);
    }

    public abstract void setFormData(@NonNull FeedbackFormItem taskFormItem);

    public abstract void setValidation(@NonNull List<Integer> validations);

    public abstract FeedbackFormItem getTaskFormItem();

    public abstract boolean validate();

    public abstract String getValueText();

    public final String asterisk = "*";
    public final SpannableStringBuilder labelBuilder = new SpannableStringBuilder();

    /**
     * Rebuilds the label as its current text, a space and an asterisk colored red, so Name becomes
     * Name * with only the star red.
     */
    public final void setAsteriskMark(AppCompatTextView appCompatTextView) {
        labelBuilder.append(appCompatTextView != null ? appCompatTextView.getText() : null);
        labelBuilder.append(" ");
        int start = labelBuilder.length();
        labelBuilder.append(asterisk);
        int end = labelBuilder.length();
        // EXCLUSIVE_EXCLUSIVE keeps the red color from spreading to text later inserted next to
        // the star.
        labelBuilder.setSpan(new ForegroundColorSpan(Color.RED), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (appCompatTextView != null) {
            appCompatTextView.setText(labelBuilder);
        }

    }

    public final void showToast(@NonNull Context context,@NonNull String message) {
        if (lastToast != null) {
            lastToast.cancel();
        }

        // Duration 0 is Toast.LENGTH_SHORT.
        lastToast = Toast.makeText(context, message, 0);
        if (lastToast != null) {
            lastToast.show();
        }

    }

    @NonNull
    public InputFilter inputFilter = SpecialCharFilter.INSTANCE;

    @NonNull
    public final InputFilter getEditTextInputFilter$app_vipdriverRelease() {
        return inputFilter;
    }

    public final void setEditTextInputFilter$app_vipdriverRelease(@NonNull  InputFilter inputFilter) {
        this.inputFilter = inputFilter;
    }
}
