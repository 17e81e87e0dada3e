/*
 * Builds the messaging activity's view binding from a LayoutInflater; MessagingActivity passes the
 * single INSTANCE to its BindingActivity superclass. The layout is inflated without a parent and
 * six child views are looked up by ID in a fixed order. A missing view aborts with an exception
 * naming it.
 */
package com.welratec.dvir.ui.messaging;

import app.binding.ActivityMessagingBinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.z_2;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dvir.vipdriver.R;
import com.google.android.material.appbar.AppBarLayout;
import com.welratec.report.detail.widget.CustomTextView;

import fh.i_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class  MessagingBindingInflater extends i_2 implements Function1 {
    public static final MessagingBindingInflater INSTANCE = new MessagingBindingInflater();

    public MessagingBindingInflater() {
        super(1, ActivityMessagingBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/welratec/dvir/databinding/ActivityMessagingBinding;");
    }

    @Override
    public final Object invoke(Object o) {
        LayoutInflater p0 = (LayoutInflater) o;
        Intrinsics.checkNotNullParameter(p0, "p0");
        // No parent is given, so the root gets no parent layout parameters and is returned
        // detached.
        View v = p0.inflate(R.layout.activity_messaging, null, false);
        // i always holds the ID being checked. When a lookup returns null, the nested ifs fall
        // through with i naming the first missing view. For example, a missing ivSend leaves i at
        // R.id.ivSend, and the message shows that resource name.
        int i = R.id.appBarLayout;
        AppBarLayout appBarLayout = (AppBarLayout) z_2.C(v, i);
        // appBarLayout and lySend must be present, although neither is stored in the returned
        // binding.
        if (appBarLayout != null) {
            i = R.id.etMessage;
            AppCompatEditText etMessage = (AppCompatEditText) z_2.C(v, i);
            if (etMessage != null) {
                i = R.id.ivSend;
                AppCompatImageView ivSend = (AppCompatImageView) z_2.C(v, i);
                if (ivSend != null) {
                    i = R.id.lySend;
                    ConstraintLayout lySend = (ConstraintLayout) z_2.C(v, i);
                    if (lySend != null) {
                        i = R.id.rvMessaging;
                        RecyclerView rvMessaging = (RecyclerView) z_2.C(v, i);
                        if (rvMessaging != null) {
                            i = R.id.tvNoData;
                            CustomTextView tvNoData = (CustomTextView) z_2.C(v, i);
                            if (tvNoData != null) {
                                // The root cast assumes activity_messaging's top-level view is a
                                // ConstraintLayout.
                                return new ActivityMessagingBinding((ConstraintLayout) v, etMessage, ivSend, rvMessaging, tvNoData);
                            }
                        }
                    }
                }
            }
        }

        String resourceName = v.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
