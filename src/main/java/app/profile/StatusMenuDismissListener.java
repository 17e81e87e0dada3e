package app.profile;

import android.widget.PopupWindow;

import com.welratec.dvir.ui.setting.profile.ProfileFragment;

/** Turns the profile's status arrow back when the status menu closes. */
public final class StatusMenuDismissListener implements PopupWindow.OnDismissListener {
    public final ProfileFragment fragment;

    public StatusMenuDismissListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss() {
        fragment.updateUserStatus(false);
    }
}
