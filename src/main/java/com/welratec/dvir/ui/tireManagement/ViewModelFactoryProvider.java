package com.welratec.dvir.ui.tireManagement;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import fh.j_2;

/**
 * Supplies the activity's default ViewModel factory, read only when the ViewModel is first
 * resolved.
 */
public final class ViewModelFactoryProvider extends j_2 implements Function0 {
    public final ComponentActivity activity;

    public ViewModelFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return activity.getDefaultViewModelProviderFactory();
    }
}
