/*
 * Immutable value pairing a camera state type code with an optional error. Equality, hashing and
 * the text form all derive from those two fields, and equals accepts any TripLocationLoader by
 * reading its getters.
 */
package app.camera2;

import android.support.v4.media.a_2;
import androidx.activity.b_2;
import androidx.annotation.Nullable;
import app.callback.EnumOrdinals;

public final class CameraStateData extends TripLocationLoader{

    public final int type;

    @Nullable
    public final TripLocationLoader.ErrorInfo error;

    public CameraStateData(int type, @Nullable TripLocationLoader.ErrorInfo error) {
        // Type 0 is rejected as a missing type, so every instance carries a nonzero code.
        if (type == 0) {
            throw new NullPointerException("Null type");
        }
        this.type = type;
        this.error = error;
    }

    @Override
    public final int getType() {
        return type;
    }

    @Override
    @Nullable
    public final TripLocationLoader.ErrorInfo getError() {
        return error;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof TripLocationLoader) {
            TripLocationLoader that = (TripLocationLoader) o;
            // Types are compared through EnumOrdinals; errors match when both are null or when
            // this error equals the other's.
            return EnumOrdinals.areEqual(this.type, that.getType())
                    && (this.error == null ? that.getError() == null
                            : this.error.equals(that.getError()));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Multiply-and-xor over the type's ordinal and then the error's hash (0 when null), so
        // equal instances hash alike.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= EnumOrdinals.ordinal(this.type);
        h$ *= 1000003;
        h$ ^= (this.error == null) ? 0 : this.error.hashCode();
        return h$;
    }

    @Override
    public final String toString() {
        return a_2.f("CameraState{type=").append(b_2.f(type)).append(", error=")
                .append(error).append("}").toString();
    }
}
