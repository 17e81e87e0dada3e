/*
 * Opens the report tab's Accident and Breakdown rows through MaintenanceScreens.openReport, then
 * sets the record months as the range through the date filter. Each test then checks the adapter's
 * rows, a sort by tapping a header, and that tapping a row's photo cell opens the gallery with
 * that record's file URL. rows turns adapter data into "vehicle incident type" strings, while
 * tapHeader and tapLastCell wait until the header cell or the row's view exists before clicking
 * it.
 */
package com.welratec.dvir.ui.report.accident;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.welratec.dvir.model.AccidentBreakdownItem;
import com.welratec.dvir.ui.gallery.GalleryFragment;
import com.welratec.dvir.ui.main.LoggedIn;
import com.welratec.dvir.ui.main.MainActivity;
import com.welratec.dvir.ui.maintenance.MaintenanceScreens;
import com.welratec.dvir.ui.report.breakdown.BreakDownOverViewFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.table.TableAdapter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

/** The report tab's accident and breakdown lists: each its own kind for the range, sorted by a header, a row's photos in the gallery. */
@RunWith(RobolectricTestRunner.class)
public class AccidentBreakdownReportTest {

    @Test
    public void theAccidentListShowsAccidentsSortsAndOpensARowsPhotos() {
        try (LoggedIn session = new LoggedIn()) {
            MainActivity main = session.open("anna", "anna123");
            AccidentOverViewFragment accidents = MaintenanceScreens.openReport(session, main, "Accident", AccidentOverViewFragment.class);
            // The click starts the filter activity from the main screen, and pickRecordMonths
            // answers it with a range of November to December 2026.
            accidents.binding.btnDateFilter.performClick();
            MaintenanceScreens.pickRecordMonths(main);
            LoggedIn.await(() -> accidents.adapter.data.size() == 2);
            // Only accidents are listed for the range, two of them, with B-NL 1002 first.
            assertEquals(List.of("B-NL 1002 Collision", "B-NL 1001 Side swipe"), rows(accidents.adapter));

            // A tap on header column 0 reverses the order, so B-NL 1001 comes first.
            tapHeader(accidents.adapter, 0);
            assertEquals(List.of("B-NL 1001 Side swipe", "B-NL 1002 Collision"), rows(accidents.adapter));

            // Position 1 counts in the sorted order, so the photos belong to the row shown second
            // after the sort.
            tapLastCell(accidents.adapter, 1);
            LoggedIn.await(() -> session.current() instanceof GalleryFragment);
            assertArrayEquals(new String[] {session.server.baseUrl() + "files/maintenance-accident-1.png"},
                    session.current().requireArguments().getStringArray("urls"));
        }
    }

    @Test
    public void theBreakdownListShowsBreakdownsSortsAndOpensARowsPhotos() {
        try (LoggedIn session = new LoggedIn()) {
            MainActivity main = session.open("anna", "anna123");
            BreakDownOverViewFragment breakdowns = MaintenanceScreens.openReport(session, main, "Breakdown", BreakDownOverViewFragment.class);
            breakdowns.binding.btnDateFilter.performClick();
            MaintenanceScreens.pickRecordMonths(main);
            LoggedIn.await(() -> breakdowns.tableAdapter.data.size() == 2);
            assertEquals(List.of("B-NL 1001 Flat tyre", "B-NL 1003 Electrical fault"), rows(breakdowns.tableAdapter));

            // A tap on header column 4 swaps the two breakdowns.
            tapHeader(breakdowns.tableAdapter, 4);
            assertEquals(List.of("B-NL 1003 Electrical fault", "B-NL 1001 Flat tyre"), rows(breakdowns.tableAdapter));

            tapLastCell(breakdowns.tableAdapter, 1);
            LoggedIn.await(() -> session.current() instanceof GalleryFragment);
            assertArrayEquals(new String[] {session.server.baseUrl() + "files/maintenance-breakdown-2.png"},
                    session.current().requireArguments().getStringArray("urls"));
        }
    }

    private static List<String> rows(TableAdapter<AccidentBreakdownItem> adapter) {
        List<String> out = new ArrayList<>();
        // The vehicle and incident type are joined by one space, matching the expected strings.
        for (AccidentBreakdownItem item : adapter.data) out.add(item.getVehicle() + " " + item.getIncidentType());
        return out;
    }

    private static void tapHeader(TableAdapter<?> adapter, int column) {
        LinearLayout header = adapter.tableLayout.getHeaderRow();
        // Header cells can appear after the data, so the wait needs more than column cells before
        // getChildAt is read.
        LoggedIn.await(() -> header.getChildCount() > column);
        header.getChildAt(column).performClick();
    }

    /** Taps the last (photo count) cell of a row. */
    private static void tapLastCell(TableAdapter<?> adapter, int position) {
        RecyclerView body = adapter.mainRecyclerView;
        // findViewHolderForAdapterPosition is null until the row has been laid out, so the wait
        // needs it present.
        LoggedIn.await(() -> body.findViewHolderForAdapterPosition(position) != null);
        // The row's last child is the photo count cell, and its first child takes the click.
        ViewGroup row = (ViewGroup) body.findViewHolderForAdapterPosition(position).itemView;
        ((ViewGroup) row.getChildAt(row.getChildCount() - 1)).getChildAt(0).performClick();
    }
}
