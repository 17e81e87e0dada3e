/*
 * Zero-argument function that VehicleSelectionFragment passes to ViewModelLazies.createLazy as its
 * store source. Each invoke returns the result of a1_2.h for the stored fragment and a label
 * string.
 */
package com.welratec.dvir.ui.vehicleSelection;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.a1_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the hosting activity's view model store.
 */
public final class ViewModelStoreSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public ViewModelStoreSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return a1_2.h(fragment, "requireActivity().viewModelStore");
    }
}
