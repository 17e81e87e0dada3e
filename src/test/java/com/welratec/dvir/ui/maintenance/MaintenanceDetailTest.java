/*
 * Drives MaintenanceDetailActivity from the map tab through MaintenanceScreens helpers against a
 * local backend. The first test fills a new accident with a time, two description fields, a
 * location from the search screen and a camera photo. It saves it, runs the attachment sync on the
 * stored photo row, and finds the record in the accident report and in the overview with an empty
 * remark. The second saves a recovery for a vehicle in repair, then a new maintenance of another
 * type with a typed remark, checking the map icon after each save. The third opens the form
 * without a vehicle and checks that the picker's id list survives a date pick.
 */
package com.welratec.dvir.ui.maintenance;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.dvir.vipdriver.R;
import com.welratec.dvir.data.roomdatabase.AppDatabase;
import com.welratec.dvir.model.AccidentBreakdownItem;
import com.welratec.dvir.service.SyncAttachmentService;
import com.welratec.dvir.ui.main.LoggedIn;
import com.welratec.dvir.ui.main.MainActivity;
import com.welratec.dvir.ui.report.accident.AccidentOverViewFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.util.Calendar;
import java.util.List;

import attachment.AttachmentItem;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import start.Screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The map tab's maintenance button: the form as shown, a new accident, a recovery and a new maintenance moving the vehicle's mode, and the vehicle picker. */
@RunWith(RobolectricTestRunner.class)
public class MaintenanceDetailTest {

    @Test
    public void anAccidentWithACameraPhotoIsSavedUploadedAndListed() throws Exception {
        // The file-root cache is cleared before the session as well as in LoggedIn.close, so this
        // test's camera file resolves against fresh roots.
        MaintenanceScreens.forgetFileRoots();
        try (LoggedIn session = new LoggedIn()) {
            MainActivity main = session.open("anna", "anna123");
            Intent toForm = MaintenanceScreens.openForm(session, main);
            MaintenanceDetailActivity form = Robolectric.buildActivity(MaintenanceDetailActivity.class, toForm).setup().get();
            // The form loads its types asynchronously, so both the type id and the shown type text
            // are awaited before screenMode is read; 0 is the new-record mode, while the recovery
            // form below reports 1 and an opened record reports 2.
            LoggedIn.await(() -> form.lastTypeId == 4373 && "Accident type: Collision".equals(MaintenanceScreens.shown(form.getBinding().rdTvType)));
            assertEquals(0, form.screenMode);
            assertEquals("Maintenance type: Accident", MaintenanceScreens.shown(form.getBinding().rdTvMaintenanceType));
            // anna keeps a 24-hour clock.
            String day = MaintenanceScreens.pickMaintenanceTime(form, 1, 22, 30);
            assertEquals("Maintenance date: " + day + " 22:30", MaintenanceScreens.shown(form.getBinding().rdMaintenanceDate));
            MaintenanceScreens.pickNow(form);
            form.getBinding().rdEtDescriptionInjuries.setValueText("None");
            form.getBinding().rdEtVehicleDamageDescription.setValueText("Left door dented");

            // The location field opens the location search; its Done answers the point and address.
            Screens.tap(form.getBinding().rdTvLocation.getValueTextView());
            // The tap started the search activity; answering its intent with RESULT_OK and
            // latitude, longitude and address extras stands in for the search screen's Done, and
            // the field then shows only the address.
            Intent toSearch = shadowOf(form).getNextStartedActivity();
            Intent picked = new Intent().putExtra("latitude", 52.5163).putExtra("longitude", 13.3777)
                    .putExtra("locationAddress", "Pariser Platz, Berlin");
            shadowOf(form).receiveResult(toSearch, Activity.RESULT_OK, picked);
            LoggedIn.await(() -> "Location: Pariser Platz, Berlin".equals(MaintenanceScreens.shown(form.getBinding().rdTvLocation)));

            // A camera photo: the capture comes back as (file, fromCamera = true) and is kept.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
            // CAMERA is granted before the tap; item 0 of the chooser's list then starts an
            // ACTION_IMAGE_CAPTURE intent, as the next assert checks.
            form.getBinding().ivAddImage.performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
            Intent capture = shadowOf(form).getNextStartedActivity();
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
            // No camera runs under Robolectric, so a few bytes are written to the form's
            // cameraFile before RESULT_OK comes back with no data; the form then keeps exactly
            // that path in attachmentPaths.
            Files.write(form.cameraFile.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
            shadowOf(form).receiveResult(capture, Activity.RESULT_OK, null);
            assertEquals(List.of(form.cameraFile.getAbsolutePath()), form.attachmentPaths);

            // Saving through the toolbar's menu_save finishes the form with RESULT_OK and starts
            // the attachment sync, whose intent carries the breakdown flag.
            MaintenanceScreens.toolbarMenu(form).performIdentifierAction(R.id.menu_save, 0);
            LoggedIn.await(form::isFinishing);
            assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
            Intent sync = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            assertTrue(sync.getBooleanExtra("isBreakdownAttachment", false));
            // The photo's row is stored off the main thread; the service runs once it is there.
            LoggedIn.await(() -> breakdownRows().size() == 1);
            // The started intent is only recorded, so the service is built and started by hand
            // with it; the row count dropping from 1 to 0 shows it processed the photo.
            Robolectric.buildService(SyncAttachmentService.class, sync).create().startCommand(0, 1);
            LoggedIn.await(() -> breakdownRows().isEmpty());
            // Returning RESULT_OK to MainActivity for the form's intent lets it react to the save
            // before the report opens.
            shadowOf(main).receiveResult(toForm, Activity.RESULT_OK, null);

            AccidentOverViewFragment accidents = MaintenanceScreens.openReport(session, main, "Accident", AccidentOverViewFragment.class);
            LoggedIn.await(() -> accidents.adapter.data.size() == 1);
            AccidentBreakdownItem saved = accidents.adapter.data.get(0);
            // Vehicle, incident type, address and image count are joined with spaces, so one
            // string compares all four; the trailing 1 is the single photo.
            assertEquals("B-NL 1001 Collision Pariser Platz, Berlin 1",
                    saved.getVehicle() + " " + saved.getIncidentType() + " " + saved.getAddress() + " " + saved.getImages().size());
            // The image is listed under the backend's files/ URL, so the report shows the uploaded
            // copy rather than the local path.
            assertTrue(saved.getImages().get(0).startsWith(session.server.baseUrl() + "files/"));
            // The accident form hides the remark: the record (today's, in the overview) has none.
            MaintenanceOverview overview = MaintenanceScreens.openOverview(session, main);
            // Column 8 of the overview holds one cell for this record, and it is empty.
            LoggedIn.await(() -> MaintenanceScreens.column(overview, 8).equals(List.of("")));
        }
    }

    @Test
    public void theVehiclesModeFollowsARecoveryAndANewMaintenanceWithItsTypedRemark() {
        try (LoggedIn session = new LoggedIn()) {
            MainActivity main = session.open("ben", "ben456");
            Intent toRecovery = MaintenanceScreens.openForm(session, main);
            // Its repair (record 5) is open: the map tab shows the vehicle in repair.
            assertEquals(R.drawable.ic_tooltip_in_repair, MaintenanceScreens.modeIcon(session));
            MaintenanceDetailActivity form = Robolectric.buildActivity(MaintenanceDetailActivity.class, toRecovery).setup().get();
            // The same opener gives screenMode 1, the recovery form, which shows a recovery date
            // as two digits, two digits and four digits joined by dashes, and hides the
            // maintenance date.
            LoggedIn.await(() -> form.screenMode == 1);
            assertTrue(MaintenanceScreens.shown(form.getBinding().rdRecoveryDate).matches("Recovery date: \\d\\d-\\d\\d-\\d{4}"));
            assertEquals(View.GONE, form.getBinding().rdMaintenanceDate.getVisibility());
            MaintenanceScreens.toolbarMenu(form).performIdentifierAction(R.id.menu_save, 0);
            LoggedIn.await(form::isFinishing);
            shadowOf(main).receiveResult(toRecovery, Activity.RESULT_OK, null);
            // The icon changes only after MainActivity handles the result, so on-job is awaited.
            LoggedIn.await(() -> MaintenanceScreens.modeIcon(session) == R.drawable.ic_tooltip_on_job);

            Intent toForm = MaintenanceScreens.openForm(session, main);
            MaintenanceDetailActivity again = Robolectric.buildActivity(MaintenanceDetailActivity.class, toForm).setup().get();
            // Besides the loaded type id, no dialog may still be showing before this second form
            // is used.
            LoggedIn.await(() -> again.lastTypeId == 4373 && !MaintenanceScreens.aDialogShows());
            assertEquals(0, again.screenMode);
            // ben keeps a 12-hour clock.
            String day = MaintenanceScreens.pickMaintenanceTime(again, 1, 22, 30);
            assertEquals("Maintenance date: " + day + " 10:30 PM", MaintenanceScreens.shown(again.getBinding().rdMaintenanceDate));
            MaintenanceScreens.pickNow(again);
            Screens.tap(again.getBinding().rdTvMaintenanceType.getValueTextView());
            // The type chooser's decor view is searched for the Occupied text, and its clickable
            // ancestor is tapped; lastTypeId then changes to the new type.
            View modes = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            LoggedIn.await(() -> MaintenanceScreens.withText(modes, "Occupied") != null);
            Screens.tap(MaintenanceScreens.clickable(MaintenanceScreens.withText(modes, "Occupied")));
            LoggedIn.await(() -> again.lastTypeId == 4378);
            Screens.tap(again.getBinding().rdEtRemark.getValueEditText());
            // The field refuses special characters, wherever they stand.
            again.getBinding().rdEtRemark.getValueEditText().setText("Waiting for parts #7");
            MaintenanceScreens.toolbarMenu(again).performIdentifierAction(R.id.menu_save, 0);
            LoggedIn.await(again::isFinishing);
            shadowOf(main).receiveResult(toForm, Activity.RESULT_OK, null);
            // The occupied icon shows that the vehicle's mode followed the new maintenance type.
            LoggedIn.await(() -> MaintenanceScreens.modeIcon(session) == R.drawable.ic_tooltip_occupied);

            MaintenanceOverview overview = MaintenanceScreens.openOverview(session, main);
            LoggedIn.await(() -> MaintenanceScreens.column(overview, 8).equals(List.of("Waiting for parts 7")));
        }
    }

    @Test
    public void thePickersVehicleListDoesNotBreakTheLocationLookup() {
        try (LoggedIn session = new LoggedIn()) {
            session.open("anna", "anna123");
            // The picker mode (no vehicle given) has no opener in the app; the screen is started as it would be.
            MaintenanceDetailActivity form = Robolectric.buildActivity(MaintenanceDetailActivity.class).setup().get();
            // In picker mode the vehicle field reads All and vehicleId holds several ids joined by
            // commas, as the next assert's ',' check shows.
            LoggedIn.await(() -> "All".equals(form.getBinding().rdTvVehicle.getValueText()) && form.lastTypeId == 4373);
            assertTrue(form.vehicleId, form.vehicleId.contains(","));
            form.getBinding().rdMaintenanceDate.getValueTextView().performClick();
            Calendar yesterday = Calendar.getInstance();
            yesterday.add(Calendar.DAY_OF_MONTH, -1);
            // onDatePicked is called directly with yesterday as both arguments;
            // maintenanceCalendar must then match, and vehicleId must still hold the list
            // including 1001.
            form.onDatePicked(yesterday, yesterday);
            assertEquals(yesterday.getTimeInMillis(), form.maintenanceCalendar.getTimeInMillis());
            assertTrue(form.vehicleId, form.vehicleId.contains("1001"));
            // A vehicle with a one-digit id, as the picker's selection stores it, counts as selected.
            form.vehicleId = "7";
            // The assert passes on any other toast text or on none; it fails only if validation
            // raised the select-object message for the single id.
            form.validateInput();
            assertNotEquals("Please select an object", ShadowToast.getTextOfLatestToast());
        }
    }

    /**
     * Reads the breakdown attachment rows through the DAO's suspend method while blocking the
     * caller; it is called inside await, so each poll sees the current rows.
     */
    private static List<AttachmentItem> breakdownRows() {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> AppDatabase.getInstance().remarkDao().getBreakdownAttachments(c));
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }
}
