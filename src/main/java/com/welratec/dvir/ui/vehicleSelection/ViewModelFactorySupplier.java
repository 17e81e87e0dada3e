/*
 * Zero-argument function that VehicleSelectionFragment passes to ViewModelLazies.createLazy as its
 * factory source. Each invoke returns what ViewModelFactoryHelper.getDefaultFactory gives for the
 * stored fragment and a label string.
 */
package com.welratec.dvir.ui.vehicleSelection;

import androidx.fragment.app.Fragment;

import factory.ViewModelFactoryHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the hosting activity's default view model factory.
 */
public final class ViewModelFactorySupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public ViewModelFactorySupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return ViewModelFactoryHelper.getDefaultFactory(fragment, "requireActivity().defaultViewModelProviderFactory");
    }
}
