/*
 * Produces the creation extras for ReportFragment's lazy InspectionViewModel by passing the
 * fragment and a descriptive text to a CalendarUtils helper. It runs only when the view model is
 * first requested, not at fragment construction.
 */
package com.welratec.dvir.ui.report;

import androidx.fragment.app.Fragment;

import helpers.CalendarUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ExtrasProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ExtrasProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return CalendarUtils.getDefaultViewModelCreationExtras(fragment, "requireActivity().defaultViewModelCreationExtras");
    }
}
