package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import e3.a_2;

/**
 * Constructed directly. The two images are stored in the order they are passed.
 */
public final class DualImageBinding implements a_2 {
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
  public final View a() {
    // Returns the root layout as passed in.
    return rootView;
  }
}
