/*
 * Builds a two-column report row in code: a label with an optional asterisk, a thin vertical
 * divider, a value, and a full-width divider below. The constructor first reads styled attributes
 * into fields, then creates the child views from those fields, so the field values at that moment
 * set the initial look. Afterwards each setter stores its value in the field and pushes it to the
 * matching child view when that view exists. Read-only mode switches the value's text color
 * between a fixed read-only color and valueTextColor.
 */
package com.welratec.report.detail.componentes;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dvir.vipdriver.R;

import kotlin.jvm.functions.Function0;

import app.widget.ArrowTextView;
import app.widget.AsteriskTextView;

import styleables.ReportDetailCheckBoxStyleable;

import compat.AppDependencies;

import app.adapter.MultiClickAction;

import sg.j_2;

import app.base.ViewClickHandler;

public final class ReportDetailTextView extends LinearLayout {

    public static final int NO_VALUE=0;
    /**
     * Starts as an empty string but is replaced by attribute 9, and getString yields null when
     * that attribute is not set.
     */
    private String valueText;
    public int valueTextColor;
    private String labelText;
    /**
     * Only stored and returned through the tooltip getter and setter in this class.
     */
    public String labelToolTipText;
    public int labelTextColor;
    /**
     * Gravity flags applied to the label view; CENTER_VERTICAL when the attribute is missing.
     */
    public int labelTextGravity;
    /**
     * Controls the value view's end drawable; it is applied in the constructor and again by
     * setArrowShow.
     */
    public boolean arrowShow = true;

    /**
     * Chooses the value text color in applyReadOnly: the read-only color when true, valueTextColor
     * otherwise.
     */
    public boolean readOnly;

    public boolean asteriskMark;

    public final kotlin.jvm.functions.Function0<kotlin.Unit> getOnValueTextViewClick() {
        return onValueTextViewClick;
    }

    public final void setOnValueTextViewClick(kotlin.jvm.functions.Function0<kotlin.Unit> onValueTextViewClick) {
        this.onValueTextViewClick = onValueTextViewClick;
    }

    public kotlin.jvm.functions.Function0<kotlin.Unit> onValueTextViewClick;

    public final String getValueText() {
        return this.valueText;
    }

    public final int getValueTextColor() {
        return valueTextColor;
    }

    public final AsteriskTextView getValueTextView() {
        return valueTextView;
    }

    public final void setValueTextView(AsteriskTextView valueTextView) {
        this.valueTextView = valueTextView;
    }

    public AsteriskTextView valueTextView;

    public final String getLabelText() {
        return this.labelText;
    }

    public final int getLabelTextColor() {
        return this.labelTextColor;
    }

    public final int getLabelTextGravity() {
        return this.labelTextGravity;
    }

    public final ArrowTextView getLabelTextView() {
        return labelTextView;
    }

    public final void setLabelTextView(ArrowTextView labelTextView) {
        this.labelTextView = labelTextView;
    }

    public ArrowTextView labelTextView;


    public ReportDetailTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.valueText = "";
        // Attribute indices used below: 0 arrow, 1 read-only, 2 asterisk, 3 label, 4 label color,
        // 5 label gravity, 7 tooltip, 9 value, 10 value color.
        TypedArray typedArray = this.getContext().obtainStyledAttributes(attrs, ReportDetailCheckBoxStyleable.REPORT_DETAIL_TEXT_VIEW);

        try {
            this.labelText = typedArray.getString(3);
            this.labelToolTipText = typedArray.getString(7);
            // Static read kept so the helper class is initialised before use.
            Object lock = AppDependencies.LOCK;
            typedArray.getInt(8, AppDependencies.ColorResolver.resolve(getContext(), R.color.report_detail_label_tooltip_text_color));
            typedArray.getInt(6, AppDependencies.ColorResolver.resolve(getContext(), R.color.report_detail_label_tooltip_background_color));
            this.valueText = typedArray.getString(9);

            this.labelTextColor = typedArray.getColor(4, AppDependencies.ColorResolver.resolve(getContext(), R.color.report_detail_label_text_color));
            this.valueTextColor = typedArray.getColor(10, AppDependencies.ColorResolver.resolve(getContext(), R.color.report_detail_value_text_color));
            this.readOnly =  typedArray.getBoolean(1, false);
            this.asteriskMark =  typedArray.getBoolean(2, false);
            this.labelTextGravity=typedArray.getInt(5, Gravity.CENTER_VERTICAL);
            this.arrowShow = typedArray.getBoolean(0, true);
        }
        catch (Exception exception){
            exception.printStackTrace();
        } finally {
            typedArray.recycle();
        }

      // Vertical orientation stacks the row above the bottom divider, in the addView order at the
      // end of the constructor.
      this.setOrientation(LinearLayout.VERTICAL);
       View bottomDivider = new View(context);

        LinearLayout.LayoutParams bottomDividerLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The divider's height is the divider dimension, so it draws as a thin horizontal line.
        bottomDividerLayoutParams.height = this.getPixelValueFromDp();
        Object dividerLock = AppDependencies.LOCK;
        bottomDivider.setBackgroundColor(AppDependencies.ColorResolver.resolve(context, R.color.report_detail_divider_color));
        bottomDivider.setLayoutParams(bottomDividerLayoutParams);

        LinearLayout horizontalLayout = new LinearLayout(context);
        horizontalLayout.setOrientation(LinearLayout.HORIZONTAL);
        // A weight sum of 1.0 makes the label's 0.7 and the value's 0.3 weights shares of the row.
        horizontalLayout.setWeightSum(1.0f);

        int height = (int)this.getResources().getDimension(R.dimen.cell_height);

        valueTextView = new AsteriskTextView(context);
        LinearLayout.LayoutParams valueLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, 0.3f);
        valueTextView.setLayoutParams(valueLayoutParams);
        // Must run after valueTextView exists, or applyReadOnly returns before setting the color;
        // it hides the end drawable, and the next line sets it from arrowShow.
        applyReadOnly(this.readOnly ,true);
        valueTextView.setEndDrawable(arrowShow);
        valueTextView.setText(this.valueText);
        valueTextView.applyStyle();
        valueTextView.setGravity(Gravity.CENTER_VERTICAL);

        valueTextView.setOnClickListener(new ViewClickHandler(this,13));

        int height_labelTextView = (int)this.getResources().getDimension(R.dimen.cell_height);
        this.labelTextView = new ArrowTextView(context);
        LinearLayout.LayoutParams labelLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height_labelTextView, 0.7f);
        labelLayoutParams.gravity=Gravity.CENTER_VERTICAL;
        labelTextView.setLayoutParams(labelLayoutParams);
        labelTextView.setTextColor(labelTextColor);
        labelTextView.setAsteriskMark(this.asteriskMark);
        labelTextView.setText(this.labelText);
        labelTextView.setGravity(labelTextGravity);
        labelTextView.applyStyle();

        labelTextView.setOnClickListener(new MultiClickAction(this,context,2));
        horizontalLayout.addView(labelTextView);

        View verticalDivider = new View(context);
        LinearLayout.LayoutParams verticalDividerParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The same dimension used for the bottom divider's height becomes this divider's width.
        verticalDividerParams.width = this.getPixelValueFromDp();
        verticalDivider.setBackgroundColor(AppDependencies.ColorResolver.resolve(context, R.color.report_detail_divider_color));
        verticalDivider.setLayoutParams(verticalDividerParams);
        horizontalLayout.addView(verticalDivider);

        // Children are added left to right: label, vertical divider, value.
        horizontalLayout.addView(valueTextView);
        addView(horizontalLayout);
        addView(bottomDivider);
    }


    /**
     * Both branches call setEndDrawable(!rebuild), so passing rebuild true hides the arrow and
     * false shows it, whatever arrowShow holds.
     */
    public final void applyReadOnly(boolean readOnly,boolean rebuild) {
        this.readOnly =readOnly;
        if (this.readOnly) {
            if (this.valueTextView != null) {
                this.valueTextView.setEndDrawable(!rebuild);
            }
            if (this.valueTextView == null) {
                return;
            }
            Object lock = AppDependencies.LOCK;
            this.valueTextView.setTextColor(AppDependencies.ColorResolver.resolve(getContext(),R.color.report_detail_read_only_mode));
        } else {
            if (this.valueTextView != null) {
                this.valueTextView.setEndDrawable(!rebuild);
            }
            if (this.valueTextView == null) {
                return;
            }
            this.valueTextView.setTextColor(this.valueTextColor);
        }

    }
    /**
     * getDimension already returns pixels; the cast truncates, so 1.5 becomes 1.
     */
    private int getPixelValueFromDp() {
        return (int)(this.getResources().getDimension(R.dimen.view_divider_height));
    }

    public final void setArrowShow(boolean arrowShow) {
        this.arrowShow = arrowShow;
        // The child view fields are public and replaceable through setters, so each push to a
        // child view is guarded against null.
        if (this.valueTextView != null) {
            this.valueTextView.setEndDrawable(arrowShow);
        }
    }

    public final void setAsteriskMark(boolean asteriskMark) {
        this.asteriskMark = asteriskMark;
        if (this.labelTextView != null) {
            this.labelTextView.setAsteriskMark(asteriskMark);
        }
    }

    public final void setValueText(String valueText) {
        this.valueText = valueText;
        if (this.valueTextView != null) {
            this.valueTextView.setText(valueText);
        }
    }

    public final void setValueTextColor(int valueTextColor) {
        this.valueTextColor = valueTextColor;
        if (this.valueTextView != null) {
            this.valueTextView.setTextColor(valueTextColor);
        }
    }

    public final void setLabelText(String labelText) {
        this.labelText = labelText;
        if (this.labelTextView != null) {
            this.labelTextView.setText(labelText);
        }
        // The stored asterisk flag is pushed to the label again after its text is set.
        if (labelTextView != null) {
            labelTextView.setAsteriskMark(this.asteriskMark);
        }
    }


    public final void setLabelTextColor(int labelTextColor) {
        this.labelTextColor = labelTextColor;
        if (this.labelTextView != null) {
            this.labelTextView.setTextColor(labelTextColor);
        }
    }

    public final void setLabelTextGravity(int labelTextGravity) {
        this.labelTextGravity = labelTextGravity;
        if (this.labelTextView != null) {
            this.labelTextView.setGravity(labelTextGravity);
        }
    }

    public final String getLabelTooltipText() {
        return labelToolTipText;
    }

    public final void setLabelTooltipText(String labelToolTipText) {
        this.labelToolTipText = labelToolTipText;
    }

}
