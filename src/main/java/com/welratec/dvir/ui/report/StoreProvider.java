package com.welratec.dvir.ui.report;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.a1_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Store supplier for createViewModelLazy. It runs only when the lazy view model is first resolved,
 * not at fragment construction.
 */
public final class StoreProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public StoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return a1_2.h(fragment, "requireActivity().viewModelStore"
        );
    }
}
