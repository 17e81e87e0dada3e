/*
 * A radio button with no behaviour of its own; every constructor hands its arguments unchanged to
 * the matching AppCompatRadioButton constructor.
 */
package com.welratec.report.detail.core;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

/** One option of a report detail radio group. */
public class ReportRadioButton extends AppCompatRadioButton {

    public ReportRadioButton(Context context) {
        super(context);
    }

    public ReportRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * defStyleAttr names the theme attribute that supplies this view's default style.
     */
    public ReportRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
