/*
 * Wraps lay_filter, a RelativeLayout row holding a CustomCheckBox and a name text. inflate creates
 * the row, optionally adds it to the parent, then bind checks ch_main and tv_name in that order
 * and throws NullPointerException naming the first missing ID. Each view is also reachable through
 * a second field that points to the same object, so root, checkBox and nameText equal rootView,
 * chMain and tvName.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.activity.z_2;
import androidx.viewbinding.ViewBinding;

import com.dvir.vipdriver.R;
import com.welratec.dvir.widget.CustomCheckBox;

public final class FilterBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final CustomCheckBox chMain;

  public final AppCompatTextView tvName;

  /** The same views under the names the filter adapters use. */
  public final RelativeLayout root;

  public final CustomCheckBox checkBox;

  public final AppCompatTextView nameText;

  public FilterBinding(RelativeLayout rootView, CustomCheckBox chMain,
      AppCompatTextView tvName) {
    this.rootView = rootView;
    this.chMain = chMain;
    this.tvName = tvName;
    this.root = rootView;
    this.checkBox = chMain;
    this.nameText = tvName;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FilterBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only, because attach is passed as false.
    View root = inflater.inflate(R.layout.lay_filter, parent, false);
    // When attachToParent is true, parent must be non-null, and the row is added before bind, so
    // it stays attached even if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private static FilterBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.ch_main;
      CustomCheckBox chMain = (CustomCheckBox) z_2.C(rootView, id);
      if (chMain == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = (AppCompatTextView) z_2.C(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new FilterBinding((RelativeLayout) rootView, chMain, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
