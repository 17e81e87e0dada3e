/*
 * Turns a LayoutInflater into an ActivityTirePressureLogDetailBinding for the tire pressure log
 * detail layout, as a one-argument function shared through INSTANCE. invoke inflates the layout,
 * checks each required child id in a fixed order through z_2.C, and builds the binding from the
 * root and the found views. The first null lookup stops the chain, and its id names the view in a
 * NullPointerException.
 */
package com.welratec.dvir.ui.tireManagement;

import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.z_2;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dvir.vipdriver.R;
import com.google.android.material.appbar.AppBarLayout;
import com.welratec.report.detail.componentes.ReportDetailEditText;
import com.welratec.report.detail.componentes.ReportDetailTextView;

import app.binding.ActivityTirePressureLogDetailBinding;

import kotlin.jvm.functions.Function1;

import fh.i_2;

public final class TirePressureDetailBindingInflater extends i_2 implements Function1 {
    public static final TirePressureDetailBindingInflater INSTANCE = new TirePressureDetailBindingInflater();

    public TirePressureDetailBindingInflater() {
        // Arity 1 matches invoke's single LayoutInflater argument. The name and signature describe
        // the binding's inflate method that this function stands for.
        super(1, ActivityTirePressureLogDetailBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;)Lcom/welratec/dvir/databinding/ActivityTirePressureLogDetailBinding;");
    }

    @Override
    public final Object invoke(Object o) {
        LayoutInflater layoutInflater = (LayoutInflater) o;
        // With a null parent and attachToRoot false, the root gets no layout params from a
        // container and comes back detached.
        View view = layoutInflater.inflate(R.layout.activity_tire_pressure_log_detail, null, false);
        // missingId moves ahead before each lookup, so a failed check leaves it on the id that was
        // not found. For example, a null rdTirePressure leaves it at R.id.rdTirePressure.
        int missingId = R.id.appBarLayout;
        // The app bar must exist but is not kept, since the binding's constructor has no argument
        // for it.
        if ((AppBarLayout) z_2.C(view, R.id.appBarLayout) != null) {
            missingId = R.id.btnSave;
            AppCompatButton btnSave = (AppCompatButton) z_2.C(view, R.id.btnSave);
            if (btnSave != null) {
                missingId = R.id.rdRbTvSerialNo;
                ReportDetailTextView rdRbTvSerialNo = (ReportDetailTextView) z_2.C(view, R.id.rdRbTvSerialNo);
                if (rdRbTvSerialNo != null) {
                    missingId = R.id.rdTirePressure;
                    ReportDetailEditText rdTirePressure = (ReportDetailEditText) z_2.C(view, R.id.rdTirePressure);
                    if (rdTirePressure != null) {
                        missingId = R.id.rdTvObject;
                        ReportDetailTextView rdTvObject = (ReportDetailTextView) z_2.C(view, R.id.rdTvObject);
                        if (rdTvObject != null) {
                            missingId = R.id.rdTvTirePosition;
                            ReportDetailTextView rdTvTirePosition = (ReportDetailTextView) z_2.C(view,
                                    R.id.rdTvTirePosition);
                            if (rdTvTirePosition != null) {
                                // The root is cast to ConstraintLayout, so the layout's root must
                                // be one.
                                return new ActivityTirePressureLogDetailBinding((ConstraintLayout) view, btnSave,
                                        rdRbTvSerialNo, rdTirePressure, rdTvObject, rdTvTirePosition);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
