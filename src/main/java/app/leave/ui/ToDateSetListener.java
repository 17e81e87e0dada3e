/*
 * Receives the day picked in the to-date dialog, stores it in the activity's toDate calendar and
 * shows it as dd-MM-yyyy text in the to-date field. It mirrors the from-date listener, but the
 * ordering against fromDate comes only from the picker's minimum, not from this listener.
 */
package app.leave.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.binding.AddLeaveBinding;

import com.welratec.dvir.ui.setting.leave.AddLeaveActivity;
import com.welratec.report.detail.componentes.ReportDetailTextView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class ToDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final AddLeaveActivity activity;
    public ToDateSetListener(AddLeaveActivity activity) {
        super();
        this.activity = activity;
    }
    @Override
    public final void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
        AddLeaveActivity owner = this.activity;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Calendar toDate = owner.toDate;
        if (toDate == null) {
            // toDate must be created by the activity before the picker opens; if it is unset, this
            // throws.
            Intrinsics.throwUninitializedPropertyAccessException("toDate");
        }

        // Only year, month and day change; the calendar keeps its existing time of day, and the
        // month index is zero-based.
        toDate.set(year, month, dayOfMonth);
        ReportDetailTextView toDateView = ((AddLeaveBinding)this.activity.getBinding()).toDateView;
        toDate = this.activity.toDate;
        if (toDate != null) {
            Long millis = toDate.getTimeInMillis();
            Locale locale = Locale.ENGLISH;
            // An English-locale formatter yields ASCII digits; for example, day 5 with month index
            // 2 in year Y is shown as "05-03-Y".
            DateFormat format = new SimpleDateFormat("dd-MM-yyyy", locale);

            String text;
            try {
                text = format.format(new Date(millis));
                Intrinsics.checkNotNullExpressionValue(text, "sdf.format(Date(millis!!))");
            } catch (Exception e) {
                // If formatting fails, the field becomes empty instead of keeping an older date.
                e.printStackTrace();
                text = "";
            }

            toDateView.setValueText(text);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("toDate");
        }
    }
}
