/*
 * Store producer for InspectionViewModel: passes the d_2 holder it shares with
 * CreationExtrasProvider and ViewModelFactoryProvider, plus a label string, to a_2.e and returns
 * the result.
 */
package com.welratec.dvir.ui.report.inspection;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import sg.d_2;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final d_2 $owner$delegate;

    public ViewModelStoreProvider(d_2 lazy) {
        super(0);
        this.$owner$delegate = lazy;
    }

    @Override
    public final Object invoke() {
        return android.support.v4.media.a_2.e(this.$owner$delegate, "owner.viewModelStore");
    }
}
