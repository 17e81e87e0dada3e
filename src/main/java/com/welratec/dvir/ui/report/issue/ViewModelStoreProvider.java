/*
 * Supplies the store argument of the view model lazy by passing the shared owner lazy and the text
 * "owner.viewModelStore" to a_2.e and returning its result.
 */
package com.welratec.dvir.ui.report.issue;

import android.support.v4.media.a_2;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy lazyOwner;

    public ViewModelStoreProvider(Lazy lazyOwner) {
        super(0);
        this.lazyOwner = lazyOwner;
    }

    @Override
    public final Object invoke() {
        return a_2.e(this.lazyOwner, "owner.viewModelStore");
    }
}
