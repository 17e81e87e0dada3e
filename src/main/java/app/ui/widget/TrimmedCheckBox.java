/*
 * A check box whose text, set through this setText overload, goes through String.valueOf and
 * z_2.Z, so null text becomes "null".
 */
package app.ui.widget;

import android.content.Context;
import android.widget.TextView;

import androidx.activity.z_2;
import androidx.appcompat.widget.AppCompatCheckBox;

import app.eventloop.c0_2;

public class TrimmedCheckBox extends AppCompatCheckBox {
    public TrimmedCheckBox(Context context) {
        super(context, null);
        c0_2.f(context, "context");
    }

    @Override
    public final void setText(CharSequence charSequence, TextView.BufferType bufferType) {
        super.setText(z_2.Z(String.valueOf(charSequence)), bufferType);
    }
}
