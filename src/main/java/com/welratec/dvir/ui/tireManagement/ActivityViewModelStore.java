package com.welratec.dvir.ui.tireManagement;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import eh.a_2;

import fh.j_2;

/**
 * Uses the activity's own store, so the view model lives through configuration changes and is
 * shared within this activity.
 */
public final class ActivityViewModelStore extends j_2 implements a_2 {
    public final ComponentActivity activity;

    public ActivityViewModelStore(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final ViewModelStore invoke() {
        return this.activity.getViewModelStore();
    }
}
