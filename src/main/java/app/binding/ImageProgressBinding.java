/*
 * Holds a ConstraintLayout root, an AppCompatImageView and a ProgressBar. It is built only by its
 * constructor from views the caller already has; getRoot returns that root unchanged.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ImageProgressBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatImageView image;

  public final ProgressBar progressBar;

  public ImageProgressBinding(ConstraintLayout rootView,
      AppCompatImageView image, ProgressBar progressBar) {
    this.rootView = rootView;
    this.image = image;
    this.progressBar = progressBar;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
