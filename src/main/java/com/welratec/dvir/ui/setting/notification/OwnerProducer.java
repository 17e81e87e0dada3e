/*
 * Calls the wrapped producer and casts its result to ViewModelStoreOwner, so a producer that
 * returns anything else fails here with a ClassCastException; NotificationFragment wraps
 * FragmentProducer with it.
 */
package com.welratec.dvir.ui.setting.notification;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OwnerProducer extends Lambda implements Function0 {
    public final Function0 $ownerProducer;

    public OwnerProducer(Function0 function0) {
        super(0);
        this.$ownerProducer = function0;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.$ownerProducer.invoke();
    }
}
