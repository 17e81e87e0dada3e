/*
 * Invokes the wrapped function and casts its result to ViewModelStoreOwner. In IxnoMexFragment the
 * wrapped function is FragmentProvider2, so the owner is the fragment. A result that is not an
 * owner throws ClassCastException.
 */
package com.welratec.dvir.ui.ixnomex;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class StoreOwnerProvider2 extends Lambda implements Function0 {
    public final Function0 ownerProvider;

    public StoreOwnerProvider2(Function0 ownerProvider) {
        super(0);
        this.ownerProvider = ownerProvider;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.ownerProvider.invoke();
    }
}
