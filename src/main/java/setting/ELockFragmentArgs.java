/*
 * Carries the optional VehicleList argument of the e-lock screen and rebuilds it from a navigation
 * Bundle through the static BundleParser FACTORY. The key vehicleData matches the one
 * ActionNavigationSettingToELockFragment writes. Equality, hash and text form depend only on
 * vehicleData.
 */
package setting;

import android.os.Bundle;
import android.os.Parcelable;

import com.welratec.dvir.model.VehicleList;

import java.io.Serializable;

import app.eventloop.Intrinsics;
import androidx.navigation.NavArgs;

public final class ELockFragmentArgs implements NavArgs {

    public static final ELockFragmentArgs.BundleParser FACTORY = new ELockFragmentArgs.BundleParser();
    public final VehicleList vehicleData;

    public ELockFragmentArgs() {
        this.vehicleData = null;
    }

    public ELockFragmentArgs(VehicleList vehicleData) {
        this.vehicleData = vehicleData;
    }

    /** The vehicle whose lock the fragment opens, or null. */
    public final VehicleList getVehicle() {
        return vehicleData;
    }

    public static final ELockFragmentArgs fromBundle(Bundle bundle) {
        return FACTORY.parse(bundle);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ELockFragmentArgs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vehicleData, ((ELockFragmentArgs) obj).vehicleData)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        VehicleList vehicleList = this.vehicleData;
        return (vehicleList == null ? 0 : vehicleList.hashCode());
    }

    public final String toString() {
        return "ELockFragmentArgs(vehicleData=" + this.vehicleData + ')';
    }

    public static final class BundleParser {
        public final ELockFragmentArgs parse(Bundle bundle) {
            VehicleList vehicleList;
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // Setting the class loader lets the bundle unmarshal VehicleList, an app class, when
            // get is called.
            bundle.setClassLoader(ELockFragmentArgs.class.getClassLoader());
            // A missing key yields null. A present key throws UnsupportedOperationException when
            // VehicleList is neither Parcelable nor Serializable.
            if (bundle.containsKey("vehicleData")) {
                if (Parcelable.class.isAssignableFrom(VehicleList.class) || Serializable.class.isAssignableFrom(VehicleList.class)) {
                    // The cast throws ClassCastException if the stored value is not a VehicleList.
                    vehicleList = (VehicleList) bundle.get("vehicleData");
                } else {
                    throw new UnsupportedOperationException(VehicleList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                vehicleList = null;
            }
            return new ELockFragmentArgs(vehicleList);
        }
    }
}
