/*
 * When invoked, returns the result of a1_2.h applied to the held fragment and a label string, and
 * HomeFragment passes it as the store provider for InspectionViewModel.
 */
package com.welratec.dvir.ui.home;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.a1_2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class HomeSecondViewModelStoreProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public HomeSecondViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return a1_2.h(this.fragment, "requireActivity().viewModelStore");
    }
}
