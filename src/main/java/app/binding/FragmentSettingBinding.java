package app.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** The settings list (fragment_setting): the profile header (user name, tapping it opens the profile), the settings list and the app version. */
public final class FragmentSettingBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView rvSetting;
    public final AppCompatTextView tvAppVersion;
    public final AppCompatTextView tvUserName;
    public final View viewProfile;

    public FragmentSettingBinding(ConstraintLayout rootView, RecyclerView rvSetting, AppCompatTextView tvAppVersion, AppCompatTextView tvUserName, View viewProfile) {
        this.rootView = rootView;
        this.rvSetting = rvSetting;
        this.tvAppVersion = tvAppVersion;
        this.tvUserName = tvUserName;
        this.viewProfile = viewProfile;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
