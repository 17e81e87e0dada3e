/*
 * Zero-argument function that, when invoked, passes its stored fragment and a label string to
 * a1_2.h and returns the result. InspectionSummaryFragment uses it as the store producer for
 * calendarViewModel.
 */
package com.welratec.dvir.ui.report.inspection;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.a1_2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelStoreProvider extends Lambda implements Function0 {
    public final Fragment $this_activityViewModels;

    public ActivityViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override
    public final Object invoke() {
        return a1_2.h(this.$this_activityViewModels, "requireActivity().viewModelStore");
    }
}
