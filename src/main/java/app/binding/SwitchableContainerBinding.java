/*
 * Binds a container whose root is either a ConstraintLayout or a Toolbar, with one content view;
 * the int variant passed to the constructor tells getRoot which type to cast rootView to.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class SwitchableContainerBinding implements ViewBinding {
    /**
     * 0 means a ConstraintLayout root and any other value a Toolbar root; a variant that does not
     * match the real root throws ClassCastException in getRoot.
     */
    public final int variant;

    public final ViewGroup rootView;

    public final View contentView;

    @Override
    public final View getRoot() {
        // Variant 0 has a ConstraintLayout root, any other a Toolbar root.
        switch (variant) {
            case 0:
                return (ConstraintLayout) rootView;
            default:
                return (Toolbar) rootView;
        }
    }

    public SwitchableContainerBinding(ViewGroup rootView,
            View contentView, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.contentView = contentView;
    }
}
