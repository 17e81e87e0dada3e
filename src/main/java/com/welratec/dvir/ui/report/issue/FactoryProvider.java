/*
 * Chooses the ViewModelProvider.Factory for the issue summary view model. The owner resolved from
 * the shared lazy provides it when that owner implements HasDefaultViewModelProviderFactory and
 * returns a factory; in every other case the fragment's own default factory is used instead.
 */
package com.welratec.dvir.ui.report.issue;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import viewmodel.ErrorLog;

public final class FactoryProvider extends Lambda implements Function0 {
    /**
     * Read only in the fallback branch, when the owner offers no factory of its own.
     */
    public final Fragment fragment;
    public final Lazy lazyOwner;

    public FactoryProvider(Fragment fragment, Lazy lazyOwner) {
        super(0);
        this.fragment = fragment;
        this.lazyOwner = lazyOwner;
    }

    // Owner's default factory, falling back to the fragment's one
    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory;
        ViewModelStoreOwner valueOwner = ErrorLog.findOwner(lazyOwner);
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = valueOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) valueOwner : null;
        return (hasDefaultViewModelProviderFactory == null || (factory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) == null) ? fragment.getDefaultViewModelProviderFactory() : factory;
    }
}
