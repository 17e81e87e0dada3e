/*
 * Renders one feedback form item as a label above a column of checkboxes, one per option, and
 * reports which ones are ticked. setFormData must run first: it stores the item, builds the boxes
 * into both checkBoxes and the panel, and applies the validation list, which may set required.
 * validate and getValueText then both read the ticked state of checkBoxes. A required item with
 * nothing ticked fails with a toast, and the answer is the ticked labels joined by commas.
 */
package app.feedback.form;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.dvir.vipdriver.R;
import com.welratec.dvir.model.FeedbackFormItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;

import tg.h_2;

/**
 * Custom element for form  - checkbox
 */

public final class CheckboxFormElement extends FormElementView {
    public Context context;

    public LinearLayout checkboxPanel;
    public AppCompatTextView labelView;
    public FeedbackFormItem formItem;
    public boolean required;
    /**
     * Holds every box built by setFormData in option order; it is the only source for the checked
     * values and for the joined answer.
     */
    public ArrayList<CheckBox> checkBoxes = new ArrayList<>();

    public CheckboxFormElement(Context context) {
        super(context);
        this.context = context;

        View view = inflate(context, R.layout.lay_element_checkbox, this);
        labelView = (AppCompatTextView) view.findViewById(R.id.tvLabel);
        checkboxPanel = (LinearLayout) view.findViewById(R.id.panelCheckbox);
    }

    @Override
    public void setFormData(@NonNull FeedbackFormItem taskFormItem) {
        this.formItem = taskFormItem;
        if (labelView != null)
            labelView.setText(taskFormItem.getLabel());

        for (String option : taskFormItem.getOptions()) {
            // The comparison ignores case and accepts null, so with options Yes and No and default
            // value yes, the Yes box starts ticked and No does not; a null or unmatched default
            // leaves every box unticked.
            boolean isChecked = StringsKt.equals(option, formItem != null ? formItem.getDefaultValue() : null, true);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // getDimension returns pixels as a float, so each margin and padding is truncated to
            // whole pixels.
            params.setMarginStart((int) context.getResources().getDimension(R.dimen.task_form_checkbox_start_margin));

            int topBottomPadding = (int) context.getResources().getDimension(R.dimen.task_form_checkbox_top_bottom_padding);
            int leftRightPadding = (int) context.getResources().getDimension(R.dimen.task_form_checkbox_left_right_padding);

            CheckBox checkBox = new CheckBox(context);
            checkBox.setText(option);
            checkBox.setChecked(isChecked);
            checkBox.setLayoutParams(params);
            checkBox.setButtonDrawable(R.drawable.bg_checkbox);
            checkBox.setPadding(leftRightPadding, topBottomPadding, leftRightPadding, topBottomPadding);

            checkBoxes.add(checkBox);
            if (checkboxPanel != null)
                checkboxPanel.addView(checkBox);
        }

        // Runs after the label text is set, because setAsteriskMark appends the star to whatever
        // text the label already shows.
        setValidation(taskFormItem.getValidation());
    }

    /**
     * Collects the text of ticked boxes in option order; validate only needs the size.
     */
    private ArrayList<String> getCheckedValues() {
        ArrayList<String> alCheckedValue = new ArrayList<>();
        for (CheckBox checkBox : checkBoxes) {
            if (checkBox.isChecked()) {
                alCheckedValue.add(checkBox.getText().toString());
            }
        }
        return alCheckedValue;
    }

    @Override
    public final boolean validate() {
        // Only a required item can fail; an optional one passes with nothing ticked.
        if (required && getCheckedValues().size() <= 0) {
            // The item's label is inserted into the localized message so the toast names the
            // field.
            showToast(context, String.format(context.getString(R.string.task_form_checkbox_value_selection_validation), formItem != null ? formItem.getLabel() : null));
            return false;
        }
        return true;
    }

    @Override
    public FeedbackFormItem getTaskFormItem() {
        return formItem;
    }

    @Override
    public String getValueText() {
        ArrayList<CheckBox> checkedBoxes = new ArrayList<>();
        for (CheckBox checkBox : checkBoxes) {
            if (checkBox.isChecked()) {
                checkedBoxes.add(checkBox);
            }
        }
        ArrayList<CharSequence> alString = new ArrayList<>(h_2.d0(checkedBoxes));
        for (CheckBox checkBox : checkedBoxes) {
            alString.add(checkBox.getText());
        }
        // With Red and Blue ticked out of Red, Green and Blue, the result is Red,Blue; with none
        // ticked it is an empty string.
        return TextUtils.join(",", alString);
    }

    @Override
    public void setValidation(@NonNull List<Integer> validations) {
        for (int validationType : validations) {
            // 0 marks a required field
            if (validationType == 0) {
                required = true;
                setAsteriskMark(labelView);
            }
        }
    }
}
