/*
 * Wraps the dialog_single_selection layout: a ConstraintLayout root with a list, a search field
 * and a toolbar whose views sit in a nested StateHeaderBinding. inflate inflates without a parent
 * and hands the root to bind, which checks seven child IDs in order and throws
 * NullPointerException naming the first absent one. Only the list, the search view and the toolbar
 * binding are kept. getToolbarLayout and getRecyclerView return the same objects as the toolbar
 * and rvData fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.activity.z_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dvir.vipdriver.R;
import com.google.android.material.appbar.AppBarLayout;
import com.welratec.report.overview.widget.BaseRecyclerView;

public final class SingleSelectionDialogBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final BaseRecyclerView rvData;

  public final SearchView searchView;

  public final StateHeaderBinding toolbar;

  public SingleSelectionDialogBinding(ConstraintLayout rootView,
      BaseRecyclerView rvData, SearchView searchView,
      StateHeaderBinding toolbar) {
    this.rootView = rootView;
    this.rvData = rvData;
    this.searchView = searchView;
    this.toolbar = toolbar;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /** The nested toolbar binding, under the name the dialogs use. */
  public final StateHeaderBinding getToolbarLayout() {
    return toolbar;
  }

  /** The item list, under the name the dialogs use. */
  public final BaseRecyclerView getRecyclerView() {
    return rvData;
  }

  public static SingleSelectionDialogBinding inflate(LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is attached nowhere until the
    // dialog shows it.
    View root = inflater.inflate(R.layout.dialog_single_selection, null, false);
    return bind(root);
  }

  private static SingleSelectionDialogBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // The labeled block exits through break on the first null and reaches the throw; only a full
    // set returns from inside, so a missing searchView is reported even when later IDs are also
    // missing.
    missingId: {
      // appBarLayout5, noDataView, tvNoData and view9 must all exist, but none is stored in the
      // binding.
      id = R.id.appBarLayout5;
      AppBarLayout appBarLayout5 = (AppBarLayout) z_2.C(rootView, id);
      if (appBarLayout5 == null) {
        break missingId;
      }

      id = R.id.noDataView;
      RelativeLayout noDataView = (RelativeLayout) z_2.C(rootView, id);
      if (noDataView == null) {
        break missingId;
      }

      id = R.id.rvData;
      BaseRecyclerView rvData = (BaseRecyclerView) z_2.C(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = (SearchView) z_2.C(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = z_2.C(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is wrapped by StateHeaderBinding.bindToolbar right after its own presence
      // check, before tvNoData and view9 are examined.
      StateHeaderBinding binding_toolbar = StateHeaderBinding.bindToolbar(toolbar);

      id = R.id.tvNoData;
      AppCompatTextView tvNoData = (AppCompatTextView) z_2.C(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = z_2.C(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other type throws ClassCastException.
      return new SingleSelectionDialogBinding((ConstraintLayout) rootView, rvData, searchView,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
