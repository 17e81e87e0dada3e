/*
 * Supplies the activity's default view-model factory on demand. MessagingActivity hands it to its
 * lazy view model as the factory producer, which calls it only when the view model is first
 * created.
 */
package com.welratec.dvir.ui.messaging;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FactoryProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public FactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        return activity.getDefaultViewModelProviderFactory();
    }
}
