package com.welratec.dvir.ui.setting.notification;

import androidx.lifecycle.ViewModelStoreOwner;

import eh.a_2;

import fh.j_2;

/**
 * Casts whatever the wrapped producer returns to ViewModelStoreOwner. Any other type fails here
 * with a ClassCastException.
 */
public final class OwnerProducer extends j_2 implements a_2 {
    public final a_2 $ownerProducer;

    public OwnerProducer(a_2 function0) {
        super(0);
        this.$ownerProducer = function0;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.$ownerProducer.invoke();
    }
}
