/*
 * Zero-argument function that, when invoked, passes its stored fragment and a label string to
 * CalendarUtils.defaultCreationExtras and returns the result. InspectionSummaryFragment uses it as
 * the creation-extras producer for calendarViewModel.
 */
package com.welratec.dvir.ui.report.inspection;

import androidx.fragment.app.Fragment;

import helpers.CalendarUtils;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ActivityCreationExtrasProvider extends Lambda implements Function0 {
    public final Fragment $this_activityViewModels;

    public ActivityCreationExtrasProvider(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override
    public final Object invoke() {
        return CalendarUtils.defaultCreationExtras(this.$this_activityViewModels, "requireActivity().defaultViewModelCreationExtras");
    }
}
