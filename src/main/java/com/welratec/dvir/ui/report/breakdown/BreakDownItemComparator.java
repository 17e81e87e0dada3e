/*
 * Compares two accident breakdown items by one table column, fixed when the comparator is built,
 * and returns the result boxed as an Integer for a Kotlin comparator wrapper.
 */
package com.welratec.dvir.ui.report.breakdown;

import com.welratec.dvir.model.AccidentBreakdownItem;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import app.eventloop.Intrinsics;

import text.StringUtils;

public final class BreakDownItemComparator extends Lambda implements Function2 {
    public BreakDownItemComparator(int column) {
        super(2);
        this.column = column;
    }

    public final int column;

    @Override
    public final Object invoke(Object o, Object o1) {
        AccidentBreakdownItem it1 = (AccidentBreakdownItem) o;
        AccidentBreakdownItem it2 = (AccidentBreakdownItem) o1;
        int i;
        // Columns 0 to 3 compare vehicle, incident time, address and incident type as strings.
        // Column 4 compares image counts, so an item with 2 images sorts before one with 3. Any
        // other column reports every pair as equal.
        if (column == 0) {
            i = StringUtils.compare(it1.getVehicle(), it2.getVehicle());
        } else if (column == 1) {
            i = StringUtils.compare(it1.getIncidentTime(), it2.getIncidentTime());
        } else if (column == 2) {
            i = StringUtils.compare(it1.getAddress(), it2.getAddress());
        } else if (column == 3) {
            i = StringUtils.compare(it1.getIncidentType(), it2.getIncidentType());
        } else if (column == 4) {
            i = Intrinsics.compare(it1.getImages().size(), it2.getImages().size());
        } else {
            i = 0;
        }
        return Integer.valueOf(i);
    }
}
