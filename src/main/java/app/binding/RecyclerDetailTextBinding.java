/*
 * Holds a ConstraintLayout root, a RecyclerView and a CustomTextView for detail text. The
 * constructor takes recyclerView before detailText, unlike the field order, so arguments must
 * follow the constructor order.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welratec.report.detail.widget.CustomTextView;

public final class RecyclerDetailTextBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final CustomTextView detailText;

  public final RecyclerView recyclerView;

  public RecyclerDetailTextBinding(ConstraintLayout rootView,
      RecyclerView recyclerView, CustomTextView detailText) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.detailText = detailText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
