/*
 * Carries one int navigation argument, calenderSelection, for a tire pressure overview screen and
 * rebuilds it from a Bundle through the static Factory that fromBundle delegates to. The reader
 * points the bundle at this class's class loader before any lookup. Equality and hashing depend on
 * calenderSelection alone, the hash being the raw int, so two instances with the same selection
 * are interchangeable as keys.
 */
package app.tire;

import android.os.Bundle;
import app.eventloop.c0_2;

public final class TirePressureOverViewFragmentArgs implements androidx.navigation.NavArgs {
    public static final Factory factory = new Factory();
    public final int calenderSelection;

    public TirePressureOverViewFragmentArgs() {
        this(1);
    }

    @Override
    public final String toString() {
        StringBuilder builder = android.support.v4.media.a_2.f("TirePressureOverViewFragmentArgs(calenderSelection=");
        return androidx.activity.b_2.b(builder, this.calenderSelection, ')');
    }

    public TirePressureOverViewFragmentArgs(int i) {
        this.calenderSelection = i;
    }

    public static final TirePressureOverViewFragmentArgs fromBundle(Bundle bundle) {
        return factory.readFromBundle(bundle);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TirePressureOverViewFragmentArgs)) {
            return false;
        }
        TirePressureOverViewFragmentArgs tirePressureOverViewFragmentArgs = (TirePressureOverViewFragmentArgs) obj;
        if (this.calenderSelection != tirePressureOverViewFragmentArgs.calenderSelection) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.calenderSelection;
    }

    public static final class Factory {
        public final TirePressureOverViewFragmentArgs readFromBundle(Bundle bundle) {
            c0_2.f(bundle, "bundle");
            bundle.setClassLoader(TirePressureOverViewFragmentArgs.class.getClassLoader());
            // When the bundle has no "calenderSelection" entry the value falls back to 1, the same
            // default the no-argument constructor passes; for example an empty bundle gives
            // calenderSelection=1.
            return new TirePressureOverViewFragmentArgs(bundle.containsKey("calenderSelection") ? bundle.getInt("calenderSelection") : 1);
        }
    }
}
