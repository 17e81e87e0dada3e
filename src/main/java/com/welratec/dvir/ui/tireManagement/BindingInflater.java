/*
 * Inflates the tire depth log detail layout and builds an ActivityTireDepthLogDetailBinding from
 * its root and seven child views. The required views are looked up one after another, and each
 * lookup is checked for null before the next begins. If any view is absent, construction stops
 * with an exception that names that view. The single INSTANCE is what TireDepthDetailActivity
 * passes to its base class to create its binding.
 */
package com.welratec.dvir.ui.tireManagement;

import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.z_2;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ActivityTireDepthLogDetailBinding;

import com.dvir.vipdriver.R;
import com.google.android.material.appbar.AppBarLayout;
import com.welratec.report.detail.componentes.ReportDetailEditText;
import com.welratec.report.detail.componentes.ReportDetailTextView;

import kotlin.jvm.functions.Function1;

import fh.i_2;

public final class BindingInflater extends i_2 implements Function1 {
    /**
     * One shared instance is enough because invoke keeps nothing between calls.
     */
    public static final BindingInflater INSTANCE = new BindingInflater();

    public BindingInflater() {
        // The strings name ActivityTireDepthLogDetailBinding.inflate, which takes one
        // LayoutInflater and returns the binding.
        super(1, ActivityTireDepthLogDetailBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/welratec/dvir/databinding/ActivityTireDepthLogDetailBinding;");
    }

    @Override
    public final Object invoke(Object o) {
        LayoutInflater p0 = (LayoutInflater) o;
        // A null parent with attachToRoot false returns the root unattached, so whoever calls this
        // has to attach it.
        View viewInflate = p0.inflate(R.layout.activity_tire_depth_log_detail, null, false);
        // i always holds the id about to be looked up, so when a lookup fails it still names the
        // failing view. For example, if btnSave is absent, i is R.id.btnSave when the exception is
        // thrown.
        int i = R.id.appBarLayout;
        // The app bar must be present, but it is only checked and is not passed to the binding.
        if ((AppBarLayout) z_2.C(viewInflate, R.id.appBarLayout) != null) {
            i = R.id.btnSave;
            AppCompatButton appCompatButton = (AppCompatButton) z_2.C(viewInflate, R.id.btnSave);
            if (appCompatButton != null) {
                i = R.id.btnTreadImage;
                AppCompatImageView appCompatImageView = (AppCompatImageView) z_2.C(viewInflate, R.id.btnTreadImage);
                if (appCompatImageView != null) {
                    i = R.id.rdEtOdometer;
                    ReportDetailEditText reportDetailEditText = (ReportDetailEditText) z_2.C(viewInflate, R.id.rdEtOdometer);
                    if (reportDetailEditText != null) {
                        i = R.id.rdRbTvSerialNo;
                        ReportDetailTextView reportDetailTextView = (ReportDetailTextView) z_2.C(viewInflate, R.id.rdRbTvSerialNo);
                        if (reportDetailTextView != null) {
                            i = R.id.rdTireTread;
                            ReportDetailEditText reportDetailEditText2 = (ReportDetailEditText) z_2.C(viewInflate, R.id.rdTireTread);
                            if (reportDetailEditText2 != null) {
                                i = R.id.rdTvObject;
                                ReportDetailTextView reportDetailTextView2 = (ReportDetailTextView) z_2.C(viewInflate, R.id.rdTvObject);
                                if (reportDetailTextView2 != null) {
                                    i = R.id.rdTvTirePosition;
                                    ReportDetailTextView reportDetailTextView3 = (ReportDetailTextView) z_2.C(viewInflate, R.id.rdTvTirePosition);
                                    if (reportDetailTextView3 != null) {
                                        // This is reached only when all eight lookups succeeded.
                                        // The root is cast to ConstraintLayout, and the views go
                                        // to the constructor in this fixed order.
                                        return new ActivityTireDepthLogDetailBinding((ConstraintLayout) viewInflate, appCompatButton, appCompatImageView, reportDetailEditText, reportDetailTextView, reportDetailEditText2, reportDetailTextView2, reportDetailTextView3);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id left in i into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }
}
