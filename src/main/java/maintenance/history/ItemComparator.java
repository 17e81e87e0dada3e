/*
 * Compares two MaintenanceHistoryDetailItem objects by the one field picked by the column index
 * fixed at construction. Columns 0 and 1 go through k_2.E, and columns 2 to 10 and 13 use each
 * field's own compareTo. Column 11 compares taken days through c0_2.h, and column 12 compares
 * expense with Double.compare.
 */
package maintenance.history;

import com.welratec.dvir.model.MaintenanceHistoryDetailItem;

import java.util.Comparator;

import mh.k_2;
import app.eventloop.c0_2;

public final class ItemComparator implements Comparator {

    /**
     * Set once per instance; ColumnSortHandler builds a new comparator for each sort rather than
     * changing this value.
     */
    public final int column;

    public ItemComparator(int column) {
        this.column = column;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int column = this.column;
        MaintenanceHistoryDetailItem item = (MaintenanceHistoryDetailItem) obj;
        MaintenanceHistoryDetailItem item2 = (MaintenanceHistoryDetailItem) obj2;
        switch (column) {
            case 0:
                return k_2.E(item.getVehicleNo(), item2.getVehicleNo());
            case 1:
                return k_2.E(item.getObjectType(), item2.getObjectType());
            case 2:
                return item.getType().compareTo(item2.getType());
            case 3:
                return item.getLocation().compareTo(item2.getLocation());
            case 4:
                return item.getDescriptionOfInjuries().compareTo(item2.getDescriptionOfInjuries());
            case 5:
                return item.getDescriptionOfVehicleDamage().compareTo(item2.getDescriptionOfVehicleDamage());
            case 6:
                return item.getOppositeVehicleDetail().compareTo(item2.getOppositeVehicleDetail());
            case 7:
                return item.getMaintenanceFor().compareTo(item2.getMaintenanceFor());
            case 8:
                return item.getMaintenanceDate().compareTo(item2.getMaintenanceDate());
            case 9:
                return item.getEstRecoveryDate().compareTo(item2.getEstRecoveryDate());
            case 10:
                return item.getRecoveryDate().compareTo(item2.getRecoveryDate());
            case 11:
                return c0_2.h(item.getTakenDays(), item2.getTakenDays());
            case 12:
                // Example: expenses of 150.0 and 99.5 give Double.compare a positive result, so
                // the first item orders after the second in ascending order.
                return Double.compare(item.getExpense(), item2.getExpense());
            case 13:
                return item.getRemark().compareTo(item2.getRemark());
            // Any index outside 0 to 13 makes every pair compare as equal.
            default:
                return 0;
        }
    }
}
