/*
 * Holds a ConstraintLayout root, an image view and a RecyclerView. It has no inflate or bind; the
 * caller passes image before recyclerView, and getRoot returns that root.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerImageBinding implements ViewBinding {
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
  public final View getRoot() {
    return rootView;
  }
}
