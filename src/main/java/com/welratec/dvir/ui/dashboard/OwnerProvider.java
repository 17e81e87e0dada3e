/*
 * Turns an owner producer into a function returning a ViewModelStoreOwner: invoke calls the
 * producer and casts, throwing ClassCastException otherwise; DashboardFragment feeds it
 * FragmentProvider.
 */
package com.welratec.dvir.ui.dashboard;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OwnerProvider extends Lambda implements Function0 {
    public final Function0 $ownerProducer;

    public OwnerProvider(Function0 ownerProducer) {
        super(0);
        this.$ownerProducer = ownerProducer;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.$ownerProducer.invoke();
    }
}
