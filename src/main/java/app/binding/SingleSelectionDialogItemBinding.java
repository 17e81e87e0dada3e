/*
 * Wraps lay_single_selection_dialog_item, a RelativeLayout row with a radio button and a name
 * text. inflate creates the row against the parent and adds it when attachToParent is true. bind
 * then checks radioButton and tvName in that order, throwing NullPointerException naming the first
 * ID that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.activity.z_2;
import androidx.viewbinding.ViewBinding;

import com.dvir.vipdriver.R;

public final class SingleSelectionDialogItemBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final AppCompatRadioButton radioButton;

  public final AppCompatTextView tvName;

  public SingleSelectionDialogItemBinding(RelativeLayout rootView,
      AppCompatRadioButton radioButton, AppCompatTextView tvName) {
    this.rootView = rootView;
    this.radioButton = radioButton;
    this.tvName = tvName;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static SingleSelectionDialogItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attach is passed as false, so the parent supplies layout params only; adding is done by hand
    // below.
    View root = inflater.inflate(R.layout.lay_single_selection_dialog_item, parent, false);
    // A true attachToParent needs a non-null parent, and the row is added before bind, so it
    // remains in parent if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private static SingleSelectionDialogItemBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.radioButton;
      AppCompatRadioButton radioButton = (AppCompatRadioButton) z_2.C(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = (AppCompatTextView) z_2.C(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new SingleSelectionDialogItemBinding((RelativeLayout) rootView, radioButton, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
