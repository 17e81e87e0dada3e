/*
 * Wraps lay_vehicle_inspection_remark in typed fields: a check box, a line view, a remark text and
 * a further plain view. inflate creates the view against the parent but never attaches it, so the
 * caller must add getRoot() itself. bind checks four IDs in order and throws NullPointerException
 * naming the first absent one, and every checked child is kept.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.activity.z_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dvir.vipdriver.R;

public final class VehicleInspectionRemarkBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatCheckBox cbVehicleInspectionRemark;

  public final View line;

  public final AppCompatTextView tvVehicleInspectionRemark;

  public final View viewVehicleInspectionRemark;

  public VehicleInspectionRemarkBinding(ConstraintLayout rootView,
      AppCompatCheckBox cbVehicleInspectionRemark, View line,
      AppCompatTextView tvVehicleInspectionRemark,
      View viewVehicleInspectionRemark) {
    this.rootView = rootView;
    this.cbVehicleInspectionRemark = cbVehicleInspectionRemark;
    this.line = line;
    this.tvVehicleInspectionRemark = tvVehicleInspectionRemark;
    this.viewVehicleInspectionRemark = viewVehicleInspectionRemark;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static VehicleInspectionRemarkBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // attachToParent is fixed to false, so the parent is used for layout params only.
    View root = inflater.inflate(R.layout.lay_vehicle_inspection_remark, parent, false);
    return bind(root);
  }

  private static VehicleInspectionRemarkBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // The labeled block ends through break on the first null; if both cbVehicleInspectionRemark
    // and line are missing, id still holds the check box ID, so the message names it.
    missingId: {
      id = R.id.cbVehicleInspectionRemark;
      AppCompatCheckBox cbVehicleInspectionRemark = (AppCompatCheckBox) z_2.C(rootView, id);
      if (cbVehicleInspectionRemark == null) {
        break missingId;
      }

      id = R.id.line;
      // line and viewVehicleInspectionRemark are taken as plain View with no cast, so any view
      // type with those IDs passes.
      View line = z_2.C(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvVehicleInspectionRemark;
      AppCompatTextView tvVehicleInspectionRemark = (AppCompatTextView) z_2.C(rootView, id);
      if (tvVehicleInspectionRemark == null) {
        break missingId;
      }

      id = R.id.viewVehicleInspectionRemark;
      View viewVehicleInspectionRemark = z_2.C(rootView, id);
      if (viewVehicleInspectionRemark == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other type throws ClassCastException.
      return new VehicleInspectionRemarkBinding((ConstraintLayout) rootView,
          cbVehicleInspectionRemark, line, tvVehicleInspectionRemark, viewVehicleInspectionRemark);
    }
    // The int ID becomes a readable package:id/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
