package com.welratec.dvir.ui.report.inspection;

import androidx.lifecycle.ViewModelStoreOwner;

import eh.a_2;

import fh.j_2;

/**
 * Casts what the wrapped producer returns; a result that is not a ViewModelStoreOwner throws
 * ClassCastException.
 */
public final class StoreOwnerProviderAlt extends j_2 implements a_2 {
    public final a_2 $ownerProducer;

    public StoreOwnerProviderAlt(a_2 function0) {
        super(0);
        this.$ownerProducer = function0;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.$ownerProducer.invoke();
    }
}
