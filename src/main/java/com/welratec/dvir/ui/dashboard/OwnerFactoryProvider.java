/*
 * Picks the ViewModelProvider.Factory for the MessagingViewModel holder: the owner read from the
 * lazy holder is asked for its default factory when it implements
 * HasDefaultViewModelProviderFactory.
 */
package com.welratec.dvir.ui.dashboard;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.eventloop.c0_2;

import sg.d_2;

public final class OwnerFactoryProvider extends Lambda implements Function0 {
    public final Fragment this$0;
    public final d_2 $owner$delegate;

    public OwnerFactoryProvider(Fragment fragment, d_2 lazy) {
        super(0);
        this.this$0 = fragment;
        this.$owner$delegate = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = v0.d_2.g(this.$owner$delegate);
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        ViewModelProvider.Factory defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory() : null;
        if (defaultViewModelProviderFactory == null) {
            // The fragment's own default factory covers both an owner without the interface and
            // one that returns null.
            defaultViewModelProviderFactory = this.this$0.getDefaultViewModelProviderFactory();
        }
        c0_2.e(defaultViewModelProviderFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
