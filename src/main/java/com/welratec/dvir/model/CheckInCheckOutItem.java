/*
 * Check-in or check-out result with b_2-tagged allocation flag, message, vehicle id and old
 * employee id, all read-only here; location has no tag and is the only field with a setter.
 */
package com.welratec.dvir.model;

import com.google.android.gms.maps.model.LatLng;

import wa.b_2;

public final class CheckInCheckOutItem {
   @b_2("is_already_allocated")
   private boolean isAlreadyAllocated;
   @b_2("message")
   private final String message;
   private LatLng location;
   @b_2("vehicle_id")
   private int vehicleId;
   @b_2("old_employee_id")
   private int oldEmployeeId;

   public final boolean isAlreadyAllocated() {
      return this.isAlreadyAllocated;
   }

   public final String getMessage() {
      return this.message;
   }

   public final LatLng getLocation() {
      return this.location;
   }

   public final void setLocation(LatLng location) {
      this.location = location;
   }

   public final int getVehicleId() {
      return this.vehicleId;
   }

   public final int getOldEmployeeId() {
      return this.oldEmployeeId;
   }

   /**
    * message starts empty and location at latitude 0, longitude 0, so getLocation returns non-null
    * until setLocation passes null.
    */
   public CheckInCheckOutItem() {
      this.message = "";
      this.location = new LatLng(0.0D, 0.0D);
   }
}
