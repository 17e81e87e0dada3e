/*
 * Keeps a DoublePickerSheet's end picker in step with a newly picked date. When that date falls on
 * another day than the sheet's calendar, the end picker's default becomes 23:59:59 of that day.
 */
package app.listeners;

import com.welratec.datetimepicker.SingleDateAndTimePicker;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.eventloop.c0_2;

public final class DateChangeListener implements SingleDateAndTimePicker.a_2 {
	public final DoublePickerSheet owner;

	public DateChangeListener(DoublePickerSheet owner) {
		this.owner = owner;
	}

	@Override
	public final void a(Date date) {
		if (date != null) {
			DoublePickerSheet doublePickerSheet = this.owner;
			DateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
			// Both dates are formatted as yyyyMMdd before c0_2.a compares them, so changing only
			// the time within the same day leaves the end picker alone.
			if (!c0_2.a(simpleDateFormat.format(date), simpleDateFormat.format(doublePickerSheet.calendar.getTime()))) {
				Calendar calendar = Calendar.getInstance();
				calendar.setTimeInMillis(date.getTime());
				calendar.set(11, 23);
				calendar.set(12, 59);
				calendar.set(13, 59);
				SingleDateAndTimePicker singleDateAndTimePicker = doublePickerSheet.getEndPicker();
				if (singleDateAndTimePicker != null) {
					Date endOfDay = calendar.getTime();
					c0_2.e(endOfDay, "calendar.time");
					singleDateAndTimePicker.setDefaultDate(endOfDay);
				}
			}

			// The calendar is updated after the comparison, which needs the previous date.
			doublePickerSheet.calendar.setTime(date);
		}

	}
}
