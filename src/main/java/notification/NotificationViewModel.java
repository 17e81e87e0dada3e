package notification;

import androidx.lifecycle.ViewModel;

import app.network.AppDependencyProvider;
import app.prefs.PreferenceStore;

/**
 * Notification settings of the settings screen: notifications on/off, sound and vibration. They are
 * read from the stored settings ("isNotification", "isSound", "isVibrate", each on by default, the
 * keys the push receiver reads) when the view model is made, and written back when it is cleared.
 */
public final class NotificationViewModel extends ViewModel {
    public boolean notificationEnabled;
    public boolean soundEnabled;
    public boolean vibrateEnabled;

    public NotificationViewModel() {
        PreferenceStore preferences = preferences();
        notificationEnabled = preferences.getBoolean("isNotification", true);
        soundEnabled = preferences.getBoolean("isSound", true);
        vibrateEnabled = preferences.getBoolean("isVibrate", true);
    }

    private static PreferenceStore preferences() {
        if (AppDependencyProvider.instance == null) {
            AppDependencyProvider.instance = new AppDependencyProvider();
        }
        return AppDependencyProvider.instance.getPreferences();
    }

    /** Stores the current settings. */
    public void save() {
        PreferenceStore preferences = preferences();
        preferences.putBoolean("isNotification", notificationEnabled);
        preferences.putBoolean("isSound", soundEnabled);
        preferences.putBoolean("isVibrate", vibrateEnabled);
    }

    @Override
    protected void onCleared() {
        save();
        super.onCleared();
    }
}
