package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import e3.a_2;

/**
 * Constructed directly. It holds only the root and a RecyclerView.
 */
public final class RecyclerListBinding implements a_2 {
  public final ConstraintLayout rootView;

  public final RecyclerView recyclerView;

  public RecyclerListBinding(ConstraintLayout rootView,
      RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  public final View a() {
    // Returns the root layout as passed in.
    return rootView;
  }
}
