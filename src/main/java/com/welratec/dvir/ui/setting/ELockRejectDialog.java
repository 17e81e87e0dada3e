/*
 * Bottom sheet that shows the lay_reject_dialog layout through DialogBindingInflater, wires its
 * btnOk button to a ViewClickHandler and makes itself non-cancelable.
 */
package com.welratec.dvir.ui.setting;

import app.base.BaseBottomSheet;
import app.binding.ButtonBinding;
import checks.NullChecks;
import app.listeners.ViewClickHandler;

import android.os.Bundle;
import android.view.View;

public final class ELockRejectDialog extends BaseBottomSheet<ButtonBinding> {
    public static final int INITIAL_VALUE = 0;

    public ELockRejectDialog() {
        super(DialogBindingInflater.INSTANCE);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        NullChecks.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ButtonBinding buttonBinding = (ButtonBinding) binding;
        NullChecks.checkNotNull(buttonBinding);
        buttonBinding.button.setOnClickListener(new ViewClickHandler(this, 6));
        // Back presses and taps outside the sheet no longer dismiss it.
        setCancelable(false);
    }
}
