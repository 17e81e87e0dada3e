package com.welratec.dvir.ui.dashboard;

import androidx.lifecycle.ViewModelStoreOwner;

import eh.a_2;

import fh.j_2;

/**
 * Casts the produced owner; anything that is not a ViewModelStoreOwner throws ClassCastException.
 */
public final class OwnerProvider extends j_2 implements a_2 {
    public final a_2 $ownerProducer;

    public OwnerProvider(a_2 ownerProducer) {
        super(0);
        this.$ownerProducer = ownerProducer;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.$ownerProducer.invoke();
    }
}
