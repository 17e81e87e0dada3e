/*
 * Supplies the activity's default view-model creation extras on demand. MessagingActivity passes
 * it to its lazy view model as the extras producer, so this call waits until the view model is
 * first requested.
 */
package com.welratec.dvir.ui.messaging;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ExtrasProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ExtrasProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        return activity.getDefaultViewModelCreationExtras();
    }
}
