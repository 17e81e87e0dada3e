/*
 * Supplies CreationExtras for the view model that BreakDownOverViewFragment creates, reading them
 * from the owner held in the shared lazy.
 */
package com.welratec.dvir.ui.report.breakdown;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

import viewmodels.ViewModelLazies;

public final class CreationExtrasSupplier extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    public CreationExtrasSupplier(Lazy lazy) {
        super(0);
        this.ownerLazy = lazy;
    }

    @Override
    public final Object invoke() {
        Object owner = ViewModelLazies.getOwner(this.ownerLazy);
        // An owner that is not a HasDefaultViewModelProviderFactory, or one that returns null
        // extras, yields CreationExtras.Empty, so the result is never null.
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        CreationExtras defaultViewModelCreationExtras = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : null;
        return defaultViewModelCreationExtras != null ? defaultViewModelCreationExtras : CreationExtras.Empty.INSTANCE;
    }
}
