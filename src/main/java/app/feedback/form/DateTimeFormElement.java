/*
 * Shows a form item as a label and a tappable text field; a tap opens a bottom-sheet picker whose
 * date and time parts follow mode. The picked value is kept in calendar, formatted into the field,
 * and reused as the picker's starting value on the next tap. setFormData sets the label and hint
 * and then calls setValidation, which may make the field required. validate rejects a blank
 * required field with a toast, and getValueText returns whatever text the field shows.
 */
package app.feedback.form;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.dvir.vipdriver.R;
import com.welratec.dvir.model.FeedbackFormItem;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.listeners.DoublePickerSheet;

import kotlin.text.StringsKt;

/**
 * Custom element for form  - Date time
 */
public final class DateTimeFormElement extends FormElementView implements View.OnClickListener {

    public Context context;
    // 5: date only, 6: time only, 7: date and time
    public int mode;
    /**
     * Starts at the moment of creation and changes only when the picker returns a date, so it
     * holds either the creation time or the last value shown in the field.
     */
    public Calendar calendar;

    public AppCompatTextView labelView;
    public AppCompatTextView inputView;

    /**
     * One builder is reused for every tap; each tap reconfigures it and replaces its callback.
     */
    public DoublePickerSheet.Builder picker;
    public FeedbackFormItem formItem;
    public boolean required;

    public DateTimeFormElement(Context context, int mode) {
        super(context);
        this.context = context;
        calendar = Calendar.getInstance();
        picker = new DoublePickerSheet.Builder(context);
        this.mode = 7;

        View view = inflate(context, R.layout.lay_element_date_time_picker, this);
        labelView = (AppCompatTextView) view.findViewById(R.id.tvLabel);
        inputView = (AppCompatTextView) view.findViewById(R.id.tvInputText);
        // This object is the listener, so onClick runs only for taps on the input text, not on the
        // label.
        if (inputView != null)
            inputView.setOnClickListener(this);
        this.mode = mode;
    }

    @Override
    public void setFormData(@NonNull FeedbackFormItem taskFormItem) {
        this.formItem = taskFormItem;
        if (labelView != null)
            labelView.setText(taskFormItem.getLabel());

        if (inputView != null)
            inputView.setHint(taskFormItem.getHint());

        // Runs after the label is set so the asterisk is appended to that text.
        setValidation(taskFormItem.getValidation());
    }

    @Override
    public void setValidation(@NonNull List<Integer> validations) {
        for (int validationType : validations) {
            // 0 marks a required field
            if (validationType == 0) {
                setAsteriskMark(labelView);
                required = true;
            }
        }
    }


    @Override
    public final void onClick(@NonNull View v) {
        String title = context.getString(R.string.select_date);
        boolean showCalendar = false;
        boolean showTimePicker = false;

        // A mode other than 5, 6 or 7 leaves both the calendar and the time picker off and keeps
        // the date title.
        switch (this.mode) {
            case 5:
                showCalendar = true;
                showTimePicker = false;
                break;
            case 6:
                showCalendar = false;
                showTimePicker = true;
                title = context.getString(R.string.select_time);
                break;
            case 7:
                showCalendar = true;
                showTimePicker = true;
                break;
        }

        picker.title = title;
        // Opening on the stored calendar lets a second tap start from the value chosen before.
        picker.defaultDate = (calendar.getTime());
        picker.minutesStep = (1);
        picker.bottomSheet = true;
        picker.setShowWeekDays(showCalendar);
        picker.setShowTimes(showTimePicker);
        picker.setShowTimes(showTimePicker);
        picker.buttonOkText = (getContext().getString(R.string.done));
        picker.curved = true;

        picker.callback = new DoublePickerSheet.Callback() {
            @Override
            public void onFirst() {

            }

            @Override
            public void onDatesSelected(@NonNull List<? extends Date> dates) {
                // Only the first returned date is used; an empty list leaves the field and
                // calendar unchanged and the sheet open.
                if (!dates.isEmpty()) {
                    calendar.setTime(dates.get(0));
                    if (inputView != null)
                        inputView.setText(convertToString(calendar));

                    picker.hide();
                }
            }
        };

        picker.showCancel = true;
        picker.show();
    }

    /**
     * Formats in English so digits and the AM/PM marker do not vary with the device language,
     * using a 12-hour clock. Mode 5 gives day-month-year with dashes, mode 6 gives hours and
     * minutes with a marker such as 03:07 PM, and any other mode joins both. If formatting throws,
     * the empty string is returned.
     */
    private String convertToString(Calendar calendar) {
        String format = "";
        SimpleDateFormat sdf;
        switch (mode) {
            case 5:
                sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
                try {
                    format = sdf.format(new Date(calendar.getTimeInMillis()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 6:
                sdf = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
                try {
                    format = sdf.format(new Date(calendar.getTimeInMillis()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                sdf = new SimpleDateFormat("dd-MM-yyyy hh:mm a", Locale.ENGLISH);
                try {
                    format = sdf.format(new Date(calendar.getTimeInMillis()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }

        return format;
    }

    @Override
    public FeedbackFormItem getTaskFormItem() {
        return formItem;
    }

    @Override
    public final boolean validate() {
        if (inputView != null) {
            CharSequence value = inputView.getText();
            if (value != null) {
                // Blank means empty or whitespace only; a missing view or null text passes.
                if (required && StringsKt.isBlank(value)) {
                    showToast(context, String.format(context.getString(R.string.task_form_date_time_validation), formItem != null ? formItem.getLabel() : null));
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public String getValueText() {
        // When inputView is null, String.valueOf returns the four-letter text null rather than a
        // null reference.
        return String.valueOf(inputView != null ? inputView.getText() : null);
    }
}
