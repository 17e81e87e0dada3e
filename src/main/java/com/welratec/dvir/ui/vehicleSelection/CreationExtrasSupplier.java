/*
 * Zero-argument function that VehicleSelectionFragment hands to ViewModelLazies.createLazy as its
 * creation-extras source. Each invoke passes the stored fragment and a label string to
 * CalendarUtils.getDefaultCreationExtras and returns its result unchanged.
 */
package com.welratec.dvir.ui.vehicleSelection;

import androidx.fragment.app.Fragment;

import helpers.CalendarUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the hosting activity's default view model creation extras.
 */
public final class CreationExtrasSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public CreationExtrasSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return CalendarUtils.getDefaultCreationExtras(fragment, "requireActivity().defaultViewModelCreationExtras");
    }
}
