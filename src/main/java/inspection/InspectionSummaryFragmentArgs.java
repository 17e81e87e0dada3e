/*
 * Holds the one navigation argument of the inspection summary screen, an int calenderSelection
 * that defaults to 1. It can be built directly or read from a Bundle through the static Factory,
 * and equality and hashing depend only on that value.
 */
package inspection;

import android.os.Bundle;

import app.eventloop.c0_2;

public final class InspectionSummaryFragmentArgs implements androidx.navigation.NavArgs {
    public static final Factory factory = new Factory();
    /**
     * Set once in a constructor and never changed afterward.
     */
    public final int calenderSelection;

    @Override
    public final String toString() {
        return androidx.activity.b_2.b(android.support.v4.media.a_2.f("InspectionSummaryFragmentArgs(calenderSelection="),
                calenderSelection, ')');
    }

    public InspectionSummaryFragmentArgs() {
        this.calenderSelection = 1;
    }

    public InspectionSummaryFragmentArgs(int calenderSelection) {
        this.calenderSelection = calenderSelection;
    }

    /**
     * Delegates to the shared Factory instance, so a missing key gives the same default as the
     * no-argument constructor.
     */
    public static final InspectionSummaryFragmentArgs fromBundle(Bundle bundle) {
        return factory.create(bundle);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InspectionSummaryFragmentArgs)) {
            return false;
        }
        InspectionSummaryFragmentArgs inspectionSummaryFragmentArgs = (InspectionSummaryFragmentArgs) obj;
        return this.calenderSelection == inspectionSummaryFragmentArgs.calenderSelection;
    }

    @Override
    public final int hashCode() {
        // Equal args have equal values, so using the value itself as the hash keeps hashCode
        // consistent with equals.
        return this.calenderSelection;
    }

    public static final class Factory {
        public final InspectionSummaryFragmentArgs create(Bundle bundle) {
            c0_2.f(bundle, "bundle");
            // The class loader is set on the bundle before any value is read from it.
            bundle.setClassLoader(InspectionSummaryFragmentArgs.class.getClassLoader());
            // A missing key falls back to 1.
            int safeArgsArgument = bundle.containsKey("calenderSelection")
                    ? bundle.getInt("calenderSelection")
                    : 1;
            return new InspectionSummaryFragmentArgs(safeArgsArgument);
        }
    }
}
