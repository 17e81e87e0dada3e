/*
 * Holds a ConstraintLayout root and its title text view, tvTitle; the constructor stores both as
 * given, and getRoot returns the root.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class TitleBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final AppCompatTextView tvTitle;

    public TitleBinding(ConstraintLayout rootView,
            AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
