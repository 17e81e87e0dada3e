/*
 * Tests trip classification on two paths. From the home tile, a faked date-filter result reloads
 * the trip table, and a status edited in AddTripStatusActivity shows in the reloaded row. From the
 * settings row, the list falls back to the vehicle the dashboard stored. The views are read
 * without being drawn on screen, so layOut forces a large measure and layout before children are
 * read, and cell reads a table cell by row and column index.
 */
package com.welratec.dvir.ui.ixnomex;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dvir.vipdriver.R;
import com.welratec.dvir.ui.home.HomeFragment;
import com.welratec.dvir.ui.main.LoggedIn;
import com.welratec.dvir.ui.main.MainActivity;
import com.welratec.dvir.ui.setting.profile.ProfileFragment;
import com.welratec.dvir.ui.setting.profile.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDateTime;
import java.time.ZoneOffset;

import dashboard.DashboardItem;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Trip classification from the home tile: the trips of a picked range, and a trip's status edited. */
@RunWith(RobolectricTestRunner.class)
public class IxnoMexFragmentTest {

    @Test
    public void tripsOfAPickedRangeAndAnEditedStatusShowInTheList() {
        try (LoggedIn session = new LoggedIn()) {
            MainActivity main = session.open("anna", "anna123");
            HomeFragment home = (HomeFragment) session.current();
            LoggedIn.await(() -> home.adapter.getItemCount() > 0);
            int tile = 0;
            while (home.adapter.items.get(tile).getExtraInfo() != DashboardItem.TRIP_CLASSIFICATION) tile++;
            // The list is laid out first so that a child exists at that position.
            layOut(home.binding.rvHome).getChildAt(tile).performClick();
            LoggedIn.await(() -> session.current() instanceof IxnoMexFragment);
            IxnoMexFragment trips = (IxnoMexFragment) session.current();
            assertEquals(1001, trips.vehicleId);
            // The first load (today's range) answers before the range is changed.
            LoggedIn.await(() -> ((ixnomex.AddTripStatusViewModel) trips.tripViewModel.getValue()).tripLiveData.getValue() != null);

            // The date filter's answer (FragmentCallback, IxnoMex's branch) reloads for December.
            trips.binding.btnDateFilter.performClick();
            // The filter is started for a result, and the test answers it directly with fromDate
            // and toDate as UTC epoch milliseconds plus datePosition 5.
            Intent filter = shadowOf(main).getNextStartedActivityForResult().intent;
            shadowOf(main).receiveResult(filter, Activity.RESULT_OK, new Intent()
                    .putExtra("fromDate", LocalDateTime.of(2026, 12, 1, 0, 0).toInstant(ZoneOffset.UTC).toEpochMilli())
                    .putExtra("toDate", LocalDateTime.of(2026, 12, 31, 23, 59).toInstant(ZoneOffset.UTC).toEpochMilli())
                    .putExtra("datePosition", 5));
            LoggedIn.await(() -> trips.adapter.getItemData().size() == 3);
            RecyclerView rows = layOut(trips.binding.tblExpense.getBodyRecyclerView());
            // Column 10 holds the trip status; the second row is unclassified before the edit.
            assertEquals("Unclassified", cell(rows, 1, 10));

            // Edit trip 2: Business with a note; the list reloads (ActivityCallback 9) and shows it.
            ((ViewGroup) ((LinearLayout) rows.getChildAt(1)).getChildAt(12)).getChildAt(1).performClick();
            Intent edit = shadowOf(main).getNextStartedActivityForResult().intent;
            AddTripStatusActivity editor = Robolectric.buildActivity(AddTripStatusActivity.class, edit).setup().get();
            editor.getBinding().rdTvTripStatus.getValueTextView().performClick();
            Dialog picker = ShadowDialog.getLatestDialog();
            // The status picker's list is laid out so its rows exist; its second row is
            // "Business".
            RecyclerView statuses = layOut(picker.findViewById(R.id.rvData));
            statuses.getChildAt(1).performClick();
            assertEquals("Business", editor.getBinding().rdTvTripStatus.getValueTextView().getText().toString());
            // The note field is a compound view, so its EditText is found by searching its
            // children.
            findEditText(editor.getBinding().rdEtNote).setText("Client visit");
            shadowOf(editor).clickMenuItem(R.id.menu_save);
            LoggedIn.await(editor::isFinishing);
            assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());

            // Returning RESULT_OK to the main activity is what makes the trip list reload.
            shadowOf(main).receiveResult(edit, Activity.RESULT_OK, null);
            // Waits for the adapter's own data to show the new status, then lays the rows out
            // again because they have been rebound.
            LoggedIn.await(() -> trips.adapter.getItemData().size() == 3 && "Business".equals(trips.adapter.getItem(1).getTripStatus()));
            rows = layOut(trips.binding.tblExpense.getBodyRecyclerView());
            assertEquals("Business", cell(rows, 1, 10));
            assertEquals("Client visit", cell(rows, 1, 11));
            assertEquals("Anna Keller", cell(rows, 1, 8));
        }
    }

    /** The settings row sends no arguments: the list is for the vehicle the dashboard stored. */
    @Test
    public void fromTheSettingsRowTheListIsForTheStoredDefaultVehicle() {
        try (LoggedIn session = new LoggedIn()) {
            MainActivity main = session.open("anna", "anna123");
            HomeFragment home = (HomeFragment) session.current();
            LoggedIn.await(() -> home.adapter.getItemCount() > 0);
            main.getBinding().bottomNav.setSelectedItemId(R.id.navigation_profile);
            LoggedIn.await(() -> session.current() instanceof ProfileFragment);
            ((ProfileFragment) session.current()).getBinding().cvSetting.performClick();
            SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
            View list = settings.findViewById(R.id.rvSetting);
            LoggedIn.await(() -> LoggedIn.texts(layOut(list)).contains("Trip classification"));
            View row = withText(list, "Trip classification");
            while (!row.hasOnClickListeners()) row = (View) row.getParent();
            row.performClick();
            NavHostFragment host = (NavHostFragment) settings.getSupportFragmentManager().findFragmentById(R.id.settingsContainer);
            LoggedIn.await(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof IxnoMexFragment);
            // The settings row passes no vehicle, so 1001 can only come from what the dashboard
            // stored.
            assertEquals(1001, ((IxnoMexFragment) host.getChildFragmentManager().getPrimaryNavigationFragment()).vehicleId);
        }
    }

    /**
     * Depth-first search that returns the first TextView whose text equals the given one, or null;
     * contentEquals compares styled text by its characters alone.
     */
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

    private static <V extends View> V layOut(V view) {
        // Measures and lays the view out as an exact 4000-pixel square, so a RecyclerView binds
        // enough rows for the indexes the test reads; the view is returned to allow chaining.
        view.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 4000, 4000);
        return view;
    }

    private static String cell(RecyclerView rows, int row, int column) {
        // Each row is a LinearLayout of cells, and each cell is a ViewGroup whose first child is
        // the TextView holding the value.
        ViewGroup cell = (ViewGroup) ((LinearLayout) rows.getChildAt(row)).getChildAt(column);
        return ((TextView) cell.getChildAt(0)).getText().toString();
    }

    private static EditText findEditText(View view) {
        // Depth-first search that returns the first EditText under the view, or null if there is
        // none.
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = findEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
