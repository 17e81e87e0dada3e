/*
 * Holds a ConstraintLayout root together with an AppCompatImageView and a ProgressBar. The
 * constructor stores the three as given, and getRoot returns the root so the binding can be used
 * wherever a ViewBinding is expected.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ImageLoadingBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final AppCompatImageView imageView;

    public final ProgressBar progressBar;

    public ImageLoadingBinding(ConstraintLayout rootView,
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
