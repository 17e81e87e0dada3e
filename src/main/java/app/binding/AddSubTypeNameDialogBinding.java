/*
 * Wraps the dialog_add_sub_type_name layout in typed final fields: two buttons, an edit text and
 * the TextInputLayout around it. inflate hands the new root to bind, which either returns a
 * complete binding or throws NullPointerException naming the first absent child ID. Each child is
 * stored twice, under two field names that point to the same view object, so either name may be
 * used.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.activity.z_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dvir.vipdriver.R;
import com.google.android.material.textfield.TextInputLayout;

public final class AddSubTypeNameDialogBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatButton btnCancel;

  public final AppCompatButton btnSave;

  public final AppCompatEditText etAddSubType;

  public final TextInputLayout subTypeName;

  /** The same views under the names the Kotlin dialog code uses. */
  public final AppCompatButton cancelButton;

  public final AppCompatButton saveButton;

  public final AppCompatEditText subTypeEdit;

  public final TextInputLayout subTypeLayout;

  public AddSubTypeNameDialogBinding(ConstraintLayout rootView,
      AppCompatButton btnCancel, AppCompatButton btnSave,
      AppCompatEditText etAddSubType, TextInputLayout subTypeName) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.etAddSubType = etAddSubType;
    this.subTypeName = subTypeName;
    this.cancelButton = btnCancel;
    this.saveButton = btnSave;
    this.subTypeEdit = etAddSubType;
    this.subTypeLayout = subTypeName;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static AddSubTypeNameDialogBinding inflate(LayoutInflater inflater) {
    // No parent is given and attachToParent is false, so the root is attached nowhere and gets no
    // layout params from a parent; whoever shows the dialog must place getRoot() itself.
    View root = inflater.inflate(R.layout.dialog_add_sub_type_name, null, false);
    return bind(root);
  }

  private static AddSubTypeNameDialogBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // The labeled block ends early through break on the first null; falling out of it reaches the
    // throw, while a full set returns from inside. id always holds the ID just checked, so if
    // btnCancel exists but btnSave does not, the message names btnSave.
    missingId: {
      id = R.id.btnCancel;
      AppCompatButton btnCancel = (AppCompatButton) z_2.C(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSave;
      AppCompatButton btnSave = (AppCompatButton) z_2.C(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etAddSubType;
      AppCompatEditText etAddSubType = (AppCompatEditText) z_2.C(rootView, id);
      if (etAddSubType == null) {
        break missingId;
      }

      id = R.id.subTypeName;
      TextInputLayout subTypeName = (TextInputLayout) z_2.C(rootView, id);
      if (subTypeName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new AddSubTypeNameDialogBinding((ConstraintLayout) rootView, btnCancel, btnSave,
          etAddSubType, subTypeName);
    }
    // getResourceName turns the int ID into a readable name of the form package:id/name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
