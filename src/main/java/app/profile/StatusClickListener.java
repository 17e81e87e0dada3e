package app.profile;

import android.view.View;
import android.widget.PopupWindow;

import com.welratec.dvir.ui.setting.profile.ProfileFragment;

/**
 * "Available" in the profile's status menu: stores userStatus 0, shows it, sends it through the
 * profile's view model and closes the menu, like the other two status entries.
 */
public final class StatusClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;
    public final PopupWindow popupWindow;

    public StatusClickListener(ProfileFragment fragment, PopupWindow popupWindow) {
        this.fragment = fragment;
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onClick(View view) {
        fragment.getSession().getPreferences().putInt("userStatus", 0);
        fragment.updateUserStatus(false);
        fragment.getSession().setStatus(0);
        fragment.showProgressHud();
        popupWindow.dismiss();
    }
}
