/*
 * Same body as ActivityCreationExtrasProvider: invoke returns a helper's result for the held
 * fragment and a fixed label; DashboardFragment passes it when building its InspectionViewModel
 * holder.
 */
package com.welratec.dvir.ui.dashboard;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentCreationExtrasProvider extends Lambda implements Function0 {
    public final Fragment $this_activityViewModels;

    public FragmentCreationExtrasProvider(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override
    public final Object invoke() {
        return a.a_2.d(this.$this_activityViewModels, "requireActivity().defaultViewModelCreationExtras");
    }
}
