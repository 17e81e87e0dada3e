/*
 * Zero-argument function that returns the captured fragment itself; NotificationFragment wraps it
 * in OwnerProducer so the fragment serves as the view-model store owner.
 */
package com.welratec.dvir.ui.setting.notification;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentProducer extends Lambda implements Function0 {
    public final Fragment $this_viewModels;

    public FragmentProducer(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public final Object invoke() {
        return this.$this_viewModels;
    }
}
