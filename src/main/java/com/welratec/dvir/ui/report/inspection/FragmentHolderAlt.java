/*
 * Zero-argument function that returns the fragment it was built with; InspectionSummaryFragment
 * wraps it in StoreOwnerProviderAlt to start the owner chain for FilterDialogViewModel.
 */
package com.welratec.dvir.ui.report.inspection;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentHolderAlt extends Lambda implements Function0 {
    public final Fragment $this_viewModels;

    public FragmentHolderAlt(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public final Object invoke() {
        return this.$this_viewModels;
    }
}
