package com.welratec.dvir.ui.maintenance;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dvir.vipdriver.R;
import com.welratec.dvir.model.MaintenanceDetailItem;
import com.welratec.dvir.ui.main.LoggedIn;
import com.welratec.dvir.ui.main.MainActivity;
import com.welratec.dvir.ui.setting.profile.ProfileFragment;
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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Maintenance overview (settings list): the range's records with their status, export, and a row opened to delete it. */
@RunWith(RobolectricTestRunner.class)
public class MaintenanceOverviewTest {

    @Test
    public void overviewListsTheRangeExportsTheStatusAndARowOpensItsRecordToDelete() throws Exception {
        MaintenanceScreens.forgetFileRoots();
        try (LoggedIn session = new LoggedIn()) {
            MainActivity main = session.open("anna", "anna123");
            main.getBinding().bottomNav.setSelectedItemId(R.id.navigation_profile);
            LoggedIn.await(() -> session.current() instanceof ProfileFragment);
            ((ProfileFragment) session.current()).getBinding().cvSetting.performClick();
            SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
            View rows = settings.findViewById(R.id.rvSetting);
            LoggedIn.await(() -> MaintenanceScreens.withText(rows, "Maintenance") != null);
            MaintenanceScreens.clickable(MaintenanceScreens.withText(rows, "Maintenance")).performClick();
            NavHostFragment host = (NavHostFragment) settings.getSupportFragmentManager().findFragmentById(R.id.settingsContainer);
            LoggedIn.await(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof MaintenanceOverview
                    && host.getChildFragmentManager().getPrimaryNavigationFragment().getView() != null);
            MaintenanceOverview overview = (MaintenanceOverview) host.getChildFragmentManager().getPrimaryNavigationFragment();
            // The first load (the default range) answers before the range is changed.
            LoggedIn.await(() -> overview.accidentDetailViewModel.getMaintenanceDetailsLiveData().getValue() != null);

            overview.binding.dateFilterButton.performClick();
            MaintenanceScreens.pickRecordMonths(settings);
            LoggedIn.await(() -> overview.adapter.data.size() == 6);

            Toolbar bar = settings.findViewById(R.id.toolbar);
            LoggedIn.await(() -> bar.getMenu().findItem(R.id.menu_excel) != null);
            bar.getMenu().performIdentifierAction(R.id.menu_excel, 0);
            LoggedIn.await(() -> shadowOf(settings).peekNextStartedActivity() != null);
            Intent send = shadowOf(settings).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
            List<String> status = new ArrayList<>();
            for (Cell c : Workbook.getWorkbook(MaintenanceScreens.sharedFile(settings, send, R.string.excel)).getSheet(0).getColumn(3)) {
                status.add(c.getContents());
            }
            assertEquals(status.toString(), 1, Collections.frequency(status, "Vehicle In Maintenance"));
            assertEquals(status.toString(), 5, Collections.frequency(status, "Vehicle Out of Maintenance"));

            int row = -1;
            for (int i = 0; i < overview.adapter.data.size(); i++) {
                if (overview.adapter.data.get(i).getMaintenanceId() == 3) row = i;
            }
            int position = row;
            RecyclerView body = overview.adapter.mainRecyclerView;
            LoggedIn.await(() -> body.findViewHolderForAdapterPosition(position) != null);
            body.findViewHolderForAdapterPosition(position).itemView.performClick();
            Intent opened = shadowOf(settings).getNextStartedActivity();
            assertEquals(MaintenanceDetailActivity.class.getName(), opened.getComponent().getClassName());
            MaintenanceDetailActivity record = Robolectric.buildActivity(MaintenanceDetailActivity.class, opened).setup().get();
            assertEquals(2, record.screenMode);
            assertEquals("B-NL 1003", record.getBinding().rdTvVehicle.getValueText().toString());
            Menu menu = MaintenanceScreens.toolbarMenu(record);
            assertTrue(menu.findItem(R.id.menu_delete).isVisible());

            menu.performIdentifierAction(R.id.menu_delete, 0);
            AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals("Do you want to delete this record?", ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
            confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            LoggedIn.await(record::isFinishing);
            assertEquals(Activity.RESULT_OK, shadowOf(record).getResultCode());
            shadowOf(settings).receiveResult(opened, Activity.RESULT_OK, null);
            LoggedIn.await(() -> overview.adapter.data.size() == 5);
            for (MaintenanceDetailItem item : overview.adapter.data) assertTrue(item.getMaintenanceId() != 3);
        }
    }
}
