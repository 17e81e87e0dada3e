/*
 * Binds the settings layout: a toolbar and a FrameLayout container under a LinearLayout root.
 * inflate creates the layout and optionally attaches it, then bind finds the toolbar and the
 * container by id. bind throws NullPointerException with the resource name of the first absent
 * one, and otherwise casts the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import com.dvir.vipdriver.R;

/** The settings screen opened from the profile tab (activity_settings): a toolbar over the container that holds SettingFragment. */
public final class ActivitySettingsBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final Toolbar toolbar;

    public final FrameLayout settingsContainer;

    public ActivitySettingsBinding(LinearLayout rootView, Toolbar toolbar, FrameLayout settingsContainer) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.settingsContainer = settingsContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivitySettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The flag stays false so the inflater returns the new root, which bind needs; the parent
        // only shapes the layout params.
        View root = inflater.inflate(R.layout.activity_settings, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySettingsBinding bind(View rootView) {
        // toolbar is checked before settingsContainer, so if both are absent the message names
        // toolbar.
        Toolbar toolbar = rootView.findViewById(R.id.toolbar);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.toolbar)));
        }
        FrameLayout settingsContainer = rootView.findViewById(R.id.settingsContainer);
        if (settingsContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.settingsContainer)));
        }
        return new ActivitySettingsBinding((LinearLayout) rootView, toolbar, settingsContainer);
    }
}
