/*
 * Holds the notification settings views as public final fields: three switches and three row
 * views. The constructor only stores its arguments, with no lookup or null check. getRoot returns
 * the ConstraintLayout typed as such, so callers need no cast.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welratec.report.detail.widget.CustomSwitchCompat;

/**
 * View binding for res/layout/fragment_notification.xml (built by
 * com.welratec.dvir.ui.setting.notification.FragmentInflater). Each view* row toggles its switch.
 */
public final class FragmentNotificationBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final CustomSwitchCompat switchNotification;
    public final CustomSwitchCompat switchSound;
    public final CustomSwitchCompat switchVibrate;
    /**
     * The view* fields are plain View, so only generic View calls such as click listeners apply to
     * them.
     */
    public final View viewNotification;
    public final View viewSound;
    public final View viewVibrate;

    public FragmentNotificationBinding(ConstraintLayout rootView, CustomSwitchCompat switchNotification,
            CustomSwitchCompat switchSound, CustomSwitchCompat switchVibrate, View viewNotification,
            View viewSound, View viewVibrate) {
        this.rootView = rootView;
        this.switchNotification = switchNotification;
        this.switchSound = switchSound;
        this.switchVibrate = switchVibrate;
        this.viewNotification = viewNotification;
        this.viewSound = viewSound;
        this.viewVibrate = viewVibrate;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
