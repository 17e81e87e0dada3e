/*
 * A navigation argument holder for the remark screen: a required componentName plus categoryId and
 * componentId. fromBundle delegates to the static ArgsFactory, which reads both ints (0 when
 * absent) and then requires componentName. It throws IllegalArgumentException if that key is
 * missing or holds null. Equality compares all three fields, and hashCode mixes the same three
 * with the multiplier 31, so equal instances hash alike.
 */
package app.inspection;

import android.os.Bundle;

import app.eventloop.c0_2;

import androidx.navigation.NavArgs;

public final class VehicleInspectionRemarkFragmentArgs implements NavArgs {
   public static final VehicleInspectionRemarkFragmentArgs.ArgsFactory factory;
   /**
    * This is non-null when built by the factory. The constructor itself does not check it, and
    * hashCode relies on it being non-null.
    */
   public final String componentName;
   public final int categoryId;
   public final int componentId;

   static {
      factory = new VehicleInspectionRemarkFragmentArgs.ArgsFactory();
   }

   public VehicleInspectionRemarkFragmentArgs(String componentName, int categoryId, int componentId) {
      this.componentName = componentName;
      this.categoryId = categoryId;
      this.componentId = componentId;
   }

   @Override
   public final String toString() {
      return androidx.activity.b_2.b(android.support.v4.media.a_2.f("VehicleInspectionRemarkFragmentArgs(componentName=")
            .append(this.componentName).append(", categoryId=").append(this.categoryId).append(", componentId="),
            this.componentId, ')');
   }

   public static final VehicleInspectionRemarkFragmentArgs fromBundle(Bundle bundle) {
      return VehicleInspectionRemarkFragmentArgs.factory.create(bundle);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VehicleInspectionRemarkFragmentArgs)) {
         return false;
      } else {
         VehicleInspectionRemarkFragmentArgs args = (VehicleInspectionRemarkFragmentArgs) other;
         if (!c0_2.a(this.componentName, args.componentName)) {
            return false;
         } else if (this.categoryId != args.categoryId) {
            return false;
         } else {
            return this.componentId == args.componentId;
         }
      }
   }

   @Override
   public final int hashCode() {
      // For example, componentName "ab" (hash 3105) with categoryId 2 and componentId 3 gives
      // (3105*31+2)*31+3 = 2983970. Larger values wrap around in int arithmetic.
      return ((this.componentName.hashCode() * 31 + this.categoryId) * 31 + this.componentId);
   }

   public static final class ArgsFactory {

      public final VehicleInspectionRemarkFragmentArgs create(Bundle bundle) {
         c0_2.f(bundle, "bundle");
         bundle.setClassLoader(VehicleInspectionRemarkFragmentArgs.class.getClassLoader());
         int categoryId;
         if (bundle.containsKey("categoryId")) {
            categoryId = bundle.getInt("categoryId");
         } else {
            categoryId = 0;
         }

         int componentId;
         if (bundle.containsKey("componentId")) {
            componentId = bundle.getInt("componentId");
         } else {
            componentId = 0;
         }

         // componentName is checked last, so both ints are already read when construction fails. A
         // missing key and a key holding null produce different messages.
         if (bundle.containsKey("componentName")) {
            String componentName = bundle.getString("componentName");
            if (componentName != null) {
               return new VehicleInspectionRemarkFragmentArgs(componentName, categoryId, componentId);
            } else {
               throw new IllegalArgumentException("Argument \"componentName\" is marked as non-null but was passed a null value.");
            }
         } else {
            throw new IllegalArgumentException("Required argument \"componentName\" is missing and does not have an android:defaultValue");
         }
      }
   }
}
