package com.welratec.report.detail.widget;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The report screens' text view: a plain AppCompatTextView that can mark its label as mandatory
 * with a red asterisk.
 */
public class CustomTextView extends AppCompatTextView {

    public CustomTextView(Context context) {
        super(context);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * True appends a space and a red asterisk to the current text; false removes every asterisk
     * and the spans with it.
     */
    public void setAsteriskMark(boolean mark) {
        CharSequence current = getText();
        String plain = current == null ? "" : current.toString();
        if (mark) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(current == null ? "" : current);
            builder.append(" ");
            int start = builder.length();
            builder.append("*");
            builder.setSpan(new ForegroundColorSpan(0xFFFF0000), start, builder.length(),
                    SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
            setText(builder);
        } else {
            setText(plain.replace("*", ""));
        }
    }
}
