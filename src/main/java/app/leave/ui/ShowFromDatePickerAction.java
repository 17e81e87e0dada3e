/*
 * Opens the from-date picker. It seeds the picker's year, month and day from the activity's
 * fromDate calendar and builds a DatePickerDialog whose FromDateSetListener writes picks back into
 * fromDate. It keeps that dialog in the activity's datePickerDialog field, limits the earliest
 * selectable day with currentDate and shows it. The to-date action writes the same field, so it
 * holds whichever picker was opened last.
 */
package app.leave.ui;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.widget.DatePicker;

import com.welratec.dvir.ui.setting.leave.AddLeaveActivity;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowFromDatePickerAction extends Lambda implements Function0 {
    public final AddLeaveActivity activity;
    public ShowFromDatePickerAction(AddLeaveActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Calendar date = this.activity.fromDate;
        if (date == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fromDate");
        }

        // Calendar fields 1, 2 and 5 are YEAR, MONTH (zero-based) and DAY_OF_MONTH, the forms
        // DatePickerDialog expects.
        int year = date.get(1);
        date = this.activity.fromDate;
        if (date == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fromDate");
        }

        int month = date.get(2);
        date = this.activity.fromDate;
        if (date == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fromDate");
        }

        int dayOfMonth = date.get(5);
        AddLeaveActivity owner = this.activity;
        // A new dialog and listener are built each time this runs, so the picker always opens on
        // the current fromDate.
        this.activity.datePickerDialog = new DatePickerDialog(owner, new FromDateSetListener(owner), year, month, dayOfMonth);
        Dialog dialog = this.activity.datePickerDialog;
        DatePicker datePicker;
        if (dialog != null) {
            datePicker = ((DatePickerDialog)dialog).getDatePicker();
        } else {
            datePicker = null;
        }

        // No from-date earlier than the current date can be picked.
        if (datePicker != null) {
            date = this.activity.currentDate;
            if (date == null) {
                // currentDate must be set by the activity before this runs, or this throws before
                // the dialog is shown.
                Intrinsics.throwUninitializedPropertyAccessException("currentDate");
            }

            datePicker.setMinDate(date.getTimeInMillis());
        }

        dialog = this.activity.datePickerDialog;
        if (dialog != null) {
            // The dialog is read back from the activity field rather than a local variable, so
            // whatever that field holds at this point is what gets shown.
            dialog.show();
        }

        return Unit.INSTANCE;
    }
}
