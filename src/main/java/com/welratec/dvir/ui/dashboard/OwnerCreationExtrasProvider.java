/*
 * Supplies creation extras for the owner read from a lazy holder. If that owner implements
 * HasDefaultViewModelProviderFactory and gives non-null extras, those are returned; an owner
 * without the interface, or null extras, yields CreationExtras.Empty instead.
 */
package com.welratec.dvir.ui.dashboard;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import sg.d_2;

public final class OwnerCreationExtrasProvider extends Lambda implements Function0 {
    public final d_2 $owner$delegate;

    public OwnerCreationExtrasProvider(d_2 lazy) {
        super(0);
        this.$owner$delegate = lazy;
    }

    @Override
    public final Object invoke() {
        CreationExtras defaultViewModelCreationExtras;
        ViewModelStoreOwner owner = v0.d_2.g(this.$owner$delegate);
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        return (hasDefaultViewModelProviderFactory == null || (defaultViewModelCreationExtras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras()) == null) ? CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras;
    }
}
