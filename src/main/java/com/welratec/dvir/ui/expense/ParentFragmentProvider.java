/*
 * Returns the fragment given at construction. ExpenseOverViewFragment passes itself, so the filter
 * ViewModel's owner chain starts at that same fragment.
 */
package com.welratec.dvir.ui.expense;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ParentFragmentProvider extends Lambda implements Function0 {
    public final Fragment $fragment;

    public ParentFragmentProvider(Fragment fragment) {
        super(0);
        this.$fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return this.$fragment;
    }
}
