/*
 * Pairs a ConstraintLayout root with one BaseRecyclerView child; it has no inflate or bind, so
 * callers pass in views they already hold and getRoot returns that root.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welratec.report.overview.widget.BaseRecyclerView;

public final class BaseRecyclerBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final BaseRecyclerView recyclerView;

  public BaseRecyclerBinding(ConstraintLayout rootView,
      BaseRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
