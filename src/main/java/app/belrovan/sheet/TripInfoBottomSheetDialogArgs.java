/*
 * Reads a required, non-null TripData navigation argument named "tripInfo" from a Bundle and wraps
 * it in an immutable holder. fromBundle delegates to the static factory, whose create method
 * rejects a missing key or a null value before constructing the instance; equality, hash and text
 * form all derive from tripInfo alone.
 */
package app.belrovan.sheet;

import android.os.Bundle;
import android.os.Parcelable;

import app.eventloop.Intrinsics;

import com.welratec.dvir.model.TripData;

import java.io.Serializable;

import androidx.navigation.NavArgs;

public final class TripInfoBottomSheetDialogArgs implements NavArgs {

    public final TripData tripInfo;
    public static final ArgsFactory factory = new ArgsFactory();

    public TripInfoBottomSheetDialogArgs(TripData tripInfo) {
        this.tripInfo = tripInfo;
    }

    public static final TripInfoBottomSheetDialogArgs fromBundle(Bundle bundle) {
        return factory.create(bundle);
    }

    public static final class ArgsFactory {

        public final TripInfoBottomSheetDialogArgs create(Bundle bundle) {
            Intrinsics.f(bundle, "bundle");
            // Must come before bundle.get, so a parcelled TripData is rebuilt with this app's
            // class loader rather than the default one.
            bundle.setClassLoader(TripInfoBottomSheetDialogArgs.class.getClassLoader());
            TripData tripInfo;
            if (!bundle.containsKey("tripInfo")) {
                throw new IllegalArgumentException(
                        "Required argument \"tripInfo\" is missing and does not have an android:defaultValue");
            } else {
                // Both checks test the TripData class itself, so the outcome is fixed and
                // independent of what the bundle holds.
                if (!Parcelable.class.isAssignableFrom(TripData.class) &&
                        !Serializable.class.isAssignableFrom(TripData.class)) {
                    throw new UnsupportedOperationException(
                            TripData.class.getName() +
                                    " must implement Parcelable or Serializable or must be an Enum.");
                } else {
                    // A value of another type under "tripInfo" makes this cast throw
                    // ClassCastException.
                    tripInfo = (TripData) bundle.get("tripInfo");
                    if (tripInfo == null) {
                        throw new IllegalArgumentException(
                                "Argument \"tripInfo\" is marked as non-null but was passed a null value.");
                    } else {
                        return new TripInfoBottomSheetDialogArgs(tripInfo);
                    }
                }
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof TripInfoBottomSheetDialogArgs))
            return false;
        TripInfoBottomSheetDialogArgs otherArgs =
                (TripInfoBottomSheetDialogArgs) other;
        // Equality depends only on tripInfo, so two holders of equal trips are equal.
        if (!Intrinsics.a(this.tripInfo, otherArgs.tripInfo)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Relies on tripInfo being non-null; only create enforces that, not the constructor.
        return this.tripInfo.hashCode();
    }

    @Override
    public final String toString() {
        return "TripInfoBottomSheetDialogArgs(tripInfo=" + this.tripInfo + ')';
    }

}
