/*
 * Inflates the home screen layout and builds a FragmentHomeBinding from it, as a three-argument
 * function reached through the shared INSTANCE that HomeFragment hands to its base class. invoke
 * takes an inflater, a parent and an attach flag. It inflates without attaching and adds the root
 * to the parent only when the flag is true. It then looks up each required child view in a fixed
 * order, and the first null result stops the chain and raises an exception naming that view.
 */
package com.welratec.dvir.ui.home;

import app.binding.FragmentHomeBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.z_2;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dvir.vipdriver.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.welratec.report.overview.widget.BaseRecyclerView;

import kotlin.jvm.functions.Function3;

import runtime.FunctionReference;

import app.eventloop.Intrinsics;

public final class HomeBindingInflater extends FunctionReference implements Function3 {
    public static final HomeBindingInflater INSTANCE = new HomeBindingInflater();

    public HomeBindingInflater() {
        // Passes arity 3, the owner class, the method name and its signature string to the
        // FunctionReference base.
        super(3, FragmentHomeBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/welratec/dvir/databinding/FragmentHomeBinding;");
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        // Unboxing throws if attachArg is null, and parentArg may be null only when attachToParent
        // is false, since addView is called on it otherwise.
        boolean attachToParent = (Boolean) attachArg;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // With attachToRoot false, inflate returns the layout root rather than the parent, and the
        // lookups and the ConstraintLayout cast below depend on that.
        View root = layoutInflater.inflate(R.layout.fragment_home, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // id is reassigned before every lookup, so when a lookup yields null it still holds that
        // view's id for the error message.
        int id = R.id.btnCheckInOut;
        AppCompatButton btnCheckInOut = (AppCompatButton) z_2.C(root, id);
        if (btnCheckInOut != null) {
            id = R.id.imgProfile;
            ShapeableImageView imgProfile = (ShapeableImageView) z_2.C(root, id);
            if (imgProfile != null) {
                id = R.id.imgUserStatus;
                AppCompatImageView imgUserStatus = (AppCompatImageView) z_2.C(root, id);
                if (imgUserStatus != null) {
                    id = R.id.ivVehicleSelect;
                    AppCompatImageView ivVehicleSelect = (AppCompatImageView) z_2.C(root, id);
                    if (ivVehicleSelect != null) {
                        id = R.id.rvHome;
                        BaseRecyclerView rvHome = (BaseRecyclerView) z_2.C(root, id);
                        if (rvHome != null) {
                            id = R.id.tvTitle;
                            AppCompatTextView tvTitle = (AppCompatTextView) z_2.C(root, id);
                            if (tvTitle != null) {
                                return new FragmentHomeBinding((ConstraintLayout) root, btnCheckInOut, imgProfile, imgUserStatus, ivVehicleSelect, rvHome);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and getResourceName turns the stored id into
        // its readable resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
