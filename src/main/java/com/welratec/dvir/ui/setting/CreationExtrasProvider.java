/*
 * Zero-argument function that passes the captured fragment and a label string to
 * CalendarUtils.defaultCreationExtras and returns the result; SettingFragment supplies one to
 * ViewModelLazies.createLazy for its ELockViewModel.
 */
package com.welratec.dvir.ui.setting;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import helpers.CalendarUtils;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Fragment $this_activityViewModels;

    public CreationExtrasProvider(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override
    public final Object invoke() {
        return CalendarUtils.defaultCreationExtras(this.$this_activityViewModels, "requireActivity().defaultViewModelCreationExtras");
    }
}
