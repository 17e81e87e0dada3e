package com.welratec.dvir.ui.tireManagement;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import functions.Function0;

import kotlinjvm.LambdaBase;

import kotlinbase.Lazy;

import viewmodels.ErrorLog;

/**
 * Supplies creation extras from the lazily resolved owner.
 */
public final class CreationExtrasGetter extends LambdaBase implements Function0<CreationExtras> {
    public final Lazy ownerLazy;

    public CreationExtrasGetter(Lazy lazy) {
        super(0);
        this.ownerLazy = lazy;
    }

    @Override
    public final CreationExtras invoke() {
        ViewModelStoreOwner owner = ErrorLog.getOwner(this.ownerLazy);
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        CreationExtras defaultViewModelCreationExtras = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : null;
        // Never returns null. If the owner has no default factory, or that factory gives no
        // extras, Empty is returned.
        return defaultViewModelCreationExtras == null ? CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras;
    }
}
