package com.welratec.dvir.ui.tireManagement;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import fh.j_2;

/**
 * Supplies the activity's default creation extras, which include its intent extras, for creating
 * the ViewModel.
 */
public final class ViewModelExtrasProvider extends j_2 implements Function0 {
    public final ComponentActivity activity;

    public ViewModelExtrasProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return activity.getDefaultViewModelCreationExtras();
    }
}
