/*
 * A navigation argument holder for a single categoryId. Instances come from either constructor, or
 * from fromBundle, which delegates to the static ArgsFactory. A bundle without "categoryId" gives
 * 0, the same value the no-argument constructor uses. Two instances are equal exactly when their
 * categoryId values match, and hashCode returns that id, so equality and hashing agree.
 */
package app.inspection;

import android.os.Bundle;

import app.eventloop.c0_2;

import androidx.navigation.NavArgs;

public final class VehicleInspectionComponentFragmentArgs implements NavArgs {
   /**
    * Created once in the static block and shared by every fromBundle call. It holds no state of
    * its own.
    */
   public static final VehicleInspectionComponentFragmentArgs.ArgsFactory factory;
   public final int categoryId;

   static {
      factory = new VehicleInspectionComponentFragmentArgs.ArgsFactory();
   }

   public VehicleInspectionComponentFragmentArgs() {
      this(0);
   }

   public VehicleInspectionComponentFragmentArgs(int categoryId) {
      this.categoryId = categoryId;
   }

   @Override
   public final String toString() {
      return androidx.activity.b_2.b(android.support.v4.media.a_2.f("VehicleInspectionComponentFragmentArgs(categoryId="),
            this.categoryId, ')');
   }

   public static final VehicleInspectionComponentFragmentArgs fromBundle(Bundle bundle) {
      return VehicleInspectionComponentFragmentArgs.factory.create(bundle);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VehicleInspectionComponentFragmentArgs)) {
         return false;
      } else {
         return this.categoryId == ((VehicleInspectionComponentFragmentArgs) other).categoryId;
      }
   }

   @Override
   public final int hashCode() {
      return this.categoryId;
   }

   public static final class ArgsFactory {

      public final VehicleInspectionComponentFragmentArgs create(Bundle bundle) {
         c0_2.f(bundle, "bundle");
         // Changes the caller's bundle before anything is read from it.
         bundle.setClassLoader(VehicleInspectionComponentFragmentArgs.class.getClassLoader());
         int categoryId;
         // For example, a bundle with categoryId 7 gives 7, and an empty bundle gives 0 rather
         // than an error.
         if (bundle.containsKey("categoryId")) {
            categoryId = bundle.getInt("categoryId");
         } else {
            categoryId = 0;
         }

         return new VehicleInspectionComponentFragmentArgs(categoryId);
      }
   }
}
