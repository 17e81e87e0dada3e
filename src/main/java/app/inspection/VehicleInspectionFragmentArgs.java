/*
 * A navigation argument holder for a single vehicleId, read directly from a Bundle in fromBundle
 * without a separate factory. A missing "vehicleId" key and the no-argument constructor both give
 * 0. Equality and hashCode depend only on vehicleId.
 */
package app.inspection;

import android.os.Bundle;

import app.eventloop.c0_2;

import androidx.navigation.NavArgs;

public final class VehicleInspectionFragmentArgs implements NavArgs {
   public final int vehicleId;

   public VehicleInspectionFragmentArgs() {
      this(0);
   }

   public VehicleInspectionFragmentArgs(int vehicleId) {
      this.vehicleId = vehicleId;
   }

   @Override
   public final String toString() {
      return androidx.activity.b_2.b(android.support.v4.media.a_2.f("VehicleInspectionFragmentArgs(vehicleId="),
            this.vehicleId, ')');
   }

   public static final VehicleInspectionFragmentArgs fromBundle(Bundle bundle) {
      c0_2.f(bundle, "bundle");
      bundle.setClassLoader(VehicleInspectionFragmentArgs.class.getClassLoader());
      int vehicleId;
      // For example, a bundle with vehicleId 12 gives 12, and a bundle holding only other keys
      // gives 0. A missing id therefore cannot be told apart from an explicit 0.
      if (bundle.containsKey("vehicleId")) {
         vehicleId = bundle.getInt("vehicleId");
      } else {
         vehicleId = 0;
      }

      return new VehicleInspectionFragmentArgs(vehicleId);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VehicleInspectionFragmentArgs)) {
         return false;
      } else {
         return this.vehicleId == ((VehicleInspectionFragmentArgs) other).vehicleId;
      }
   }

   @Override
   public final int hashCode() {
      return this.vehicleId;
   }
}
