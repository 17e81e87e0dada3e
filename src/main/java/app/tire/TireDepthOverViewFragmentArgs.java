/*
 * Holds the single integer navigation argument calenderSelection for a tire depth overview screen,
 * with 1 used both by the no-argument constructor and when the bundle lacks the key. fromBundle
 * hands off to the shared static Factory, which sets the bundle's class loader before reading so
 * values unmarshal with this app's classes. Two instances are equal exactly when their
 * calenderSelection values match, and the hash is that value itself, so equal objects always hash
 * alike.
 */
package app.tire;

import android.os.Bundle;
import app.eventloop.c0_2;

public final class TireDepthOverViewFragmentArgs implements androidx.navigation.NavArgs {
    public static final Factory factory = new Factory();
    public final int calenderSelection;

    public TireDepthOverViewFragmentArgs() {
        this(1);
    }

    @Override
    public final String toString() {
        StringBuilder builder = android.support.v4.media.a_2.f("TireDepthOverViewFragmentArgs(calenderSelection=");
        return androidx.activity.b_2.b(builder, this.calenderSelection, ')');
    }

    public TireDepthOverViewFragmentArgs(int i) {
        this.calenderSelection = i;
    }

    public static final TireDepthOverViewFragmentArgs fromBundle(Bundle bundle) {
        return factory.readFromBundle(bundle);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TireDepthOverViewFragmentArgs)) {
            return false;
        }
        TireDepthOverViewFragmentArgs tireDepthOverViewFragmentArgs = (TireDepthOverViewFragmentArgs) obj;
        if (this.calenderSelection != tireDepthOverViewFragmentArgs.calenderSelection) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.calenderSelection;
    }

    public static final class Factory {
        public final TireDepthOverViewFragmentArgs readFromBundle(Bundle bundle) {
            c0_2.f(bundle, "bundle");
            bundle.setClassLoader(TireDepthOverViewFragmentArgs.class.getClassLoader());
            // A missing "calenderSelection" key yields 1, matching the no-argument constructor; a
            // present key is read as an int.
            return new TireDepthOverViewFragmentArgs(bundle.containsKey("calenderSelection") ? bundle.getInt("calenderSelection") : 1);
        }
    }
}
