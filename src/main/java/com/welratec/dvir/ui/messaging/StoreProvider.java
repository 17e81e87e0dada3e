/*
 * Supplies the activity's view-model store on demand. MessagingActivity's lazy view model reads it
 * at first access, so the store is looked up only after construction.
 */
package com.welratec.dvir.ui.messaging;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public StoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        return activity.getViewModelStore();
    }
}
