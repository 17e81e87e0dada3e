/*
 * Returns the fragment it was built with. ExpenseOverViewFragment passes itself, which makes that
 * fragment the owner of the expense ViewModel.
 */
package com.welratec.dvir.ui.expense;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentOwnerProvider extends Lambda implements Function0 {
    public final Fragment $fragment;

    public FragmentOwnerProvider(Fragment fragment) {
        super(0);
        this.$fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return this.$fragment;
    }
}
