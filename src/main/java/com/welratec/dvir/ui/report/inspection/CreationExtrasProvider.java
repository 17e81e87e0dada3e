/*
 * Produces the CreationExtras used when the fragment-scoped InspectionViewModel is built. It
 * resolves the owner from the d_2 holder it shares with ViewModelStoreProvider and
 * ViewModelFactoryProvider, through ErrorLog.getOwner, and asks that owner for its default extras.
 */
package com.welratec.dvir.ui.report.inspection;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import sg.d_2;

import viewmodel.ErrorLog;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final d_2 $owner$delegate;

    public CreationExtrasProvider(d_2 lazy) {
        super(0);
        this.$owner$delegate = lazy;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras it;
        ViewModelStoreOwner owner = ErrorLog.getOwner(this.$owner$delegate);
        CreationExtras creationExtras = null;
        // An owner that cannot supply default extras is treated like a null owner, so the cast
        // below cannot fail.
        if (!(owner instanceof HasDefaultViewModelProviderFactory)) {
            owner = null;
        }
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
        if (!(hasDefaultViewModelProviderFactory == null || (it = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras()) == null)) {
            creationExtras = it;
        }
        // Falls back to CreationExtras.Empty.INSTANCE when there is no owner, the owner lacks
        // default-extras support, or it returns null, so callers never receive null.
        return creationExtras != null ? creationExtras : CreationExtras.Empty.INSTANCE;
    }
}
