/*
 * Runs an activity where the user chooses a report date range, either a preset from a
 * DateRangeAdapter list or a custom range in DatePickerDialog2. init reads the caller's extras,
 * fills the list, and sets up the picker. onCancel opens the picker preset with the current range.
 * onRangeSelected and onDatePicked each put fromDate and toDate in milliseconds plus datePosition
 * into a result Intent, then finish. A custom pick always reports datePosition 0, and a call with
 * datePosition 0 is the only case in which init restores the caller's earlier range.
 */
package com.welratec.dvir.widget.datetimepicker;

import util.CollectionUtils;

import databinding.ActivityReportDateFilterBinding;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dvir.vipdriver.R;

import datepicker.DatePickerDialog2;

import app.adapter.DateRangeAdapter;
import app.base.BindingActivity;
import app.listeners.DoublePickerSheet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import text.StringUtils;

public final class ReportDateDialogFilter extends BindingActivity<ActivityReportDateFilterBinding>
        implements DateRangeAdapter.DateRangeListener, DatePickerDialog2.DatePickerListener {
    public DateRangeAdapter dateRangeAdapter;
    public DatePickerDialog2 dateTimePickDialog;
    /**
     * A value of 0 marks a custom range. The default of 1 is used both here and in init when the
     * extra is absent.
     */
    public int datePosition;
    public boolean fromExpenseCompletedTill;
    public Calendar fromCalendar;
    /**
     * Sets the span limit handed to the picker's setup; the default is 31 both here and in init.
     */
    public int maxDays;
    public boolean showTime;
    public Calendar toCalendar;

    public ReportDateDialogFilter() {
        super(DateFilterBindingInflater.INSTANCE);

        Calendar calendar = Calendar.getInstance();
        this.fromCalendar = calendar;
        this.toCalendar = Calendar.getInstance();
        this.datePosition = 1;
        this.maxDays = 31;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar();
        setTitle(getString(R.string.date_range));
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setHomeAsUpIndicator(R.drawable.ic_close);
        }
        init();
    }

    @Override
    public final void onDatePicked(Calendar calendar, Calendar calendar1) {
        Date time = Calendar.getInstance().getTime();
        String formatDate = CollectionUtils.formatDate("dd-MM-yyyy", time);
        Date time2 = calendar.getTime();
        // Both dates are compared as dd-MM-yyyy strings. When the start falls on today, it is
        // moved back to midnight (hour of day, minute, second set to 0); other start days keep the
        // time the picker gave. Milliseconds are never cleared.
        if (StringUtils.equalsIgnoreCase(formatDate, CollectionUtils.formatDate("dd-MM-yyyy", time2), true)) {
            calendar.set(11, 0);
            calendar.set(12, 0);
            calendar.set(13, 0);
        }
        this.fromCalendar = calendar;
        Date time3 = Calendar.getInstance().getTime();
        String formatDate2 = CollectionUtils.formatDate("dd-MM-yyyy", time3);
        Date time4 = calendar1.getTime();
        // An end on any day other than today is pushed to 23:59:59 of that day. An end on today is
        // replaced by the current moment, so picking today at 10:00 ends the range at the time of
        // the pick, not at midnight.
        if (!StringUtils.equalsIgnoreCase(formatDate2, CollectionUtils.formatDate("dd-MM-yyyy", time4), true)) {
            calendar1.set(11, 23);
            calendar1.set(12, 59);
            calendar1.set(13, 59);
        } else {
            calendar1 = Calendar.getInstance();
        }
        this.toCalendar = calendar1;
        DatePickerDialog2 datePickerDialog2 = this.dateTimePickDialog;
        datePickerDialog2.dismiss();
        // Reports 0 so the caller knows this was a custom range and can pass it back on the next
        // launch.
        this.datePosition = 0;
        Intent intent = new Intent();
        intent.putExtra("fromDate", this.fromCalendar.getTimeInMillis());
        intent.putExtra("toDate", this.toCalendar.getTimeInMillis());
        intent.putExtra("datePosition", this.datePosition);
        // -1 is Activity.RESULT_OK.
        setResult(-1, intent);
        finish();
    }

    @Override
    public final void onRangeSelected(Calendar calendar, Calendar calendar1) {
        this.fromCalendar = calendar;
        this.toCalendar = calendar1;
        Intent intent = new Intent();
        intent.putExtra("fromDate", this.fromCalendar.getTimeInMillis());
        intent.putExtra("toDate", this.toCalendar.getTimeInMillis());
        DateRangeAdapter dateRangeAdapter = this.dateRangeAdapter;
        // The preset's index comes from the adapter's selectedPosition, not from the datePosition
        // field.
        intent.putExtra("datePosition", dateRangeAdapter == null ? null : Integer.valueOf(dateRangeAdapter.selectedPosition));
        setResult(-1, intent);
        finish();
    }

    @Override
    public final void onDatePickerCancel() {
        // Dismisses the picker's sheet, if one exists, and then forwards to whatever listener the
        // dialog holds.
        DatePickerDialog2 datePickerDialog2 = this.dateTimePickDialog;
        DoublePickerSheet pickerSheet = datePickerDialog2.pickerSheet;
        if (pickerSheet != null) {
            pickerSheet.sheet.dismiss();
        }
        DatePickerDialog2.DatePickerListener listener = datePickerDialog2.listener;
        if (listener != null) {
            listener.onDatePickerDismiss();
        }
    }

    @Override
    public final void onDatePickerDismiss() {
    }

    public final void init() {
        this.datePosition = getIntent().getIntExtra("datePosition", 1);
        this.showTime = getIntent().getBooleanExtra("showTime", false);
        this.fromExpenseCompletedTill = getIntent().getBooleanExtra("isFromExpenseCompletedTill", false);
        this.maxDays = getIntent().getIntExtra("maxDays", 31);
        // Clears the start time to midnight before any restore; with datePosition 0, the restore
        // below overwrites it anyway.
        this.fromCalendar.set(11, 0);
        this.fromCalendar.set(12, 0);
        this.fromCalendar.set(13, 0);
        this.dateRangeAdapter = new DateRangeAdapter(this);
        ArrayList items;
        // Expense screens get their own preset list; every other caller gets the general date
        // range list.
        if (this.fromExpenseCompletedTill) {
            String[] stringArray = getResources().getStringArray(R.array.date_range_array_expense);
            List<String> list = CollectionUtils.toList(Arrays.copyOf(stringArray, stringArray.length));
            items = new ArrayList(list);
        } else {
            String[] stringArray2 = getResources().getStringArray(R.array.date_range_array);
            List<String> list = CollectionUtils.toList(Arrays.copyOf(stringArray2, stringArray2.length));
            items = new ArrayList(list);
        }
        DateRangeAdapter dateRangeAdapter = this.dateRangeAdapter;
        // The selection is set before the items, so the first bind already highlights the caller's
        // position.
        dateRangeAdapter.selectedPosition = this.datePosition;
        dateRangeAdapter.setItems(items);
        dateRangeAdapter.notifyDataSetChanged();
        ((ActivityReportDateFilterBinding) getBinding()).recyclerView.setLayoutManager(new LinearLayoutManager(this));
        if (this.datePosition == 0) {
            // A missing extra defaults to 0L, which places the calendar at the epoch.
            this.fromCalendar.setTimeInMillis(getIntent().getLongExtra("fromDate", 0L));
            this.toCalendar.setTimeInMillis(getIntent().getLongExtra("toDate", 0L));
            DateRangeAdapter dateRangeAdapter2 = this.dateRangeAdapter;
            if (dateRangeAdapter2 != null) {
                dateRangeAdapter2.selectedPosition = this.datePosition;
            }
        }
        ((ActivityReportDateFilterBinding) getBinding()).recyclerView.setAdapter(this.dateRangeAdapter);
        DatePickerDialog2 datePickerDialog2 = new DatePickerDialog2(this, 4);
        this.dateTimePickDialog = datePickerDialog2;
        // maxDays is handed to the picker here, so it must be read from the intent before this
        // call.
        datePickerDialog2.setup(this, this.maxDays);
    }

    @Override
    public final void onCancel() {
        DatePickerDialog2 datePickerDialog2 = this.dateTimePickDialog;
        // A single showTime flag turns the start time, end time, cancel button and next button on
        // or off together.
        datePickerDialog2.showStartTime = this.showTime;
        datePickerDialog2.showEndTime = this.showTime;
        datePickerDialog2.showCancelButton = this.showTime;
        datePickerDialog2.nextButton = this.showTime;
        // Presets the picker with the current range: the restored custom range, or today's
        // defaults.
        datePickerDialog2.setRange(this.fromCalendar, this.toCalendar);
        DatePickerDialog2 datePickerDialog22 = this.dateTimePickDialog;
        datePickerDialog22.showStartPanel = false;
        datePickerDialog22.show();
    }
}
