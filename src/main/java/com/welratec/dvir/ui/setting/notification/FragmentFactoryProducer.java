/*
 * Supplies the view-model factory for NotificationFragment. It reads the owner from the shared
 * delegate through v0.d_2.g and uses that owner's default factory when the owner offers one.
 */
package com.welratec.dvir.ui.setting.notification;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import sg.d_2;

public final class FragmentFactoryProducer extends Lambda implements Function0 {
    public final Fragment $this_viewModels;
    public final d_2 $owner$delegate;

    public FragmentFactoryProducer(Fragment fragment, d_2 lazy) {
        super(0);
        this.$this_viewModels = fragment;
        this.$owner$delegate = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = v0.d_2.g(this.$owner$delegate);
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        ViewModelProvider.Factory defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory() : null;
        // Fallback: an owner that has no default factory, or returns null for it, is replaced by
        // the fragment's own default factory, so a factory is still returned in that case.
        if (defaultViewModelProviderFactory == null) {
            defaultViewModelProviderFactory = this.$this_viewModels.getDefaultViewModelProviderFactory();
        }
        return defaultViewModelProviderFactory;
    }
}
