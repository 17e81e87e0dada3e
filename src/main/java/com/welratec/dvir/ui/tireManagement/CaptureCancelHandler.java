/*
 * A zero-argument callback that calls openAppSettings on the CaptureActivity it was built with and
 * returns Unit, for use where a Function0 action is expected.
 */
package com.welratec.dvir.ui.tireManagement;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class CaptureCancelHandler
        extends Lambda
        implements Function0
{

    @Override
    public final Object invoke()
    {
        activity.openAppSettings();
        return Unit.INSTANCE;
    }

    public final CaptureActivity activity;

    public CaptureCancelHandler(CaptureActivity captureactivity)
    {
        super(0);
        activity = captureactivity;
    }
}
