/*
 * Same body as ActivityStoreProvider: invoke returns a helper's result for the held fragment and a
 * fixed label; DashboardFragment passes it first when building its InspectionViewModel holder.
 */
package com.welratec.dvir.ui.dashboard;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.a1_2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentStoreProvider extends Lambda implements Function0 {
    public final Fragment $this_activityViewModels;

    public FragmentStoreProvider(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override
    public final Object invoke() {
        return a1_2.h(this.$this_activityViewModels, "requireActivity().viewModelStore");
    }
}
