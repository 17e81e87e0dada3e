/*
 * Holds a LinearLayout root with a BaseRecyclerView and a FixTableLayout. It has no inflate or
 * bind, so callers pass the views in, recyclerView before table, and getRoot returns that
 * LinearLayout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.welratec.report.overview.FixTableLayout;
import com.welratec.report.overview.widget.BaseRecyclerView;

public final class FixTableBinding implements ViewBinding {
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
  public final View getRoot() {
    return rootView;
  }
}
