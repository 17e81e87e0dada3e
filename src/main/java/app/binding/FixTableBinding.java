package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import com.welratec.report.overview.FixTableLayout;
import com.welratec.report.overview.widget.BaseRecyclerView;
import e3.a_2;

/**
 * Unlike most of these bindings, the root here is a LinearLayout.
 */
public final class FixTableBinding implements a_2 {
  public final LinearLayout rootView;

  public final BaseRecyclerView recyclerView;

  public final FixTableLayout table;

  public FixTableBinding(LinearLayout rootView,
      BaseRecyclerView recyclerView, FixTableLayout table) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.table = table;
  }

  @Override
  public final View a() {
    // Returns the LinearLayout root as passed in.
    return rootView;
  }
}
