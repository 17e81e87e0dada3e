/*
 * Lets code change the checked state without firing the checked-change listener. The override of
 * setOnCheckedChangeListener remembers the current listener, so setCheckedNoEvent can detach it,
 * set the state, and attach it again.
 */
package com.welratec.dvir.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

public final class CustomCheckBox extends AppCompatCheckBox {
    public OnCheckedChangeListener checkedChangeListener;

    public CustomCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setCheckedNoEvent(boolean isChecked) {
        if (this.checkedChangeListener == null) {
            setChecked(isChecked);
            return;
        }
        // This calls super directly, so the remembered listener field is not overwritten with null
        // and can be restored two lines later.
        super.setOnCheckedChangeListener(null);
        setChecked(isChecked);
        setOnCheckedChangeListener(this.checkedChangeListener);
    }

    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        super.setOnCheckedChangeListener(listener);
        this.checkedChangeListener = listener;
    }
}
