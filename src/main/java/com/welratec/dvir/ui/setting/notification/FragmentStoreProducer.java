/*
 * Supplies the view-model store by passing the shared owner delegate and the label
 * "owner.viewModelStore" to a_2.e and returning the result; NotificationFragment uses it as the
 * store producer.
 */
package com.welratec.dvir.ui.setting.notification;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import sg.d_2;

public final class FragmentStoreProducer extends Lambda implements Function0 {
    public final d_2 $owner$delegate;

    public FragmentStoreProducer(d_2 lazy) {
        super(0);
        this.$owner$delegate = lazy;
    }

    @Override
    public final Object invoke() {
        return android.support.v4.media.a_2.e(this.$owner$delegate, "owner.viewModelStore");
    }
}
