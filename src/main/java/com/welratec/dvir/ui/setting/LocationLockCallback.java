package com.welratec.dvir.ui.setting;

import android.location.Location;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The e-lock sheet's location callback: sends the unlock request for its vehicle from the fix
 * (0.0, 0.0 when there is none) and shows the progress until the answer arrives.
 */
public final class LocationLockCallback implements Function1<Location, Unit> {
    private final ELockFragment fragment;

    public LocationLockCallback(ELockFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Location location) {
        fragment.getViewModel().sendUnlockRequest(
                location != null ? location.getLatitude() : 0.0,
                location != null ? location.getLongitude() : 0.0,
                fragment.getVehicleId());
        fragment.showProgress();
        return Unit.INSTANCE;
    }
}
