/*
 * Chooses the factory for the trip view model lazy. The owner comes from ErrorLog.getOwner on the
 * owner lazy shared with the store and extras functions.
 */
package com.welratec.dvir.ui.ixnomex;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlincore.LazyValue;

import viewmodel.ErrorLog;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    public final LazyValue ownerLazy;

    public ViewModelFactoryProvider(Fragment fragment, LazyValue ownerLazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        Fragment fragment = this.fragment;
        ViewModelStoreOwner owner = ErrorLog.getOwner(this.ownerLazy);
        HasDefaultViewModelProviderFactory hasDefaultViewModel = null;
        // If that owner implements HasDefaultViewModelProviderFactory and returns a non-null
        // factory, that factory is used.
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            hasDefaultViewModel = (HasDefaultViewModelProviderFactory) owner;
        }
        ViewModelProvider.Factory factory = hasDefaultViewModel != null ? hasDefaultViewModel.getDefaultViewModelProviderFactory() : null;
        // An owner with no default factory, or one that returns null, falls back to the fragment's
        // own default factory, so the owner's factory takes precedence over the fragment's.
        if (factory == null) {
            factory = fragment.getDefaultViewModelProviderFactory();
        }
        return factory;
    }
}
