/*
 * Supplies the view-model factory for JobDetailMapFragment's lazy. Each invoke passes the captured
 * fragment and a fixed label to ViewModelFactoryHelper.defaultFactory and returns its result.
 */
package com.welratec.dvir.ui.report.job;

import androidx.fragment.app.Fragment;

import factory.ViewModelFactoryHelper;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment $this_viewModels;

    public ViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public final Object invoke() {
        return ViewModelFactoryHelper.defaultFactory(this.$this_viewModels, "requireActivity().defaultViewModelProviderFactory");
    }
}
