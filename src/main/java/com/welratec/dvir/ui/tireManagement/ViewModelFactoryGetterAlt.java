/*
 * Chooses the ViewModelProvider.Factory for TireDataViewModel. It takes the default factory of the
 * owner resolved from ownerLazy when that owner provides a non-null one. Otherwise it uses the
 * fragment's own default factory. The getter shares ownerLazy with the store and extras getters.
 */
package com.welratec.dvir.ui.tireManagement;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.eventloop.Intrinsics;

import kotlin.Lazy;

import viewmodel.ErrorLog;

public final class ViewModelFactoryGetterAlt extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public final Fragment fragment;
    public final Lazy ownerLazy;

    public ViewModelFactoryGetterAlt(Fragment fragment, Lazy lazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = lazy;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory;
        ViewModelStoreOwner owner = ErrorLog.getOwner(this.ownerLazy);
        ViewModelProvider.Factory factory = null;
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        // The factory stays null unless the owner implements HasDefaultViewModelProviderFactory
        // and returns a non-null factory.
        if (!(factoryOwner == null || (defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory()) == null)) {
            factory = defaultViewModelProviderFactory;
        }
        if (factory != null) {
            return factory;
        }
        // The fallback is null-checked, so a null here fails at once instead of reaching the view
        // model lazy.
        ViewModelProvider.Factory fallbackFactory = this.fragment.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(fallbackFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return fallbackFactory;
    }
}
