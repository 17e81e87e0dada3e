/*
 * Zero-argument function that hands the captured fragment and a label string to a1_2.h and returns
 * the result; SettingFragment passes it to ViewModelLazies.createLazy as the store source for
 * ELockViewModel.
 */
package com.welratec.dvir.ui.setting;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.a1_2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Fragment $this_activityViewModels;

    public ViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override
    public final Object invoke() {
        return a1_2.h(this.$this_activityViewModels, "requireActivity().viewModelStore");
    }
}
