/*
 * Opens the to-date picker, seeded from the activity's toDate calendar, with a ToDateSetListener
 * that writes picks back into toDate. Whether a from-date has been chosen is judged from the
 * from-date field's text, not the fromDate calendar. Only when that text is non-empty is the
 * picker's minimum set to fromDate. Like the from-date action, it stores the dialog in the shared
 * datePickerDialog field before showing it.
 */
package app.leave.ui;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.widget.DatePicker;

import app.binding.AddLeaveBinding;

import com.welratec.dvir.ui.setting.leave.AddLeaveActivity;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowToDatePickerAction extends Lambda implements Function0 {
    public final AddLeaveActivity activity;
    public ShowToDatePickerAction(AddLeaveActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        boolean fromDateEmpty = false;
        Calendar date = this.activity.toDate;
        String valueText;
        if (date == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toDate");
        }

        // Calendar fields 1, 2 and 5 are YEAR, MONTH (zero-based) and DAY_OF_MONTH, matching
        // DatePickerDialog's arguments.
        int year = date.get(1);
        date = this.activity.toDate;
        if (date == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toDate");
        }

        int month = date.get(2);
        date = this.activity.toDate;
        if (date == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toDate");
        }

        int dayOfMonth = date.get(5);
        AddLeaveActivity owner = this.activity;
        this.activity.datePickerDialog = new DatePickerDialog(owner, new ToDateSetListener(owner), year, month, dayOfMonth);
        valueText = ((AddLeaveBinding)this.activity.getBinding()).fromDateView.getValueText();
        // Null and empty text both count as no from-date. For example, after ResetFormCallback
        // blanks the field, this action sets no minimum.
        if (valueText == null || valueText.length() == 0) {
            fromDateEmpty = true;
        }

        // Once a from-date is chosen, the to-date cannot precede it.
        if (!fromDateEmpty) {
            Dialog pickerDialog = this.activity.datePickerDialog;
            DatePicker datePicker;
            if (pickerDialog != null) {
                datePicker = ((DatePickerDialog)pickerDialog).getDatePicker();
            } else {
                datePicker = null;
            }

            if (datePicker != null) {
                date = this.activity.fromDate;
                if (date == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fromDate");
                }

                // fromDate holds the last value written by FromDateSetListener, so a from-date of
                // day D makes the days before D unselectable.
                datePicker.setMinDate(date.getTimeInMillis());
            }
        }

        Dialog dialog = this.activity.datePickerDialog;
        if (dialog != null) {
            // The shown dialog is the one just stored in datePickerDialog, replacing any earlier
            // from-date picker held there.
            dialog.show();
        }

        return Unit.INSTANCE;
    }
}
