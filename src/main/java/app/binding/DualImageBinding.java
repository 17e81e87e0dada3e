/*
 * Holds a ConstraintLayout root and two image views, firstImage and secondImage. It has no inflate
 * or bind, so the views come from the caller, and getRoot returns that root.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DualImageBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatImageView firstImage;

  public final AppCompatImageView secondImage;

  public DualImageBinding(ConstraintLayout rootView,
      AppCompatImageView firstImage, AppCompatImageView secondImage) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
