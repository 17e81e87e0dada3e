/*
 * A form element that fills a label and a text input from a FeedbackFormItem and checks the typed
 * value when asked. setFormData stores the item, sets label, hint, default text and input filters,
 * then passes the item's validation codes to setValidation, which turns them into the isRequired
 * and isEmail flags. validate later reads those flags and the stored item, shows a toast for each
 * failed check, and returns whether every check passed.
 */
package app.feedback.form;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.dvir.vipdriver.R;
import com.welratec.dvir.model.FeedbackFormItem;

import java.util.Iterator;
import java.util.List;

import mh.k_2;
import mh.o_2;

public final class TextAreaElement extends FormElementView {
    /**
     * Kept for the toasts and string lookups in validate.
     */
    public Context context;

    public TextAreaElement(Context context) {
        super(context);
        this.context = context;

        // Inflating with this view as root attaches the layout to it, so both lookups below search
        // its children.
        View inflate = View.inflate(context, R.layout.lay_element_textarea, this);
        this.labelView = (AppCompatTextView) inflate.findViewById(R.id.tvLabel);
        this.inputView = (AppCompatEditText) inflate.findViewById(R.id.etInputText);
    }

    public FeedbackFormItem formItem;
    public AppCompatTextView labelView;
    public AppCompatEditText inputView;
    public boolean isRequired;
    public boolean isEmail;

    @Override
    public final boolean validate() {
        // Each check runs on its own and shows its own toast, so one call can show two toasts and
        // still return a single false.
        boolean isValid = true;

        // With no input view or no text, no check runs and the field counts as valid.
        if (inputView != null && inputView.getText() != null) {
            String text = o_2.n0(inputView.getText()).toString();

            if (isRequired && k_2.H(text)) {
                isValid = false;
                showToast(context, (formItem != null ? formItem.getLabel() : null) + ' ' + context.getString(R.string.task_form_blank_validation));
            }

            // An empty value fails this check even when the field is not marked as required.
            if (isEmail && (TextUtils.isEmpty(text) || !Patterns.EMAIL_ADDRESS.matcher(text).matches())) {
                isValid = false;
                showToast(context, String.format(
                        context.getString(R.string.task_form_email_validation),
                        formItem != null ? formItem.getLabel() : null
                ));
            }
        }

        return isValid;
    }

    @Override
    public FeedbackFormItem getTaskFormItem() {
        return formItem;
    }

    // Trimmed input with apostrophes replaced by spaces
    @Override
    public String getValueText() {
        return k_2.J(o_2.n0(String.valueOf(inputView != null ? inputView.getText() : null)).toString(), "'", " ", false);
    }

    @Override
    public void setFormData(FeedbackFormItem taskFormItem) {
        formItem = taskFormItem;

        AppCompatTextView appCompatTextView = labelView;
        if (appCompatTextView != null) {
            appCompatTextView.setText(taskFormItem.getLabel());
        }

        AppCompatEditText appCompatEditText = inputView;
        if (appCompatEditText != null) {
            appCompatEditText.setHint(taskFormItem.getHint());
        }

        AppCompatEditText appCompatEditText2 = inputView;
        if (appCompatEditText2 != null) {
            // The filters are installed only after this setText, so the default value is not
            // passed through them.
            appCompatEditText2.setText(taskFormItem.getDefaultValue());
        }

        if (taskFormItem.getMaxLength() > 0) {
            AppCompatEditText appCompatEditText3 = inputView;
            if (appCompatEditText3 != null) {
                // With a maxLength of 50, for example, a LengthFilter stops input at 50
                // characters; setFilters replaces earlier filters, so a later item with maxLength
                // 0 drops the limit.
                appCompatEditText3.setFilters(new InputFilter[]{getEditTextInputFilter$app_vipdriverRelease(), new InputFilter.LengthFilter(taskFormItem.getMaxLength())});
            }
        } else {
            AppCompatEditText appCompatEditText4 = inputView;
            if (appCompatEditText4 != null) {
                appCompatEditText4.setFilters(new InputFilter[]{getEditTextInputFilter$app_vipdriverRelease()});
            }
        }
        setValidation(taskFormItem.getValidation());
    }

    // 0 marks the field as required, 4 requires an e-mail address
    @Override
    public void setValidation(List<Integer> validations) {
        // Codes other than 0 and 4 are ignored, and nothing in this class clears a flag once it is
        // set.
        Iterator<Integer> it2 = validations.iterator();
        while (it2.hasNext()) {
            int intValue = ((Number) it2.next()).intValue();
            if (intValue == 0) {
                this.isRequired = true;
                super.setAsteriskMark(labelView);
            } else if (intValue == 4) {
                this.isEmail = true;
            }
        }
    }
}
