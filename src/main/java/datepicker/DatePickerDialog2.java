package datepicker;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.text.format.DateFormat;

import java.util.Calendar;
import java.util.Date;

/**
 * Date (and optionally time) picker for one date or a start/end range. The picked calendars go to
 * the listener's onDatePicked; a single-date picker reports the same day as start and end. Bounds
 * set in minDate/maxDate limit the selectable days, and a range may span at most maxDays days.
 */
public class DatePickerDialog2 {

    /** Receives the outcome of the picker. */
    public interface DatePickerListener {
        void onDatePickerCancel();

        void onDatePicked(Calendar startDate, Calendar endDate);

        void onDatePickerDismiss();
    }

    public final Context context;
    /** Identifies this picker to its owner (for example one screen's date fields). */
    public final int pickerId;
    public boolean isSingleDate;
    public String title;
    /** When false the time of the selected calendars is kept and no time picker is shown. */
    public boolean isTimeEnabled = true;
    public boolean isTimeVisible = true;
    public Date minDate;
    public Date maxDate;
    public DatePickerListener listener;
    /** Longest range, in days, the picker accepts between start and end. */
    public int maxDays;

    public final Calendar startDate = Calendar.getInstance();
    public final Calendar endDate = Calendar.getInstance();
    /** The dialog currently on screen, if any. */
    public Dialog currentDialog;
    /** The bottom-sheet picker, when one is shown instead of the dialogs (report date filter). */
    public app.listeners.DoublePickerSheet pickerSheet;
    /** Range pickers: whether a time is picked after the start day and after the end day. */
    public boolean showStartTime = true;
    public boolean showEndTime = true;
    /** Whether the day dialogs offer a cancel button. */
    public boolean showCancelButton = true;
    /** Whether the start day's confirm button reads "Next" (the end day follows). */
    public boolean nextButton = true;
    /** Set by the report date filter; a range still asks its start day, then its end day. */
    public boolean showStartPanel = true;

    public DatePickerDialog2(Context context, int pickerId) {
        this.context = context;
        this.pickerId = pickerId;
    }

    public void setListener(DatePickerListener listener, int maxDays) {
        this.listener = listener;
        this.maxDays = maxDays;
    }

    /** Same as setListener: the listener and the longest range in days. */
    public void setup(DatePickerListener listener, int maxDays) {
        setListener(listener, maxDays);
    }

    /** Same as setSelectedDates: the range the pickers open on. */
    public void setRange(Calendar start, Calendar end) {
        setSelectedDates(start, end);
    }

    public void setSelectedDates(Calendar start, Calendar end) {
        if (start != null) {
            startDate.setTimeInMillis(start.getTimeInMillis());
        }
        if (end != null) {
            endDate.setTimeInMillis(end.getTimeInMillis());
        }
    }

    public void show() {
        pickDate(startDate, minDate, true);
    }

    /** Same as show(): opens the picker on the selected dates. */
    public void open() {
        show();
    }

    public void dismiss() {
        if (currentDialog != null && currentDialog.isShowing()) {
            currentDialog.dismiss();
        }
        currentDialog = null;
        if (listener != null) {
            listener.onDatePickerDismiss();
        }
    }

    private void pickDate(final Calendar target, Date lowerBound, final boolean isStart) {
        DatePickerDialog dialog = new DatePickerDialog(context, (view, year, month, dayOfMonth) -> {
            target.set(Calendar.YEAR, year);
            target.set(Calendar.MONTH, month);
            target.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            if (isTimeEnabled && isTimeVisible && (isSingleDate || (isStart ? showStartTime : showEndTime))) {
                pickTime(target, isStart);
            } else {
                afterPick(isStart);
            }
        }, target.get(Calendar.YEAR), target.get(Calendar.MONTH), target.get(Calendar.DAY_OF_MONTH));
        if (lowerBound != null) {
            dialog.getDatePicker().setMinDate(lowerBound.getTime());
        }
        Date upperBound = maxDate;
        if (!isStart && !isSingleDate && maxDays > 0) {
            // The end of a range may lie at most maxDays days after its start.
            Calendar limit = (Calendar) startDate.clone();
            limit.add(Calendar.DAY_OF_MONTH, maxDays);
            if (upperBound == null || limit.getTime().before(upperBound)) {
                upperBound = limit.getTime();
            }
        }
        if (upperBound != null) {
            dialog.getDatePicker().setMaxDate(upperBound.getTime());
        }
        if (title != null) {
            dialog.setTitle(title);
        }
        dialog.setOnCancelListener(d -> {
            if (listener != null) {
                listener.onDatePickerCancel();
            }
        });
        if (isStart && !isSingleDate && nextButton) {
            dialog.setButton(DatePickerDialog.BUTTON_POSITIVE, context.getString(com.dvir.vipdriver.R.string.next), dialog);
        }
        currentDialog = dialog;
        dialog.show();
        if (!showCancelButton) {
            android.widget.Button cancel = dialog.getButton(DatePickerDialog.BUTTON_NEGATIVE);
            if (cancel != null) {
                cancel.setVisibility(android.view.View.GONE);
            }
        }
    }

    private void pickTime(final Calendar target, final boolean isStart) {
        TimePickerDialog dialog = new TimePickerDialog(context, (view, hourOfDay, minute) -> {
            target.set(Calendar.HOUR_OF_DAY, hourOfDay);
            target.set(Calendar.MINUTE, minute);
            clampToBounds(target);
            afterPick(isStart);
        }, target.get(Calendar.HOUR_OF_DAY), target.get(Calendar.MINUTE), DateFormat.is24HourFormat(context));
        dialog.setOnCancelListener(d -> {
            if (listener != null) {
                listener.onDatePickerCancel();
            }
        });
        currentDialog = dialog;
        dialog.show();
    }

    /** A time picked on a bound day may not pass the bound itself. */
    private void clampToBounds(Calendar target) {
        if (minDate != null && target.getTime().before(minDate)) {
            target.setTime(minDate);
        }
        if (maxDate != null && target.getTime().after(maxDate)) {
            target.setTime(maxDate);
        }
    }

    private void afterPick(boolean isStart) {
        if (isSingleDate) {
            endDate.setTimeInMillis(startDate.getTimeInMillis());
        } else if (isStart) {
            if (endDate.before(startDate)) {
                endDate.setTimeInMillis(startDate.getTimeInMillis());
            }
            pickDate(endDate, startDate.getTime(), false);
            return;
        } else if (endDate.before(startDate)) {
            endDate.setTimeInMillis(startDate.getTimeInMillis());
        }
        if (listener != null) {
            listener.onDatePicked((Calendar) startDate.clone(), (Calendar) endDate.clone());
        }
    }
}
