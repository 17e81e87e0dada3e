/*
 * Returns, on each invoke, a helper's result for the held lazy owner and a fixed label;
 * DashboardFragment passes it first when building its MessagingViewModel holder.
 */
package com.welratec.dvir.ui.dashboard;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import sg.d_2;

public final class OwnerStoreProvider extends Lambda implements Function0 {
    public final d_2 $owner$delegate;

    public OwnerStoreProvider(d_2 lazy) {
        super(0);
        this.$owner$delegate = lazy;
    }

    @Override
    public final Object invoke() {
        return android.support.v4.media.a_2.e(this.$owner$delegate, "owner.viewModelStore");
    }
}
