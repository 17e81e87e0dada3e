package app.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of lay_drawer_item_with_divider_settings.xml: one settings row with a divider below; rootView is the tappable row inside the root
 * Written by hand; getRoot() returns the layout's root view.
 */
public final class LayDrawerItemWithDividerSettingsBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final AppCompatImageView drawerImage;

    public final View divider;

    public final View rootView;

    public final AppCompatTextView titleText;

    public LayDrawerItemWithDividerSettingsBinding(ConstraintLayout root, AppCompatImageView drawerImage, View divider, View rootView, AppCompatTextView titleText) {
        this.root = root;
        this.drawerImage = drawerImage;
        this.divider = divider;
        this.rootView = rootView;
        this.titleText = titleText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
