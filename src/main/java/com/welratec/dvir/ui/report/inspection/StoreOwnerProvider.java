/*
 * Zero-argument function that calls the given producer and casts its result to
 * ViewModelStoreOwner, so a result that is not an owner throws ClassCastException. Paired with
 * FragmentHolder for InspectionViewModel.
 */
package com.welratec.dvir.ui.report.inspection;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class StoreOwnerProvider extends Lambda implements Function0 {
    public final Function0 $ownerProducer;

    public StoreOwnerProvider(Function0 function0) {
        super(0);
        this.$ownerProducer = function0;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.$ownerProducer.invoke();
    }
}
