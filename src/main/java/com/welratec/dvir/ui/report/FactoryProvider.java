/*
 * Produces the factory for ReportFragment's lazy InspectionViewModel by passing the fragment and a
 * descriptive text to ViewModelFactoryHelper. Like the other producers, it runs at the view
 * model's first access rather than when the fragment is constructed.
 */
package com.welratec.dvir.ui.report;

import androidx.fragment.app.Fragment;

import factory.ViewModelFactoryHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class  FactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public FactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return ViewModelFactoryHelper.getDefaultViewModelProviderFactory(fragment, "requireActivity().defaultViewModelProviderFactory");
    }
}
