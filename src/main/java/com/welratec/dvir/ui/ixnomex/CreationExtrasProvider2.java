/*
 * Supplies the creation extras for the filter view model lazy that IxnoMexFragment builds,
 * resolving the owner through ErrorLog.getOwner on the owner lazy it shares with the store and
 * factory functions.
 */
package com.welratec.dvir.ui.ixnomex;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlincore.LazyValue;

import viewmodel.ErrorLog;

public final class CreationExtrasProvider2 extends Lambda implements Function0 {
    public final LazyValue ownerLazy;

    public CreationExtrasProvider2(LazyValue ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = ErrorLog.getOwner(this.ownerLazy);
        HasDefaultViewModelProviderFactory hasDefaultViewModel = null;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            hasDefaultViewModel = (HasDefaultViewModelProviderFactory) owner;
        }
        CreationExtras extras = hasDefaultViewModel != null ? hasDefaultViewModel.getDefaultViewModelCreationExtras() : null;
        CreationExtras empty = extras;
        // An owner that does not implement HasDefaultViewModelProviderFactory, or that returns
        // null, yields CreationExtras.Empty, so the caller never receives null.
        if (empty == null) {
            empty = CreationExtras.Empty.INSTANCE;
        }
        return empty;
    }
}
