// Stand-in for the single date-and-time wheel picker library (not served): a date picker above a
// time picker, with the range, default date and shown parts the app sets.
package com.welratec.datetimepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import java.util.Calendar;
import java.util.Date;

public class SingleDateAndTimePicker extends LinearLayout {
    /** Called with the new date whenever the user changes it. */
    public interface a_2 {
        void a(Date date);
    }

    private final DatePicker datePicker;
    private final TimePicker timePicker;
    private a_2 listener;

    public SingleDateAndTimePicker(Context context) {
        this(context, null);
    }

    public SingleDateAndTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        datePicker = new DatePicker(context);
        timePicker = new TimePicker(context);
        timePicker.setIs24HourView(true);
        addView(datePicker, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(timePicker, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        Calendar now = Calendar.getInstance();
        datePicker.init(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH),
                (view, year, month, day) -> notifyChanged());
        timePicker.setOnTimeChangedListener((view, hour, minute) -> notifyChanged());
    }

    private void notifyChanged() {
        if (listener != null) {
            listener.a(getDate());
        }
    }

    public void addOnDateChangedListener(a_2 listener) {
        this.listener = listener;
    }

    public Date getDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                timePicker.getHour(), timePicker.getMinute(), 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    public void setDefaultDate(Date date) {
        if (date == null) {
            return;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        datePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        timePicker.setHour(calendar.get(Calendar.HOUR_OF_DAY));
        timePicker.setMinute(calendar.get(Calendar.MINUTE));
    }

    /** The picker's wheels (this stand-in draws with platform pickers, so it holds none). */
    public final java.util.List<qc.a_2> k = new java.util.ArrayList<>();

    /** Re-checks one wheel against the min/max date (the platform date picker clamps by itself). */
    public void b(qc.a_2 wheel) {
    }

    public void setMinDate(Date date) {
        if (date != null) {
            datePicker.setMinDate(date.getTime());
        }
    }

    public void setMaxDate(Date date) {
        if (date != null) {
            datePicker.setMaxDate(date.getTime());
        }
    }

    /** Shows or hides the day part. */
    public void setDisplayDays(boolean display) {
        datePicker.setVisibility(display ? View.VISIBLE : View.GONE);
    }

    /** Shows or hides the time part. */
    public void setDisplayTime(boolean display) {
        timePicker.setVisibility(display ? View.VISIBLE : View.GONE);
    }
}
