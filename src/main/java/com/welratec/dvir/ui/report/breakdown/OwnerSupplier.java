/*
 * Calls the wrapped supplier and casts its result to ViewModelStoreOwner. A supplier returning
 * anything else makes invoke throw ClassCastException. The fragment passes FragmentSupplier here.
 */
package com.welratec.dvir.ui.report.breakdown;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OwnerSupplier extends Lambda implements Function0 {
    public final Function0 fragmentSupplier;

    public OwnerSupplier(Function0 function0) {
        super(0);
        this.fragmentSupplier = function0;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) this.fragmentSupplier.invoke();
    }
}
