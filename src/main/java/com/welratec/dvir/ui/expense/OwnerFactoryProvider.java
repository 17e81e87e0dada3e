/*
 * Provides the ViewModelProvider.Factory for ExpenseOverViewFragment's filter ViewModel. If the
 * owner resolved from the Lazy implements HasDefaultViewModelProviderFactory and returns a
 * non-null factory, that factory is used. Otherwise it falls back to the fragment's own default
 * factory.
 */
package com.welratec.dvir.ui.expense;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import v0.d_2;

public final class OwnerFactoryProvider extends Lambda implements Function0 {
    /**
     * Read only when the owner offers no default factory.
     */
    public final Fragment $fragment;
    public final Lazy<? extends ViewModelStoreOwner> $ownerLazy;

    public OwnerFactoryProvider(Fragment fragment, Lazy<? extends ViewModelStoreOwner> lazy) {
        super(0);
        this.$fragment = fragment;
        this.$ownerLazy = lazy;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory;
        // Shares its Lazy with ParentStoreProvider and ParentExtrasProvider, so the store, extras
        // and factory all come from one owner.
        Object owner = d_2.g(this.$ownerLazy);
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        if (hasDefaultViewModelProviderFactory == null || (defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) == null) {
            defaultViewModelProviderFactory = this.$fragment.getDefaultViewModelProviderFactory();
        }
        return defaultViewModelProviderFactory;
    }
}
