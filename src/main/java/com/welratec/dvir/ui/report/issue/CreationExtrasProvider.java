/*
 * Supplies the creation extras used when building the issue summary view model, read from the
 * store owner resolved through a shared lazy. Only an owner that implements
 * HasDefaultViewModelProviderFactory and returns extras contributes; otherwise
 * CreationExtras.Empty is used.
 */
package com.welratec.dvir.ui.report.issue;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import viewmodel.ErrorLog;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    /**
     * The fragment passes this same lazy to the store and factory providers, so all three resolve
     * one owner.
     */
    public final Lazy lazyOwner;

    public CreationExtrasProvider(Lazy lazyOwner) {
        super(0);
        this.lazyOwner = lazyOwner;
    }

    // Owner's default creation extras, or empty extras when it has none
    @Override
    public final Object invoke() {
        CreationExtras creationExtras;
        ViewModelStoreOwner valueOwner = ErrorLog.findOwner(lazyOwner);
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = valueOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) valueOwner : null;
        return (hasDefaultViewModelProviderFactory == null || (creationExtras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras()) == null) ? CreationExtras.Empty.INSTANCE : creationExtras;
    }
}
