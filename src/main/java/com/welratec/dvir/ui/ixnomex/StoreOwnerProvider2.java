package com.welratec.dvir.ui.ixnomex;

import androidx.lifecycle.ViewModelStoreOwner;

import functions.ValueProducer;

import kotlinsupport.LambdaBase;

public final class StoreOwnerProvider2 extends LambdaBase implements ValueProducer {
    public final ValueProducer ownerProvider;

    public StoreOwnerProvider2(ValueProducer ownerProvider) {
        super(0);
        this.ownerProvider = ownerProvider;
    }

    @Override
    public final Object invoke() {
        // Throws ClassCastException if the producer returns something that is not a
        // ViewModelStoreOwner.
        return (ViewModelStoreOwner) this.ownerProvider.invoke();
    }
}
