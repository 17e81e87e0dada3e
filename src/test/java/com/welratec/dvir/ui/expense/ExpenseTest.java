/*
 * Drives the expense screens under Robolectric, each test logging in through a LoggedIn session,
 * opening the settings list and reaching the expense overview through the ExpenseScreens helpers.
 * Started activities are not run by themselves. Each test takes the started intent from the
 * shadow, builds ExpenseDetailActivity from it, and, after the form finishes, hands the form's
 * result code back to the settings activity so the overview reloads. Tests that expect the seeded
 * rows first pick a range with MaintenanceScreens.pickRecordMonths; the add test picks none and
 * starts from an empty list. The last test opens the form from the map tab and checks that a form
 * missing its amount is refused without a save.
 */
package com.welratec.dvir.ui.expense;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.dvir.vipdriver.R;
import com.welratec.dvir.model.ExpenseOverViewItem;
import com.welratec.dvir.ui.dashboard.DashboardFragment;
import com.welratec.dvir.ui.main.LoggedIn;
import com.welratec.dvir.ui.main.MainActivity;
import com.welratec.dvir.ui.maintenance.MaintenanceScreens;
import com.welratec.dvir.ui.setting.profile.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import app.binding.DashboardBinding;
import app.filter.FilterDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Expenses from the settings list: the overview's range and filter, adding, editing and deleting. */
@RunWith(RobolectricTestRunner.class)
public class ExpenseTest {

    /**
     * Reaches the overview through the settings row titled "Expense" and returns only once the
     * fragment's view exists, so its binding and adapter can be read straight away.
     */
    private static ExpenseOverViewFragment overview(LoggedIn session, SettingsActivity settings) {
        return ExpenseScreens.row(settings, "Expense", ExpenseOverViewFragment.class);
    }

    /**
     * Flattens each row to "vehicle type amount" so assertions compare whole rows as strings. The
     * amount is printed as a number, so 250.40 typed into the form reads back as 250.4.
     */
    private static List<String> vehicles(ExpenseOverViewFragment overview) {
        List<String> out = new ArrayList<>();
        for (ExpenseOverViewItem.Expense e : overview.adapter.data) out.add(e.getVehicleName() + " " + e.getType() + " " + e.getAmount());
        return out;
    }

    /** The overview's own add item: the form it opens, once its pickers are filled. */
    private static ExpenseDetailActivity open(SettingsActivity settings, Intent opened) {
        // The form must be the activity the click started. Building it from that same intent
        // carries its extras, such as the row being edited, into the activity.
        assertEquals(ExpenseDetailActivity.class.getName(), opened.getComponent().getClassName());
        ExpenseDetailActivity detail = Robolectric.buildActivity(ExpenseDetailActivity.class, opened).setup().get();
        // Both category radio buttons and a non-empty vehicle name mean the form's lookups have
        // answered. Clicking a category or reading the vehicle before then would act on an empty
        // form.
        LoggedIn.await(() -> detail.getBinding().rdRbCategory.getRadioGroup() != null
                && detail.getBinding().rdRbCategory.getRadioGroup().getChildCount() == 2
                && detail.getBinding().rdTvObject.getValueText() != null && !detail.getBinding().rdTvObject.getValueText().isEmpty());
        return detail;
    }

    /** Chooses the first item of the list dialog showing now (image, then camera). */
    private static void chooseFirst() {
        // Clicks through the ListView so the dialog's item listener runs, and takes the child view
        // from the adapter because performItemClick needs a view for position 0.
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        items.performItemClick(items.getAdapter().getView(0, null, items), 0, 0);
    }

    /**
     * Opening the date filter and picking the record months loads four seeded expenses over three
     * vehicles. The await allows for the reload arriving after the dialog has closed.
     */
    @Test
    public void overviewListsTheRangePickedInTheDateFilter() {
        try (LoggedIn session = new LoggedIn()) {
            SettingsActivity settings = ExpenseScreens.settings(session, session.open("anna", "anna123"));
            ExpenseOverViewFragment overview = overview(session, settings);
            overview.binding.btnDateFilter.performClick();
            MaintenanceScreens.pickRecordMonths(settings);
            LoggedIn.await(() -> overview.adapter.data.size() == 4);
            assertTrue(vehicles(overview).toString(), vehicles(overview).containsAll(List.of(
                    "B-NL 1001 Fuel 120.5", "B-NL 1001 Toll 80.25", "B-NL 1003 Parking 45.0", "B-NL 1002 Fuel 60.0")));
            // The filter title is checked by substring, so only the picked year has to appear in
            // it, whatever the rest of the title looks like.
            assertTrue(overview.binding.tvDateFilterTitle.getText().toString(), overview.binding.tvDateFilterTitle.getText().toString().contains("2026"));
        }
    }

    @Test
    public void filterNarrowsTheListToTheVehiclesOfThePickedBranch() {
        try (LoggedIn session = new LoggedIn()) {
            SettingsActivity settings = ExpenseScreens.settings(session, session.open("anna", "anna123"));
            ExpenseOverViewFragment overview = overview(session, settings);
            overview.binding.btnDateFilter.performClick();
            MaintenanceScreens.pickRecordMonths(settings);
            LoggedIn.await(() -> overview.adapter.data.size() == 4);

            // The filter action sits in the settings activity's toolbar, which is filled after the
            // fragment attaches; that is why the test waits for the menu item before triggering
            // it.
            Toolbar bar = settings.findViewById(R.id.toolbar);
            LoggedIn.await(() -> bar.getMenu().findItem(R.id.menu_filter) != null);
            bar.getMenu().performIdentifierAction(R.id.menu_filter, 0);
            // Read from the fragment after the menu action, so this is the dialog that the action
            // showed.
            FilterDialog filter = overview.filterDialog;
            assertTrue(filter.isShowing());
            View root = filter.binding.getRoot();
            LoggedIn.await(() -> LoggedIn.texts(root).contains("Northline Haulage"));
            // Picking a branch narrows the vehicle choices. The await below checks this by
            // requiring that one branch's vehicle is listed and the other's is absent.
            filter.binding.branchRadio.performClick();
            LoggedIn.await(() -> MaintenanceScreens.withText(root, "Potsdam") != null && MaintenanceScreens.withText(root, "Berlin") != null);
            MaintenanceScreens.clickable(MaintenanceScreens.withText(root, "Berlin")).performClick();
            filter.binding.vehicleRadio.performClick();
            LoggedIn.await(() -> LoggedIn.texts(root).contains("B-NL 1002") && !LoggedIn.texts(root).contains("B-NL 1001"));
            ((Toolbar) filter.binding.toolbar.getRoot()).getMenu().performIdentifierAction(R.id.menu_apply, 0);
            // Applying through the dialog's own toolbar must close it and leave exactly the one
            // vehicle's row in the overview.
            assertFalse(filter.isShowing());
            LoggedIn.await(() -> overview.adapter.data.size() == 1);
            assertEquals(List.of("B-NL 1002 Fuel 60.0"), vehicles(overview));
        }
    }

    /**
     * No range is picked here, so the list is expected to be empty. The test waits out any loading
     * dialog before counting rows.
     */
    @Test
    public void addedExpenseWithItsReceiptShowsInTheListAndItsRowOpensTheReceipt() throws Exception {
        try (LoggedIn session = new LoggedIn()) {
            SettingsActivity settings = ExpenseScreens.settings(session, session.open("anna", "anna123"));
            ExpenseOverViewFragment overview = overview(session, settings);
            LoggedIn.await(() -> !MaintenanceScreens.aDialogShows());
            assertEquals(0, overview.adapter.data.size());
            Toolbar bar = settings.findViewById(R.id.toolbar);
            LoggedIn.await(() -> bar.getMenu().findItem(R.id.menu_add) != null);
            // The add action starts the form as a separate activity. The intent is kept so the
            // form's result can be routed back to the settings activity later.
            bar.getMenu().performIdentifierAction(R.id.menu_add, 0);
            Intent opened = shadowOf(settings).getNextStartedActivity();
            ExpenseDetailActivity detail = open(settings, opened);
            assertEquals("B-NL 1001", detail.getBinding().rdTvObject.getValueText());

            // The first category with type "Repair" must show the sub-type picker and hide the
            // filled-litre field, and those visibilities are asserted before the sub-type is
            // picked.
            detail.getBinding().rdRbCategory.getRadioGroup().getChildAt(0).performClick();
            detail.getBinding().rdTvExpenseType.getValueTextView().performClick();
            ExpenseScreens.pick("Repair");
            assertEquals(View.VISIBLE, detail.getBinding().rdTvExpenseSubType.getVisibility());
            assertEquals(View.GONE, detail.getBinding().rdEtFilledLitre.getVisibility());
            detail.getBinding().rdTvExpenseSubType.getValueTextView().performClick();
            ExpenseScreens.pick("Tyres");
            detail.getBinding().rdEtAmount.getValueEditText().setText("250.40");
            detail.getBinding().rdEtDescription.getValueEditText().setText("Front tyre");

            // Clears the FileProvider cache so the camera file's content URI is built against this
            // test's files folder.
            ExpenseScreens.freshFileProviderRoots();
            // Camera permission is granted up front, so choosing the camera entry leads straight
            // to the capture intent.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
            detail.getBinding().rdTvFilePicker.getValueTextView().performClick();
            chooseFirst();
            chooseFirst();
            // Nothing runs the camera here. The test writes a 40 by 30 PNG into the form's
            // cameraFile and then returns RESULT_OK, as if a photo had been taken.
            Intent camera = shadowOf(detail).getNextStartedActivityForResult().intent;
            assertEquals("android.media.action.IMAGE_CAPTURE", camera.getAction());
            Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
            try (FileOutputStream out = new FileOutputStream(detail.cameraFile)) {
                photo.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            shadowOf(detail).receiveResult(camera, Activity.RESULT_OK, null);

            shadowOf(detail).clickMenuItem(R.id.menu_save);
            LoggedIn.await(detail::isFinishing);
            assertEquals("Expense added successfully", ShadowToast.getTextOfLatestToast());
            // The form's result is passed to the settings activity with the form's own result
            // code, which is what makes the overview reload.
            shadowOf(settings).receiveResult(opened, shadowOf(detail).getResultCode(), null);
            LoggedIn.await(() -> overview.adapter.data.size() == 1);
            ExpenseOverViewItem.Expense added = overview.adapter.data.get(0);
            assertEquals("B-NL 1001 Repair 250.4", vehicles(overview).get(0));
            assertEquals("Tyres", added.getExpenseSubType());

            LoggedIn.await(() -> overview.adapter.mainRecyclerView.findViewHolderForAdapterPosition(0) != null);
            View row = overview.adapter.mainRecyclerView.findViewHolderForAdapterPosition(0).itemView;
            // Takes the visible ImageView among the row's touchables, the last one found winning.
            // Its click must start ACTION_VIEW with the stored attachment as data.
            View icon = null;
            for (View v : row.getTouchables()) if (v instanceof android.widget.ImageView && v.getVisibility() == View.VISIBLE) icon = v;
            icon.performClick();
            Intent view = shadowOf(settings).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(added.getAttachment(), view.getDataString());
            // The server stub must hold non-empty bytes under that attachment, which shows the
            // upload carried the photo.
            assertTrue(session.server.file(added.getAttachment()).length > 0);
        }
    }

    @Test
    public void anEditedRowIsSavedAndThenDeleted() {
        try (LoggedIn session = new LoggedIn()) {
            SettingsActivity settings = ExpenseScreens.settings(session, session.open("anna", "anna123"));
            ExpenseOverViewFragment overview = overview(session, settings);
            overview.binding.btnDateFilter.performClick();
            MaintenanceScreens.pickRecordMonths(settings);
            LoggedIn.await(() -> overview.adapter.data.size() == 4);
            // The toll row is found by content, because the test does not rely on the adapter's
            // row order.
            int toll = vehicles(overview).indexOf("B-NL 1001 Toll 80.25");

            ExpenseScreens.clickRow(overview.adapter, toll);
            Intent opened = shadowOf(settings).getNextStartedActivity();
            ExpenseDetailActivity detail = open(settings, opened);
            // The type is filled asynchronously, so the test waits for it before reading the
            // amount and checking that the odometer field is shown for this row.
            LoggedIn.await(() -> "Toll".equals(detail.getBinding().rdTvExpenseType.getValueText()));
            assertEquals("80.25", detail.getBinding().rdEtAmount.getValueText());
            assertEquals(View.VISIBLE, detail.getBinding().rdEtOdometer.getVisibility());
            detail.getBinding().rdEtAmount.getValueEditText().setText("95.5");
            shadowOf(detail).clickMenuItem(R.id.menu_save);
            LoggedIn.await(detail::isFinishing);
            assertEquals("Expense updated successfully", ShadowToast.getTextOfLatestToast());
            shadowOf(settings).receiveResult(opened, shadowOf(detail).getResultCode(), null);
            LoggedIn.await(() -> vehicles(overview).contains("B-NL 1001 Toll 95.5"));
            // An edit replaces the row in place: the list still holds four rows, one of them with
            // the new amount.
            assertEquals(4, overview.adapter.data.size());

            // The index is looked up again, since the reload may have reordered the rows.
            ExpenseScreens.clickRow(overview.adapter, vehicles(overview).indexOf("B-NL 1001 Toll 95.5"));
            Intent again = shadowOf(settings).getNextStartedActivity();
            ExpenseDetailActivity edit = open(settings, again);
            Toolbar editBar = edit.findViewById(R.id.toolbar);
            LoggedIn.await(() -> editBar.getMenu().findItem(R.id.menu_delete) != null);
            assertTrue(editBar.getMenu().findItem(R.id.menu_delete).isVisible());
            shadowOf(edit).clickMenuItem(R.id.menu_delete);
            // Delete first asks for confirmation, and only the dialog's positive button goes on to
            // finish the form.
            AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
            confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            LoggedIn.await(edit::isFinishing);
            assertEquals("Expense deleted successfully", ShadowToast.getTextOfLatestToast());
            shadowOf(settings).receiveResult(again, shadowOf(edit).getResultCode(), null);
            // After the reload three rows remain and none is a toll expense.
            LoggedIn.await(() -> overview.adapter.data.size() == 3);
            assertFalse(vehicles(overview).toString().contains("Toll"));
        }
    }

    @Test
    public void mapTabExpenseForTheVehicleWithoutAnAmountShowsTheFormsMessageAndSendsNothing() {
        try (LoggedIn session = new LoggedIn()) {
            MainActivity main = session.open("anna", "anna123");
            // Waits until the dashboard has a vehicle and shows its expense button, because the
            // button is clicked only once it is visible.
            main.getBinding().bottomNav.setSelectedItemId(R.id.navigation_map);
            LoggedIn.await(() -> session.current() instanceof DashboardFragment && ((DashboardFragment) session.current()).binding != null
                    && ((DashboardFragment) session.current()).vehicle != null
                    && ((DashboardBinding) ((DashboardFragment) session.current()).binding).btnExpense.getVisibility() == View.VISIBLE);
            ((DashboardBinding) ((DashboardFragment) session.current()).binding).btnExpense.performClick();
            Intent opened = shadowOf(main).getNextStartedActivity();
            // The map tab passes the dashboard vehicle's id as the "vehicleId" extra.
            assertEquals(1001, opened.getIntExtra("vehicleId", 0));
            ExpenseDetailActivity detail = Robolectric.buildActivity(ExpenseDetailActivity.class, opened).setup().get();
            LoggedIn.await(() -> "B-NL 1001".equals(detail.getBinding().rdTvObject.getValueText())
                    && detail.getBinding().rdRbCategory.getRadioGroup() != null && detail.getBinding().rdRbCategory.getRadioGroup().getChildCount() == 2);
            // Second category with type "Meals" and no amount entered, so the mandatory-field
            // check must refuse the save.
            detail.getBinding().rdRbCategory.getRadioGroup().getChildAt(1).performClick();
            detail.getBinding().rdTvExpenseType.getValueTextView().performClick();
            ExpenseScreens.pick("Meals");
            shadowOf(detail).clickMenuItem(R.id.menu_save);
            LoggedIn.await(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals("Please enter all mandatory fields", ShadowToast.getTextOfLatestToast());
            // Idles the main looper for a second so any delayed save or finish would have run
            // before the test asserts that the form is still open and no save message was set.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            assertFalse(detail.isFinishing());
            assertNull(detail.getViewModel().getSaveMessage().getValue());
        }
    }
}
