/*
 * Builds the custom window shown for a map marker. It inflates the vehicle info layout, checks
 * that three required child views exist and returns the layout's root. When the value returned by
 * marker.b() is not null, it is treated as a VehicleItem and its vehicle number is written into
 * the name view.
 */
package checkincheckout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.dvir.vipdriver.R;
import com.welratec.dvir.model.VehicleItem;

import app.eventloop.c0_2;

import q7.a_2.a_3;

import s7.g_2;

public final class VehicleInfoWindowAdapter implements a_3 {
   public final Context context;

   public VehicleInfoWindowAdapter(Context context) {
      this.context = context;
   }

   @Override
   public final void c(g_2 marker) {
   }

   @Override
   public final View a(g_2 marker) {
      LayoutInflater inflater = LayoutInflater.from(this.context);
      // The layout is inflated with no parent container and is not attached to one.
      View view = inflater.inflate(R.layout.lay_vehilce_info_window, null, false);
      // Holds the id of the view currently being looked up. If a lookup returns null, the
      // exception names that view; a layout without the tail view, for example, reports
      // tooltipTail.
      int missingId = R.id.ivLocation;
      AppCompatImageView locationIcon = (AppCompatImageView)androidx.activity.z_2.C(view, R.id.ivLocation);
      if(locationIcon != null) {
         missingId = R.id.tooltipTail;
         AppCompatTextView tooltipTail = (AppCompatTextView)androidx.activity.z_2.C(view, R.id.tooltipTail);
         if(tooltipTail != null) {
            missingId = R.id.tvVehicleName;
            TextView vehicleName = (AppCompatTextView)androidx.activity.z_2.C(view, R.id.tvVehicleName);
            if(vehicleName != null) {
               LinearLayout root = (LinearLayout)view;
               Object tag = marker.b();
               // Without that value, the name view keeps the text it has in the layout.
               if(tag != null) {
                  vehicleName.setText(((VehicleItem)tag).getVehicleNo());
               }

               c0_2.e(root, "binding.root");
               return root;
            }
         }
      }

      String resourceName = view.getResources().getResourceName(missingId);
      // Reached only when one of the three required children is missing from the inflated layout.
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
