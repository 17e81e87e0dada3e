/*
 * Zero-argument function that passes the captured fragment and a label string to
 * ViewModelFactoryHelper.defaultFactory and returns the result; SettingFragment gives it to
 * ViewModelLazies.createLazy as the factory source for ELockViewModel.
 */
package com.welratec.dvir.ui.setting;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import helpers.ViewModelFactoryHelper;

import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment $this_activityViewModels;

    public ViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override
    public final Object invoke() {
        return ViewModelFactoryHelper.defaultFactory(this.$this_activityViewModels, "requireActivity().defaultViewModelProviderFactory");
    }
}
