package com.welratec.dvir.ui.report.inspection;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dvir.vipdriver.R;
import com.welratec.dvir.ui.main.LoggedIn;
import com.welratec.dvir.ui.main.MainActivity;
import com.welratec.dvir.widget.datetimepicker.ReportDateDialogFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

import app.binding.FilterPanelBinding;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The inspection summary's date filter gets the current range as millis, and a custom range picked there comes back and reopens as picked. */
@RunWith(RobolectricTestRunner.class)
public class SummaryDateRangeTest {

    @Test
    public void aCustomRangeReachesTheFilterAndComesBack() {
        try (LoggedIn session = new LoggedIn()) {
            MainActivity main = session.open("anna", "anna123");
            main.getBinding().bottomNav.setSelectedItemId(R.id.navigation_report);
            LoggedIn.await(() -> session.current() != null && withText(session.current().requireView(), "Inspection summary") != null);
            clickable(withText(session.current().requireView(), "Inspection summary")).performClick();
            LoggedIn.await(() -> session.current() instanceof InspectionSummaryFragment);
            InspectionSummaryFragment summary = (InspectionSummaryFragment) session.current();

            ((FilterPanelBinding) summary.binding).subView.btnDateFilter.performClick();
            Intent toFilter = shadowOf(main).getNextStartedActivity();
            assertEquals(summary.calendarFrom.getTimeInMillis(), toFilter.getLongExtra("fromDate", 0L));
            ReportDateDialogFilter filter = Robolectric.buildActivity(ReportDateDialogFilter.class, toFilter).setup().get();
            Calendar from = Calendar.getInstance();
            from.add(Calendar.DAY_OF_MONTH, -5);
            Calendar to = Calendar.getInstance();
            to.add(Calendar.DAY_OF_MONTH, -2);
            filter.onDatePicked(from, to);
            assertEquals(Activity.RESULT_OK, shadowOf(filter).getResultCode());
            shadowOf(main).receiveResult(toFilter, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
            LoggedIn.await(() -> summary.calendarSelection == 0);
            assertEquals(from.getTimeInMillis(), summary.calendarFrom.getTimeInMillis());
            assertEquals(to.getTimeInMillis(), summary.calendarTo.getTimeInMillis());

            // Opened again, the filter starts on the custom range, not at 1970.
            ((FilterPanelBinding) summary.binding).subView.btnDateFilter.performClick();
            ReportDateDialogFilter again = Robolectric.buildActivity(ReportDateDialogFilter.class,
                    shadowOf(main).getNextStartedActivity()).setup().get();
            assertEquals(from.getTimeInMillis(), again.fromCalendar.getTimeInMillis());
            assertEquals(to.getTimeInMillis(), again.toCalendar.getTimeInMillis());
        }
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View clickable(View view) {
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        return view;
    }
}
