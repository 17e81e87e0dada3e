package com.welratec.dvir.ui.login;

import androidx.activity.ComponentActivity;

import eh.a_2;

import fh.j_2;

/**
 * Supplies the activity's default ViewModel factory at the moment the lazy ViewModel is first
 * created.
 */
public final class ActivityFactoryProvider extends j_2 implements a_2 {
    public final ComponentActivity activity;

    public ActivityFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
