package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import e3.a_2;

/**
 * Constructed directly. It holds the root and one MaterialButton.
 */
public final class MaterialButtonBinding implements a_2 {
  public final ConstraintLayout rootView;

  public final MaterialButton button;

  public MaterialButtonBinding(ConstraintLayout rootView, MaterialButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  public final View a() {
    // Returns the root layout as passed in.
    return rootView;
  }
}
