/*
 * Zero-argument function that returns the fragment given at construction on every invoke. The
 * overview fragment wraps it in ViewModelStoreOwnerSupplier.
 */
package com.welratec.dvir.ui.tireManagement;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentSupplier extends Lambda<Fragment> implements Function0<Fragment> {
    public final Fragment fragment;

    @Override
    public final Fragment invoke() {
        return this.fragment;
    }

    public FragmentSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
