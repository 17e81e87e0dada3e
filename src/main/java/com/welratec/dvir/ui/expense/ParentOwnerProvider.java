/*
 * Calls the wrapped provider and casts its result to ViewModelStoreOwner. Here that provider is
 * ParentFragmentProvider, and the Fragment it returns satisfies the cast.
 */
package com.welratec.dvir.ui.expense;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ParentOwnerProvider extends Lambda implements Function0 {
    public final Function0 $parentProvider;

    public ParentOwnerProvider(Function0 function0) {
        super(0);
        this.$parentProvider = function0;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) this.$parentProvider.invoke();
    }
}
