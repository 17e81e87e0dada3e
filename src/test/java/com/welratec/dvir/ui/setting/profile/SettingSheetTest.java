/*
 * Drives the settings bottom sheet that opens from the profile tab's settings icon. Each test logs
 * in through ProfileTab.open inside a LoggedIn session that try-with-resources closes. The helpers
 * build on each other: openSheet taps the icon and waits for the sheet, passwordSheet taps a row
 * in that sheet, and submit fills and sends the password form. Results are read back from the
 * shared PreferenceStore, the latest toast, the bottom navigation's titles, fresh
 * UserVerificationViewModel logins and the shadow notification manager.
 */
package com.welratec.dvir.ui.setting.profile;

import android.app.NotificationManager;
import android.content.Context;

import com.dvir.vipdriver.R;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.welratec.dvir.model.MapTypeItem;
import com.welratec.dvir.base.MapType;
import com.welratec.dvir.notification.FireBaseMessagingReceiver;
import com.welratec.dvir.ui.dialog.ChangePasswordBottomSheetDialog;
import com.welratec.dvir.ui.dialog.LanguageBottomSheetDialog;
import com.welratec.dvir.ui.dialog.MapBottomSheetDialog;
import com.welratec.dvir.ui.dialog.SettingBottomSheetDialog;
import com.welratec.dvir.ui.main.LoggedIn;
import com.welratec.dvir.ui.main.MainActivity;
import com.welratec.dvir.ui.setting.notification.NotificationFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.auth.UserVerificationViewModel;
import app.base.Result;
import app.network.AppDependencyProvider;
import app.prefs.PreferenceStore;
import start.Screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The profile tab's settings sheet: map provider, change password, language, notification settings. */
@RunWith(RobolectricTestRunner.class)
public class SettingSheetTest {

    /**
     * The store comes from the dependency provider's singleton, so what the screens write there is
     * what the assertions read.
     */
    private static PreferenceStore prefs() {
        return AppDependencyProvider.getInstance().getPreferences();
    }

    /**
     * Taps the settings icon as a finger would, then waits through ProfileTab.shown until the
     * settings sheet is resumed in the navigation host and has its view.
     */
    private static SettingBottomSheetDialog openSheet(LoggedIn session, ProfileFragment profile) {
        Screens.tap(profile.getBinding().ivSetting);
        return ProfileTab.shown(session, SettingBottomSheetDialog.class);
    }

    @Test
    public void theChosenMapProviderOpensTheMapAlsoAfterARestart() {
        try (LoggedIn session = new LoggedIn()) {
            ProfileFragment profile = ProfileTab.open(session, "anna", "anna123");
            // No choice stored yet beside the provider list: the sheet shows the list's default.
            prefs().putString("selectedMapProviderData", "");
            ProfileTab.tap(openSheet(session, profile).requireView(), "Map");
            MapBottomSheetDialog sheet = ProfileTab.shown(session, MapBottomSheetDialog.class);
            // Two providers are listed, and provider id 2 is the one selected before any tap.
            assertEquals(2, sheet.binding.rvMap.getAdapter().getItemCount());
            assertEquals(2, ((app.adapter.MapTypeAdapter) sheet.binding.rvMap.getAdapter()).selectedMapId);
            // Picking Google Maps moves the selection. The traffic switch is set directly rather
            // than tapped, and Apply then stores both choices.
            ProfileTab.tap(sheet.requireView(), "Google Maps");
            sheet.binding.swTraffic.setChecked(true);
            Screens.tap(sheet.binding.btnApply);

            // The choice is stored as Gson JSON of a MapTypeItem. Decoding it gives id 1, flagged
            // as the default map, with trafficLayer saved beside it and MapType.current reporting
            // GOOGLE.
            MapTypeItem chosen = new Gson().fromJson(prefs().getStringOrEmpty("selectedMapProviderData"), MapTypeItem.class);
            assertEquals(1, chosen.getMapId());
            assertTrue(chosen.getDefaultMap());
            assertTrue(prefs().getBooleanDefaultFalse("trafficLayer"));
            assertEquals(MapType.GOOGLE, MapType.current());

            // A restart signs in again with the stored session: the choice stands.
            UserVerificationViewModel relogin = new UserVerificationViewModel();
            // A fresh view model logs in with the stored password. The test waits until its
            // LiveData holds a result, then checks that the login left the stored provider
            // untouched.
            relogin.login(RuntimeEnvironment.getApplication(), "anna123", "imei-1", 0, true);
            LoggedIn.await(() -> relogin.getUserInfoLiveData().getValue() != null);
            assertEquals(1, new Gson().fromJson(prefs().getStringOrEmpty("selectedMapProviderData"), MapTypeItem.class).getMapId());
            assertEquals(MapType.GOOGLE, MapType.current());
        }
    }

    /**
     * Opens the settings sheet, taps its Change password row and returns the password sheet once
     * it is resumed.
     */
    private static ChangePasswordBottomSheetDialog passwordSheet(LoggedIn session, ProfileFragment profile) {
        ProfileTab.tap(openSheet(session, profile).requireView(), "Change password");
        return ProfileTab.shown(session, ChangePasswordBottomSheetDialog.class);
    }

    /**
     * Fills all three fields through the generated binding and taps submit. The refusal test calls
     * this three times on the same sheet, so a refused attempt must leave the sheet usable.
     */
    private static void submit(ChangePasswordBottomSheetDialog sheet, String old, String next, String again) {
        app.binding.BottomSheetChangePasswordBinding b = (app.binding.BottomSheetChangePasswordBinding) sheet.binding;
        b.etOldPassword.setText(old);
        b.etNewPassword.setText(next);
        b.etConfirmPassword.setText(again);
        Screens.tap(b.btnSubmit);
    }

    @Test
    public void aWrongOldPasswordAMismatchedConfirmationOrASpaceIsRefused() {
        try (LoggedIn session = new LoggedIn()) {
            ChangePasswordBottomSheetDialog sheet = passwordSheet(session, ProfileTab.open(session, "anna", "anna123"));
            submit(sheet, "wrong1", "new-pass", "new-pass");
            // Each attempt breaks only one rule, so the latest toast has to name that rule. This
            // first attempt has a wrong old password but matching new ones.
            assertEquals("Old password doesn't match", ShadowToast.getTextOfLatestToast());
            submit(sheet, "anna123", "new-pass", "new-pazz");
            assertEquals("Retyped password doesn't match", ShadowToast.getTextOfLatestToast());
            // The login trims what is typed, so a password with a space could not be typed back.
            submit(sheet, "anna123", "new pass", "new pass");
            assertEquals("Space not allowed in password", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void aChangedPasswordIsTheOneTheNextLoginTakes() {
        try (LoggedIn session = new LoggedIn()) {
            ChangePasswordBottomSheetDialog sheet = passwordSheet(session, ProfileTab.open(session, "anna", "anna123"));
            submit(sheet, "anna123", "anna-new", "anna-new");
            // The change counts as done only once the success toast appears, so the logins below
            // wait for it instead of racing the request.
            LoggedIn.await(() -> "Password changed successfully".equals(ShadowToast.getTextOfLatestToast()));

            UserVerificationViewModel oldLogin = new UserVerificationViewModel();
            oldLogin.login(RuntimeEnvironment.getApplication(), "anna123", "imei-1", 0, false);
            LoggedIn.await(() -> oldLogin.getUserInfoLiveData().getValue() != null);
            // The old password now yields Result.Failure and the new one Result.Success, which
            // shows the change reaches login and not just the form.
            assertTrue(oldLogin.getUserInfoLiveData().getValue() instanceof Result.Failure);
            UserVerificationViewModel newLogin = new UserVerificationViewModel();
            newLogin.login(RuntimeEnvironment.getApplication(), "anna-new", "imei-1", 0, false);
            LoggedIn.await(() -> newLogin.getUserInfoLiveData().getValue() != null);
            assertTrue(newLogin.getUserInfoLiveData().getValue() instanceof Result.Success);
        }
    }

    /**
     * Reads the title of the profile item in the bottom navigation; the test expects it to read
     * Profil once German is applied.
     */
    private static String profileTab(MainActivity main) {
        return main.getBinding().bottomNav.getMenu().findItem(R.id.navigation_profile).getTitle().toString();
    }

    @Test
    public void theChosenLanguageShowsAndStaysAfterARecreate() {
        try (LoggedIn session = new LoggedIn()) {
            ProfileFragment profile = ProfileTab.open(session, "anna", "anna123");
            ProfileTab.tap(openSheet(session, profile).requireView(), "Change language");
            LanguageBottomSheetDialog sheet = ProfileTab.shown(session, LanguageBottomSheetDialog.class);
            ProfileTab.tap(sheet.requireView(), "Deutsch");
            Screens.tap(((databinding.BottomSheetLanguageBinding) sheet.binding).btnApply);

            // Waits until the language code is stored, so the recreate runs after the choice is
            // saved.
            LoggedIn.await(() -> "de".equals(prefs().getStringOrEmpty("languageCode")));
            // The German title is checked on the recreated activity and also on a newly built
            // MainActivity.
            session.controller.recreate();
            assertEquals("Profil", profileTab(session.controller.get()));
            MainActivity restarted = Robolectric.buildActivity(MainActivity.class).setup().get();
            assertEquals("Profil", profileTab(restarted));

            UserVerificationViewModel next = new UserVerificationViewModel();
            next.login(RuntimeEnvironment.getApplication(), "anna123", "imei-1", 0, false);
            LoggedIn.await(() -> next.getUserInfoLiveData().getValue() != null);
            // A later login must leave languageCode at de.
            assertEquals("de", prefs().getStringOrEmpty("languageCode"));
        }
    }

    /**
     * Builds a data message with title, body and alert_type and hands it straight to
     * onMessageReceived on a freshly set up messaging service.
     */
    private static void push() {
        Robolectric.setupService(FireBaseMessagingReceiver.class).onMessageReceived(new RemoteMessage.Builder("to")
                .addData("title", "Vehicle").addData("body", "Service due").addData("alert_type", "1").build());
        LoggedIn.await(() -> true);
    }

    /**
     * Robolectric's shadow of this manager counts the notifications that have been posted.
     */
    private static NotificationManager notifications() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** Opens the notification settings from the profile tab, taps the notification switch and goes back. */
    private static boolean toggleNotifications(LoggedIn session, ProfileFragment profile) {
        ProfileTab.tap(openSheet(session, profile).requireView(), "Notification");
        NotificationFragment settings = ProfileTab.shown(session, NotificationFragment.class);
        app.binding.FragmentNotificationBinding b = (app.binding.FragmentNotificationBinding) settings.binding;
        Screens.tap(b.viewNotification);
        // Going back returns to the profile tab, ready for another toggle. The binding b is kept
        // so the switch state can still be read after leaving.
        session.controller.get().onBackPressed();
        LoggedIn.await(() -> session.current() instanceof ProfileFragment);
        return b.switchNotification.isChecked();
    }

    @Test
    public void aNotificationSwitchTurnedOffStopsThePush() {
        try (LoggedIn session = new LoggedIn()) {
            ProfileFragment profile = ProfileTab.open(session, "anna", "anna123");
            // The switch starts on, so the first toggle turns it off. The flag is read with a
            // default of true, so a missing key would make the assertion fail.
            assertFalse(toggleNotifications(session, profile));
            assertFalse(prefs().getBoolean("isNotification", true));
            push();
            // With the switch off, the push posts nothing. After the switch is turned back on, the
            // next push leaves exactly one notification.
            assertEquals(0, shadowOf(notifications()).size());

            assertTrue(toggleNotifications(session, profile));
            push();
            assertEquals(1, shadowOf(notifications()).size());
        }
    }
}
