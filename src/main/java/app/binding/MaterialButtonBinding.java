/*
 * Holds a ConstraintLayout root and one MaterialButton. It is built directly from existing views,
 * and getRoot returns the given root.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class MaterialButtonBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialButton button;

  public MaterialButtonBinding(ConstraintLayout rootView, MaterialButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
