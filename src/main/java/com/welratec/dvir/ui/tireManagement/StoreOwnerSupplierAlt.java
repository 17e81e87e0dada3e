/*
 * Adapts a zero-argument supplier into one typed as ViewModelStoreOwner, calling the wrapped
 * supplier again on each invoke. The overview fragment passes it to CommonUtils.newLazyWithMode to
 * build the ownerLazy for TireDataViewModel.
 */
package com.welratec.dvir.ui.tireManagement;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class StoreOwnerSupplierAlt extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {
    public final Function0<? extends ViewModelStoreOwner> ownerSupplier;

    public StoreOwnerSupplierAlt(Function0<? extends ViewModelStoreOwner> ownerSupplier) {
        super(0);
        this.ownerSupplier = ownerSupplier;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) this.ownerSupplier.invoke();
    }
}
