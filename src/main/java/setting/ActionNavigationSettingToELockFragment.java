/*
 * Describes the navigation from the settings screen to the e-lock screen, carrying an optional
 * VehicleList that getArguments stores in a Bundle under the key vehicleData. ELockFragmentArgs
 * reads the same key back. Equality and hash depend only on vehicleData, because actionId is the
 * same for every instance.
 */
package setting;

import android.os.Bundle;
import android.os.Parcelable;

import com.dvir.vipdriver.R;
import com.welratec.dvir.model.VehicleList;

import java.io.Serializable;

import app.eventloop.Intrinsics;
import androidx.navigation.NavDirections;

public final class ActionNavigationSettingToELockFragment implements NavDirections {
    public final int actionId;
    public final VehicleList vehicleData;

    public ActionNavigationSettingToELockFragment() {
        this.vehicleData = null;
        this.actionId = R.id.action_navigation_setting_to_eLockFragment;
    }

    public ActionNavigationSettingToELockFragment(VehicleList vehicleData) {
        this.vehicleData = vehicleData;
        this.actionId = R.id.action_navigation_setting_to_eLockFragment;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The stored form follows the declared type of VehicleList, with Parcelable checked first.
        // If VehicleList is neither Parcelable nor Serializable, the bundle comes back empty. A
        // null vehicleData is still put under the key.
        if (Parcelable.class.isAssignableFrom(VehicleList.class)) {
            bundle.putParcelable("vehicleData", this.vehicleData);
        } else if (Serializable.class.isAssignableFrom(VehicleList.class)) {
            bundle.putSerializable("vehicleData", (Serializable) (Object) this.vehicleData);
        }
        return bundle;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionNavigationSettingToELockFragment)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vehicleData, ((ActionNavigationSettingToELockFragment) obj).vehicleData)) {
            return false;
        }
        return true;
    }

    /**
     * A null vehicle hashes to 0.
     */
    public final int hashCode() {
        VehicleList vehicleList = this.vehicleData;
        return (vehicleList == null ? 0 : vehicleList.hashCode());
    }

    public final String toString() {
        return "ActionNavigationSettingToELockFragment(vehicleData=" + this.vehicleData + ')';
    }
}
