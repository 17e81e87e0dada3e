/*
 * Robolectric drives the main activity through a logged-in session to the inspection summary and
 * opens the date filter activity from the intent the summary starts. Two date-picker confirmations
 * set a custom range, and the filter's result is handed back to the main activity as if the filter
 * had returned. The test then checks the reloaded list by odometer readings and reopens the filter
 * to see that the range carried over. The two pickDay calls must run in order, start day first and
 * end day second.
 */
package com.welratec.dvir.ui.report.inspection;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.dvir.vipdriver.R;
import com.welratec.dvir.ui.main.LoggedIn;
import com.welratec.dvir.ui.main.MainActivity;
import com.welratec.dvir.ui.maintenance.MaintenanceScreens;
import com.welratec.dvir.widget.datetimepicker.ReportDateDialogFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.List;

import app.binding.FilterPanelBinding;
import start.Screens;

import static com.welratec.dvir.ui.maintenance.MaintenanceScreens.clickable;
import static com.welratec.dvir.ui.maintenance.MaintenanceScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The inspection summary, titled so, takes a custom range of past days picked day by day in the filter's picker, loads it, and reopens the filter on it. */
@RunWith(RobolectricTestRunner.class)
public class SummaryDateRangeTest {

    @Test
    public void aCustomRangeOfPastDaysIsPickedAndLoaded() {
        // Try-with-resources closes the session even when an assertion fails midway.
        try (LoggedIn session = new LoggedIn()) {
            MainActivity main = session.open("anna", "anna123");
            main.getBinding().bottomNav.setSelectedItemId(R.id.navigation_report);
            // session.current() can be null while navigation settles, so it is checked before the
            // view is searched for the entry's text.
            LoggedIn.await(() -> session.current() != null && withText(session.current().requireView(), "Inspection summary") != null);
            Screens.tap(clickable(withText(session.current().requireView(), "Inspection summary")));
            LoggedIn.await(() -> session.current() instanceof InspectionSummaryFragment);
            InspectionSummaryFragment summary = (InspectionSummaryFragment) session.current();
            assertEquals("Inspection summary", MaintenanceScreens.bar(main).getTitle().toString());
            // Waits out any dialog shown while the summary loads, so the filter button tap below
            // is not blocked.
            LoggedIn.await(() -> !MaintenanceScreens.aDialogShows());

            Screens.tap(((FilterPanelBinding) summary.binding).subView.btnDateFilter);
            // Robolectric only records the start, so the filter activity is built by hand from
            // that same intent and gets its extras.
            Intent toFilter = shadowOf(main).getNextStartedActivity();
            ReportDateDialogFilter filter = Robolectric.buildActivity(ReportDateDialogFilter.class, toFilter).setup().get();
            // Choosing "Custom" opens the first date dialog, which pickDay then reads back.
            Screens.tap(clickable(withText(filter.getWindow().getDecorView(), "Custom")));
            pickDay(Calendar.DECEMBER, 1);
            pickDay(Calendar.DECEMBER, 10);
            assertEquals(Activity.RESULT_OK, shadowOf(filter).getResultCode());
            // Without handing the filter's result intent back to main, the summary keeps its old
            // range and the list below would not change.
            shadowOf(main).receiveResult(toFilter, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
            // Inspections of 2, 3 and 9 December are listed (their odometers); the one of 20 November is not.
            View list = ((FilterPanelBinding) summary.binding).subView.reportList;
            // The list reloads asynchronously, so its texts are awaited rather than read at once.
            LoggedIn.await(() -> LoggedIn.texts(list).containsAll(List.of("121980", "88300", "45210")));
            assertFalse(LoggedIn.texts(list).contains("120450"));

            // Opened again, the filter starts on the custom range, not at 1970.
            Screens.tap(((FilterPanelBinding) summary.binding).subView.btnDateFilter);
            ReportDateDialogFilter again = Robolectric.buildActivity(ReportDateDialogFilter.class,
                    shadowOf(main).getNextStartedActivity()).setup().get();
            // The reopened filter is built from the new start intent, so these days show that the
            // picked range travelled in it: the first pick set the start, the second the end.
            assertEquals(1, again.fromCalendar.get(Calendar.DAY_OF_MONTH));
            assertEquals(10, again.toCalendar.get(Calendar.DAY_OF_MONTH));
        }
    }

    /** Sets the shown day picker to that day of 2026 and confirms it. */
    private static void pickDay(int month, int day) {
        // The latest dialog is the one the previous step opened, which is why the first call sets
        // the start day and the second the end day.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // updateDate only moves the picker; the date reaches the filter when the positive button
        // is tapped.
        picker.getDatePicker().updateDate(2026, month, day);
        Screens.tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }
}
