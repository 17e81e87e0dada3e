/*
 * Supplies the expense ViewModel's store from the shared owner Lazy. It hands that Lazy to a
 * helper together with the label "owner.viewModelStore" and returns whatever the helper gives
 * back.
 */
package com.welratec.dvir.ui.expense;

import android.support.v4.media.a_2;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy<? extends ViewModelStoreOwner> $ownerLazy;

    public ViewModelStoreProvider(Lazy<? extends ViewModelStoreOwner> lazy) {
        super(0);
        this.$ownerLazy = lazy;
    }

    @Override
    public final Object invoke() {
        return a_2.e(this.$ownerLazy, "owner.viewModelStore");
    }
}
