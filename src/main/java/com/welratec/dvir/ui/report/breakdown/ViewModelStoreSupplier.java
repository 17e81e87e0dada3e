/*
 * Used by the fragment beside the extras and factory suppliers. Each call hands the same shared
 * owner lazy to a helper, so all three suppliers follow one owner.
 */
package com.welratec.dvir.ui.report.breakdown;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class ViewModelStoreSupplier extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    public ViewModelStoreSupplier(Lazy lazy) {
        super(0);
        this.ownerLazy = lazy;
    }

    @Override
    public final Object invoke() {
        return android.support.v4.media.a_2.e(this.ownerLazy, "owner.viewModelStore");
    }
}
