/*
 * Confirm callback tied to an AddEditItemActivity: confirming does nothing, and cancelling calls
 * that activity's openAppSettings.
 */
package com.welratec.dvir.ui.loadunload;

import app.common.UiHelper;

public final class DialogCallback implements UiHelper.ConfirmCallback {
    public final AddEditItemActivity activity;

    public DialogCallback(AddEditItemActivity addEditItemActivity) {
        this.activity = addEditItemActivity;
    }

    @Override
    public final void onConfirm() {
    }

    @Override
    public final void onCancel() {
        this.activity.openAppSettings();
    }
}
