/*
 * Supplies a view model factory on demand by calling ViewModelFactoryHelper.factoryOf with the
 * held fragment and a label string, and HomeFragment passes it as the factory provider for
 * InspectionViewModel.
 */
package com.welratec.dvir.ui.home;

import androidx.fragment.app.Fragment;

import factory.ViewModelFactoryHelper;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class HomeSecondFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public HomeSecondFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return ViewModelFactoryHelper.factoryOf(this.fragment, "requireActivity().defaultViewModelProviderFactory");
    }
}
