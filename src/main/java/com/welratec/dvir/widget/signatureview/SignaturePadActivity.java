/*
 * Shows a signature pad screen under a toolbar whose title is taken from the "signatureLabel"
 * extra when one is given. The save and cancel buttons get listener objects built with this
 * activity and the codes 8 and 13. The view binding comes from SignaturePadBindingInflater.
 */
package com.welratec.dvir.widget.signatureview;

import app.binding.ActivitySignaturePadBinding;

import android.content.Intent;
import android.os.Bundle;

import app.base.BindingActivity;
import app.belrovan.clicks.ClickDispatcher;
import app.belrovan.sheet.ClickHandler;

public final class SignaturePadActivity extends BindingActivity<ActivitySignaturePadBinding> {
    public static final int DEFAULT_FLAGS = 0;
    /** The request code the signature screen is started with (the same as DEFAULT_FLAGS). */
    public static final int DEFAULT_REQUEST_CODE = DEFAULT_FLAGS;

    public SignaturePadActivity() {
        super(SignaturePadBindingInflater.INSTANCE);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar();
        Intent intent = getIntent();
        // Guards against a null intent. With no label, setTitle is not called, so the toolbar
        // keeps the title it already had.
        String name = intent != null ? intent.getStringExtra("signatureLabel") : null;
        if (name != null) {
            setTitle(name);
        }
        ((ActivitySignaturePadBinding) getBinding()).btnSave.setOnClickListener(new ClickHandler(this, 8));
        ((ActivitySignaturePadBinding) getBinding()).btnCancel.setOnClickListener(new ClickDispatcher(this, 13));
    }
}
