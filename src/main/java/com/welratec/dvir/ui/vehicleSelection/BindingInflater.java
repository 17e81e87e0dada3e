/*
 * Builds the vehicle-selection screen's binding from fragment_vehicle_selection. BaseFragment
 * receives INSTANCE as a three-argument function. invoke inflates the layout and attaches it to
 * the parent only on request. It then requires btnSave, noDataView and rvVehicle in that order,
 * and throws a NullPointerException naming the first one absent.
 */
package com.welratec.dvir.ui.vehicleSelection;

import app.binding.FragmentVehicleSelectionBinding;
import app.binding.StateHeaderBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.z_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dvir.vipdriver.R;
import com.google.android.material.button.MaterialButton;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Inflates the fragment's view binding.
 */
public final class BindingInflater extends FunctionReferenceImpl implements Function3 {
   public static final BindingInflater INSTANCE = new BindingInflater();

   public BindingInflater() {
      // Arity 3, together with the owner class, the method name and the JVM signature, describes
      // this object as a reference to the static inflate method, which Kotlin uses for reflection
      // and for comparing function references.
      super(3, FragmentVehicleSelectionBinding.class, "inflate",
              "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/welratec/dvir/databinding/FragmentVehicleSelectionBinding;", 0);
   }

   @Override
   public final Object invoke(Object p0, Object p1, Object p2) {
      // The untyped entry point casts its arguments and unboxes the flag, so a null third argument
      // fails here with a NullPointerException.
      return invoke((LayoutInflater) p0, (ViewGroup) p1, ((Boolean) p2).booleanValue());
   }

   public final FragmentVehicleSelectionBinding invoke(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      int id = 0;
      Intrinsics.checkNotNullParameter(inflater, "p0");
      View view = inflater.inflate(R.layout.fragment_vehicle_selection, parent, false);
      // Inflation never attaches the root, so attaching is done here by hand, and parent must then
      // be non-null.
      if (attachToParent) {
         parent.addView(view);
      }

      // id always holds the view being checked when a lookup fails, so the message names it. For
      // example, with btnSave and noDataView present but rvVehicle null, id ends at
      // R.id.rvVehicle.
      id = R.id.btnSave;
      MaterialButton btnSave = (MaterialButton) z_2.C(view, R.id.btnSave);
      if (btnSave != null) {
         id = R.id.noDataView;
         View noDataView = z_2.C(view, R.id.noDataView);
         if (noDataView != null) {
            StateHeaderBinding noDataBinding = StateHeaderBinding.bindEmptyState(noDataView);
            RecyclerView rvVehicle = (RecyclerView) z_2.C(view, R.id.rvVehicle);
            if (rvVehicle != null) {
               return new FragmentVehicleSelectionBinding((ConstraintLayout) view, btnSave, noDataBinding, rvVehicle);
            }

            id = R.id.rvVehicle;
         }
      }

      String resourceName = view.getResources().getResourceName(id);
      String message = "Missing required view with ID: ".concat(resourceName);
      throw new NullPointerException(message);
   }
}
