/*
 * Compares two maintenance rows by the field that a table column index selects and returns a
 * negative, zero or positive int. Columns 0 to 8 select company, branch, the in-maintenance flag,
 * maintenance type, three millisecond dates, time taken and remark. Any other index returns 0, so
 * all rows compare as equal. HeaderSortBinder uses it through FunctionComparator.
 */
package maintenance.callbacks;

import com.welratec.dvir.model.MaintenanceDetailItem;

import app.eventloop.c0_2;

public final class MaintenanceFieldComparator extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
   public final int columnIndex;

   public MaintenanceFieldComparator(int columnIndex) {
      super(2);
      this.columnIndex = columnIndex;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      MaintenanceDetailItem left = (MaintenanceDetailItem)first;
      MaintenanceDetailItem right = (MaintenanceDetailItem)second;
      int result;
      switch(this.columnIndex) {
      case 0:
         result = mh.k_2.E(left.getCompany(), right.getCompany());
         break;
      case 1:
         result = mh.k_2.E(left.getBranch(), right.getBranch());
         break;
      case 2:
         // Boolean.compare puts false before true, so an ascending sort lists rows not in
         // maintenance first.
         result = Boolean.compare(left.isVehicleInMaintenance(), right.isVehicleInMaintenance());
         break;
      case 3:
         result = left.getMaintenanceType().compareTo(right.getMaintenanceType());
         break;
      case 4:
         result = c0_2.i(left.getMaintenanceDateMillies(), right.getMaintenanceDateMillies());
         break;
      case 5:
         result = c0_2.i(left.getEstimateRecoveryMillies(), right.getEstimateRecoveryMillies());
         break;
      case 6:
         result = c0_2.i(left.getRecoveryDateMillies(), right.getRecoveryDateMillies());
         break;
      case 7:
         result = left.getTimeTaken().compareTo(right.getTimeTaken());
         break;
      case 8:
         result = left.getRemark().compareTo(right.getRemark());
         break;
      default:
         result = 0;
      }

      return result;
   }
}
