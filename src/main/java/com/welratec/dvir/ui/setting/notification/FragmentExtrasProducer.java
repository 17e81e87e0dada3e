/*
 * Supplies creation extras for NotificationFragment's view model. It reads the owner from the
 * shared delegate through v0.d_2.g and asks that owner for its default extras when the owner
 * offers a default factory.
 */
package com.welratec.dvir.ui.setting.notification;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import sg.d_2;

public final class FragmentExtrasProducer extends Lambda implements Function0 {
    public final d_2 $owner$delegate;

    public FragmentExtrasProducer(d_2 lazy) {
        super(0);
        this.$owner$delegate = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = v0.d_2.g(this.$owner$delegate);
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        CreationExtras defaultViewModelCreationExtras = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : null;
        // If the owner has no default factory or gives null extras, CreationExtras.Empty is
        // returned instead, so the caller never receives null.
        return defaultViewModelCreationExtras == null ? CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras;
    }
}
