/*
 * Exercises the maintenance overview that settings opens, after a login against the local backend.
 * The first test loads six records for a picked date range and sorts them by the Branch and
 * Maintenance type headers. It exports an Excel sheet whose status column counts one vehicle in
 * maintenance and five out of it. It then deletes one record through its detail form, leaving
 * five. The second test changes the date of a record that has no recovery date and checks that it
 * still counts as in maintenance. The helpers find a record by id in the adapter and open its row
 * with a click.
 */
package com.welratec.dvir.ui.maintenance;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.dvir.vipdriver.R;
import com.welratec.dvir.model.MaintenanceDetailItem;
import com.welratec.dvir.ui.main.LoggedIn;
import com.welratec.dvir.ui.main.MainActivity;
import com.welratec.dvir.ui.setting.profile.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import jxl.Cell;
import jxl.Workbook;
import start.Screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Maintenance overview (settings list): the range's records sorted by header, their status exported, and a row opened to delete it. */
@RunWith(RobolectricTestRunner.class)
public class MaintenanceOverviewTest {

    @Test
    public void overviewListsTheRangeExportsTheStatusAndARowOpensItsRecordToDelete() throws Exception {
        MaintenanceScreens.forgetFileRoots();
        try (LoggedIn session = new LoggedIn()) {
            MainActivity main = session.open("anna", "anna123");
            MaintenanceOverview overview = MaintenanceScreens.openOverview(session, main);
            SettingsActivity settings = (SettingsActivity) overview.requireActivity();

            overview.binding.dateFilterButton.performClick();
            // The picked months hold the six records; the count is awaited because loading is
            // asynchronous.
            MaintenanceScreens.pickRecordMonths(settings);
            LoggedIn.await(() -> overview.adapter.data.size() == 6);

            // A header sorts by its own column: Branch (1), then Maintenance type (3).
            tapHeader(overview, "Branch");
            // Each header tap sorts by its own column in ascending order: Berlin before Potsdam in
            // column 1, then Accident, Breakdown and Repair in column 3.
            LoggedIn.await(() -> MaintenanceScreens.column(overview, 1).equals(List.of("Berlin", "Berlin", "Berlin", "Berlin", "Potsdam", "Potsdam")));
            tapHeader(overview, "Maintenance type");
            LoggedIn.await(() -> MaintenanceScreens.column(overview, 3).equals(List.of("Accident", "Accident", "Breakdown", "Breakdown", "Repair", "Repair")));

            Toolbar bar = settings.findViewById(R.id.toolbar);
            LoggedIn.await(() -> bar.getMenu().findItem(R.id.menu_excel) != null);
            // The export starts a chooser; its EXTRA_INTENT is the inner send intent, from which
            // sharedFile resolves the written workbook.
            bar.getMenu().performIdentifierAction(R.id.menu_excel, 0);
            LoggedIn.await(() -> shadowOf(settings).peekNextStartedActivity() != null);
            Intent send = shadowOf(settings).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
            List<String> status = new ArrayList<>();
            // Column 2 of the first sheet holds each row's status text; frequency counts one 'in'
            // and five 'out', ignoring any other cell such as a header, and the whole list is
            // printed on failure.
            for (Cell c : Workbook.getWorkbook(MaintenanceScreens.sharedFile(settings, send, R.string.excel)).getSheet(0).getColumn(2)) {
                status.add(c.getContents());
            }
            assertEquals(status.toString(), 1, Collections.frequency(status, "Vehicle In Maintenance"));
            assertEquals(status.toString(), 5, Collections.frequency(status, "Vehicle Out of Maintenance"));

            // Record 3 opens in screenMode 2, the existing-record mode, where the delete item is
            // visible.
            Intent opened = openRecord(overview, 3);
            assertEquals(MaintenanceDetailActivity.class.getName(), opened.getComponent().getClassName());
            MaintenanceDetailActivity record = Robolectric.buildActivity(MaintenanceDetailActivity.class, opened).setup().get();
            assertEquals(2, record.screenMode);
            assertEquals("Vehicle: B-NL 1003", MaintenanceScreens.shown(record.getBinding().rdTvVehicle));
            Menu menu = MaintenanceScreens.toolbarMenu(record);
            assertTrue(menu.findItem(R.id.menu_delete).isVisible());

            menu.performIdentifierAction(R.id.menu_delete, 0);
            // The latest dialog is the confirmation just shown; its positive button deletes the
            // record and finishes the form with RESULT_OK.
            AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals("Do you want to delete this record?", ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
            confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            LoggedIn.await(record::isFinishing);
            assertEquals(Activity.RESULT_OK, shadowOf(record).getResultCode());
            // Passing the result back to settings makes the overview reload, after which five
            // items must remain and none may have id 3.
            shadowOf(settings).receiveResult(opened, Activity.RESULT_OK, null);
            LoggedIn.await(() -> overview.adapter.data.size() == 5);
            for (MaintenanceDetailItem item : overview.adapter.data) assertTrue(item.getMaintenanceId() != 3);
        }
    }

    @Test
    public void aRecordStillInMaintenanceStaysInMaintenanceAfterItsDateIsChanged() {
        try (LoggedIn session = new LoggedIn()) {
            MainActivity main = session.open("anna", "anna123");
            MaintenanceOverview overview = MaintenanceScreens.openOverview(session, main);
            SettingsActivity settings = (SettingsActivity) overview.requireActivity();
            overview.binding.dateFilterButton.performClick();
            MaintenanceScreens.pickRecordMonths(settings);
            LoggedIn.await(() -> overview.adapter.data.size() == 6);

            // Record 5 (B-NL 1002's repair) has no recovery date; the form hides it.
            long before = record(overview, 5).getMaintenanceDateMillies();
            Intent opened = openRecord(overview, 5);
            MaintenanceDetailActivity record = Robolectric.buildActivity(MaintenanceDetailActivity.class, opened).setup().get();
            // Sets 08:00 on a picked day; saving this change must not mark the record as out of
            // maintenance.
            MaintenanceScreens.pickMaintenanceTime(record, 3, 8, 0);
            MaintenanceScreens.toolbarMenu(record).performIdentifierAction(R.id.menu_save, 0);
            LoggedIn.await(record::isFinishing);
            shadowOf(settings).receiveResult(opened, Activity.RESULT_OK, null);
            // The record can be missing while the list reloads, so the null check comes before the
            // date comparison.
            LoggedIn.await(() -> record(overview, 5) != null && record(overview, 5).getMaintenanceDateMillies() != before);
            assertTrue(record(overview, 5).isVehicleInMaintenance());
        }
    }

    /**
     * Linear search of the adapter's data by id, returning null when no item matches.
     */
    private static MaintenanceDetailItem record(MaintenanceOverview overview, int maintenanceId) {
        for (MaintenanceDetailItem item : overview.adapter.data) {
            if (item.getMaintenanceId() == maintenanceId) return item;
        }
        return null;
    }

    /** Taps the overview's row of the record: the form's start. */
    private static Intent openRecord(MaintenanceOverview overview, int maintenanceId) {
        // The last matching index wins; if none matches, row stays -1 and no view holder is found
        // for it.
        int row = -1;
        for (int i = 0; i < overview.adapter.data.size(); i++) {
            if (overview.adapter.data.get(i).getMaintenanceId() == maintenanceId) row = i;
        }
        // Copied into an effectively final local so that the lambda can capture it.
        int position = row;
        RecyclerView body = overview.adapter.mainRecyclerView;
        // A row's view holder exists only once the list has laid it out, so it is awaited before
        // the click; the click starts the detail form, and that started intent is returned.
        LoggedIn.await(() -> body.findViewHolderForAdapterPosition(position) != null);
        body.findViewHolderForAdapterPosition(position).itemView.performClick();
        return shadowOf((Activity) overview.requireActivity()).getNextStartedActivity();
    }

    /**
     * Finds the header cell with the given title, takes its clickable view and taps it.
     */
    private static void tapHeader(MaintenanceOverview overview, String title) {
        View cell = MaintenanceScreens.clickable(MaintenanceScreens.withText(overview.binding.tableMaintenance.getHeaderRow(), title));
        Screens.tap(cell);
    }
}
