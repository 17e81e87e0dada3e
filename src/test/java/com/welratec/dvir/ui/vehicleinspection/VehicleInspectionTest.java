/*
 * Walks a logged-in driver from the map tab's inspection button through a whole vehicle
 * inspection, and checks the uploaded result. The flow picks a type, checks one item with a
 * remark, a condition level and a camera photo, then fills the required additional information and
 * signs. It then verifies the saved database row and the JSON the backend received. A second test
 * confirms that the form shows the vehicle assigned on the map tab. The helpers shown and toolbar
 * reach the fragment on display and its toolbar, and png makes the image bytes fed in as camera
 * output.
 */
package com.welratec.dvir.ui.vehicleinspection;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dvir.vipdriver.R;
import com.google.gson.JsonObject;
import com.welratec.dvir.data.roomdatabase.AppDatabase;
import com.welratec.dvir.service.SyncAttachmentService;
import com.welratec.dvir.ui.dashboard.DashboardFragment;
import com.welratec.dvir.ui.main.LoggedIn;
import com.welratec.dvir.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.util.List;

import app.binding.StateWrapperBinding;
import attachment.AttachmentItem;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import start.Screens;

import static com.welratec.dvir.ui.maintenance.MaintenanceScreens.clickable;
import static com.welratec.dvir.ui.maintenance.MaintenanceScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** An inspection from the map tab's inspection button to its upload. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VehicleInspectionTest {

    @Test
    public void anInspectionOfThePickedTypeWithAPhotoIsSignedAndSaved() throws Exception {
        // The session is closed by try-with-resources even when an assertion fails part way.
        try (LoggedIn session = new LoggedIn()) {
            MainActivity main = session.open("anna", "anna123");
            main.getBinding().bottomNav.setSelectedItemId(R.id.navigation_map);
            // The button is clicked only after the dashboard holds vehicle 1001, the vehicle whose
            // number "B-NL 1001" the form must show below.
            LoggedIn.await(() -> session.current() instanceof DashboardFragment
                    && ((DashboardFragment) session.current()).assignedVehicleId == 1001);
            session.current().requireView().findViewById(R.id.btnInspection).performClick();
            // Robolectric records the started intent instead of launching it, so the test builds
            // the inspection activity from that intent itself.
            Intent start = shadowOf(main).getNextStartedActivity();
            // setup() takes the activity through create, start and resume, so its navigation host
            // and first fragment exist.
            VehicleInspectionActivity inspection = Robolectric.buildActivity(VehicleInspectionActivity.class, start).setup().get();
            // Waiting only for the fragment type would be too early: the form's fields are read
            // below and are checked only once formData is non-null.
            LoggedIn.await(() -> shown(inspection) instanceof VehicleInspectionFragment
                    && ((VehicleInspectionFragment) shown(inspection)).formData != null);
            VehicleInspectionFragment form = (VehicleInspectionFragment) shown(inspection);
            assertEquals(List.of("Vehicle inspection"), LoggedIn.texts(toolbar(inspection)));
            assertEquals("B-NL 1001", form.binding.rdTvVehicleNumber.getValueText());
            assertEquals("Pre-trip", form.binding.rdTvInspectionType.getValueText());
            form.binding.rdEtOdometer.setValueText("123500");

            // The second type (id 12): its check points, one check with a camera photo.
            form.binding.rdTvInspectionType.valueTextView.performClick();
            // The type picker is the newest dialog; its entries may appear after the dialog does,
            // hence the wait on "Post-trip".
            View types = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            LoggedIn.await(() -> withText(types, "Post-trip") != null);
            clickable(withText(types, "Post-trip")).performClick();
            form.binding.rdTvCheckPoint.valueTextView.performClick();
            LoggedIn.await(() -> shown(inspection) instanceof VehicleInspectionCheckPointFragment && shown(inspection).getView() != null
                    && withText(shown(inspection).requireView(), "Cargo area") != null);
            List<String> checkPoints = LoggedIn.texts(shown(inspection).requireView());
            // The list must show Post-trip's own check points: "Cargo area" present and "Brakes"
            // absent. The list text is the failure message.
            assertTrue(checkPoints.toString(), checkPoints.contains("Cargo area") && !checkPoints.contains("Brakes"));
            clickable(withText(shown(inspection).requireView(), "Cargo area")).performClick();
            LoggedIn.await(() -> shown(inspection) instanceof VehicleInspectionComponentFragment && shown(inspection).getView() != null
                    && withText(shown(inspection).requireView(), "Floor damaged") != null);
            clickable(withText(shown(inspection).requireView(), "Floor damaged")).performClick();
            LoggedIn.await(() -> shown(inspection) instanceof VehicleInspectionRemarkFragment && shown(inspection).getView() != null);
            View remark = shown(inspection).requireView();
            // The item's text view sits in the row that also holds its checkbox, remark field,
            // level group and photo list, so every control is looked up from that parent.
            View row = (View) withText(remark, "Floor damaged").getParent();
            // Screens.tap scrolls the checkbox into sight and asserts it is shown before touching
            // it, unlike performClick.
            Screens.tap(row.findViewById(R.id.cbVehicleInspectionRemark));
            // The checked item takes a remark, one of its component's three condition levels and a photo.
            ((EditText) row.findViewById(R.id.etVehicleInspectionRemark)).setText("Board split at the rear");
            RadioGroup levels = row.findViewById(R.id.rgVehicleInspectionConditionLevel);
            assertEquals(3, levels.getChildCount());
            Screens.tap(withText(levels, "2"));
            Screens.tap(row.findViewById(R.id.tvVehicleInspectionAddPhoto));
            // The camera permission is granted before the Camera entry is picked, so the capture
            // intent is found below.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
            android.widget.ListView sources = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
            LoggedIn.await(() -> withText(sources, inspection.getString(R.string.camera)) != null);
            // The click passes the camera entry's own view, with position and id both 0.
            sources.performItemClick(withText(sources, inspection.getString(R.string.camera)), 0, 0);
            Intent camera = shadowOf(inspection).getNextStartedActivity();
            assertEquals("android.media.action.IMAGE_CAPTURE", camera.getAction());
            // The camera app's output is imitated by writing a red PNG into the file the activity
            // handed to the capture intent. The result below carries no data, so the photo comes
            // from this file alone.
            try (FileOutputStream out = new FileOutputStream(inspection.cameraFile)) {
                out.write(png(Color.RED));
            }
            shadowOf(inspection).receiveResult(camera, Activity.RESULT_OK, null);
            RecyclerView photos = row.findViewById(R.id.rvVehicleInspectionRemarkAttachments);
            // Exactly one attachment row shows once the result has been handled.
            LoggedIn.await(() -> photos.getChildCount() == 1);

            // Three back presses leave the remark, component and check-point screens in turn,
            // returning to the main form.
            inspection.getOnBackPressedDispatcher().onBackPressed();
            inspection.getOnBackPressedDispatcher().onBackPressed();
            inspection.getOnBackPressedDispatcher().onBackPressed();
            // The form is ready once its remarks list shows "Defects corrected" and its issues
            // list shows the checked category "Cargo area".
            LoggedIn.await(() -> shown(inspection) instanceof VehicleInspectionFragment && shown(inspection).getView() != null
                    && withText(((VehicleInspectionFragment) shown(inspection)).binding.rvRemarks, "Defects corrected") != null
                    && withText(((VehicleInspectionFragment) shown(inspection)).binding.rvIssues, "Cargo area") != null);
            // An empty mandatory field of the additional information names itself.
            View additional = ((VehicleInspectionFragment) shown(inspection)).binding.tvAdditionalInfo;
            Screens.tap(additional);
            LoggedIn.await(() -> shown(inspection) instanceof VehicleInspectionAdditionalInfoFragment
                    && ((VehicleInspectionAdditionalInfoFragment) shown(inspection)).editTexts.size() == 2);
            VehicleInspectionAdditionalInfoFragment info = (VehicleInspectionAdditionalInfoFragment) shown(inspection);
            // The first save runs with the second field empty, so it must be refused with a toast
            // naming that field.
            toolbar(inspection).getMenu().performIdentifierAction(R.id.menu_save, 0);
            assertEquals("Seal number is required", ShadowToast.getTextOfLatestToast());
            // Index 1 is the seal number field; it lands as additional_information[1] in the
            // uploaded JSON.
            info.editTexts.get(1).setValueText("SN-77");
            toolbar(inspection).getMenu().performIdentifierAction(R.id.menu_save, 0);
            LoggedIn.await(() -> shown(inspection) instanceof VehicleInspectionFragment && shown(inspection).getView() != null
                    && withText(((VehicleInspectionFragment) shown(inspection)).binding.rvRemarks, "Defects corrected") != null);
            VehicleInspectionFragment back = (VehicleInspectionFragment) shown(inspection);
            ((View) withText(back.binding.rvRemarks, "Defects corrected").getParent()).findViewById(R.id.viewVehicleInspectionRemark).performClick();
            toolbar(inspection).getMenu().performIdentifierAction(R.id.menu_save, 0);
            LoggedIn.await(() -> shown(inspection) instanceof VehicleInspectionSignatureFragment && shown(inspection).getView() != null);

            // The driver signs on the pad, then the inspection is submitted.
            VehicleInspectionSignatureFragment signatures = (VehicleInspectionSignatureFragment) shown(inspection);
            signatures.binding.ivDriver.performClick();
            Intent pad = shadowOf(inspection).getNextStartedActivity();
            // Screens.sign draws a stroke on the pad, taps Save and returns the pad's result
            // intent, which is fed back as the driver signature's result.
            shadowOf(inspection).receiveResult(pad, Activity.RESULT_OK, Screens.sign(pad));
            LoggedIn.await(() -> signatures.signatureBitmap != null);
            toolbar(inspection).getMenu().performIdentifierAction(R.id.menu_save, 0);
            // Saving finishes the activity with RESULT_OK once the upload is done.
            LoggedIn.await(inspection::isFinishing);
            assertEquals(Activity.RESULT_OK, shadowOf(inspection).getResultCode());

            // Submitting starts SyncAttachmentService for the photo still to be sent.
            Intent sync = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            assertEquals(SyncAttachmentService.class.getName(), sync.getComponent().getClassName());
            // runBlocking lets Java call the suspending DAO method: the lambda's second argument
            // is the continuation, passed as that method's last parameter.
            List<AttachmentItem> left = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, c) -> AppDatabase.getInstance().remarkDao().getInspectionAttachments(c));
            // One attachment row remains, tied to category 201 and component 2012, the checked
            // "Floor damaged" item.
            assertEquals(1, left.size());
            assertTrue(left.get(0).inspectionId > 4);
            assertEquals(201, left.get(0).categoryId);
            assertEquals(2012, left.get(0).componentId);
            JsonObject saved = session.server.inspections().get(session.server.inspections().size() - 1).getAsJsonObject();
            // The checked item is nested as components[0].component[0]: its category first, then
            // the component inside it.
            JsonObject check = saved.getAsJsonArray("components").get(0).getAsJsonObject().getAsJsonArray("component").get(0).getAsJsonObject();
            assertEquals(2012, check.get("id").getAsInt());
            assertEquals("Board split at the rear", check.get("remark").getAsString());
            // Level 2 is the radio button tapped above, sent as a number.
            assertEquals(2, check.get("condition_level").getAsInt());
            assertEquals(123500, saved.get("odometer").getAsInt());
            assertEquals("SN-77", saved.getAsJsonArray("additional_information").get(1).getAsJsonObject().get("value").getAsString());
        }
    }

    /**
     * Another driver with vehicle 1002 shows that the form's vehicle comes from the map tab and
     * not from a fixed value.
     */
    @Test
    public void theMapTabsVehicleIsTheOneInspected() {
        try (LoggedIn session = new LoggedIn()) {
            MainActivity main = session.open("ben", "ben456");
            main.getBinding().bottomNav.setSelectedItemId(R.id.navigation_map);
            LoggedIn.await(() -> session.current() instanceof DashboardFragment
                    && ((DashboardFragment) session.current()).assignedVehicleId == 1002);
            // Here the button is tapped through Screens.tap, so it must also be visible on screen.
            Screens.tap(session.current().requireView().findViewById(R.id.btnInspection));
            Intent start = shadowOf(main).getNextStartedActivity();
            VehicleInspectionActivity inspection = Robolectric.buildActivity(VehicleInspectionActivity.class, start).setup().get();
            LoggedIn.await(() -> shown(inspection) instanceof VehicleInspectionFragment
                    && ((VehicleInspectionFragment) shown(inspection)).formData != null);
            assertEquals("B-NL 1002", ((VehicleInspectionFragment) shown(inspection)).binding.rdTvVehicleNumber.getValueText());
        }
    }

    /**
     * The primary navigation fragment of the nav host's child manager is the destination on
     * display. It is null before the first one is set, which the callers' instanceof checks treat
     * as not yet shown.
     */
    static Fragment shown(VehicleInspectionActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_vehicle_inspection)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * The toolbar is taken as the root view of the binding's nodataLayout. Its save item is fired
     * with performIdentifierAction instead of a touch.
     */
    static Toolbar toolbar(VehicleInspectionActivity activity) {
        return (Toolbar) ((StateWrapperBinding) activity.getBinding()).nodataLayout.rootView;
    }

    /** A small one-colour PNG, as a camera or the signature pad gives. */
    public static byte[] png(int color) {
        // An 8 by 8 ARGB bitmap filled with one colour keeps the bytes small.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect on the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }
}
