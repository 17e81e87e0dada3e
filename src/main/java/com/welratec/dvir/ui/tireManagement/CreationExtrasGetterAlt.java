/*
 * Supplies the CreationExtras used when a view model is created. It resolves the owner held by
 * ownerLazy and, if that owner offers defaults, returns the owner's default creation extras.
 */
package com.welratec.dvir.ui.tireManagement;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

import viewmodel.ErrorLog;

public final class CreationExtrasGetterAlt extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    public final Lazy ownerLazy;

    public CreationExtrasGetterAlt(Lazy lazy) {
        super(0);
        this.ownerLazy = lazy;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras creationExtras;
        ViewModelStoreOwner owner = ErrorLog.getOwner(this.ownerLazy);
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        if (hasDefaultViewModelProviderFactory != null) {
            creationExtras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
        } else {
            creationExtras = null;
        }
        // A null from either branch becomes CreationExtras.Empty.INSTANCE, so callers never
        // receive null. For example, a plain ViewModelStoreOwner without defaults gets the empty
        // instance.
        return creationExtras == null ? CreationExtras.Empty.INSTANCE : creationExtras;
    }
}
