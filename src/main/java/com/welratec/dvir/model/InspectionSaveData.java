package com.welratec.dvir.model;

import helpers.CalendarUtils;
import java.util.Calendar;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 *  This class is used for store inspection save date
 * @property calenderSelectionPosition is position of date
 * @property calFrom is starting date
 * @property calTo is ending date
 */
public final class InspectionSaveData {
    private final int calenderSelectionPosition;
    private final Calendar calFrom;
    private final Calendar calTo;

    /**
     * Field 13 is Calendar.SECOND, so the seconds are cleared on the calendar returned by
     * CalendarUtils. The local names do not match the role: this value becomes calFrom.
     */
    private static Calendar defaultFrom() {
        Calendar toDate = CalendarUtils.createCalendar(11, 0, 12, 0);
        toDate.set(13, 0);
        return toDate;
    }

    /**
     * Returns the current moment. Each call yields a fresh instance, so two defaulted objects
     * never share a Calendar.
     */
    private static Calendar defaultTo() {
        Calendar fromDate = Calendar.getInstance();
        return fromDate;
    }

    public final int getCalenderSelectionPosition() {
        return this.calenderSelectionPosition;
    }

    /**
     * Returns the stored mutable Calendar itself. Changes made by a caller are visible through
     * this object.
     */
    public final Calendar getCalFrom() {
        return this.calFrom;
    }

    public final Calendar getCalTo() {
        return this.calTo;
    }

    public InspectionSaveData(int selectionPosition, Calendar calFrom, Calendar calTo) {
        super();
        this.calenderSelectionPosition = selectionPosition;
        this.calFrom = calFrom;
        this.calTo = calTo;
    }


    // Substitutes defaults for the parameters flagged in defaultMask
    public InspectionSaveData(int selectionPosition, Calendar calFrom, Calendar calTo, int defaultMask, DefaultConstructorMarker marker) {
        // The selection position defaults to 1, not to the 0 used by the other models. The
        // calendars default to defaultFrom() and defaultTo().
        this((defaultMask & 1) != 0 ? 1 : selectionPosition,
                (defaultMask & 2) != 0 ? defaultFrom() : calFrom,
                (defaultMask & 4) != 0 ? defaultTo() : calTo);
    }

    public InspectionSaveData() {
        // Mask 7 sets all three bits, so the 0 passed here becomes 1 and both nulls are replaced
        // by fresh calendars.
        this(0, (Calendar) null, (Calendar) null, 7, (DefaultConstructorMarker) null);
    }
}
