/*
 * Supplies creation extras for JobDetailMapFragment's view-model lazy. Each invoke passes the
 * captured fragment and a fixed label to CalendarUtils.defaultCreationExtras and returns what it
 * gives.
 */
package com.welratec.dvir.ui.report.job;

import androidx.fragment.app.Fragment;

import helpers.CalendarUtils;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Fragment $this_viewModels;

    public CreationExtrasProvider(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public final Object invoke() {
        return CalendarUtils.defaultCreationExtras(this.$this_viewModels, "requireActivity().defaultViewModelCreationExtras");
    }
}
