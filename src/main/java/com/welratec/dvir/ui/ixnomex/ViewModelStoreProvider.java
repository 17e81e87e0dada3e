/*
 * Supplies the store argument of the trip view model lazy by calling a_2.e with the owner lazy,
 * which it shares with the extras and factory functions, and the label "owner.viewModelStore".
 */
package com.welratec.dvir.ui.ixnomex;

import android.support.v4.media.a_2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlincore.LazyValue;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final LazyValue ownerLazy;

    public ViewModelStoreProvider(LazyValue ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        return a_2.e(this.ownerLazy, "owner.viewModelStore");
    }
}
