/*
 * Covers the tyre pressure log. The overview, reached from the settings list, loads three logs
 * through the date filter. The toolbar's add item opens a detail activity whose position picker
 * sets the serial number, and saving hands the result back so the list reloads. A row click then
 * opens the same activity in edit mode with that row's values, and saving a changed pressure
 * replaces that row's value.
 */
package com.welratec.dvir.ui.tireManagement;

import android.content.Intent;

import androidx.appcompat.widget.Toolbar;

import com.dvir.vipdriver.R;
import com.welratec.dvir.model.TirePressureLogOverViewItem;
import com.welratec.dvir.ui.expense.ExpenseScreens;
import com.welratec.dvir.ui.main.LoggedIn;
import com.welratec.dvir.ui.maintenance.MaintenanceScreens;
import com.welratec.dvir.ui.setting.profile.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Tyre pressure log from the settings list: a log added shows in the list, a row opens its log for edit. */
@RunWith(RobolectricTestRunner.class)
public class TirePressureTest {

    /**
     * Rows as vehicle, position and pressure strings, used both to await reloads and to find a
     * row's adapter index.
     */
    private static List<String> logs(TirePressureOverViewFragment overview) {
        List<String> out = new ArrayList<>();
        for (TirePressureLogOverViewItem i : overview.adapter.data) out.add(i.getObjectName() + " " + i.getTirePosition() + " " + i.getTirePressure());
        return out;
    }

    /** Saves the open form and hands its result back to the overview. */
    private static void save(SettingsActivity settings, Intent opened, TirePressureDetailActivity detail) {
        // Save must finish the form. Its result code, asserted to be 2020, is forwarded unchanged
        // to settings for the intent that opened the form.
        detail.getBinding().btnSave.performClick();
        LoggedIn.await(detail::isFinishing);
        assertEquals(2020, shadowOf(detail).getResultCode());
        shadowOf(settings).receiveResult(opened, shadowOf(detail).getResultCode(), null);
    }

    @Test
    public void anAddedLogShowsInTheListAndARowOpensItsLogForEdit() {
        try (LoggedIn session = new LoggedIn()) {
            SettingsActivity settings = ExpenseScreens.settings(session, session.open("anna", "anna123"));
            TirePressureOverViewFragment overview = ExpenseScreens.row(settings, "Tire pressure", TirePressureOverViewFragment.class);
            overview.binding.btnDateFilter.performClick();
            MaintenanceScreens.pickRecordMonths(settings);
            // Three logs exist in the filtered months before anything is added.
            LoggedIn.await(() -> overview.adapter.data.size() == 3);

            Toolbar bar = settings.findViewById(R.id.toolbar);
            LoggedIn.await(() -> bar.getMenu().findItem(R.id.menu_add) != null);
            bar.getMenu().performIdentifierAction(R.id.menu_add, 0);
            Intent opened = shadowOf(settings).getNextStartedActivity();
            TirePressureDetailActivity add = Robolectric.buildActivity(TirePressureDetailActivity.class, opened).setup().get();
            LoggedIn.await(() -> "MX-1001-FL".equals(add.getBinding().serialNumberView.getValueText()));
            assertEquals("B-NL 1001", add.getBinding().vehicleView.getValueText());
            add.getBinding().rdTvTirePosition.getValueTextView().performClick();
            ExpenseScreens.pick("Rear right");
            // Choosing Rear right swaps the serial number from MX-1001-FL to MX-1001-RR, so the
            // serial follows the chosen position.
            assertEquals("MX-1001-RR", add.getBinding().serialNumberView.getValueText());
            add.getBinding().rdTirePressure.getValueEditText().setText("8.9");
            save(settings, opened, add);
            LoggedIn.await(() -> logs(overview).contains("B-NL 1001 Rear right 8.9"));

            // The row is found by its text, so the click does not depend on list order.
            ExpenseScreens.clickRow(overview.adapter, logs(overview).indexOf("B-NL 1001 Front left 8.5"));
            Intent toEdit = shadowOf(settings).getNextStartedActivity();
            assertTrue(toEdit.getBooleanExtra("isEditMode", false));
            TirePressureDetailActivity edit = Robolectric.buildActivity(TirePressureDetailActivity.class, toEdit).setup().get();
            LoggedIn.await(() -> "MX-1001-FL".equals(edit.getBinding().serialNumberView.getValueText()));
            // The edit form opens with the row's 8.5 already filled in.
            assertEquals("8.5", edit.getBinding().rdTirePressure.getValueText());
            edit.getBinding().rdTirePressure.getValueEditText().setText("8.1");
            save(settings, toEdit, edit);
            LoggedIn.await(() -> logs(overview).contains("B-NL 1001 Front left 8.1"));
            assertFalse(logs(overview).contains("B-NL 1001 Front left 8.5"));
            // The edit replaced the 8.5 row instead of adding one: three logs plus the added one
            // make four.
            assertEquals(4, overview.adapter.data.size());
        }
    }
}
