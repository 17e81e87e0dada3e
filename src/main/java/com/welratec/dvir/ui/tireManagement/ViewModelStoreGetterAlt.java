/*
 * Zero-argument function given to ErrorLog.createViewModelLazy in the store position. Each invoke
 * passes ownerLazy and a label to a helper and returns that helper's result.
 */
package com.welratec.dvir.ui.tireManagement;

import android.support.v4.media.a_2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class ViewModelStoreGetterAlt extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    @Override
    public final Object invoke() {
        return a_2.e(this.ownerLazy, "owner.viewModelStore");
    }

    public ViewModelStoreGetterAlt(Lazy lazy) {
        super(0);
        this.ownerLazy = lazy;
    }
}
