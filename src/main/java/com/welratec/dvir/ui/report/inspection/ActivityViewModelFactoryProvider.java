/*
 * Zero-argument function that, when invoked, passes its stored fragment and a label string to
 * ViewModelFactoryHelper.getActivityFactory and returns the result. InspectionSummaryFragment uses
 * it as the factory producer for calendarViewModel.
 */
package com.welratec.dvir.ui.report.inspection;

import androidx.fragment.app.Fragment;

import factory.ViewModelFactoryHelper;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment $this_activityViewModels;

    public ActivityViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override
    public final Object invoke() {
        return ViewModelFactoryHelper.getActivityFactory(this.$this_activityViewModels, "requireActivity().defaultViewModelProviderFactory");
    }
}
