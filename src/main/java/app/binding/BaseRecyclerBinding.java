package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welratec.report.overview.widget.BaseRecyclerView;
import e3.a_2;

/**
 * Constructed directly. It holds the root and a BaseRecyclerView.
 */
public final class BaseRecyclerBinding implements a_2 {
  public final ConstraintLayout rootView;

  public final BaseRecyclerView recyclerView;

  public BaseRecyclerBinding(ConstraintLayout rootView,
      BaseRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  public final View a() {
    // Returns the root layout as passed in.
    return rootView;
  }
}
