/*
 * Reads a required, non-null DaldaRel navigation argument named "checkPointInfo" out of a Bundle
 * and holds it in an immutable value object. fromBundle hands the Bundle to the shared static
 * factory, whose create method checks the key, the argument type and the value before building the
 * instance. equals, hashCode and toString all depend on the single checkPointInfo field only.
 */
package app.belrovan.sheet;

import android.os.Bundle;
import android.os.Parcelable;

import app.eventloop.Intrinsics;

import com.welratec.dvir.model.DaldaRel;

import java.io.Serializable;

import androidx.navigation.NavArgs;

public final class CheckPointInfoBottomSheetDialogArgs implements NavArgs {

    /**
     * Non-null when built through create; the public constructor itself accepts any value.
     */
    public final DaldaRel checkPointInfo;
    public static final ArgsFactory factory = new ArgsFactory();

    public CheckPointInfoBottomSheetDialogArgs(DaldaRel checkPointInfo) {
        this.checkPointInfo = checkPointInfo;
    }

    public static final CheckPointInfoBottomSheetDialogArgs fromBundle(Bundle bundle) {
        return factory.create(bundle);
    }

    public static final class ArgsFactory {

        public final CheckPointInfoBottomSheetDialogArgs create(Bundle bundle) {
            Intrinsics.f(bundle, "bundle");
            // The class loader is set before reading, so a Parcelable DaldaRel can be
            // rebuilt from the bundle.
            bundle.setClassLoader(CheckPointInfoBottomSheetDialogArgs.class.getClassLoader());
            DaldaRel checkPointInfo;
            // A missing key fails here, while a key that is present but holds null is caught
            // separately below.
            if (!bundle.containsKey("checkPointInfo")) {
                throw new IllegalArgumentException(
                        "Required argument \"checkPointInfo\" is missing and does not have an android:defaultValue");
            } else {
                // Looks only at the DaldaRel class, not at the stored value, so it gives the same
                // answer on every call.
                if (!Parcelable.class.isAssignableFrom(DaldaRel.class) &&
                        !Serializable.class.isAssignableFrom(DaldaRel.class)) {
                    throw new UnsupportedOperationException(
                            DaldaRel.class.getName() +
                                    " must implement Parcelable or Serializable or must be an Enum.");
                } else {
                    // A value of any other type stored under the key makes this cast throw
                    // ClassCastException.
                    checkPointInfo = (DaldaRel) bundle.get("checkPointInfo");
                    if (checkPointInfo == null) {
                        throw new IllegalArgumentException(
                                "Argument \"checkPointInfo\" is marked as non-null but was passed a null value.");
                    } else {
                        return new CheckPointInfoBottomSheetDialogArgs(checkPointInfo);
                    }
                }
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof CheckPointInfoBottomSheetDialogArgs))
            return false;
        CheckPointInfoBottomSheetDialogArgs otherArgs =
                (CheckPointInfoBottomSheetDialogArgs) other;
        // Equality depends only on checkPointInfo, so two holders of equal check points are equal.
        if (!Intrinsics.a(this.checkPointInfo, otherArgs.checkPointInfo)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException if the instance was constructed directly with null, since
        // only create rejects null.
        return this.checkPointInfo.hashCode();
    }

    @Override
    public final String toString() {
        return "CheckPointInfoBottomSheetDialogArgs(checkPointInfo=" + this.checkPointInfo + ')';
    }

}
