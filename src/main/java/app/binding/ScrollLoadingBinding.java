/*
 * Holds a NestedScrollView root with an AppCompatImageView and a ProgressBar inside it. The
 * constructor stores the three as given, and getRoot returns the scroll view as the binding's
 * root.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;

public final class ScrollLoadingBinding implements ViewBinding {
    public final NestedScrollView rootView;

    public final AppCompatImageView imageView;

    public final ProgressBar progressBar;

    public ScrollLoadingBinding(NestedScrollView rootView,
            AppCompatImageView imageView, ProgressBar progressBar) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.progressBar = progressBar;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
