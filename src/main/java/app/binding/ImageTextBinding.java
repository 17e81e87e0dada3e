/*
 * Holds a ConstraintLayout root with one image view and one text view. It has no inflate or bind,
 * so callers construct it directly, and getRoot returns the root passed in.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ImageTextBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatImageView image;

  public final AppCompatTextView text;

  public ImageTextBinding(ConstraintLayout rootView, AppCompatImageView image,
      AppCompatTextView text) {
    this.rootView = rootView;
    this.image = image;
    this.text = text;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
