/*
 * Receives the day picked in the from-date dialog, writes it into the activity's fromDate calendar
 * and shows it as dd-MM-yyyy text in the from-date field. The same calendar later sets the
 * earliest day the to-date picker allows, once the from-date field has text.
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

public final class FromDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final AddLeaveActivity activity;
    public FromDateSetListener(AddLeaveActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
        AddLeaveActivity owner = this.activity;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Calendar fromDate = owner.fromDate;
        if (fromDate == null) {
            // fromDate must be created by the activity before any picker opens; an unset value
            // throws here instead of continuing.
            Intrinsics.throwUninitializedPropertyAccessException("fromDate");
        }

        // set(year, month, day) keeps the calendar's existing hour, minute and second; month is
        // zero-based, as DatePicker delivers it.
        fromDate.set(year, month, dayOfMonth);
        ReportDetailTextView fromDateView = ((AddLeaveBinding)this.activity.getBinding()).fromDateView;
        fromDate = this.activity.fromDate;
        if (fromDate != null) {
            Long millis = fromDate.getTimeInMillis();
            Locale locale = Locale.ENGLISH;
            // Locale.ENGLISH keeps the digits ASCII on any device locale; for example, day 5 with
            // month index 2 in year Y becomes "05-03-Y".
            DateFormat format = new SimpleDateFormat("dd-MM-yyyy", locale);

            String text;
            try {
                text = format.format(new Date(millis));
                Intrinsics.checkNotNullExpressionValue(text, "sdf.format(Date(millis!!))");
            } catch (Exception e) {
                // If formatting fails, the field is set to an empty string instead of keeping its
                // previous value.
                e.printStackTrace();
                text = "";
            }

            fromDateView.setValueText(text);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("fromDate");
        }
    }
}
