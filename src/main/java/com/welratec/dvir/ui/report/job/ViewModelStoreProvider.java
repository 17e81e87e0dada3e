/*
 * Supplies the view-model store for JobDetailMapFragment's lazy. Each invoke hands the captured
 * fragment and a fixed label to a1_2.h and returns its result unchanged.
 */
package com.welratec.dvir.ui.report.job;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.a1_2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Fragment $this_viewModels;

    public ViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public final Object invoke() {
        return a1_2.h(this.$this_viewModels, "requireActivity().viewModelStore");
    }
}
