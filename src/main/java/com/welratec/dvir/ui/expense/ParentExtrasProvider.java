/*
 * Supplies the CreationExtras for ExpenseOverViewFragment's filter ViewModel, taken from the owner
 * that the Lazy resolves to. The owner's default extras are used when it implements
 * HasDefaultViewModelProviderFactory and returns non-null ones; otherwise CreationExtras.Empty is
 * returned.
 */
package com.welratec.dvir.ui.expense;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import v0.d_2;

public final class ParentExtrasProvider extends Lambda implements Function0 {
    public final Lazy<? extends ViewModelStoreOwner> $ownerLazy;

    public ParentExtrasProvider(Lazy<? extends ViewModelStoreOwner> lazy) {
        super(0);
        this.$ownerLazy = lazy;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras defaultViewModelCreationExtras;
        // The same Lazy is given to ParentStoreProvider and OwnerFactoryProvider.
        Object owner = d_2.g(this.$ownerLazy);
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        if (hasDefaultViewModelProviderFactory == null || (defaultViewModelCreationExtras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras()) == null) {
            return CreationExtras.Empty.INSTANCE;
        }
        return defaultViewModelCreationExtras;
    }
}
