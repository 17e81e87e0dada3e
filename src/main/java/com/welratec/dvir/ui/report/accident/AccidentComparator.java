/*
 * Orders two accident breakdown rows by one table column, so a header click can sort the table by
 * that column. The column index is fixed at construction. invoke casts both arguments to
 * AccidentBreakdownItem and returns an int, boxed as Object.
 */
package com.welratec.dvir.ui.report.accident;

import com.welratec.dvir.model.AccidentBreakdownItem;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import mh.k_2;

public final class AccidentComparator extends Lambda implements Function2 {
    public final int column;

    public AccidentComparator(int column) {
        super(2);
        this.column = column;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        AccidentBreakdownItem itemA = (AccidentBreakdownItem) first;
        AccidentBreakdownItem itemB = (AccidentBreakdownItem) second;
        // Stays 0 for any column outside 0 to 4, so for such a column every pair compares equal.
        int range = 0;
        switch (this.column) {
            // Columns 0 to 3 compare text fields (vehicle, incident time, address, incident type)
            // through k_2.E.
            case 0: {
                String valA = itemA.getVehicle();
                String valB = itemB.getVehicle();
                range = k_2.E(valA, valB);
                break;
            }
            case 1: {
                String valA = itemA.getIncidentTime();
                String valB = itemB.getIncidentTime();
                range = k_2.E(valA, valB);
                break;
            }
            case 2: {
                String valA = itemA.getAddress();
                String valB = itemB.getAddress();
                range = k_2.E(valA, valB);
                break;
            }
            case 3: {
                String valA = itemA.getIncidentType();
                String valB = itemB.getIncidentType();
                range = k_2.E(valA, valB);
                break;
            }
            case 4: {
                // Column 4 compares photo counts: with 2 and 5 images Integer.compare returns -1,
                // so itemA ranks before itemB.
                range = Integer.compare(itemA.getImages().size(), itemB.getImages().size());
                break;
            }
        }
        return range;
    }
}
