/*
 * Supplies the ViewModelProvider.Factory for the fragment-scoped InspectionViewModel. It resolves
 * the owner from the shared d_2 holder through ErrorLog.getOwner and uses that owner's default
 * factory when it offers one.
 */
package com.welratec.dvir.ui.report.inspection;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import sg.d_2;

import viewmodel.ErrorLog;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment $this_viewModels;
    /**
     * The same d_2 holder used by ViewModelStoreProvider and CreationExtrasProvider.
     */
    public final d_2 ownerProducer;

    public ViewModelFactoryProvider(Fragment fragment, d_2 lazy) {
        super(0);
        this.$this_viewModels = fragment;
        this.ownerProducer = lazy;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory;
        Object owner = ErrorLog.getOwner(this.ownerProducer);
        if (!(owner instanceof HasDefaultViewModelProviderFactory)) {
            owner = null;
        }
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
        // Falls back to the fragment's own default factory when the owner lacks
        // HasDefaultViewModelProviderFactory or returns null, so a factory is returned in every
        // case.
        if (hasDefaultViewModelProviderFactory == null || (defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) == null) {
            defaultViewModelProviderFactory = this.$this_viewModels.getDefaultViewModelProviderFactory();
        }
        return defaultViewModelProviderFactory;
    }
}
