/*
 * A check box that adds nothing to AppCompatCheckBox; each of its three constructors passes its
 * arguments unchanged to the matching superclass constructor.
 */
package com.welratec.report.detail.core;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

/** One value of a report detail check box group. */
public class ReportCheckBox extends AppCompatCheckBox {

    public ReportCheckBox(Context context) {
        super(context);
    }

    /**
     * Used when the view is inflated from a layout file, where attrs carries its XML attributes.
     */
    public ReportCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReportCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
