/*
 * Inflates the add-item layout with no parent and wraps it in an ActivityAddItemBinding.
 * AddEditItemActivity passes the shared INSTANCE to its base class as its binding factory. invoke
 * takes the LayoutInflater as its only argument. It then looks up each required child in turn, and
 * the first lookup that yields null stops the chain with a NullPointerException naming that view's
 * resource.
 */
package com.welratec.dvir.ui.loadunload;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.z_2;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;

import com.dvir.vipdriver.R;
import com.google.android.material.appbar.AppBarLayout;
import com.welratec.report.detail.componentes.ReportDetailEditText;
import com.welratec.report.detail.componentes.ReportDetailTextView;

import databinding.ActivityAddItemBinding;

import kotlin.jvm.functions.Function1;

import fh.i_2;

public final class ActivityInflater extends i_2 implements Function1 {
    public static final ActivityInflater INSTANCE = new ActivityInflater();

    public ActivityInflater() {
        super(1, ActivityAddItemBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/welratec/dvir/databinding/ActivityAddItemBinding;");
    }

    @Override
    public final Object invoke(Object o) {
        LayoutInflater layoutInflater = (LayoutInflater) o;
        // With a null root and attachToRoot false, the view has no parent, and the layout params
        // on the XML root element are not applied.
        View view = layoutInflater.inflate(R.layout.activity_add_item, null, false);
        // id is reassigned before every lookup so that, when a check fails, it holds the ID of the
        // view that was missing. appBarLayout and nestedScrollView are only checked for presence
        // and are not kept in the binding.
        int id = R.id.appBarLayout;
        if ((AppBarLayout) z_2.C(view, R.id.appBarLayout) != null) {
            id = R.id.ivScan;
            AppCompatImageView ivScan = (AppCompatImageView) z_2.C(view, R.id.ivScan);
            if (ivScan != null) {
                id = R.id.nestedScrollView;
                if ((NestedScrollView) z_2.C(view, R.id.nestedScrollView) != null) {
                    id = R.id.rdEtName;
                    ReportDetailEditText rdEtName = (ReportDetailEditText) z_2.C(view, R.id.rdEtName);
                    if (rdEtName != null) {
                        id = R.id.rdEtQuantity;
                        ReportDetailEditText rdEtQuantity = (ReportDetailEditText) z_2.C(view, R.id.rdEtQuantity);
                        if (rdEtQuantity != null) {
                            id = R.id.rdEtWeight;
                            ReportDetailEditText rdEtWeight = (ReportDetailEditText) z_2.C(view, R.id.rdEtWeight);
                            if (rdEtWeight != null) {
                                id = R.id.rdTvItem;
                                ReportDetailTextView rdTvItem = (ReportDetailTextView) z_2.C(view, R.id.rdTvItem);
                                if (rdTvItem != null) {
                                    // The root view is cast to LinearLayout, so the layout's root
                                    // element must be one or this cast throws.
                                    return new ActivityAddItemBinding((LinearLayout) view, ivScan, rdEtName,
                                            rdEtQuantity, rdEtWeight, rdTvItem);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; for example, a missing rdEtWeight puts its
        // full resource name into the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
