/*
 * Same body as ActivityFactoryProvider: invoke returns a helper's result for the held fragment and
 * a fixed label; DashboardFragment passes it last when building its InspectionViewModel holder.
 */
package com.welratec.dvir.ui.dashboard;

import androidx.fragment.app.Fragment;

import c4.k_2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentFactoryProvider extends Lambda implements Function0 {
    public final Fragment $this_activityViewModels;

    public FragmentFactoryProvider(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override
    public final Object invoke() {
        return k_2.b(this.$this_activityViewModels, "requireActivity().defaultViewModelProviderFactory");
    }
}
