/*
 * Builds a password text field whose input passes through CharacterFilter and then a length cap.
 * The cap comes from index 0 of the styled attributes, or 50 when the attribute is not set, so the
 * field's initial 100 is always replaced before it is used.
 */
package com.welratec.dvir.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.activity.z_2;

import com.google.android.material.textfield.TextInputEditText;

import checkincheckout.CharacterFilter;

public final class PasswordEditText extends TextInputEditText {
    public static final int DEFAULT_FLAGS = 0;
    public InputFilter filter = CharacterFilter.INSTANCE;
    public int maxLength = 100;

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray expression = context.getTheme().obtainStyledAttributes(attrs, z_2.v, 0, 0);
        try {
            this.maxLength = expression.getInt(0, 50);
        } finally {
            // Recycling in finally returns the TypedArray even if reading the attribute throws.
            expression.recycle();
        }
        // The filters are installed once, here. Calling setFilter later changes only the field,
        // not the filters already set on the view.
        setFilters(new InputFilter[]{this.filter, new InputFilter.LengthFilter(this.maxLength)});
    }

    public final InputFilter getFilter$app_vipdriverRelease() {
        return this.filter;
    }

    public final void setFilter$app_vipdriverRelease(InputFilter inputFilter) {
        this.filter = inputFilter;
    }
}
