/*
 * Returns, on every invoke, the fragment it was built with; DashboardFragment uses it as owner
 * producer, making itself MessagingViewModel's owner.
 */
package com.welratec.dvir.ui.dashboard;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {
    public final Fragment $this_viewModelLazy;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.$this_viewModelLazy = fragment;
    }

    @Override
    public final Object invoke() {
        return this.$this_viewModelLazy;
    }
}
