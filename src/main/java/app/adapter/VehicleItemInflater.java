/*
 * Builds a TitleBinding from lay_search_vehicle_list through k, which takes a LayoutInflater, a
 * parent ViewGroup and an attach flag as untyped objects. VehicleAdapter uses the shared INSTANCE.
 */
package app.adapter;

import app.binding.TitleBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.z_2;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dvir.vipdriver.R;

public final class VehicleItemInflater extends fh.i_2 implements eh.q_2 {
    public static final VehicleItemInflater INSTANCE = new VehicleItemInflater();

    public VehicleItemInflater() {
        super(3, TitleBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/welratec/dvir/databinding/LaySearchVehicleListBinding;");
    }

    @Override
    public final Object k(Object o, Object o1, Object o2) {
        LayoutInflater layoutInflater = (LayoutInflater) o;
        ViewGroup viewGroup = (ViewGroup) o1;
        boolean attachToParent = (Boolean) o2;
        // The layout is inflated detached and added by hand only when the flag is true, so the
        // root bound below is the inflated ConstraintLayout, not the parent.
        View inflate = layoutInflater.inflate(R.layout.lay_search_vehicle_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        AppCompatTextView appCompatTextView = (AppCompatTextView) z_2.C(inflate, R.id.tvVehicleName);
        // tvVehicleName is the only required child, so a null result for it throws with that id's
        // resource name.
        if (appCompatTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.tvVehicleName)));
        }
        TitleBinding layoutToBind = new TitleBinding((ConstraintLayout) inflate, appCompatTextView);
        return layoutToBind;
    }
}
