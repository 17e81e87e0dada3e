/*
 * Drives a checkpoint delivery under Robolectric with native graphics: the feedback form started
 * from the detail screen, the delivery screen started from the form, the photo upload service that
 * the delivery starts, and the preview. Under Robolectric a started activity is only recorded as
 * an intent on the starter's shadow. Each test therefore builds the next activity from that intent
 * and passes its outcome back with receiveResult, in the order the screens would close. openForm,
 * sign and takePhoto are steps reused by the tests; takePhoto writes a real PNG where the activity
 * expects the camera's capture.
 */
package com.welratec.dvir.ui.report.checkpoint;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.appcompat.app.AlertDialog;

import com.dvir.vipdriver.R;
import com.welratec.dvir.service.DeliveryAttachmentSyncService;
import com.welratec.dvir.ui.delivery.DeliveryActivity;
import com.welratec.dvir.ui.feedback.FeedBackFormActivity;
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
import java.nio.file.Files;
import java.util.Calendar;
import java.util.List;

import app.binding.ButtonContainerBinding;
import app.feedback.form.DateTimeFormElement;
import app.feedback.form.TextFieldElement;
import start.Screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Deliver at a visited checkpoint: its feedback form, then the delivery, then its preview. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DeliveryTest {

    /** Detail of "Spree Markt" (visited, with a feedback form) -> Deliver -> the form, loaded. */
    private static FeedBackFormActivity openForm(LoggedIn session, MainActivity main) {
        // Row 1 of the checkpoint list is a visited checkpoint that has a feedback form.
        CheckPointDetailsFragment detail = CheckPointDetailsTest.openCheckpoint(session, main, 1);
        detail.getBinding().btnDeliver.performClick();
        // Deliver starts the form for a result and nothing runs it, so the test builds the
        // activity from that intent.
        Intent form = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(FeedBackFormActivity.class.getName(), form.getComponent().getClassName());
        FeedBackFormActivity activity = Robolectric.buildActivity(FeedBackFormActivity.class, form).setup().get();
        // The form's elements load asynchronously; the nine expected elements must be present
        // before any is read by index.
        LoggedIn.await(() -> activity.feedbackItems.size() == 9);
        return activity;
    }

    @Test
    public void theFeedbackFormShowsEveryElementChecksRequiredOnesAndHandsTheAnswersToTheDelivery() {
        try (LoggedIn session = new LoggedIn()) {
            MainActivity main = session.open("anna", "anna123");
            FeedBackFormActivity form = openForm(session, main);
            ButtonContainerBinding binding = (ButtonContainerBinding) form.getBinding();
            assertTrue(LoggedIn.texts(binding.container).toString(), LoggedIn.texts(binding.container).containsAll(List.of("Receiver name *", "Comments", "Goods condition *", "Good",
                    "Pallets returned", "Rating", "Delivery date", "Unloaded at", "Gate time", "Documents handed over")));
            // The required receiver name is still empty, so submit shows a toast and starts no
            // activity.
            binding.button.performClick();
            assertEquals("Receiver name cannot be blank", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(form).getNextStartedActivityForResult());
            ((TextFieldElement) form.feedbackItems.get(0)).inputView.setText("Max Weber");

            // Delivery date: a tap opens the picker sheet; the day picked there (Done on both tabs) fills the field.
            DateTimeFormElement date = (DateTimeFormElement) form.feedbackItems.get(5);
            // Screens.tap needs a laid-out field with a height to land on.
            LoggedIn.await(() -> date.inputView.getHeight() > 0);
            Screens.tap(date.inputView);
            // The tap opens the picker's sheet, and the date is set on the DatePicker that is the
            // first child of the first tab.
            LoggedIn.await(() -> date.picker.getPicker() != null && date.picker.getPicker().shown);
            View sheet = date.picker.getPicker().sheet.view;
            ((DatePicker) ((ViewGroup) sheet.findViewById(R.id.picker_tab_0)).getChildAt(0)).updateDate(2026, Calendar.DECEMBER, 24);
            // The first OK moves on to the second tab. The await waits until the start panel is
            // hidden and tab1 has slid fully in (translation 0) before the second OK, which closes
            // the sheet.
            Screens.tap(sheet.findViewById(R.id.buttonOk));
            LoggedIn.await(() -> !date.picker.getPicker().isStartPanelShown() && sheet.findViewById(R.id.tab1).getTranslationX() == 0);
            Screens.tap(sheet.findViewById(R.id.buttonOk));
            // The picked day is written back to the field as day-month-year with dashes.
            assertEquals("24-12-2026", date.inputView.getText().toString());
            assertFalse(date.picker.getPicker().shown);

            // With the required fields filled, submit starts DeliveryActivity and passes the
            // answers as text in the feedback_form_save_items extra.
            binding.button.performClick();
            Intent delivery = shadowOf(form).getNextStartedActivityForResult().intent;
            assertEquals(DeliveryActivity.class.getName(), delivery.getComponent().getClassName());
            assertTrue(delivery.getStringExtra("feedback_form_save_items").contains("Max Weber"));
            // The submit button stays disabled while the delivery is open, and a RESULT_CANCELED
            // result enables it again.
            assertFalse(binding.button.isEnabled());
            shadowOf(form).receiveResult(delivery, Activity.RESULT_CANCELED, null);
            assertTrue(binding.button.isEnabled());
        }
    }

    private static void sign(DeliveryActivity activity) {
        // Add signature starts the pad for a result, and Screens.sign builds the intent the pad
        // would return.
        activity.getBinding().btnAddSignature.performClick();
        Intent pad = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(pad, Activity.RESULT_OK, Screens.sign(pad));
    }

    /** Add photo -> Camera -> the camera app's capture comes back. */
    private static void takePhoto(DeliveryActivity activity) throws Exception {
        // Add photo opens a chooser dialog, and item 0 of its list is Camera.
        Screens.tap(activity.findViewById(R.id.btnAddPhoto));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        // The camera app is started without a result request, so the capture is faked: a 40 by 20
        // PNG is written to the activity's cameraFile, then RESULT_OK is reported with no data.
        Intent capture = shadowOf(activity).getNextStartedActivity();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        Files.write(activity.cameraFile.toPath(), png.toByteArray());
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, null);
    }

    @Test
    public void aSignedDeliveryWithTwoPhotosIsSentAndItsPreviewShowsRemarkSignatureAndPhotos() throws Exception {
        try (LoggedIn session = new LoggedIn()) {
            MainActivity main = session.open("anna", "anna123");
            FeedBackFormActivity form = openForm(session, main);
            ((TextFieldElement) form.feedbackItems.get(0)).inputView.setText("Max Weber");
            ((ButtonContainerBinding) form.getBinding()).button.performClick();
            Intent deliveryIntent = shadowOf(form).getNextStartedActivityForResult().intent;
            DeliveryActivity delivery = Robolectric.buildActivity(DeliveryActivity.class, deliveryIntent).setup().get();
            delivery.getBinding().remarksInput.setText("Two pallets at the back door");
            // Camera permission is granted before the photo steps, which use the Camera choice.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
            takePhoto(delivery);
            takePhoto(delivery);
            androidx.recyclerview.widget.RecyclerView taken = delivery.findViewById(R.id.rvAttachments);
            // Each capture adds one row to the attachment list.
            assertEquals(2, taken.getAdapter().getItemCount());
            sign(delivery);
            // ivRemove drops the signature, so submit is refused with a toast; only signing again
            // lets it through.
            delivery.getBinding().ivRemove.performClick();
            delivery.getBinding().btnSubmit.performClick();
            assertEquals("Please add signature", ShadowToast.getTextOfLatestToast());
            sign(delivery);
            delivery.getBinding().btnSubmit.performClick();
            // On success the activity finishes with RESULT_OK and starts the upload service, which
            // is picked up from the shadow next.
            LoggedIn.await(delivery::isFinishing);
            assertEquals(Activity.RESULT_OK, shadowOf(delivery).getResultCode());
            // The photo upload service reads the form's answers as sent (an array).
            Intent sync = shadowOf(delivery).getNextStartedService();
            // The service is built from the recorded intent and started by hand. It must carry the
            // form's answers and stop itself when done.
            DeliveryAttachmentSyncService service = Robolectric.buildService(DeliveryAttachmentSyncService.class, sync).create().get();
            service.onStartCommand(sync, 0, 1);
            assertTrue(service.getFeedbackForm().toString().contains("Max Weber"));
            LoggedIn.await(() -> shadowOf(service).isStoppedBySelf());

            // Results travel back up the chain: the delivery's OK finishes the form, and the
            // form's OK to main makes the detail screen show Preview.
            shadowOf(form).receiveResult(deliveryIntent, Activity.RESULT_OK, null);
            assertTrue(form.isFinishing());
            // The detail fragment is still the current screen, since the form and delivery ran as
            // separate activities.
            CheckPointDetailsFragment detail = (CheckPointDetailsFragment) session.current();
            Intent formIntent = form.getIntent();
            shadowOf(main).receiveResult(formIntent, Activity.RESULT_OK, null);
            LoggedIn.await(() -> detail.getBinding().btnPreview.getVisibility() == View.VISIBLE);
            detail.getBinding().btnPreview.performClick();
            Intent previewIntent = shadowOf(main).getNextStartedActivity();
            // The preview is the same DeliveryActivity built from the preview intent. It shows the
            // sent remark and signature and hides Submit.
            DeliveryActivity preview = Robolectric.buildActivity(DeliveryActivity.class, previewIntent).setup().get();
            LoggedIn.await(() -> "Two pallets at the back door".equals(String.valueOf(preview.getBinding().remarksInput.getText())));
            assertEquals(View.VISIBLE, preview.getBinding().ivSignature.getVisibility());
            assertEquals(View.GONE, preview.getBinding().btnSubmit.getVisibility());
            androidx.recyclerview.widget.RecyclerView photos = preview.findViewById(R.id.rvAttachments);
            LoggedIn.await(() -> photos.getAdapter().getItemCount() == 2);
            // The second photo's URL points under the test server's files/ path, so it reads the
            // photo from the server.
            assertTrue(((app.adapter.AttachmentAdapter) photos.getAdapter()).attachments.get(1).getDocumentUrl()
                    .startsWith(session.server.baseUrl() + "files/"));
        }
    }

    /** A delivered checkpoint's Preview: title, remark, signature and its photos; a photo opens full screen. */
    @Test
    public void aDeliveredCheckpointsPreviewShowsItsPhotos() {
        try (LoggedIn session = new LoggedIn()) {
            MainActivity main = session.open("anna", "anna123");
            // Row 0 is a checkpoint already delivered, so its detail offers Preview straight away.
            CheckPointDetailsFragment detail = CheckPointDetailsTest.openCheckpoint(session, main, 0);
            detail.getBinding().btnPreview.performClick();
            DeliveryActivity preview = Robolectric.buildActivity(DeliveryActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
            androidx.recyclerview.widget.RecyclerView photos = preview.findViewById(com.dvir.vipdriver.R.id.rvAttachments);
            LoggedIn.await(() -> photos.getAdapter() != null && photos.getAdapter().getItemCount() == 1);
            assertEquals("Preview", preview.getBinding().tvDeliveryTitle.getText().toString());
            assertEquals("Left at the depot gate", String.valueOf(preview.getBinding().remarksInput.getText()));
            // Clicking the photo starts a full-screen viewer whose imagePath names the served
            // file.
            CheckPointDetailsTest.laidOut(photos).getChildAt(0).performClick();
            Intent full = shadowOf(preview).getNextStartedActivity();
            assertTrue(full.getStringExtra("imagePath").endsWith("files/pod-8101"));
        }
    }
}
