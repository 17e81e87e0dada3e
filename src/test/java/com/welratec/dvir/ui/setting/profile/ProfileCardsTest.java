/*
 * Covers the profile tab's status menu, privacy policy card, edit screen and profile photo, each
 * in a fresh logged-in session. statusOnServer() does a separate login to read back the status the
 * server holds, and pick() chooses an entry from the toolbar's status popup. The status test
 * checks the toolbar text, the toast and the stored value after each choice, and the privacy test
 * checks the browser intent. The edit test saves new values and expects the resumed profile to
 * show them. The photo test delivers a picked file and compares what the server, the preferences
 * and the view model hold.
 */
package com.welratec.dvir.ui.setting.profile;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welratec.dvir.model.UserInfo;
import com.welratec.dvir.ui.main.LoggedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import app.auth.UserVerificationViewModel;
import app.network.AppDependencyProvider;
import app.prefs.PreferenceStore;
import app.base.Result;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The profile tab's user status menu, privacy policy card and edit link. */
@RunWith(RobolectricTestRunner.class)
public class ProfileCardsTest {

    /**
     * A new login returns the user info as the server has it now, so the status read here reflects
     * what the menu sent. The cast assumes the login succeeded; any other result type fails the
     * test with a ClassCastException.
     */
    private static int statusOnServer(String password) {
        UserVerificationViewModel login = new UserVerificationViewModel();
        login.login(RuntimeEnvironment.getApplication(), password, "imei-1", 0, false);
        LoggedIn.await(() -> login.getUserInfoLiveData().getValue() != null);
        return ((Result.Success<UserInfo>) login.getUserInfoLiveData().getValue()).data.getUserStatus();
    }

    /**
     * Opens the status popup from the toolbar, clicks the entry with the given text and waits
     * until the popup closes, so the next step sees the new status.
     */
    private static void pick(LoggedIn session, String status) {
        TextView toolbarStatus = session.controller.get().getBinding().toolbar.getTxtUserStatus();
        toolbarStatus.performClick();
        // The application shadow records the most recently shown popup window, which is the status
        // menu just opened.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ProfileTab.click(menu.getContentView(), status);
        LoggedIn.await(() -> !menu.isShowing());
    }

    @Test
    public void eachStatusOfTheMenuIsSentAndShown() {
        try (LoggedIn session = new LoggedIn()) {
            ProfileTab.open(session, "anna", "anna123");
            TextView toolbarStatus = session.controller.get().getBinding().toolbar.getTxtUserStatus();
            assertEquals("Available", toolbarStatus.getText().toString());

            pick(session, "Not available");
            assertEquals("Not available", toolbarStatus.getText().toString());
            LoggedIn.await(() -> "You are not available".equals(ShadowToast.getTextOfLatestToast()));
            // Choosing "Not available" stores status 1 on the server, and "On leave" below stores
            // 2.
            assertEquals(1, statusOnServer("anna123"));

            pick(session, "On leave");
            assertEquals("On leave", toolbarStatus.getText().toString());
            LoggedIn.await(() -> "You are on leave".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(2, statusOnServer("anna123"));
        }
    }

    @Test
    public void thePrivacyPolicyOpensInTheBrowser() {
        try (LoggedIn session = new LoggedIn()) {
            ProfileTab.tap(ProfileTab.open(session, "anna", "anna123").requireView(), "Privacy policy");
            Intent[] opened = new Intent[1];
            // The same one-element array idiom as elsewhere: the await repeats until the tap has
            // started an activity, and the intent must then be a view action on the policy page.
            LoggedIn.await(() -> (opened[0] = shadowOf(session.controller.get()).getNextStartedActivity()) != null);
            assertEquals(Intent.ACTION_VIEW, opened[0].getAction());
            assertEquals("https://northline.example/privacy-policy", opened[0].getDataString());
        }
    }

    @Test
    public void theProfileShowsTheEditedValuesWhenItComesBack() {
        try (LoggedIn session = new LoggedIn()) {
            ProfileFragment profile = ProfileTab.open(session, "anna", "anna123");
            profile.getBinding().tvEdit.performClick();
            Intent opened = shadowOf(session.controller.get()).getNextStartedActivity();
            assertEquals(EditProfileActivity.class.getName(), opened.getComponent().getClassName());

            // The main screen is paused while the edit screen runs and resumed after that screen
            // is destroyed, so the profile's resume handling is what refreshes its fields.
            session.controller.pause();
            ActivityController<EditProfileActivity> edit = Robolectric.buildActivity(EditProfileActivity.class, opened).setup();
            // The edit form opens with the driver's current name filled in.
            assertEquals("Anna Keller", edit.get().getBinding().etEmployeeName.getText().toString());
            edit.get().getBinding().etEmployeeName.setText("Anna K. Keller");
            edit.get().getBinding().etContactNumber.setText("+49 151 9999999");
            edit.get().getBinding().btnSave.performClick();
            // Saving must close the edit screen at once.
            assertEquals(true, edit.get().isFinishing());
            edit.pause().stop().destroy();
            session.controller.resume();

            assertEquals("Anna K. Keller", profile.getBinding().tvDriverName.getText().toString());
            assertEquals("+49 151 9999999", profile.getBinding().tvContactNumber.getText().toString());
        }
    }

    @Test
    public void aPickedPhotoIsUploadedAndShownFromTheServer() throws Exception {
        try (LoggedIn session = new LoggedIn()) {
            ProfileFragment profile = ProfileTab.open(session, "anna", "anna123");
            ProfileTab.tap(profile.requireView(), "Profile photo");
            Intent pick = shadowOf(session.controller.get()).getNextStartedActivity();
            // The photo card asks for content through a get-content intent, and the test delivers
            // its result by hand below with a file URI.
            assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());

            File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "me.jpg");
            try (FileOutputStream out = new FileOutputStream(photo)) {
                Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            shadowOf(session.controller.get()).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
            LoggedIn.await(() -> "Profile photo uploaded".equals(ShadowToast.getTextOfLatestToast()));

            PreferenceStore prefs = AppDependencyProvider.getInstance().getPreferences();
            // The upload stores the server's image id and path in preferences.
            assertEquals(9002, prefs.getInt("imageId"));
            // The bytes the server holds under the stored path must match the picked file exactly.
            assertArrayEquals(Files.readAllBytes(photo.toPath()), session.server.file(prefs.getStringOrEmpty("imagePath")));
            // The view model must expose the same path the preferences hold.
            assertEquals(prefs.getStringOrEmpty("imagePath"), profile.getViewModel().imagePath.getValue());
        }
    }
}
