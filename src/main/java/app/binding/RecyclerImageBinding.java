package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import e3.a_2;

/**
 * Built only through its constructor. The arguments are stored unchecked, and no layout lookup
 * happens here.
 */
public final class RecyclerImageBinding implements a_2 {
  public final ConstraintLayout rootView;

  public final AppCompatImageView image;

  public final RecyclerView recyclerView;

  public RecyclerImageBinding(ConstraintLayout rootView,
      AppCompatImageView image, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.image = image;
    this.recyclerView = recyclerView;
  }

  @Override
  public final View a() {
    // Returns the root layout as passed in.
    return rootView;
  }
}
