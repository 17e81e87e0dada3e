package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of lay_drawer_item_with_divider.xml (built by app.adapter.DrawerAdapter): a drawer row
 * that opens a group, with the group's header text above it.
 */
public final class DrawerSectionBinding implements ViewBinding {
    public final ConstraintLayout root;
    /** The line above the header (hidden for the first group). */
    public final View dividerLine;
    public final AppCompatImageView drawerImage;
    /** The line under the row (hidden when the next item starts another group). */
    public final View divider;
    /** The row itself, which takes the clicks. */
    public final View rootView;
    public final AppCompatTextView sectionTitle;
    public final AppCompatTextView titleText;

    public DrawerSectionBinding(ConstraintLayout root, View dividerLine, AppCompatImageView drawerImage, View divider,
            View rootView, AppCompatTextView sectionTitle, AppCompatTextView titleText) {
        this.root = root;
        this.dividerLine = dividerLine;
        this.drawerImage = drawerImage;
        this.divider = divider;
        this.rootView = rootView;
        this.sectionTitle = sectionTitle;
        this.titleText = titleText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
