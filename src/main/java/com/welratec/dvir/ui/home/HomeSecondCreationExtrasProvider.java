/*
 * Supplies creation extras on demand by calling CalendarUtils.creationExtrasOf with the held
 * fragment and a label string, and HomeFragment passes it as the extras provider for
 * InspectionViewModel.
 */
package com.welratec.dvir.ui.home;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import helpers.CalendarUtils;

public final class HomeSecondCreationExtrasProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public HomeSecondCreationExtrasProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return CalendarUtils.creationExtrasOf(this.fragment, "requireActivity().defaultViewModelCreationExtras");
    }
}
