/*
 * Supplies the ViewModelProvider.Factory for the view model that BreakDownOverViewFragment
 * creates. It prefers the default factory of the owner in the shared lazy and falls back to the
 * fragment's own.
 */
package com.welratec.dvir.ui.report.breakdown;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.eventloop.Intrinsics;

import kotlin.Lazy;

import viewmodels.ViewModelLazies;

public final class ViewModelFactorySupplier extends Lambda implements Function0 {
    public final Lazy ownerLazy;
    public final Fragment fragment;

    public ViewModelFactorySupplier(Fragment fragment, Lazy lazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = lazy;
    }

    @Override
    public final Object invoke() {
        Object access$ownerProducer = ViewModelLazies.getOwner(this.ownerLazy);
        // An owner lacking HasDefaultViewModelProviderFactory is treated like one returning null,
        // and both fall back to the fragment. With the fragment itself as owner, as
        // BreakDownOverViewFragment sets up, both paths give the fragment's default factory.
        if (!(access$ownerProducer instanceof HasDefaultViewModelProviderFactory)) {
            access$ownerProducer = null;
        }
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) access$ownerProducer;
        ViewModelProvider.Factory defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory == null ? null : hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory();
        if (defaultViewModelProviderFactory == null) {
            defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
        }
        // Throws if both the owner and the fragment yield null, so callers never receive a null
        // factory.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
